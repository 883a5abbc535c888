/*
 * Handles the back button by stopping speech output and recognition, then returning to the main
 * task.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.view.View;

class TaskViewWeatherForecast$3 implements View.OnClickListener {
	final TaskViewWeatherForecast forecast;

    TaskViewWeatherForecast$3(TaskViewWeatherForecast forecast)
    {
    	this.forecast = forecast;
    }
    
    @Override
    public void onClick(View view) {
      TaskViewManager.getInstance().stopTtsAndRecognize();
      TaskViewManager.getInstance().openMainTask();
    }
}
