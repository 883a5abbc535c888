/*
 * Called last by execute, and only after a fully successful run.
 */
package com.lenovo.lv.note.util;

public abstract interface MessageSendEntity$OnStopedLinstener
{
  public abstract void onStopped();
}
