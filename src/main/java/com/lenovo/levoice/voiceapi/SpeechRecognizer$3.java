/*
 * Runs on the main looper and turns the numbered messages from the engine listeners, the worker
 * thread and the recognizer into calls on the current VoiceCallback. Result and error messages
 * also decide when a session ends. Each engine's outcome is weighed against recogType and whether
 * the other engine is still running, and abortRecognize is called once nothing more is awaited.
 * The worker's abort path posts message 19, which either delivers the collected results or reports
 * an error, and then clears the listener.
 */
package com.lenovo.levoice.voiceapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

class SpeechRecognizer$3 extends Handler
{
  final SpeechRecognizer recognizer;

  SpeechRecognizer$3(SpeechRecognizer recognizer, Looper looper)
  {
    super(looper);
    this.recognizer = recognizer;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what) {
    // Message 11 is an error raised by the recognizer itself, with the code in arg1. The listener
    // gets the code and a move to Idle, and is then dropped so later messages for this session
    // reach nobody.
    case 11: {
      int errorCode = msg.arg1;
      if (this.recognizer.listener != null) {
        Log.d("SPEECH_SpeechRecognizer", "onSelfErrorCallback call mCurrentListener.onError(errorCode); errorCode = " + errorCode + "\n");

        try
        {
          this.recognizer.listener.onErrorCode(errorCode);
          this.recognizer.listener.onStatusChanged(this.recognizer.status, SpeechRecognizer$RecoStatus.Idle);

          this.recognizer.listener = null;
        }
        catch (Exception e) {
          Log.d("SPEECH_SpeechRecognizer", "mCurrentListener is null");
        }
      }
      break;
    }
    // Message 12 is the final MSC result. In Voice mode, which startSmsRecognize sets, the bytes
    // are decoded as UTF-8 and the first slot value goes to onPartialResult. If parsing fails, an
    // empty string and error 800010 are reported instead. Other modes parse the bytes into the
    // shared result list.
    case 12: {
      Log.d("SPEECH_SpeechRecognizer", "====MSG_CALLBACK_MSC_RESULT");
      List results = new ArrayList();
      String data = null;

      if (this.recognizer.listener == null) {
        Log.d("SPEECH_SpeechRecognizer", "onMscResultCallback mCurrentListener null.");
      } else if (this.recognizer.recogType == SpeechRecognizer$RecogType.Voice)
      {
        if (msg.obj != null)
        {
          try {
            data = new String((byte[])msg.obj, "utf-8");
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        }

        RecognizerResult rst = RecognizerResultParser.parseMscResult(data);
        if (rst != null) {
          if (rst.slots.size() > 0) {
            this.recognizer.listener.onPartialResult(((RecognizerResult.ResultSlot)rst.slots.get(0)).value);
          }
        } else {
          this.recognizer.listener.onPartialResult("");
          this.recognizer.listener.onErrorCode(800010);
        }
        // Voice sessions are started without the worker thread, so they end by resetting status
        // here rather than through abortRecognize.
        this.recognizer.status = SpeechRecognizer$RecoStatus.Idle;
      }
      else {
        if (this.recognizer.resultParser != null) {
          this.recognizer.resultParser.parseResultBytes((byte[])msg.obj, results);
        }

        Log.d("SPEECH_SpeechRecognizer", "isLastResult");
        this.recognizer.addResults(results);

        // In Both mode the session ends if MSC had no error or Aitalk has stopped. With an MSC
        // error and Aitalk still running, it waits for the Aitalk outcome.
        if (this.recognizer.recogType == SpeechRecognizer$RecogType.Both) {
          if ((this.recognizer.mscError == 0) || (!this.recognizer.aitalkRecognizer.isRuning()))
          {
            this.recognizer.abortRecognize();
          }
        }
        else this.recognizer.abortRecognize();
      }
      break;
    }
    // Message 13 is a partial MSC result, parsed as in message 12. In Voice mode a parse failure
    // gives only an empty partial text, with no error. Other modes pass each non-empty batch to
    // onResult with isLast false and keep it for the final delivery.
    case 13: {
      Log.d("SPEECH_SpeechRecognizer", "====MSG_CALLBACK_MSC_PART_RESULT");
      List results = new ArrayList();
      String data = null;

      if (this.recognizer.listener == null) {
        Log.d("SPEECH_SpeechRecognizer", "onMscResultCallback mCurrentListener null.");
      } else if (this.recognizer.recogType == SpeechRecognizer$RecogType.Voice)
      {
        if (msg.obj != null)
        {
          try {
            data = new String((byte[])msg.obj, "utf-8");
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        }

        RecognizerResult rst = RecognizerResultParser.parseMscResult(data);
        if (rst != null) {
          if (rst.slots.size() > 0) {
            this.recognizer.listener.onPartialResult(((RecognizerResult.ResultSlot)rst.slots.get(0)).value);
          }
        } else {
          this.recognizer.listener.onPartialResult("");
        }
      }
      else {
        if (this.recognizer.resultParser != null) {
          this.recognizer.resultParser.parseResultBytes((byte[])msg.obj, results);
        }

        if (results.size() == 0)
        {
          Log.d("SPEECH_SpeechRecognizer", "onMscResultCallback desResult size 0.");
        } else {
          Log.d("SPEECH_SpeechRecognizer", "onPartialResults");
          this.recognizer.addResults(results);
          this.recognizer.listener.onResult(results, false);
        }
      }

      break;
    }
    // Message 14 carries the raw Aitalk list, which is converted to RecognizerResults and merged
    // into the shared list before the decision below.
    case 14: {
      List results = (List)msg.obj;
      Log.d("SPEECH_SpeechRecognizer", "onAitalkResultCallback");

      List localResults = new ArrayList();
      if (this.recognizer.resultParser != null) {
        this.recognizer.resultParser.parseAitalkResults(results, localResults);
      }
      this.recognizer.addResults(localResults);

      // LocalFirst ends at once if the top local result passes isAboveThreshold; startRecognize
      // set the threshold to 65 when online and 55 when offline. Otherwise the buffered audio is
      // replayed to MSC.
      if (this.recognizer.recogType == SpeechRecognizer$RecogType.LocalFirst) {
        if ((localResults.size() > 0) && (this.recognizer.resultParser.isAboveThreshold((RecognizerResult)localResults.get(0)))) {
          Log.i("SPEECH_SpeechRecognizer", "onAitalkResultCallback LocalFirst Confidence " + ((RecognizerResult)localResults.get(0)).confidence);
          this.recognizer.abortRecognize();
        } else {
          this.recognizer.flushRecordAndStop();
        }
      } else if (localResults.size() > 0) {
        // With local results and MSC in use, Both and Better end on a confident local result, or
        // when MSC has already stopped; otherwise they wait for MSC. Aitalk-only sessions end as
        // soon as any local result arrives.
        if (SpeechRecognizer.usesMscEngine(this.recognizer.engineType)) {
          if (this.recognizer.recogType == SpeechRecognizer$RecogType.Both) {
            if (this.recognizer.resultParser.isAboveThreshold((RecognizerResult)localResults.get(0)))
            {
              this.recognizer.abortRecognize();
            }
            else if (!this.recognizer.mscRecognizer.isRuning())
            {
              this.recognizer.abortRecognize();
            }
          }
          else if (this.recognizer.recogType == SpeechRecognizer$RecogType.Better) {
            if (this.recognizer.resultParser.isAboveThreshold((RecognizerResult)localResults.get(0)))
            {
              this.recognizer.abortRecognize();
            }
            else if (!this.recognizer.mscRecognizer.isRuning())
            {
              this.recognizer.abortRecognize();
            }

          }

        }
        else
        {
          this.recognizer.abortRecognize();
        }
      } else {
        Log.d("SPEECH_SpeechRecognizer", "Local recognize no result returns");

        // With no local result, the session ends unless MSC is in use and still running.
        if ((!SpeechRecognizer.usesMscEngine(this.recognizer.engineType)) || (!this.recognizer.mscRecognizer.isRuning()))
        {
          Log.d("SPEECH_SpeechRecognizer", "  in onAitalkResultCallback pos 2");
          this.recognizer.abortRecognize();
        }
      }
      break;
    }
    case 15:
      if (this.recognizer.listener != null) {
        this.recognizer.listener.onVolumeChanged(msg.arg1);
      }
      break;
    // Message 16 is an MSC error. Later checks read mscError == 0 as success, so a reported 0 is
    // replaced by 10100 to keep the failure visible.
    case 16: {
      int errorCode = msg.arg1;
      Log.e("SPEECH_SpeechRecognizer", "onMscErrorCallback " + errorCode);

      if (errorCode == 0) {
        Log.e("SPEECH_SpeechRecognizer", "onMscErrorCallback errorCode set to 10100");
        errorCode = 10100;
      }

      this.recognizer.mscError = errorCode;

      // If Aitalk is still working, the session stays open so its result can still be delivered.
      if ((SpeechRecognizer.usesAitalkEngine(this.recognizer.engineType)) && (this.recognizer.aitalkRecognizer.isRuning()))
      {
        Log.e("SPEECH_SpeechRecognizer", "onMscErrorCallback but Aitalk is runing.");
      }
      else {
        this.recognizer.abortRecognize();
      }
      break;
    }
    // Message 17 is an Aitalk error. LocalFirst falls back to sending the buffered audio to MSC.
    // Other modes wait only while MSC is in use, running and free of errors.
    case 17: {
      int errorCode = msg.arg1;
      Log.e("SPEECH_SpeechRecognizer", "onAitalkErrorCallback " + errorCode);
      this.recognizer.aitalkError = errorCode;
      if (this.recognizer.recogType == SpeechRecognizer$RecogType.LocalFirst) {
        this.recognizer.flushRecordAndStop();
      } else if ((SpeechRecognizer.usesMscEngine(this.recognizer.engineType)) && (this.recognizer.mscRecognizer.isRuning()) && (this.recognizer.mscError == 0))
      {
        Log.e("SPEECH_SpeechRecognizer", "onAitalkErrorCallback but Aitalk is runing.");
      }
      else {
        this.recognizer.abortRecognize();
      }
      break;
    }
    default:
      Log.e("SPEECH_SpeechRecognizer", "mCallbackHandler error msg:" + msg);
      break;
    // Message 19 follows an abort. If both errors are positive, nothing is delivered. If exactly
    // one is positive and the other is 0, results are delivered if any were collected. Any other
    // non-zero mix, such as a negative code, delivers nothing. Example: aitalkError 0, mscError
    // 10100 and two collected results lead to onResult(results, true).
    case 19: {
      int errorId = 0;

      if (this.recognizer.listener == null) {
        Log.d("SPEECH_SpeechRecognizer", "onSelfFinisCallback mCurrentListener null");
      } else {
        boolean haveResult = true;

        if ((this.recognizer.aitalkError != 0) || (this.recognizer.mscError != 0))
        {
          if ((this.recognizer.aitalkError > 0) && (this.recognizer.mscError > 0)) {
            Log.d("SPEECH_SpeechRecognizer", "onSelfFinishCallback mCurrentAitalkError > 0 && mCurrentMscError > 0");
            haveResult = false;
          }
          else if ((this.recognizer.aitalkError == 0) && (this.recognizer.mscError > 0)) {
            Log.d("SPEECH_SpeechRecognizer", "onSelfFinishCallback mCurrentAitalkError == 0 && mCurrentMscError > 0");
            if (this.recognizer.results.size() <= 0) haveResult = false;

          }
          else if ((this.recognizer.aitalkError > 0) && (this.recognizer.mscError == 0)) {
            Log.d("SPEECH_SpeechRecognizer", "onSelfFinishCallback mCurrentAitalkError > 0 && mCurrentMscError == 0");
            if (this.recognizer.results.size() <= 0) haveResult = false;
          } else {
            haveResult = false;
          }
        }

        if (haveResult) {
          Log.d("SPEECH_SpeechRecognizer", "onSelfFinishCallback haveResult");
          if (this.recognizer.listener != null)
            try {
              this.recognizer.listener.onResult(this.recognizer.results, true);
            } catch (Exception e) {
              Log.d("SPEECH_SpeechRecognizer", "mCurrentListener is null");
            }
        }
        else
        {
          // The MSC error is reported before the Aitalk error. If neither is positive, nothing
          // reaches the listener and the case is only logged.
          if (this.recognizer.mscError > 0)
            errorId = this.recognizer.mscError;
          else if (this.recognizer.aitalkError > 0) {
            errorId = this.recognizer.aitalkError;
          }
          if (errorId > 0) {
            Log.d("SPEECH_SpeechRecognizer", "onSelfFinishCallback call mCurrentListener.onError(errorId); errorId = " + errorId + "\n");
            try
            {
              if (this.recognizer.listener != null) {
                this.recognizer.listener.onErrorCode(errorId);
              }

              if (this.recognizer.listener != null) {
                this.recognizer.listener.onStatusChanged(this.recognizer.status, SpeechRecognizer$RecoStatus.Idle);
              }
            }
            catch (Exception e) {
              Log.d("SPEECH_SpeechRecognizer", "mCurrentListener is null");
            }
          } else {
            Log.e("SPEECH_SpeechRecognizer", "onSelfFinisCallback not haveResult and not have error.");
          }
        }

        // The listener is cleared after every finish, so later messages for this session are
        // ignored.
        this.recognizer.listener = null;
      }
      break;
    }
    // Messages 20 and 21 are posted by the worker when recording stops and when it starts.
    case 20:
      if (this.recognizer.listener != null) {
        this.recognizer.listener.onRecordEnd();
      }

      break;
    case 21:
      if (this.recognizer.listener != null) {
        this.recognizer.listener.onRecordBegin();
      }

      break;
    // Message 22 is posted when MSC reports traffic, and it reaches the listener as
    // onRecognizeStart.
    case 22: {
      int flow1 = msg.arg1;
      int flow2 = msg.arg2;
      if (this.recognizer.listener != null) {
        this.recognizer.listener.onRecognizeStart();
      }
      break;
    }
    // Message 23 is posted by setStatus with the old and new status codes in arg1 and arg2.
    case 23:
      if (this.recognizer.listener != null)
        this.recognizer.listener.onStatusChanged(SpeechRecognizer$RecoStatus.fromCode(msg.arg1), SpeechRecognizer$RecoStatus.fromCode(msg.arg2));
      break;
    }
  }
}
