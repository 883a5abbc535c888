/*
 * Runs the recognizer's queued requests on one background thread, so engine calls and listener
 * callbacks happen off the caller's thread and in queue order. MscRecognizer checks and sets its
 * status, then adds a Message2 to the shared messages queue. threadProc takes each message, casts
 * data and extra according to its type, calls MscEngine and the listener, and usually sets the
 * status back to INITED. Audio writes and the end-of-audio step both pull results through
 * handleResult, which sets mResultDone when the engine reports the final result. The queue is
 * emptied after a session ends or is aborted, so messages left over from that session are dropped.
 */
package com.iflytek.business.speech.msc.impl;

import android.util.Log;

import com.iflytek.business.speech.msc.impl.MscRecognizer.AsrStatus;
import com.iflytek.thread.BaseThread;
import com.iflytek.util.log.Logging;
import com.iflytek.vad.VadFileLog;

import java.util.concurrent.LinkedBlockingQueue;

// Worker thread that processes the recognizer's queued messages one by one.
final class MessageThread extends BaseThread
{
  /**
   * Shared with MscRecognizer, which also empties it in abortRecognize. FIFO order keeps audio
   * writes behind their SESSBEGIN and ahead of AUDIOEND.
   */
  LinkedBlockingQueue messages = new LinkedBlockingQueue();
  private MscRecognizer recognizer;

  MessageThread(MscRecognizer mscRecognizer)
  {
    this.recognizer = mscRecognizer;
  }

  // Delivers any pending result to the listener; returns false on engine error.
  private boolean handleResult()
  {
    boolean bool = true;
    // Only the error status returns false. An engine with nothing ready yet falls to default and
    // counts as success.
    MscResultStatus status = this.recognizer.mAsrEngine.getResultStatus();
    switch (status)
    {
    case hasResult:
      if (this.recognizer.mAsrListener != null)
        this.recognizer.mAsrListener.onResult(this.recognizer.mAsrEngine.getResult(), false);
      break;
    case resultOver:
      if (this.recognizer.mAsrListener != null)
        this.recognizer.mAsrListener.onResult(this.recognizer.mAsrEngine.getResult(), true);
      // Once this is set, later AUDIOWRITE messages are ignored and the AUDIOEND polling loop
      // ends.
      this.recognizer.mResultDone = true;
      break;
    case error:
      bool = false;
      break;
    default:
      break;
    }
    return bool;
  }

  public final boolean addMessage(Message2 message)
  {
    Log.i("AsrEngine", "add messgae : " + message.type);
    return this.messages.add(message);
  }

  @Override
  protected final void threadProc()
  {
    // 10 equals Thread.MAX_PRIORITY.
    setPriority(10);
    while (this.running)
    {
      Message2 message;
      try
      {
        // take blocks until a message arrives. An interrupt is logged and the loop checks running
        // again.
        message = (Message2)this.messages.take();
        if (message == null)
          continue;
      }
      catch (InterruptedException e)
      {
        Logging.w("SPEECH_MscRecognizer", "MessageProcessThread queueMessage.take() error", e);
        continue;
      }
      switch (message.type)
      {
      case AUDIOWRITE:
      {
        byte[] audio = (byte[])message.data;
        int i = ((Integer)message.extra).intValue();
        // Audio is dropped when no session is open, the session was aborted, or the final result
        // has already arrived.
        if ((this.recognizer.mStatus != AsrStatus.INITED) && (this.recognizer.mStatus != AsrStatus.ABORT) && (!this.recognizer.mResultDone))
        {
          if (this.recognizer.mAsrEngine.putAudioData(audio, i))
          {
            // Each accepted chunk is followed by a result check, so partial results can reach the
            // listener while audio is still streaming.
            VadFileLog.writeVadSent(audio);
            if (!handleResult())
            {
              this.recognizer.mErrDetail = "PutData-error == mAsrEngine.hasResult()";
              if (this.recognizer.mAsrListener != null)
                this.recognizer.mAsrListener.onError(this.recognizer.mAsrEngine.getErrorCode());
              // abortRecognize clears the queue and queues ABORT, which ends the engine session on
              // a later pass of this loop.
              this.recognizer.abortRecognize();
            }
            continue;
          }
          this.recognizer.mErrDetail = "onSendFailure";
          if (this.recognizer.mAsrListener != null)
            this.recognizer.mAsrListener.onError(this.recognizer.mAsrEngine.getErrorCode());
          this.recognizer.abortRecognize();
        }
        continue;
      }
      case SESSBEGIN:
      {
        String str1 = (String)message.data;
        String str2 = (String)message.extra;
        // mSampleRate was stored by beginRecognize just before this message was queued.
        if (this.recognizer.mAsrEngine.sessionBegin(str1, str2, this.recognizer.mSampleRate))
        {
          if (this.recognizer.mAsrListener != null)
            this.recognizer.mAsrListener.onSessionBegin();
          continue;
        }
        this.recognizer.mErrDetail = "onAsrBegin-sessionBegin failure";
        if (this.recognizer.mAsrListener != null)
          this.recognizer.mAsrListener.onError(this.recognizer.mAsrEngine.getErrorCode());
        // After a failure the recognizer returns to INITED so a new beginRecognize is accepted.
        // After a success the status stays SESSBEGIN.
        this.recognizer.setStatus(AsrStatus.INITED);
        continue;
      }
      case AUDIOEND:
      {
        if (this.recognizer.mAsrEngine.endPutData())
        {
          long l4 = System.currentTimeMillis();
          // poll for results until done, aborted, failed or timed out
          while ((!this.recognizer.mResultDone) && (this.running) && (this.recognizer.mStatus != AsrStatus.ABORT))
          {
            if (!handleResult())
            {
              this.recognizer.mErrDetail = "onAsrEnd-error==mAsrEngine.hasResult()";
              if (this.recognizer.mAsrListener != null)
                this.recognizer.mAsrListener.onError(this.recognizer.mAsrEngine.getErrorCode());
              break;
            }
            // Elapsed time is checked after each poll, and polls are 200 ms apart, so about 75
            // polls fit before the 15000 ms limit reports 800004.
            if (System.currentTimeMillis() - l4 > 15000L)
            {
              this.recognizer.mErrDetail = "onAsrEnd-GetResult timeout! 15s";
              Logging.i("SPEECH_MscRecognizer", this.recognizer.mErrDetail);
              if (this.recognizer.mAsrListener != null)
                this.recognizer.mAsrListener.onError(800004);
              break;
            }
            sleep(200);
          }
        }
        else
        {
          this.recognizer.mErrDetail = "onAsrEnd-mAsrEngine.endPutData()";
          if (this.recognizer.mAsrListener != null)
            this.recognizer.mAsrListener.onError(this.recognizer.mAsrEngine.getErrorCode());
        }
        // Runs on every path out of AUDIOEND (success, error or timeout) before the engine session
        // is closed.
        if (this.recognizer.mAsrListener != null)
          this.recognizer.mAsrListener.setLastTrafficFlow(this.recognizer.mAsrEngine.getUpTrafficFlow(), this.recognizer.mAsrEngine.getDownTrafficFlow());
        this.recognizer.mAsrEngine.sessionEnd("\000");
        try
        {
          // Anything queued while results were being polled is discarded rather than carried into
          // the next session.
          while (!this.messages.isEmpty())
            this.messages.remove();
        }
        catch (Exception e)
        {
          Logging.i("SPEECH_MscRecognizer", "clear Exception!");
        }
        Logging.i("SPEECH_MscRecognizer", "clear done");
        this.recognizer.setStatus(AsrStatus.INITED);
        continue;
      }
      case ABORT:
        while (!this.messages.isEmpty())
          this.messages.remove();
        if (this.recognizer.mAsrListener != null)
          this.recognizer.mAsrListener.setLastTrafficFlow(this.recognizer.mAsrEngine.getUpTrafficFlow(), this.recognizer.mAsrEngine.getDownTrafficFlow());
        this.recognizer.mAsrEngine.sessionEnd("user abort\000");
        // break, unlike the continue used by most cases, falls through to the setStatus(INITED)
        // after the switch.
        break;
      case UPLOADCONTACT:
      {
        String[] contacts = (String[])message.data;
        StringBuilder builder = new StringBuilder();
        // A null list becomes a single empty entry, so the upload text is one newline.
        if (contacts == null)
          contacts = new String[] { "" };
        int j = contacts.length;
        // Every entry gets a trailing newline: {"a","b"} becomes "a\nb\n".
        for (int k = 0; k < j; k++)
        {
          String str3 = contacts[k];
          builder.append(str3);
          builder.append('\n');
        }
        String str4 = builder.toString();
        // The listener gets the grammar ID on success and null on failure. In both cases the
        // status then returns to INITED.
        if (this.recognizer.mAsrEngine.uploadMspContact(str4))
        {
          if (this.recognizer.mAsrListener != null)
            this.recognizer.mAsrListener.onContactGrammarID(this.recognizer.mAsrEngine.GetContactGrammarID());
        }
        else if (this.recognizer.mAsrListener != null)
          this.recognizer.mAsrListener.onContactGrammarID(null);
        this.recognizer.setStatus(AsrStatus.INITED);
        continue;
      }
      case INIT:
        // INIT is acted on only from UNINIT, so repeated initialize calls do not initialize the
        // engine again.
        if (this.recognizer.getStatus() == AsrStatus.UNINIT)
        {
          this.recognizer.mAsrEngine.initialize(this.recognizer.mAppId, this.recognizer.mInitTimeout);
          this.recognizer.setStatus(AsrStatus.INITED);
        }
        continue;
      case UNINIT:
        // The worker calls stop on itself and clears the recognizer's reference, so a later
        // initialize creates a new MessageThread.
        this.recognizer.mMessageProcess.stop(0);
        this.recognizer.mMessageProcess = null;
        this.recognizer.mAsrEngine.unInitialize();
        continue;
      case TEXT_SEARCH:
      {
        String str1 = (String)message.data;
        String str2 = (String)message.extra;
        byte[] searchResult = this.recognizer.mAsrEngine.mspSearch(str1, str2, this.recognizer.mSampleRate);
        // A null search result is reported with the engine's error code. Otherwise the bytes are
        // passed with code 0.
        if (searchResult == null)
        {
          if (this.recognizer.mAsrListener != null)
            this.recognizer.mAsrListener.onSearchResult(null, this.recognizer.mAsrEngine.getErrorCode());
          break;
        }
        if (this.recognizer.mAsrListener != null)
          this.recognizer.mAsrListener.onSearchResult(searchResult, 0);
        break;
      }
      // Types with no case here, such as UPLOADUSERDATA, are skipped without changing the status.
      default:
        continue;
      }
      // Reached only by the cases that break: ABORT and TEXT_SEARCH.
      this.recognizer.setStatus(AsrStatus.INITED);
    }
    // Closes the engine session once running turns false and the loop exits.
    this.recognizer.mAsrEngine.sessionEnd("");
  }
}
