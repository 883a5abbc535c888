/*
 * Receives the speech-recognition callbacks started by LVDesktopBaseActivity.startVoiceRecognition
 * and passes them back to that activity. Errors become one toast through showToast, results go to
 * onRecognizeResult, and command intents go to handleCmdIntent.
 */
package com.lenovo.lv.vehicle.activity;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager$RecognizeCallback;

import java.util.List;

class LVDesktopBaseActivity$2 extends TaskViewManager$RecognizeCallback {
    final LVDesktopBaseActivity activity;
      private final SpeechRecognizer$RecogType recogType;
      private final CommandType recogScene;


    LVDesktopBaseActivity$2(LVDesktopBaseActivity activity , SpeechRecognizer$RecogType recogType, CommandType recogScene) {
        super();
        this.activity = activity;
        this.recogType = recogType ;
        this.recogScene = recogScene ;
    }

    // Maps recognizer error codes to a user-facing message
    public final void onError(int errorId, String errorMsg) {
        // This default message is used when no later case matches; codes 800005 and 800010 also
        // map to this same text.
        String error = "没有听清";
        // Turning the code into a string lets whole families match by prefix, so 12001 and 1299
        // both fall under the "12" case.
        String errorStr = errorId + "";
        // The prefix tests run before the exact matches, so any code that starts with 12 or 14 is
        // settled here.
        if (errorStr.startsWith("12")) {
            error = "语音服务器忙，请检查网络";
        }
        else if (errorStr.startsWith("14")) {
            error = "语音服务器内部错误";
        }
        else if (errorStr.equals("10055")) {
            error = "服务器忙";
        }
        else if (errorStr.equals("10114")) {
            error = "连接语音服务器超时，请检查网络";
        }
        else if (errorStr.equals("800004")) {
            error = "连接语音服务器超时，请检查网络";
        }
        else if (errorStr.equals("800009")) {
            error = "连接语音服务器超时，请检查网络";
        }
        else if (errorStr.equals("800005")) {
            error = "没有听清";
        }
        else if (errorStr.equals("800012")) {
            error = "语音超时";
        }
        else if (errorStr.equals("800013")) {
            error = "识别超时";
        }
        else if (errorStr.equals("800014")) {
            error = "不存在的使用场景";
        }
        else if (errorStr.equals("800010")) {
            error = "没有听清";
        }
        else if (errorStr.equals("800001")) {
            error = "麦克风被占用，请先关闭录音软件";
        }
        else if (APNTool.getNetworkType(this.activity) < 0) {
            error = "连接超时，请检查网络状态！";
        }
        this.activity.showToast(error);
    }

    public final void onResult(List resultList, boolean bLast) {
         this.activity.onRecognizeResult(resultList, bLast);
    }

    public final void onIntent(boolean bNext, final CmdManager.CmdIntent intent, final ITaskListen.UserCommand userCmd) {
        // Only intents flagged bNext are handled, and the boolean that handleCmdIntent returns is
        // ignored.
        if (bNext) {
            this.activity.handleCmdIntent(intent);
        }
    }
}
