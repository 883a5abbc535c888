/*
 * Handles stock queries by passing the code, name and city from the command JSON to
 * StockLoader.refreshStock after making sure the main task is showing. Recognition uses the web
 * mode.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.util.AttributeSet;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.StockLoader;

import org.json.JSONObject;

public class TaskViewStock
  extends TaskBaseView
{
  private static final String TAG = TaskViewStock.class.getSimpleName();
  
  public TaskViewStock(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    
    DebugLogWriter.hookDebug();
  }
  
  @Override
  public SpeechRecognizer$RecogType getRecogType()
  {
    return SpeechRecognizer$RecogType.Web;
  }
  
  /**
   * Switches to the main task only if it is not already showing, runs wakeUp directly, and returns
   * false so the caller does not wake the view again.
   */
  @Override
  public boolean needWakeUp(CmdManager.CmdIntent cmd)
  {
    TaskViewManager tvManager = TaskViewManager.getInstance();
    if (!tvManager.isMainTask()) {
      tvManager.openMainTask();
    }
    wakeUp(cmd);
    return false;
  }
  
  @Override
  public void wakeUp(CmdManager.CmdIntent cmd)
  {
    JSONObject json = cmd.getJson();
    String message = "wakeUp ---- 【json == " + json + "】";
    DebugLogWriter.hookDebug();
    try
    {
      // Missing keys become empty strings, so refreshStock always gets non-null arguments; any
      // exception in this block is logged through hookError instead of being thrown.
      String stock_code = json.optString("code", "");
      String stock_name = json.optString("name", "");
      String stock_region = json.optString("city", "");
      
      StockLoader.refreshStock(getContext(), stock_name, stock_region, true, false, stock_code);
    }
    catch (Exception e)
    {
      DebugLogWriter.hookError();
    }
  }
}
