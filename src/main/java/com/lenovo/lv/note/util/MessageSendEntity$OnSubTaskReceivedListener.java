/*
 * Called once per sub-task, in order, after its newline-stripped response has parsed as a JSON
 * object.
 */
package com.lenovo.lv.note.util;

import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;

public abstract interface MessageSendEntity$OnSubTaskReceivedListener
{
  public abstract void onSubTaskReceived(MessageContract contract, MessageContract$SendTask subTask, String response);
}
