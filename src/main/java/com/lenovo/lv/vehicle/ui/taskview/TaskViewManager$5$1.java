/*
 * Last step before recognition. It picks the address string for the engine, builds a new
 * recognition listener for this session and starts recognition with the requested type and mode
 * text. It runs either directly or as the AudioPlayer observer from the prompt stage.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.os.Handler;
import android.os.Looper;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.device.DeviceModel;

import java.util.Observable;
import java.util.Observer;

class TaskViewManager$5$1
  implements Observer
{
  final TaskViewManager$5 outer;
  private final SpeechRecognizer$RecogType recogType;
  private final CommandType mode;
  private final TaskViewManager$RecognizeCallback callback;

  TaskViewManager$5$1(TaskViewManager$5 outer, SpeechRecognizer$RecogType recogType, CommandType mode, TaskViewManager$RecognizeCallback callback)
  {
    this.outer = outer;
    this.recogType = recogType;
    this.mode = mode;
    this.callback = callback;
  }
  
  @Override
  public void update(Observable observable, Object data)
  {
    // The address defaults to "all". Music always switches it to "sms", while Sms, Search and
    // Nickname do so only with the Web type; for example, Both with Sms keeps "all".
    String phoneAddress = "all";
    if ((SpeechRecognizer$RecogType.Web == this.recogType) && ((CommandType.Sms == this.mode) || (CommandType.Search == this.mode) || (CommandType.Nickname == this.mode))) {
      phoneAddress = "sms";
    }
    if (CommandType.Music == this.mode) {
      phoneAddress = "sms";
    }
    TaskViewManager$5$1$1 recoListener = new TaskViewManager$5$1$1(this, this.recogType, this.mode, phoneAddress, this.callback);
    // The vibration is posted to the main looper and does not delay the recognition start below.
    if (DeviceModel.isLenovoA789())
    {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new TaskViewManager$5$1$2(this), 500L);
    }
    SpeechApiManager.getInstance().startRecognize(recoListener, this.recogType, this.mode.getText(), phoneAddress);
  }
}
