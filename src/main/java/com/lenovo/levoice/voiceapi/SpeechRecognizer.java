/*
 * Coordinates a speech session across a local Aitalk engine and an online MSC engine. Public calls
 * check their input and enqueue start, stop or abort messages for a worker thread. The recorder
 * pushes audio into onAudioData, which runs voice activity detection and feeds whichever engines
 * the engine-type bits select. Engine listeners post back to a main-looper handler, which merges
 * results into a shared list and decides when to abort. status moves only along the transitions
 * setStatus allows, except on the SMS paths, which set it directly.
 */
package com.lenovo.levoice.voiceapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.iflytek.business.speech.aitalk.impl.AitalkRecognizer;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.business.speech.msc.impl.MscRecognizer;
import com.iflytek.business.speech.msc.interfaces.IMscListener;
import com.iflytek.util.system.ConnectionManager;
import com.iflytek.vad.VadChecker;
import com.iflytek.vad.VadChecker$VadData;
import com.iflytek.vad.VadFileLog;
import com.lenovo.lv.device.DeviceModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpeechRecognizer
  implements AudioDataListener
{
  /**
   * Read and written from several threads; only setStatus synchronizes its writes, and the SMS
   * methods assign it directly.
   */
  SpeechRecognizer$RecoStatus status = SpeechRecognizer$RecoStatus.Idle;
  /**
   * The intent of the last accepted start, reused by flushRecordAndStop to open the delayed MSC
   * session.
   */
  private Intent recoIntent;
  VoiceRecorder recorder;
  IAitalkListener aitalkListener = new SpeechRecognizer$2(this);
  private IMscListener mscListener = new SpeechRecognizer$1(this);
  MscRecognizer mscRecognizer;
  AitalkRecognizer aitalkRecognizer;
  private VadChecker$VadData vadData = new VadChecker$VadData();
  /**
   * A limit compared with currTime in onAudioData; each start sets it to 30000.
   */
  int recordTimeout = 0;
  /**
   * Bit 0x1 selects Aitalk and bit 0x10 selects MSC; for example 17 (0x11) selects both.
   */
  int engineType = 0;
  /**
   * 0 means no error. The handler sets these fields and each start clears them; message 19
   * compares them to pick result or error.
   */
  int aitalkError = 0;
  int mscError = 0;
  /**
   * The RecognizerResults gathered from both engines. Every change is made while holding the
   * list's own lock.
   */
  List results = new ArrayList();
  int trafficFlow1 = 0;
  int trafficFlow2 = 0;
  /**
   * The callback for the current session. It becomes null once the session has reported, so later
   * messages are ignored.
   */
  VoiceCallback listener;
  private Context context;
  private SpeechRecognizer$RecognizerThread recognizerThread;
  private ConnectionManager connectionManager;
  /**
   * The most recently created recognizer, registered by the worker as the recorder's audio
   * listener and cleared by release.
   */
  static SpeechRecognizer instance = null;
  /**
   * In LocalFirst mode this holds a copy of every accepted audio chunk, so it can be replayed to
   * MSC.
   */
  private ByteArrayOutputStream recordStream;
  RecognizerResultParser resultParser;
  SpeechRecognizer$RecogType recogType = SpeechRecognizer$RecogType.Local;
  Handler callbackHandler = new SpeechRecognizer$3(this, Looper.getMainLooper());
  /**
   * A one-shot listener that the MSC listener calls and then clears.
   */
  VoiceCallback contactListener;

  /**
   * Starts the worker thread, builds the MSC engine with its listener and config, and takes the
   * shared Aitalk instance. A failed VAD initialisation is only logged.
   */
  private SpeechRecognizer(Context ctx)
  {
    this.context = ctx;
    this.recognizerThread = new SpeechRecognizer$RecognizerThread(this);
    this.recognizerThread.setPriority(5);
    this.recognizerThread.setName("SPEECH_SpeechRecognizer");
    this.recognizerThread.start();
    this.mscRecognizer = new MscRecognizer(ctx, this.mscListener);
    VoiceMscConfig mscConfig = new VoiceMscConfig(ctx);
    this.mscRecognizer.setMscConfig(mscConfig);
    this.aitalkRecognizer = AitalkRecognizer.getInstance(ctx);

    if (!VadChecker.initialize()) {
      Log.e("SPEECH_SpeechRecognizer", "SpeechRecognizer create but not initialize mVad.");
    }
  }

  /**
   * Each call builds a new recognizer with its own worker thread and replaces instance; a previous
   * instance is not released here.
   */
  public static SpeechRecognizer create(Context ctx)
  {
    instance = new SpeechRecognizer(ctx);
    return instance;
  }

  /**
   * The "web_scene" extra is the MSC type, and it is also the grammar when "web_grammar" is
   * missing or empty. The sample rate comes from the recorder, or is 16000 when there is none. The
   * intent must be non-null.
   */
  void beginMscRecognize(Intent intent)
  {
    String msc_type = intent.getStringExtra("web_scene");
    if (this.resultParser != null) {
      this.resultParser.setMscType(msc_type);
    }

    String msc_grammar = intent.getStringExtra("web_grammar");
    if ((msc_grammar == null) || (msc_grammar.length() == 0)) {
      msc_grammar = msc_type;
    }
    Log.d("SPEECH_SpeechRecognizer", "thread_onStartReco msc_type=" + msc_type + " msc_grammar=" + msc_grammar);

    int sampleRate = 16000;
    if (this.recorder != null) {
      sampleRate = this.recorder.getSampleRate();
    }
    this.mscRecognizer.beginRecognize(msc_type, msc_grammar, sampleRate);
  }

  private static void sendImmediateError(VoiceCallback callback, int errorCode)
  {
    Log.d("SPEECH_SpeechRecognizer", "sendImmediatError call mCurrentListener.onError(errorCode); errorCode = " + errorCode + "\n");

    if (callback != null)
      callback.onErrorCode(errorCode);
  }

  /**
   * A null or empty list is ignored; otherwise the items are appended under the list's lock.
   */
  void addResults(List results)
  {
    if ((results == null) || (results.size() == 0)) return;

    synchronized (this.results) {
      Iterator iter = results.iterator();
      while (iter.hasNext()) {
        this.results.add((RecognizerResult)iter.next());
      }
    }
  }

  /**
   * Allowed moves are Idle→BeginRecord, BeginRecord→Recording, Recording→EndRecord and
   * EndRecord→WaitResult. Idle can be entered from any state except Recording, and any other
   * target is always accepted. For example, Recording→Idle is refused, which is why the worker's
   * abort passes through EndRecord first. On success, message 23 is posted with the old code
   * before status changes.
   */
  synchronized boolean setStatus(SpeechRecognizer$RecoStatus status)
  {
    boolean ret = false;
    if (status == SpeechRecognizer$RecoStatus.BeginRecord) {
      if (this.status == SpeechRecognizer$RecoStatus.Idle)
        ret = true;
    } else if (status == SpeechRecognizer$RecoStatus.Recording) {
      if (this.status == SpeechRecognizer$RecoStatus.BeginRecord)
        ret = true;
    } else if (status == SpeechRecognizer$RecoStatus.EndRecord) {
      if (this.status == SpeechRecognizer$RecoStatus.Recording)
        ret = true;
    } else if (status == SpeechRecognizer$RecoStatus.WaitResult) {
      if (this.status == SpeechRecognizer$RecoStatus.EndRecord)
        ret = true;
    } else if (status == SpeechRecognizer$RecoStatus.Idle) {
      if (this.status != SpeechRecognizer$RecoStatus.Recording)
        ret = true;
    } else {
      ret = true;
    }

    if (!ret) {
      Log.d("SPEECH_SpeechRecognizer", "setStatus " + this.status + "==>" + status + " ERROR");
      return ret;
    }

    Log.d("SPEECH_SpeechRecognizer", "setStatus " + this.status + "==>" + status + " OK");
    this.callbackHandler.sendMessage(this.callbackHandler.obtainMessage(23, SpeechRecognizer$RecoStatus.toCode(this.status), SpeechRecognizer$RecoStatus.toCode(status)));
    this.status = status;
    return ret;
  }

  // Bit 0x1 of the engine type selects the local Aitalk engine.
  static boolean usesAitalkEngine(int engineType)
  {
    return 1 == (engineType & 0x1);
  }

  // Bit 0x10 of the engine type selects the online MSC engine.
  static boolean usesMscEngine(int engineType)
  {
    return 16 == (engineType & 0x10);
  }

  /**
   * Does nothing while Idle; otherwise the worker thread does the teardown when it takes message
   * 3.
   */
  final void abortRecognize()
  {
    if (this.status == SpeechRecognizer$RecoStatus.Idle) {
      Log.e("SPEECH_SpeechRecognizer", "abortRecognize but is not runing.");
    } else {
      Message rst = new Message();
      rst.what = 3;
      this.recognizerThread.enqueue(rst);
    }
  }

  /**
   * The LocalFirst fallback. When online, it opens MSC with the saved intent, sends all buffered
   * audio in one call and stops MSC. When offline, it aborts instead. Closing a
   * ByteArrayOutputStream does not clear it; startRecognize resets it.
   */
  final void flushRecordAndStop()
  {
    if (this.connectionManager.isNetworkAvailable()) {
      beginMscRecognize(this.recoIntent);
      if (this.recordStream != null) {
        this.mscRecognizer.putRecordData(this.recordStream.toByteArray(), this.recordStream.size());
        try {
          this.recordStream.close();
        } catch (IOException e) {
          Log.i("SPEECH_SpeechRecognizer", "mRecordStream.close()" + e.getMessage());
        }
        this.mscRecognizer.stopRecognize();
      }
    }
    else
    {
      abortRecognize();
    }
  }

  /**
   * Starts an 8000 Hz "sms" MSC session without the recorder or worker thread. It returns 2 when
   * busy, 3 when offline and 0 on success. status is set directly, so no message 23 is posted.
   * Audio can then be supplied through feedRecordData and ended with stopMscRecognize.
   */
  public final int startSmsRecognize(VoiceCallback listener)
  {
    int ret = 2;

    if (this.status != SpeechRecognizer$RecoStatus.Idle) {
      return ret;
    }
    this.connectionManager = new ConnectionManager(this.context);
    if (!this.connectionManager.isNetworkAvailable())
    {
      ret = 3;
      return ret;
    }

    this.listener = listener;
    this.status = SpeechRecognizer$RecoStatus.EndRecord;
    this.recogType = SpeechRecognizer$RecogType.Voice;
    this.mscRecognizer.beginRecognize("sms", "sms", 8000);

    this.status = SpeechRecognizer$RecoStatus.WaitResult;
    ret = 0;
    return ret;
  }

  /**
   * Same as startSmsRecognize, but the whole recording is passed in one call, and MSC is stopped
   * right away.
   */
  public final int startSmsRecognizeWithData(VoiceCallback listener, byte[] data, int size)
  {
    int ret = 2;

    if (this.status != SpeechRecognizer$RecoStatus.Idle) {
      return ret;
    }
    this.connectionManager = new ConnectionManager(this.context);
    if (!this.connectionManager.isNetworkAvailable())
    {
      ret = 3;
      return ret;
    }

    this.listener = listener;
    this.status = SpeechRecognizer$RecoStatus.EndRecord;
    this.recogType = SpeechRecognizer$RecogType.Voice;
    this.mscRecognizer.beginRecognize("sms", "sms", 8000);

    this.mscRecognizer.putRecordData(data, size);

    this.status = SpeechRecognizer$RecoStatus.WaitResult;
    this.mscRecognizer.stopRecognize();
    ret = 0;
    return ret;
  }

  public final int addLexicon(String lexName, String[] lexContent)
  {
    return this.aitalkRecognizer.addLexicon(lexName, lexContent);
  }

  /**
   * Stops the worker, shuts down VAD and Aitalk, stops any recorder and clears the static
   * instance.
   */
  public final void release()
  {
    this.recognizerThread.stop(0);
    VadChecker.uninitialize();
    this.aitalkRecognizer.destroy();
    if (this.recorder != null) {
      this.recorder.stopRecording();
      this.recorder = null;
    }
    instance = null;
  }

  /**
   * The confidence threshold is set before any other check, so resultParser must already be set.
   * Both and LocalFirst use 65 when the network is available and 55 otherwise; other types use 55.
   * LocalFirst also resets its audio buffer.
   */
  public final void startRecognize(Intent intent, SpeechRecognizer$RecogType type, VoiceCallback callback)
  {
    this.connectionManager = new ConnectionManager(this.context);
    this.recogType = type;

    if (this.recogType != SpeechRecognizer$RecogType.LocalFirst)
    {
      if (this.recogType == SpeechRecognizer$RecogType.Both) {
        if (this.connectionManager.isNetworkAvailable())
          this.resultParser.setMinConfidence(65);
        else
          this.resultParser.setMinConfidence(55);
      }
      else {
        this.resultParser.setMinConfidence(55);
      }
    }
    else
    {
      if (this.connectionManager.isNetworkAvailable()) {
        this.resultParser.setMinConfidence(65);
      }
      else
      {
        this.resultParser.setMinConfidence(55);
      }

      if (this.recordStream == null)
        this.recordStream = new ByteArrayOutputStream();
      else
        this.recordStream.reset();
    }

    // A start during a running session reports 800009 and cancels that session instead of starting
    // a new one.
    if (this.status != SpeechRecognizer$RecoStatus.Idle) {
      if (callback != null)
        sendImmediateError(callback, 800009);
      cancel();
    } else if (intent == null) {
      sendImmediateError(callback, 800018);
    } else {
      this.recoIntent = intent;

      // The engine type defaults to 17 (0x11), which selects both engines.
      int engineType = intent.getIntExtra("engine_type", 17);
      // Aitalk only: if Aitalk is busy, the start fails with 800014.
      if ((usesAitalkEngine(engineType)) && (!usesMscEngine(engineType))) {
        if (!this.aitalkRecognizer.isIdle()) {
          sendImmediateError(callback, 800014); return;
        }
      }
      else if ((usesAitalkEngine(engineType)) && (usesMscEngine(engineType))) {
        // Both engines: the start fails with 800005 only when both are busy. When offline, it
        // fails with 800008 if Aitalk is busy; otherwise it falls back to Aitalk only (1).
        if ((!this.aitalkRecognizer.isIdle()) && (!this.mscRecognizer.isIdle())) {
          sendImmediateError(callback, 800005); return;
        }

        if (!this.connectionManager.isNetworkAvailable()) {
          if (!this.aitalkRecognizer.isIdle()) {
            sendImmediateError(callback, 800008); return;
          }
          Log.d("SPEECH_SpeechRecognizer", "startRecognize ERROR_NETWORK set engineType to LOCAL");
          engineType = 1;
        }
      }
      else
      {
        // Only types without the Aitalk bit reach this branch. A type with no engine bit, such as
        // 0, gets 800020; MSC only while offline gets 800008.
        if ((usesAitalkEngine(engineType)) || (!usesMscEngine(engineType))) {
          sendImmediateError(callback, 800020); return;
        }
        Log.d("SPEECH_SpeechRecognizer", "startRecognize isNetworkAvailable=" + this.connectionManager.isNetworkAvailable());

        if (!this.connectionManager.isNetworkAvailable()) {
          sendImmediateError(callback, 800008); return;
        }
      }

      this.listener = callback;

      // Pending stop or abort messages are dropped so they cannot act on the new session.
      while (!this.recognizerThread.messageQueue.isEmpty()) {
        this.recognizerThread.messageQueue.remove();
      }

      Message rst = new Message();
      rst.what = 1;
      rst.arg1 = engineType;
      rst.obj = intent;
      this.recognizerThread.enqueue(rst);
    }
  }

  public final void setResultParser(RecognizerResultParser parser)
  {
    this.resultParser = parser;
  }

  public final void initializeMsc(String config)
  {
    this.mscRecognizer.initialize(config, 15000);
  }

  public final void feedRecordData(byte[] data, int size)
  {
    this.mscRecognizer.putRecordData(data, size);
  }

  /**
   * checkResult starts non-zero and becomes 0 only when a chunk is accepted; only accepted chunks
   * are forwarded. Example: once currTime passes recordTimeout, checkResult is 800012, a stop is
   * requested if recording, and the chunk is dropped.
   */
  @Override
  public final void onAudioData(byte[] audioData, int dataSize, long currTime)
  {
    int checkResult = 800010;

    if ((DeviceModel.shouldSkipEarlyAudio()) && (currTime < 600L)) {
      return;
    }

    if (currTime > this.recordTimeout) {
      checkResult = 800012;
      Log.d("SPEECH_SpeechRecognizer", "vadCheckData speech too long");

      if ((this.status == SpeechRecognizer$RecoStatus.Recording) || (this.status == SpeechRecognizer$RecoStatus.BeginRecord)) {
        stopRecognize();
      }

    }
    else
    {
      VadChecker.checkVAD(audioData, dataSize, this.vadData);

      // Statuses 1 to 4 are logged and accepted, 5 and 7 also go to the VAD file log, and 8 and 9
      // end recording and still accept the chunk. Status 10 stops recording, posts error 800010
      // and drops the chunk. Any other status is written to the log and accepted.
      switch (this.vadData.status)
      {
      case 1:
      case 2:
      case 3:
      case 4:
        Log.d("SPEECH_SpeechRecognizer", "vadCheckData  other error.");
        checkResult = 0;
        break;
      case 5:
      case 7:
        if (this.recordTimeout == 0)
        {
          this.recordTimeout = 30000;
        }
        VadFileLog.writeOriginalData(audioData);
        checkResult = 0;
        break;
      case 8:
      case 9:
        if (this.status == SpeechRecognizer$RecoStatus.Recording) {
          stopRecognize();
        }
        checkResult = 0;
        break;
      case 10:
        Log.d("SPEECH_SpeechRecognizer", "vadCheckData ERROR_NO_DATA");
        if (this.status == SpeechRecognizer$RecoStatus.Recording) {
          stopRecognize();
          this.callbackHandler.sendMessage(this.callbackHandler.obtainMessage(11, 800010, 0));
        }
        break;
      default:
        VadFileLog.writeOriginalData(audioData);
        checkResult = 0;
        break;
      }
    }

    if (checkResult == 0) {
      this.callbackHandler.sendMessage(this.callbackHandler.obtainMessage(15, this.vadData.volumeLevel, 0));

      // LocalFirst feeds only Aitalk and keeps a copy of the chunk so it can be replayed to MSC.
      if (this.recogType == SpeechRecognizer$RecogType.LocalFirst) {
        int errorno = this.aitalkRecognizer.appendData(audioData, dataSize);
        if (errorno != 0) {
          Log.d("SPEECH_SpeechRecognizer", "appendData returns nozero errorId = " + errorno);
        }
        if (this.recordStream != null) {
          this.recordStream.write(audioData, 0, dataSize);
        }
      }
      else {
        // Otherwise each engine whose bit is set receives the chunk.
        if (usesAitalkEngine(this.engineType)) {
          int errorno = this.aitalkRecognizer.appendData(audioData, dataSize);
          if (errorno != 0) {
            Log.d("SPEECH_SpeechRecognizer", "appendData returns nozero errorId = " + errorno);
          }

        }

        if (usesMscEngine(this.engineType)) {
          this.mscRecognizer.putRecordData(audioData, dataSize);
        }
      }

      if (this.listener != null) {
        VoiceCallback currentListener = this.listener;
      }
    }
  }

  public final boolean buildGrammar(byte[] content)
  {
    return this.aitalkRecognizer.bulidGrammar(content);
  }

  public final boolean uploadContact(String[] content)
  {
    return this.mscRecognizer.uploadContact(content);
  }

  public final int insertLexicon(String lexName, String[] lexContent)
  {
    return this.aitalkRecognizer.insertLexicon(lexName, lexContent);
  }

  public final void initAitalkEngine()
  {
    this.aitalkRecognizer.createAitalkEngine(4);
  }

  public final int deleteLexicon(String lexName, String[] lexContent)
  {
    return this.aitalkRecognizer.deleteLexicon(lexName, lexContent);
  }

  public final SpeechRecognizer$RecoStatus getStatus()
  {
    return this.status;
  }

  public final void stopMscRecognize()
  {
    this.mscRecognizer.stopRecognize();
  }

  /**
   * Ignored when Idle or WaitResult; otherwise message 2 is enqueued. onAudioData also calls this
   * when the VAD ends recording or the time limit passes.
   */
  public final void stopRecognize()
  {
    if ((this.status == SpeechRecognizer$RecoStatus.Idle) || (this.status == SpeechRecognizer$RecoStatus.WaitResult)) {
      Log.e("SPEECH_SpeechRecognizer", "stopRecognize but is not runing.");
    } else {
      Message rst = new Message();
      rst.what = 2;
      this.recognizerThread.enqueue(rst);
    }
  }

  /**
   * The listener hears of the move to Idle at once, before the worker handles the abort. Because
   * it is then cleared, message 19 finds no listener.
   */
  public final void cancel()
  {
    abortRecognize();
    if (this.listener != null) {
      this.listener.onStatusChanged(this.status, SpeechRecognizer$RecoStatus.Idle);
      this.listener = null;
    }
  }

  public final synchronized boolean isIdle()
  {
    // The non-short-circuit & queries both engines every time.
    return (this.aitalkRecognizer.isIdle()) & (this.mscRecognizer.isIdle());
  }
}
