/*
 * Receives the merged JSON text after execute has sent every task successfully.
 */
package com.lenovo.lv.note.util;

/**
 * 任务完成监听
 * 
 * @see MessageSendEntity#setOnCompleteListener(MessageSendEntity$OnCompleteListener)
 * @see MessageSendEntity
 */
public abstract interface MessageSendEntity$OnCompleteListener
{
  public abstract void onComplete(String result);
}
