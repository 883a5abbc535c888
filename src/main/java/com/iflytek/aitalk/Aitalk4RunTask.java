/*
 * Runs one Aitalk4 recognition pass on the thread started by Aitalk4.start: it clears the shared
 * result list, waits up to 2000 ms for asrRunLock, runs the engine while holding it, and releases
 * it in finally.
 */
package com.iflytek.aitalk;

import com.iflytek.util.log.Logging;

import java.util.concurrent.TimeUnit;

final class Aitalk4RunTask implements Runnable {


    private boolean lockAcquired = false;
    private int runResult = 0;
    
    @Override
    public final void run() {
        Aitalk4.mResult.clear();
      
        try {
            {
                Logging.i("SPEECH_Aitalk4", "AsrRunThread to start");
                lockAcquired = Aitalk4.asrRunLock.tryLock(2000L,
                            TimeUnit.MILLISECONDS); 
                // Lock contention is reported as 800011; the finally block's resultCallback then
                // finds mCallback cleared and delivers nothing.
                if(!lockAcquired){
                    Logging.e("SPEECH_Aitalk4", "AsrRunThread tryLock  is unavailable");
                    //引擎被锁，不能进行识别请求
                    Aitalk4.errorCallback(800011);
                    return;
                }
                runResult = Aitalk4.JniRunTask();
                if (runResult != 0) {
                    Logging.i("SPEECH_Aitalk4", "AsrRunThread Start Error! nRet = " + runResult);
                    // Any nonzero engine result is reported as 800014, and the later
                    // resultCallback is then a no-op for the same reason.
                    Aitalk4.errorCallback(800014);
                }
                Logging.i("SPEECH_Aitalk4", "AsrRunThread run ok ");
            } 
        } catch (InterruptedException e) {
            Logging.e("SPEECH_Aitalk4", "AsrRunThread interrupted");
            e.printStackTrace();
        } finally {
                // Runs on every path, so a successful run ends with the listener getting mResult,
                // unless onCallResult or a timeout message already consumed it.
                Aitalk4.resultCallback();
            if(lockAcquired){
                Aitalk4.asrRunLock.unlock();
            }
            Logging.i("SPEECH_Aitalk4", "AsrRunThread run End!");
        }
    }
}
