/*
 * Recognition callback created for each sound-button press made in the Normal state. It keeps the
 * recognition type and grammar of the task listener that was current at that moment. Errors become
 * a tip that is shown and optionally spoken, unless the code is unmapped and the task listener
 * claims it. Text results go to whichever task listener is current. The final parsed intent is
 * either handled here (chat answers, notes, help, clearing history, browser, schedules) or passed
 * back to TaskViewManager.say.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.net.Uri;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.activity.QuickRecord;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.taskview.ITaskListen;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager$RecognizeCallback;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

class MainActivity$11 extends TaskViewManager$RecognizeCallback {


    MainActivity$11(MainActivity activity,
            SpeechRecognizer$RecogType recogType, CommandType grammarType) {
        super();
        outer = activity;
        this.recogType = recogType;
        this.grammarType = grammarType;
    }


    /**
     * Chooses the tip from the decimal text of errorCode. The prefixes 12 and 14 are checked
     * first, then exact codes. For example, 800005 sets disableTip so nothing is shown or spoken.
     * A code that matches nothing clears showDirectly in both final branches; the no-network
     * branch (getNetworkType below 0) only changes the tip text.
     */
    @Override
    public final void onError(int errorCode, String msg) {

        //是否禁止tip标志
        boolean disableTip = false;
        //是否直接提示，不交给taskview端处理
        boolean showDirectly = true;
        //错误提示语
        String tip = "没有听清";
        // Working on the string lets a prefix test cover many codes; 1201 and 12345 both match
        // startsWith("12").
        String errMsg = "" + errorCode;

        if (errMsg.startsWith("12")) {
            tip = "语音服务器忙，请检查网络";
        }else if(errMsg.startsWith("14")){
        	tip = "语音服务器内部错误";
        } else {
        	if(errMsg.equals("10055")){
                tip = "服务器忙";
            }else if(errMsg.equals("10114")){
                tip = "连接语音服务器超时，请检查网络";
            }else if(errMsg.equals("800004")){
                tip = "连接语音服务器超时，请检查网络";
        	}else if(errMsg.equals("800009")){
                tip = "连接语音服务器超时，请检查网络";
        	}else if(errMsg.equals("800005")){
        		disableTip = true;//未检测到有效语音，不提示
        	}else if(errMsg.equals("800012")){
                tip = "溜号了，再说一遍哦";
            }else if(errMsg.equals("800013")){
                tip = "识别超时";
        	}else if(errMsg.equals("800014")){
                tip = "不存在的使用场景";
        	}else if(errMsg.equals("800010")){
                tip = "离我太远了，听不清哇";
        	}else if(errMsg.equals("800001")){
                tip = "麦克风被占用，请先关闭录音软件";
        	}else if(APNTool.getNetworkType(outer)<0){
        		//无网络原因
        		showDirectly = false;
                tip = "你的网络出问题啦";
        	}else{
        		//其他识别错误
        		showDirectly = false;
                tip = "没有听清";
        	}
        }

        // A suppressed tip skips both the toast and the speech.
        if (disableTip) {
            DebugLogWriter.hookFlush();
        } else {
            // 是否交给taskview端处理失败原因
            ITaskListen listen = TaskViewManager.getInstance().getCurrentTaskListen();
            // The tip shows when the code had a fixed mapping, when there is no current listener,
            // or when dealRecoFailure returns false. Only unmapped codes give the listener a
            // chance to take over.
            if (showDirectly || listen == null || !listen.dealRecoFailure(recogType, grammarType)) {
                outer.showTip(tip);
                // The toast goes through showTip, which shows it only on the main task and while
                // resumed. Speech is added only with talk-back on.
                if (TaskViewManager.getInstance().isTalkBackEnabled()) {
                    TaskViewManager.getInstance().speakByTts(tip);
                }
            }
        }
    }


    /**
     * The listener is looked up at call time, so it can differ from the one that supplied
     * recogType. Results are dropped when there is no current listener.
     */
    @Override
    public final void onResult(List result, boolean isLast) {

        ITaskListen taskHandler = TaskViewManager.getInstance().getCurrentTaskListen();
        if (taskHandler != null) {
            taskHandler.onRecoResults(recogType, grammarType, result, isLast);
        }
    }


    @Override
    public final void onIntent(boolean isLast, CmdManager.CmdIntent intent, ITaskListen.UserCommand command) {

        // Only the final intent is acted on; intermediate intents are ignored.
        if (!isLast) return;
        //如果是闲聊
          if(TaskViewManager.getInstance().isMainTask()&& recogType != SpeechRecognizer$RecogType.Local && "SUPPORT_CMD_CHAT".equals(intent.getCommand()))
          {

          // Reached only for chat on the main task with non-local recognition. Chat failing either
          // test falls through to the later checks and ends in say(). The params object carries
          // the answer text and is stored whole in task history under a fresh random id.
          JSONObject answer = intent.getParams();
          String text = answer.optString("answer","");
          try {
                 String id = UUID.randomUUID().toString();
                 String question = answer.optString("question","");
                 // A storage failure is only printed; the answer is still spoken below.
                 TaskHistory.insertOrUpdateByTag1("SUPPORT_CMD_CHAT", id, answer);
           } catch (TaskException e) {
                 e.printStackTrace();
                    }
          if(TaskViewManager.getInstance().isTalkBackEnabled()){
            TaskViewManager.getInstance().speakByTts(text);
          }

          }
          //如果是便签
          else if ("NOTE_CMD_SHOW".equals(intent.getCommand())) {
                // Opens NoteActivity with no extras.
                Intent i = new Intent(outer, NoteActivity.class);
                outer.startActivity(i);
           }
          else if("NOTE_CMD_CREATE".equals(intent.getCommand())){
                Intent i = new Intent(outer,QuickRecord.class);
                // QuickRecord reads the flag extra. This branch passes 1, the send branch passes
                // 3, and MainActivity.openQuickRecord passes 4.
                i.putExtra("flag", 1);
                outer.startActivity(i);
           }
          else if("NOTE_CMD_SEND".equals(intent.getCommand())){
                Intent i = new Intent(outer,QuickRecord.class);
                i.putExtra("flag", 3);
                outer.startActivity(i);
           }
          else if("SUPPORT_CMD_HELP".equals(intent.getCommand())){
                outer.openHelp();
           }
          else if("SUPPORT_CMD_CLEAR_HISTROY".equals(intent.getCommand())){
                outer.clearHistory();
           }
           else if("SUPPORT_CMD_WEBBROWSER".equals(intent.getCommand())){
             // Opens a fixed web address through the system ACTION_VIEW handler.
             outer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.baidu.com")));
           }
           else if("SUPPORT_CMD_SCHEDULE".equals(intent.getCommand())){
                 Intent i = new Intent(outer, NoteActivity.class);
                 i.putExtra("flag", 1);
                 // Both schedule commands launch NoteActivity through TaskViewManager instead of
                 // the activity directly.
                 TaskViewManager.getInstance().startActivity(i);
           }
           else if("SUPPORT_CMD_TODAY_SCHEDULE".equals(intent.getCommand())){
                 Intent i = new Intent(outer, NoteActivity.class);
                 i.putExtra("flag", 1);
                 // Same as the schedule branch, with searchTodayCalendars also set to true.
                 i.putExtra("searchTodayCalendars", true);
                 TaskViewManager.getInstance().startActivity(i);
           }
           else{
                 // Any other command is handed to TaskViewManager.say unchanged.
                 TaskViewManager.getInstance().say(intent);
           }
    }


// <<--------------------------------  定义属性  -------------------------------->>
private final SpeechRecognizer$RecogType recogType;
final MainActivity outer;
/**
 * Both types are captured at press time, so failure handling and results report the setup the
 * recognition started with.
 */
private final CommandType grammarType;
}
