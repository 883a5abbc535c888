/*
 * Runs one Aitalk3 recognition pass on a worker thread: it empties Aitalk3.mResult, waits up to
 * 2000 ms for Aitalk3.asrRunLock, calls JniRunTask and reports the outcome through
 * Aitalk3.errorCallback or Aitalk3.resultCallback.
 */
package com.iflytek.aitalk;

import com.iflytek.util.log.Logging;

import java.util.concurrent.TimeUnit;

final class RunTaskRunnable implements Runnable {
    private boolean lockAcquired = false;
    private int runResult = 0;
    
    @Override
    public final void run() {
        
        while (!Aitalk3.mResult.isEmpty()) {
            Aitalk3.mResult.remove(0);
        }
        
        try {
            {
                Logging.i("SPEECH_Aitalk3", "AsrRunThread to start");
                lockAcquired = 
                            Aitalk3.asrRunLock.tryLock(2000L,
                            TimeUnit.MILLISECONDS); 
                // On timeout this returns with error 800011, but the finally block still runs and,
                // with runResult still 0, also calls resultCallback.
                if(!lockAcquired){
                    Logging.e("SPEECH_Aitalk3", "AsrRunThread tryLock  is unavailable");
                    Aitalk3.errorCallback(800011);
                    return;
                }
                runResult = Aitalk3.JniRunTask();
                // Any nonzero engine code becomes a positive listener code, e.g. 3 becomes 800016
                // and 5 becomes 800014, so the finally block's runResult > 0 test catches every
                // failure.
                if (runResult != 0) {
                    Logging.i("SPEECH_Aitalk3", "AsrRunThread Start Error! nRet = " + runResult);
                    if(runResult == 3){
                        //数据文件错误
                        runResult = 800016;
                    } else {
                        runResult = 800014;
                    }
                } 

                Logging.i("SPEECH_Aitalk3", "AsrRunThread run ok ");
            } 
        } catch (InterruptedException e) {
            Logging.e("SPEECH_Aitalk3", "AsrRunThread interrupted");
            e.printStackTrace();
        } finally {
            if (runResult > 0) {
                Aitalk3.errorCallback(runResult);
                Logging.i("SPEECH_Aitalk3", "AsrRunThread run nError " + runResult);
            } else {
                Aitalk3.resultCallback();
            }
            // lockAcquired stays false when tryLock times out or is interrupted, so unlock is only
            // called by the thread that holds the lock.
            if(lockAcquired){
                Aitalk3.asrRunLock.unlock();
            }
            Logging.i("SPEECH_Aitalk3", "AsrRunThread run End!");
            
        }
    }
    
}
