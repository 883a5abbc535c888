/*
 * Kinds of work the recognizer queues for its worker thread.
 */
package com.iflytek.business.speech.msc.impl;

enum MessageType
{
  UNINIT,
  INIT,
  SESSBEGIN,
  AUDIOEND,
  ABORT,
  AUDIOWRITE,
  UPLOADUSERDATA,
  UPLOADCONTACT,
  TEXT_SEARCH
}
