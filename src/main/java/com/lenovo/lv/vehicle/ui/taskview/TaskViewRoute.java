/*
 * Turns a route command into a launch of LVRouteActivity, passing start and end positions taken
 * from the command's JSON. The view itself is never woken, and recognition uses the web mode.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.activity.LVRouteActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskViewRoute extends TaskBaseView
{
  private static final String TAG = TaskViewRoute.class.getSimpleName();
  
  public TaskViewRoute(Context context, AttributeSet attrs) {
	  super(context, attrs);
	  
	  DebugLogWriter.hookDebug();
  }
    
  /**
   * Reads the lvtlocate array. One entry becomes the end position with an empty start, two entries
   * give start then end, and any other length or a missing key leaves both empty. The activity
   * starts in each of these cases, and false is returned so the caller does not wake this view.
   */
  @Override
  public boolean needWakeUp(CmdManager.CmdIntent cmd)
  {
    JSONObject json = cmd.getJson();
    String startPos = "", endPos = "";
    String message = "wakeUp ---- 【json == " + json + "】";
    DebugLogWriter.hookDebug();
    try {
    	if (json.has("lvtlocate")) {
    		JSONArray posArray = json.getJSONArray("lvtlocate");
			if (posArray.length() == 1) {
				endPos = posArray.optString(0, "");
			} else if (posArray.length() == 2) {
				startPos = posArray.optString(0, "");
				endPos = posArray.optString(1, "");
			}
    	}
		
		Intent intent = new Intent();
		intent.setClass(getContext(), LVRouteActivity.class);
		intent.putExtra("startPos", startPos);
		intent.putExtra("endPos", endPos);
		getContext().startActivity(intent);
	} catch (JSONException e) {
		e.printStackTrace();
	}
    DebugLogWriter.hookDebug();
    return false;
  }
  
  @Override
  public SpeechRecognizer$RecogType getRecogType(){
	  return SpeechRecognizer$RecogType.Web;
  }
}
