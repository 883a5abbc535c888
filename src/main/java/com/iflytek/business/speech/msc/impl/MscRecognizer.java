/*
 * Front end for the speech engine. Each public request checks mStatus under the object lock, moves
 * it to the next state, and hands the real work to a MessageThread as a queued Message2. The
 * worker calls MscEngine, reports to the IMscListener, and sets the status back to INITED. New
 * sessions, searches and uploads are refused until that happens. Calls follow the order
 * initialize, beginRecognize, any number of putRecordData, then stopRecognize or abortRecognize,
 * and finally uninitialize. When called in the wrong state, beginRecognize, mspSearchText and
 * uploadContact report an error to the listener, while the other requests simply return.
 */
package com.iflytek.business.speech.msc.impl;

import android.content.Context;

import com.iflytek.business.app.config.AppConfig;
import com.iflytek.business.speech.msc.interfaces.IMscListener;
import com.iflytek.util.log.Logging;

public class MscRecognizer
{
  private static final int GET_RESULT_TIMEOUT = 15000;
  private static final int INIT_ENGINE_TIMEOUT = 10000;
  private static final String TAG = "SPEECH_MscRecognizer";
  /**
   * Created in the constructor and used from both the caller's thread and the worker.
   */
  MscEngine mAsrEngine;
  IMscListener mAsrListener = null;
  String mAppId = null;
  /**
   * Read by the worker when it handles INIT. It stays 10000 until initialize sets it.
   */
  int mInitTimeout = 10000;
  /**
   * Created by the first initialize and set back to null by the worker when it handles UNINIT.
   * Requests check it for null before queuing.
   */
  MessageThread mMessageProcess = null;
  /**
   * Set by whichever step failed last and cleared by beginRecognize. getErrDetail returns it.
   */
  String mErrDetail = null;
  /**
   * Stored by beginRecognize and passed to sessionBegin and to mspSearch.
   */
  int mSampleRate = 16000;
  AsrStatus mStatus = AsrStatus.UNINIT;
  /**
   * Set by the worker when the engine reports the final result. beginRecognize clears it so the
   * new session accepts audio.
   */
  boolean mResultDone = false;

  public MscRecognizer(Context context, IMscListener listener)
  {
    this.mAsrEngine = new MscEngine(context);
    this.mAsrListener = listener;
  }

  final synchronized AsrStatus getStatus()
  {
    return this.mStatus;
  }

  final synchronized void setStatus(AsrStatus status)
  {
    this.mStatus = status;
  }

  public synchronized void abortRecognize()
  {
    // Only a busy recognizer is aborted. INITED is already idle and ABORT is already in progress,
    // so both return without doing anything.
    if ((getStatus() != AsrStatus.INITED) && (getStatus() != AsrStatus.ABORT))
    {
      if (this.mMessageProcess == null)
      {
        this.mErrDetail = "abortRecognize-mMessageProcess=null";
        Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
        if (this.mAsrListener != null)
          this.mAsrListener.onError(801008);
      }
      else
      {
        // drop every message still waiting in the queue
        while (!this.mMessageProcess.messages.isEmpty())
          this.mMessageProcess.messages.remove();
        // ABORT is set before queuing so the worker ignores audio and leaves its AUDIOEND polling
        // loop even before it reaches this message.
        setStatus(AsrStatus.ABORT);
        Message2 message = new Message2(this);
        message.type = MessageType.ABORT;
        // When the worker handles ABORT, it ends the engine session and then sets the status back
        // to INITED.
        if (!this.mMessageProcess.addMessage(message))
        {
          this.mErrDetail = "abortRecognize-AddMessage failure";
          Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
          if (this.mAsrListener != null)
            this.mAsrListener.onError(801006);
          setStatus(AsrStatus.INITED);
        }
      }
    }
  }

  public synchronized void beginRecognize(String type, String grammarType, int sampleRate)
  {
    if (getStatus() != AsrStatus.INITED)
    {
      this.mErrDetail = ("beginRecognize-mStatus=" + this.mStatus);
      Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
      if (this.mAsrListener != null)
        this.mAsrListener.onError(801007);
    }
    else
    {
      String str = grammarType;
      // A null grammar type is sent as a one-character string holding only the NUL character.
      if (str == null)
        str = "\000";
      if (this.mMessageProcess == null)
      {
        this.mErrDetail = "beginRecognize-mMessageProcess=null";
        Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
        if (this.mAsrListener != null)
          this.mAsrListener.onError(801008);
      }
      else
      {
        this.mSampleRate = sampleRate;
        // Clearing mResultDone lets the worker accept audio for this session.
        this.mResultDone = false;
        this.mErrDetail = null;
        // The status becomes SESSBEGIN before the message is queued, so putRecordData calls made
        // right away are accepted. Their audio queues behind this SESSBEGIN.
        setStatus(AsrStatus.SESSBEGIN);
        Message2 message = new Message2(this);
        message.type = MessageType.SESSBEGIN;
        message.data = type;
        message.extra = str;
        if (!this.mMessageProcess.addMessage(message))
        {
          this.mErrDetail = "beginRecognize-AddMessage failure";
          Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
          if (this.mAsrListener != null)
            this.mAsrListener.onError(801006);
          setStatus(AsrStatus.INITED);
        }
      }
    }
  }

  public synchronized int getErrCode()
  {
    // Returns 0 when there is no engine.
    return this.mAsrEngine != null ? this.mAsrEngine.getErrorCode() : 0;
  }

  public String getErrDetail()
  {
    return this.mErrDetail;
  }

  public synchronized void initialize(String appId, int timeout)
  {
    this.mAppId = appId;
    this.mInitTimeout = timeout;
    // The worker thread is created once and reused. Each call still queues an INIT, which the
    // worker ignores unless the status is UNINIT.
    if (this.mMessageProcess == null)
    {
      this.mMessageProcess = new MessageThread(this);
      this.mMessageProcess.start();
      this.mMessageProcess.setName("MessageProcessThread");
    }
    Message2 message = new Message2(this);
    message.type = MessageType.INIT;
    // The status stays UNINIT until the worker handles INIT, so a beginRecognize made right after
    // initialize can be refused with 801007.
    this.mMessageProcess.addMessage(message);
  }

  public boolean isIdle()
  {
    return getStatus() == AsrStatus.INITED;
  }

  public boolean isLoginOk()
  {
    return this.mAsrEngine.isLoginOk();
  }

  public boolean isRuning()
  {
    // Searches and contact uploads do not count as running.
    return (getStatus() == AsrStatus.SESSBEGIN) || (getStatus() == AsrStatus.AUDIOEND);
  }

  public boolean mspLogin()
  {
    return this.mAsrEngine.mspLogin();
  }

  public synchronized void mspSearchText(String type, String text)
  {
    if (getStatus() != AsrStatus.INITED)
    {
      this.mErrDetail = ("mspSearch-mStatus=" + this.mStatus);
      Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
      if (this.mAsrListener != null)
        this.mAsrListener.onSearchResult(null, 801007);
    }
    else if (this.mMessageProcess == null)
    {
      this.mErrDetail = "mspSearch-mMessageProcess=null";
      Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
      if (this.mAsrListener != null)
        this.mAsrListener.onSearchResult(null, 801008);
    }
    else
    {
      Message2 message = new Message2(this);
      message.type = MessageType.TEXT_SEARCH;
      message.data = type;
      message.extra = text;
      this.mMessageProcess.addMessage(message);
      // The worker sets INITED after it has passed the search reply to the listener.
      setStatus(AsrStatus.TEXT_SEARCH);
    }
  }

  public synchronized void putRecordData(byte[] data, int size)
  {
    // Audio is dropped silently outside SESSBEGIN, including after stopRecognize has moved the
    // status to AUDIOEND.
    if ((getStatus() != AsrStatus.SESSBEGIN) || (this.mMessageProcess == null))
      return;
    Message2 message = new Message2(this);
    message.type = MessageType.AUDIOWRITE;
    message.data = data;
    message.extra = Integer.valueOf(size);
    this.mMessageProcess.addMessage(message);
  }

  public void setAppConfig(AppConfig appConfig)
  {
    if (this.mAsrEngine != null)
      this.mAsrEngine.setAppConfig(appConfig);
  }

  public void setMscConfig(MscConfig mscConfig)
  {
    if (this.mAsrEngine != null)
      this.mAsrEngine.setMscConfig(mscConfig);
  }

  public synchronized void stopRecognize()
  {
    Logging.d("SPEECH_MscRecognizer", "stopRecognize-mStatus=" + this.mStatus);
    // Only an open session can be stopped. In any other state the call only logs.
    if (getStatus() == AsrStatus.SESSBEGIN)
    {
      if (this.mMessageProcess == null)
      {
        this.mErrDetail = "stopRecognize-mMessageProcess=null";
        Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
        if (this.mAsrListener != null)
          this.mAsrListener.onError(801008);
      }
      else
      {
        // AUDIOEND queues behind audio already added, so every chunk is sent before the worker
        // ends the input and polls for the result.
        setStatus(AsrStatus.AUDIOEND);
        Message2 message = new Message2(this);
        message.type = MessageType.AUDIOEND;
        if (!this.mMessageProcess.addMessage(message))
        {
          this.mErrDetail = "stopRecognize-AddMessage failure";
          Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
          if (this.mAsrListener != null)
            this.mAsrListener.onError(801006);
          setStatus(AsrStatus.INITED);
        }
      }
    }
  }

  public synchronized void uninitialize()
  {
    // abortRecognize returns without doing anything when idle. Otherwise it queues ABORT ahead of
    // UNINIT, so the engine session ends before the engine is uninitialized.
    if ((this.mMessageProcess != null) && (AsrStatus.UNINIT != getStatus()))
    {
      abortRecognize();
      setStatus(AsrStatus.UNINIT);
      Message2 message = new Message2(this);
      message.type = MessageType.UNINIT;
      this.mMessageProcess.addMessage(message);
    }
  }

  public synchronized boolean uploadContact(String[] contacts)
  {
    // Passes null for the extra value and the grammar ID, so setContactGrammarID is not called.
    return uploadContact(contacts, null, null);
  }

  public synchronized boolean uploadContact(String[] contacts, String paramString1, String grammarId)
  {
    // Returns true only when the upload was queued. The result arrives later through
    // onContactGrammarID.
    boolean bool = false;
    if (getStatus() != AsrStatus.INITED)
    {
      this.mErrDetail = ("uploadContact-mStatus=" + this.mStatus);
      Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
      if (this.mAsrListener != null)
        this.mAsrListener.onContactGrammarID(null);
    }
    else if (this.mMessageProcess == null)
    {
      this.mErrDetail = "uploadContact-mMessageProcess=null";
      Logging.d("SPEECH_MscRecognizer", this.mErrDetail);
      if (this.mAsrListener != null)
        this.mAsrListener.onContactGrammarID(null);
    }
    else
    {
      // The grammar ID is set on the engine before the upload is queued, so it is in place when
      // the worker uploads.
      if (grammarId != null)
        this.mAsrEngine.setContactGrammarID(grammarId);
      Message2 message = new Message2(this);
      message.type = MessageType.UPLOADCONTACT;
      message.data = contacts;
      message.extra = paramString1;
      this.mMessageProcess.addMessage(message);
      setStatus(AsrStatus.UPLOADCONTACT);
      bool = true;
    }
    return bool;
  }

  /**
   * Shared by the caller's thread and the worker. INITED is the only state in which a new session,
   * search or upload is accepted.
   */
  public static enum AsrStatus
  {
    UNINIT,
    INITED,
    SESSBEGIN,
    AUDIOEND,
    ABORT,
    RECOGNIZEED,
    EXITING,
    TEXT_SEARCH,
    UPLOADCONTACT
  }
}
