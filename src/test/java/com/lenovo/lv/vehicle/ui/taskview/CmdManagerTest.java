/*
 * Robolectric tests of how CmdManager turns recognizer results into a CmdIntent. The intent holds
 * a task name from getCmdString, a JSON of fields, plain dictation text, or a user command with no
 * task. Results come in four ways: parsed from online answer XML by heardOnline, built by hand as
 * local RecognizerResults, recognized from spoken words through SpeechApiManagerTest.say, or typed
 * into parseCommand. parseResults returns null for an empty list, and parseCommand returns null
 * for blank text.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.RecognizerResultParser;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechApiManagerTest;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.util.MediaOptParser;
import com.lenovo.lv.vehicle.command.MediaOptType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmdManagerTest {

    private static CmdManager.CmdIntent heardOnline(String xml) {
        List results = new ArrayList();
        // parseResultBytes fills the list it is given, and parseResults then picks the task from
        // that whole list.
        new RecognizerResultParser().parseResultBytes(xml.getBytes(StandardCharsets.UTF_8), results);
        return CmdManager.parseResults(results);
    }

    @Test
    public void serverAnswerPicksTheTaskAndKeepsItsFields() throws Exception {
        CmdManager.CmdIntent intent = heardOnline("<nlp><rawtext>北京的天气</rawtext><result><focus>weather</focus>"
                + "<status>success</status><city>北京</city></result></nlp>");
        assertEquals("SUPPORT_CMD_WEATHER", intent.getCmdString());
        // A task answer carries no dictation text; the raw text goes into the JSON as actiontext,
        // and the test expects actionid 50140 for the weather focus.
        assertNull(intent.getText());
        assertEquals("北京的天气", intent.getJson().getString("actiontext"));
        assertEquals(50140, intent.getJson().getInt("actionid"));
        assertEquals("北京", intent.getJson().getString("city"));
        assertEquals(ITaskListen.UserCommand.Null, intent.getUserCommand());
    }

    @Test
    public void localResultCarriesItsActionIdAndSlotsSplitAtBars() throws Exception {
        List slots = new ArrayList();
        // The value 张三|张山 is split at the bar into a JSON array, so index 1 holds 张山.
        slots.add(new RecognizerResult.ResultSlot("lvtcontact", "张三|张山"));
        RecognizerResult result = new RecognizerResult("1.0", 100, 1, "", "", "", "打电话给", 50011, slots, 1);
        // The action id 50011 selects SUPPORT_CMD_CALL and also comes back from getActionLog.
        CmdManager.CmdIntent intent = CmdManager.parseResults(Collections.singletonList(result));
        assertEquals("SUPPORT_CMD_CALL", intent.getCmdString());
        assertEquals("张山", intent.getJson().getJSONArray("lvtcontact").getString(1));
        assertEquals(1, intent.getJson().getInt("engine"));
        assertEquals(50011, intent.getActionLog());
    }

    @After
    public void clearSpeech() {
        // The utterance property is process-wide; clearing it keeps speech set in one test out of
        // the next.
        System.clearProperty("levoice.utterance");
    }

    /** The words that the help and the main screen's examples teach reach their commands. */
    @Test
    public void taughtWordsAreHeardLocallyAsTheirCommands() throws Exception {
        SpeechApiManagerTest.buildGrammars("main.bnf");
        // Puts 微博 into the <lvtapp> grammar slot so that 查找微博 can match.
        SpeechApiManager.getInstance().setGrammar("<lvtapp>", new String[] {"微博"});
        String[][] taught = {{"新建语音记事", "NOTE_CMD_CREATE"}, {"查看记事", "NOTE_CMD_SHOW"}, {"发给朋友", "NOTE_CMD_SEND"},
                {"清空历史记录", "SUPPORT_CMD_CLEAR_HISTROY"}, {"我要上网", "SUPPORT_CMD_WEBBROWSER"},
                {"安排日程", "SUPPORT_CMD_SCHEDULE"}, {"播放全部", "SUPPORT_CMD_MUSIC"}, {"查找微博", "SUPPORT_CMD_FIND"}};
        CmdManager.CmdIntent intent = null;
        for (String[] words : taught) {
            intent = CmdManager.parseResults(SpeechApiManagerTest.say(words[0], SpeechRecognizer$RecogType.Local, "main", null).results);
            // The three-argument form puts the phrase into the failure message, so a failing
            // phrase is named.
            assertEquals(words[0], words[1], intent.getCmdString());
            if (words[0].equals("播放全部")) {
                // 播放全部 must also carry an action id that MediaOptParser maps to MEDIA_PLAY_ALL.
                assertEquals(MediaOptType.MEDIA_PLAY_ALL, MediaOptParser.parseMediaOptType(intent.getJson().getInt("actionid")));
            }
        }
        // intent still holds the last phrase, 查找微博, so its lvtapp slot must contain the added
        // word.
        assertEquals("微博", intent.getJson().getJSONArray("lvtapp").getString(0));
    }

    @Test
    public void spokenConfirmationsBecomeUserCommandsOfNoTask() {
        RecognizerResult cancel = new RecognizerResult("1.0", 100, 1, "", "", "", "取消", 50511, new ArrayList(), 1);
        // A slotless result with action id 50511 is a confirmation word: it gives
        // UserCommand.Cancel and an empty task name.
        CmdManager.CmdIntent intent = CmdManager.parseResults(Collections.singletonList(cancel));
        assertEquals(ITaskListen.UserCommand.Cancel, intent.getUserCommand());
        assertEquals("", intent.getCmdString());
        // userCommandOf maps an action id straight to a user command; 50513 gives CALL.
        assertEquals(ITaskListen.UserCommand.CALL, CmdManager.userCommandOf(50513));
    }

    @Test
    public void dictationKeepsOnlyTheText() {
        List results = new ArrayList();
        // A dictation answer with a single word in ws/cw becomes text only, with null JSON and an
        // empty task name.
        results.add(RecognizerResultParser.parseMscResult("{\"ws\":[{\"cw\":[{\"w\":\"晚上见\"}]}]}"));
        CmdManager.CmdIntent intent = CmdManager.parseResults(results);
        assertEquals("晚上见", intent.getText());
        assertNull(intent.getJson());
        assertEquals("", intent.getCmdString());
        // An empty result list gives null, not an empty intent.
        assertNull(CmdManager.parseResults(new ArrayList()));
    }

    @Test
    public void typedCommandsNameATaskOrFollowTheSpokenRules() throws Exception {
        CmdManager manager = CmdManager.getInstance();
        // A typed task name is returned unchanged as the task.
        assertEquals("TASK_VIEW_SUPER_HELPER_NAME", manager.parseCommand("TASK_VIEW_SUPER_HELPER_NAME").getCmdString());
        assertEquals("SUPPORT_CMD_VOICE_RECORD", manager.parseCommand("录音").getCmdString());
        // Typed 录音 and an online answer of 我要录音 with an empty result both reach the voice record
        // task, while 打开录音机 with focus app goes to the open-app task.
        assertEquals("SUPPORT_CMD_VOICE_RECORD", heardOnline("<nlp><rawtext>我要录音</rawtext><result></result></nlp>").getCmdString());
        // An app whose name holds the word opens.
        assertEquals("SUPPORT_CMD_OPEN_APP", heardOnline("<nlp><rawtext>打开录音机</rawtext><result><focus>app</focus>"
                + "<operation>launch</operation><name>录音机</name></result></nlp>").getCmdString());
        CmdManager.CmdIntent bluetooth = manager.parseCommand("打开蓝牙");
        assertEquals("SUPPORT_CMD_SYSTEM_SETTINGS", bluetooth.getCmdString());
        // 打开蓝牙 becomes a system settings task whose lvisetitem array starts with "2".
        assertEquals("2", bluetooth.getJson().getJSONArray("lvisetitem").getString(0));
        assertNull(manager.parseCommand(" "));
    }
}
