/*
 * Called by execute with the main task's newline-stripped response; a thrown JSONException aborts
 * the run before completion is reported.
 */
package com.lenovo.lv.note.util;

import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;

import org.json.JSONException;

public abstract interface MessageSendEntity$OnMainTaskReceivedListener
{
  public abstract void onMainTaskReceived(MessageContract contract, MessageContract$SendTask task, String response)
    throws JSONException;
}
