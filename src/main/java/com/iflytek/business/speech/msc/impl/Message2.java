/*
 * Queued work item: a MessageType plus two untyped payload slots, which the worker casts according
 * to the type.
 */
package com.iflytek.business.speech.msc.impl;

final class Message2
{
  public MessageType type;
  public Object data;
  public Object extra;
  private MscRecognizer recognizer;

  Message2(MscRecognizer mscRecognizer)
  {
    this.recognizer = mscRecognizer;
  }
}
