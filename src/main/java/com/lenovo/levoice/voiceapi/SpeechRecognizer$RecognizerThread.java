/*
 * A worker thread that handles session control one message at a time. The recognizer enqueues
 * start (1), stop (2) and abort (3), and this loop takes them in turn, so setting up and tearing
 * down the recorder, VAD and engines never overlaps. Start resets the session, opens the engines
 * chosen by the engine-type bits and begins recording. Stop closes the recorder and tells the
 * engines the audio has ended. Abort tears everything down and, from Recording or WaitResult,
 * posts message 19 so the handler reports the outcome.
 */
package com.lenovo.levoice.voiceapi;

import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.iflytek.vad.VadChecker;
import com.iflytek.thread.BaseThread;
import com.iflytek.vad.VadFileLog;

import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingQueue;

class SpeechRecognizer$RecognizerThread extends BaseThread
{
  final SpeechRecognizer recognizer;
  /**
   * An unbounded queue. take blocks until a message arrives, and startRecognize empties it before
   * enqueuing a new start.
   */
  LinkedBlockingQueue messageQueue = new LinkedBlockingQueue();

  SpeechRecognizer$RecognizerThread(SpeechRecognizer speechRecognizer)
  {
    super();
    this.recognizer = speechRecognizer;
  }

  public final void enqueue(Message message)
  {
    this.messageQueue.add(message);
  }

  @Override
  protected void threadProc()
  {
    // An InterruptedException or NoSuchElementException is swallowed, and the loop checks running
    // again before the next take.
    while (this.running)
      try {
        Message message = (Message)this.messageQueue.take();

        switch (message.what)
        {
        case 1:
          Intent intent = (Intent)message.obj;

          // Start is refused unless status is Idle, and error 800001 is reported through message
          // 11.
          if (!this.recognizer.setStatus(SpeechRecognizer$RecoStatus.BeginRecord))
          {
            this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(11, 800001, 0));
            break;
          }

          // A recorder left from an earlier session is stopped before a new one replaces it. The
          // new one sends audio to the static instance.
          if (this.recognizer.recorder != null)
          {
            this.recognizer.recorder.stopRecording();
          }

          try
          {
            this.recognizer.recorder = new VoiceRecorder();
            this.recognizer.recorder.setAudioDataListener(SpeechRecognizer.instance);
          } catch (Exception e) {
            this.recognizer.setStatus(SpeechRecognizer$RecoStatus.Idle);
            this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(11, 800001, 0));
            this.recognizer.recorder = null;
            break;
          }

          // The session is reset. The engine bits come from arg1. The recording limit is set to
          // 30000, which onAudioData compares against currTime. Both error codes are cleared, and
          // so is the shared result list, under the same lock that addResults uses.
          this.recognizer.engineType = message.arg1;
          this.recognizer.recordTimeout = 30000;
          this.recognizer.aitalkError = 0;
          this.recognizer.mscError = 0;
          synchronized (this.recognizer.results)
          {
            while (!this.recognizer.results.isEmpty()) {
              this.recognizer.results.remove(0);
            }
          }
          // The VAD parameters are set and its state is reset, so nothing from a previous session
          // carries over.
          VadChecker.setEndPointParam(2000);
          VadChecker.setBeginPointParam(5000);
          VadChecker.reset();

          Log.d("SPEECH_SpeechRecognizer", "thread_onStartReco engine=" + this.recognizer.engineType + " RecordTimeout=" + this.recognizer.recordTimeout);

          // LocalFirst does not open MSC here; flushRecordAndStop opens it later only if the local
          // result is not good enough.
          if ((SpeechRecognizer.usesMscEngine(this.recognizer.engineType)) && (this.recognizer.recogType != SpeechRecognizer$RecogType.LocalFirst)) {
            this.recognizer.beginMscRecognize(intent);
          }

          if (SpeechRecognizer.usesAitalkEngine(this.recognizer.engineType)) {
            String aitalk_scene = "";
            // The Aitalk scene comes from the "local_scene" extra. A missing intent or extra
            // becomes an empty string, and the parser also receives it.
            if (intent != null) {
              aitalk_scene = intent.getStringExtra("local_scene");
            }

            if (aitalk_scene == null)
              aitalk_scene = "";
            Log.d("SPEECH_SpeechRecognizer", "thread_onStartReco aitalk_scene=" + aitalk_scene);

            if (this.recognizer.resultParser != null) {
              this.recognizer.resultParser.setDesc(aitalk_scene);
            }

            this.recognizer.aitalkRecognizer.startTalk(this.recognizer.aitalkListener, aitalk_scene);
          }

          // The engines are opened before recording starts, so they are ready when onAudioData
          // begins feeding them.
          this.recognizer.recorder.startRecording();
          if (this.recognizer.recorder.isRecording()) {
            VadFileLog.open(this.recognizer.recorder.getSampleRate());
            this.recognizer.setStatus(SpeechRecognizer$RecoStatus.Recording);
            this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(21));
          } else {
            // If recording did not start, both error fields are set to 800001 and an abort is
            // enqueued.
            Log.d("SPEECH_SpeechRecognizer", "thread_onStartReco startRecording faild");
            this.recognizer.aitalkError = 800001;
            this.recognizer.mscError = 800001;
            this.recognizer.abortRecognize();
          }

          Log.d("SPEECH_SpeechRecognizer", "onStartReco end");
          break;
        case 2:
          Log.d("SPEECH_SpeechRecognizer", "========== onStopReco \n");
          // The recorder is torn down only when status moves from Recording to EndRecord;
          // WaitResult and message 20 follow. The end-of-audio notices below are sent whatever the
          // status.
          if (this.recognizer.setStatus(SpeechRecognizer$RecoStatus.EndRecord)) {
            this.recognizer.recorder.stopRecording();
            this.recognizer.recorder = null;
            VadChecker.reset();

            VadFileLog.close();
            this.recognizer.setStatus(SpeechRecognizer$RecoStatus.WaitResult);
            this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(20));
          }

          if (SpeechRecognizer.usesAitalkEngine(this.recognizer.engineType)) {
            this.recognizer.aitalkRecognizer.endData();
          }
          // MSC is stopped here only when it is in use and the type is not LocalFirst;
          // LocalFirst's MSC session is stopped by flushRecordAndStop.
          if ((!SpeechRecognizer.usesMscEngine(this.recognizer.engineType)) || (this.recognizer.recogType == SpeechRecognizer$RecogType.LocalFirst)) break;
          this.recognizer.mscRecognizer.stopRecognize();

          break;
        case 3:
          Log.d("SPEECH_SpeechRecognizer", "onAbortReco ");
          // From Recording, the recorder is torn down and status goes to Idle. From WaitResult,
          // status just goes to Idle. Either way message 19 is posted once, because after the
          // first block status is Idle and the second check fails. In any other state, no message
          // 19 is posted.
          if ((SpeechRecognizer$RecoStatus.Recording == this.recognizer.status) && 
            (this.recognizer.setStatus(SpeechRecognizer$RecoStatus.EndRecord))) {
            Log.d("SPEECH_SpeechRecognizer", "onAbortReco pos 1");
            this.recognizer.recorder.stopRecording();
            this.recognizer.recorder = null;
            VadChecker.reset();
            VadFileLog.close();
            this.recognizer.setStatus(SpeechRecognizer$RecoStatus.Idle);
            this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(19));
          }

          if (SpeechRecognizer$RecoStatus.WaitResult == this.recognizer.status) {
            Log.d("SPEECH_SpeechRecognizer", "onAbortReco pos 6");
            this.recognizer.setStatus(SpeechRecognizer$RecoStatus.Idle);

            this.recognizer.callbackHandler.sendMessage(this.recognizer.callbackHandler.obtainMessage(19));
          }

          // The engines in use are stopped in every case.
          if (SpeechRecognizer.usesAitalkEngine(this.recognizer.engineType)) {
            this.recognizer.aitalkRecognizer.stopTalk();
          }
          if (!SpeechRecognizer.usesMscEngine(this.recognizer.engineType)) break;
          this.recognizer.mscRecognizer.abortRecognize();

          break;
        default:
          Log.e("SPEECH_SpeechRecognizer", "processMessage error " + message.what);
        }
      }
      catch (InterruptedException e)
      {
      }
      catch (NoSuchElementException e)
      {
      }
  }
}
