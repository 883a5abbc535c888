/*
 * Runs each voice job of the main screen from start to end: say or hear puts the words in the
 * system property levoice.utterance (and a server reply in levoice.answer), say taps the sound
 * button, and await polls the main looper until the expected text appears in
 * AisoundNative.spoken(), a task view becomes current, or a TaskHistory row is written.
 * openMainScreen fills content providers through TableProvider, registers a launchable calculator
 * and waits for the contact cache before any test starts. clearSpeech clears both properties and
 * drains speech and posted callbacks, so one test's turns never reach the next. Results are read
 * back from TaskHistory as JSON, from the history list, from started activities and services, and
 * from the shadowed system state.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.aisound.AisoundNative;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.R;
import com.lenovo.lv.db.EADBHelper;
import com.lenovo.lv.db.NewDatabase;
import com.lenovo.lv.note.activity.QuickRecord;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.util.MusicManager;
import com.lenovo.lv.util.MusicManager2;
import com.lenovo.lv.util.NewSettings;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.vehicle.activity.FirstRun;
import com.lenovo.lv.vehicle.activity.MainActivity;
import com.lenovo.lv.vehicle.service.MediaPlayerService;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each job from the main screen as its user gives it: the words reach the recognizer stand-in
 * through the sound button, and the phone's contacts, messages, calls, calendar, songs and
 * settings are Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskViewJobsTest {
    private Application app;
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    /**
     * The provider of the contacts authority, kept so contact() can add rows to its phone table.
     */
    private TableProvider contacts;
    /**
     * The size of AisoundNative.spoken() once setup ends; awaitSpoken looks only past this index,
     * so texts spoken during setup never satisfy a test's wait.
     */
    private int spokenBefore;

    /** A calculator, com.example.calculator, among the phone's launchable apps. */
    public static void installCalculator(Application app) {
        // Registered for the MAIN/LAUNCHER intent, so a query for launchable apps returns it;
        // nonLocalizedLabel is the name that anInstalledAppOpensByName asks for.
        ResolveInfo calculator = new ResolveInfo();
        calculator.nonLocalizedLabel = "计算器";
        calculator.activityInfo = new ActivityInfo();
        calculator.activityInfo.packageName = "com.example.calculator";
        calculator.activityInfo.name = "com.example.calculator.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), calculator);
    }

    @Before
    public void openMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        NewSettings.open();
        NewDatabase.open();
        // Airplane mode starts at "0", so the settings test can see it turn to "1" by voice and go
        // back to "0" from the card.
        Settings.Global.putString(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, "0");
        contacts = TableProvider.serve(ContactsContract.AUTHORITY);
        // 李四 gets two phone rows (ids 2 and 3) under one contact_id, 12, which gives the
        // several-numbers case.
        contact(1, 11, "张三", "13800000001");
        contact(2, 12, "李四", "13900000001");
        contact(3, 12, "李四", "01088880000");
        installCalculator(app);
        // A single song row; TableProvider.add stores every value as a string, so _id 1 and
        // duration 1000 become text columns.
        TableProvider.serve("media").add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "_display_name", "spring.mp3",
                "_id", 1, "title", "春天", "album", "专辑", "artist", "歌手", "_data", "/sdcard/spring.mp3",
                "mime_type", "audio/mpeg", "duration", 1000, "_size", 10);
        TableProvider.serve(CalendarContract.AUTHORITY).add(CalendarContract.Calendars.CONTENT_URI, "_id", 1);
        stubserver.StubServer.start();
        // The screen is built only after the providers and the launcher entry exist, so the reads
        // it makes at start-up find their rows.
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        activity = FirstRun.pass(screen);
        // The screen reads the phone's contacts into its cache and the recognizer's lexicon.
        await(() -> PhoneContacts.getContactByNumber("01088880000") != null);
        spokenBefore = AisoundNative.spoken().size();
    }

    /**
     * Each call adds one phone row of type mobile whose lookup key is "k" plus contactId;
     * contact(3, 12, ...) gets "k12", the same key as row 2.
     */
    private void contact(int phoneId, int contactId, String name, String number) {
        contacts.add(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "_id", phoneId, "contact_id", contactId,
                "lookup", "k" + contactId, "display_name", name, "data1", number,
                "data2", ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
    }

    /** What is spoken and heard ends within the test, and so do the callbacks that it posts. */
    @After
    public void clearSpeech() {
        // The properties are cleared first, so no turn that still runs can hear this test's words.
        System.clearProperty("levoice.utterance");
        System.clearProperty("levoice.answer");
        // Speech is stopped and the speech manager allowed to go idle before the looper is
        // drained, so the callbacks it posts are run here and not in the next test.
        SpeechApiManager.getInstance().stopSpeakAndWait();
        SpeechApiManager.getInstance().waitUntilIdle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the sound button while the recognizer stand-in hears the words (and the server answers). */
    private void say(String words, String answer) {
        SoundButton button = (SoundButton) activity.findViewById(R.id.activity_sound);
        // The button is tapped only in its Normal state, since a tap during an earlier turn would
        // not start a new one.
        await(() -> button.getStatus() == SoundButton.TaskStatus.Normal); // as the person waits for 点击说话
        // The words are set before the click because recognition reads levoice.utterance only once
        // the audio ends.
        hear(words, answer);
        button.performClick();
    }

    private static void hear(String words, String answer) {
        System.setProperty("levoice.utterance", words);
        // A null answer clears the property, so a reply from an earlier turn never carries into a
        // follow-up such as dictated message content.
        if (answer != null) {
            System.setProperty("levoice.answer", answer);
        } else {
            System.clearProperty("levoice.answer");
        }
    }

    private static void await(BooleanSupplier done) {
        // 20 seconds of wall-clock time at most; a failure lists everything spoken, which usually
        // shows how far the dialogue got.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out; spoken " + AisoundNative.spoken(), System.currentTimeMillis() < end);
            // Each round moves the main looper's clock on by 100 ms and sleeps 10 ms of real time,
            // so both delayed messages and background threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the text has been spoken since the screen opened. */
    private void awaitSpoken(String text) {
        await(() -> {
            List<String> spoken = AisoundNative.spoken();
            // With spokenBefore at 3 and spoken at 5 entries, only entries 3 and 4 are searched.
            return spoken.subList(spokenBefore, spoken.size()).contains(text);
        });
    }

    private static String lastSpoken() {
        List<String> spoken = AisoundNative.spoken();
        // Throws when nothing has been spoken, since get(-1) is out of range.
        return spoken.get(spoken.size() - 1);
    }

    private static ITaskListen current() {
        return TaskViewManager.getInstance().getCurrentTaskListen();
    }

    /** The content of the history rows of the type, newest first. */
    private static List<JSONObject> history(String type) {
        List<JSONObject> rows = new ArrayList<>();
        // Ordered by time descending, so get(0) is the newest row; a type with no rows gives an
        // empty list, which is why tests await !isEmpty() before get(0).
        try (Cursor c = EADBHelper.getInstance().rawQuery(
                "SELECT content FROM TaskHistory WHERE type=? ORDER BY time DESC", new String[] {type})) {
            while (c.moveToNext()) {
                rows.add(new JSONObject(c.getString(0)));
            }
        } catch (org.json.JSONException e) {
            // A row whose content is not JSON fails the test.
            throw new AssertionError(e);
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent nextActivity() {
        // Each call takes the next started activity off the queue, so a second call returns the
        // one started after it.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void callingAContactDialsItAndTheRowDrawsAgainAfterARestart() throws Exception {
        say("打电话给张三", "focus=telephone&name=张三");
        await(() -> current() instanceof TaskViewCall);
        awaitSpoken("打电话给张三");
        View call = (View) current();
        // 张三 has a single number, so the call view shows it directly.
        assertEquals("13800000001", text(call, R.id.tel_number));

        call.findViewById(R.id.call).performClick();
        assertEquals("tel:13800000001", nextActivity().getDataString());
        assertEquals("张三", history("SUPPORT_CMD_CALL").get(0).getString("contactName"));

        // The old activity is destroyed and a new one built, so the history row at 291 can only
        // come from what was stored, not from the old view.
        screen.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("张三", ((TextView) historyRow(R.id.history_call_name)).getText().toString());
    }

    @Test
    public void aContactWithSeveralNumbersAsksWhichOne() {
        say("打电话给李四", "focus=telephone&name=李四");
        await(() -> current() instanceof TaskViewCall);
        // The count 2 comes from the two rows for contact 12 added in setup.
        assertEquals("李四有2个号码，可点击号码选择。", text((View) current(), R.id.hint));
    }

    @Test
    public void aMessageToAContactIsSentWithItsDictatedContent() {
        say("发短信给张三", "focus=message&name=张三");
        awaitSpoken("请说短信内容");
        // After the prompt the next utterance is the message body, with no server reply.
        hear("晚上见", null);
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        await(() -> sms.getLastSentTextMessageParams() != null);
        assertEquals("13800000001", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("晚上见", sms.getLastSentTextMessageParams().getText());
        assertTrue(lastSpoken().contains("晚上见"));
        await(() -> !history("SUPPORT_CMD_SMS").isEmpty());
    }

    @Test
    public void unreadMessagesAreReadAloud() throws Exception {
        // An unread (read 0) inbox row whose address is 张三's number, so the spoken text names the
        // contact rather than the number.
        TableProvider.serve("sms").add(Uri.parse("content://sms/inbox"), "address", "13800000001", "body", "明天见",
                "read", 0, "date", 2);
        say("朗读未读短信", null);
        await(() -> current() instanceof TaskViewUnreadSms);
        awaitSpoken("您有1条未读短信。来自张三：明天见");
        assertEquals(1, history("SUPPORT_CMD_UNREAD_SMS").get(0).getInt("count"));
    }

    @Test
    public void missedCallsAreListed() throws Exception {
        // One missed call marked new; the history keeps its count as the string "1".
        TableProvider.serve(CallLog.AUTHORITY).add(CallLog.Calls.CONTENT_URI, "name", "张三", "number", "13800000001",
                "type", CallLog.Calls.MISSED_TYPE, "new", 1, "date", 3);
        say("查看未接来电", null);
        awaitSpoken("您有一条来自张三的未接来电");
        await(() -> !history("SUPPORT_CMD_MISSED_CALLS").isEmpty());
        assertEquals("1", history("SUPPORT_CMD_MISSED_CALLS").get(0).getString("howManyMissedCalls"));
    }

    @Test
    public void aContactIsFoundAndItsCardKept() throws Exception {
        say("查看张三的联系方式", "focus=contacts&name=张三");
        awaitSpoken("查看张三的名片");
        await(() -> !history("SUPPORT_CMD_CONTACTS").isEmpty());
        JSONObject row = history("SUPPORT_CMD_CONTACTS").get(0);
        assertEquals("张三", row.getString("name"));
        assertEquals("13800000001", row.getJSONArray("numbers").getJSONObject(0).getString("number"));
    }

    @Test
    public void musicPlaysSkipsAndStops() {
        // The songs are read once a process, which may have begun without them: they are read
        // again, as in a new process, whatever ran before.
        ReflectionHelpers.setStaticField(MusicManager.class, "initialized", false);
        ReflectionHelpers.setStaticField(MusicManager2.class, "initialized", false);
        say("播放音乐", null);
        await(() -> !history("SUPPORT_CMD_MUSIC").isEmpty());
        // operation 1 is sent when playback starts; stop is checked at 357 as operation 4.
        assertTrue(playerOperations().contains(1));
        assertEquals("春天", ((TextView) historyRow(R.id.music_name)).getText().toString());
        say("下一首", null);
        // The media table holds one song, so skipping can only report that.
        awaitSpoken("当前播放列表中只有一首歌曲");
        say("停止播放", null);
        await(() -> playerOperations().contains(4));
    }

    /** The operations handed to the music player service since the last call. */
    private List<Integer> playerOperations() {
        List<Integer> operations = new ArrayList<>();
        Intent started;
        // Draining the queue means each call sees only services started since the last call.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (MediaPlayerService.class.getName().equals(started.getComponent().getClassName())) {
                // -1 marks an intent without the extra.
                operations.add(started.getIntExtra("opration_type", -1));
            }
        }
        return operations;
    }

    @Test
    public void theForecastOfACityIsSpokenAndKept() throws Exception {
        // By day (06:00 to 18:00 of the phone's clock) the day's temperature is spoken first: the
        // phone's time zone is set so that it is noon now, whenever the test runs.
        TimeZone zone = NoteDataAdapterTest.noon();
        try {
            say("北京市的天气", "focus=weather&status=success&city=北京市");
            awaitSpoken("北京市,晴,26到14度");
        } finally {
            TimeZone.setDefault(zone);
        }
        JSONObject row = history("SUPPORT_CMD_WEATHER").get(0);
        // Checks the loadingStatus value 2 stored for the city's forecast.
        assertEquals(2, row.getInt("loadingStatus"));
        assertEquals("晴", row.getString("dayCondition"));
    }

    @Test
    public void aStockQuoteIsSpokenAndKept() throws Exception {
        say("浦发银行的股票", "focus=stock&status=success&name=浦发银行&code=600000&category=sh");
        awaitSpoken("浦发银行,股价7.12,涨幅百分之0.99。");
        assertEquals("7.12", history("SUPPORT_CMD_STOCK").get(0).getString("zuixin"));
    }

    @Test
    public void aWebSearchOpensTheBrowser() throws Exception {
        say("搜索旅游信息", null);
        await(() -> current() instanceof TaskViewSearch);
        awaitSpoken("上网搜索旅游信息");
        await(() -> !history("SUPPORT_CMD_SEARCH").isEmpty());
        assertEquals("旅游信息", history("SUPPORT_CMD_SEARCH").get(0).getString("KEYWORD"));
        // The search opens a browser intent whose URL carries the keyword as its word parameter.
        assertTrue(nextActivity().getDataString().startsWith("http://m.baidu.com/s?word="));
    }

    @Test
    public void anInstalledAppOpensByName() throws Exception {
        say("打开计算器", "focus=app&operation=launch&name=计算器");
        awaitSpoken("即将打开计算器");
        await(() -> !history("SUPPORT_CMD_OPEN_APP").isEmpty());
        assertEquals("com.example.calculator.Main", nextActivity().getComponent().getClassName());
    }

    @Test
    public void aContactGetsANickname() throws Exception {
        // Three turns: the command, then the contact's name, then the nickname, each heard after
        // its prompt.
        say("起昵称", null);
        awaitSpoken("请说联系人名或应用名");
        hear("张三", null);
        awaitSpoken("请说张三的昵称");
        hear("老张", null);
        awaitSpoken("给张三起的昵称为老张。");
        await(() -> !history("SUPPORT_CMD_NICKNAME").isEmpty());
        assertEquals("老张", history("SUPPORT_CMD_NICKNAME").get(0).getString("name"));
    }

    @Test
    public void settingsAreSwitchedBySpeechAndFromTheCard() throws Exception {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts on, so "关闭无线" has something to switch off.
        wifi.setWifiEnabled(true);
        say("打开蓝牙", null);
        awaitSpoken("正在开启蓝牙");
        await(bluetooth::isEnabled);
        say("关闭无线", null);
        awaitSpoken("正在关闭无线");
        await(() -> !wifi.isWifiEnabled());
        // Android 35 has no ConnectivityManager.setMobileDataEnabled, which the app calls: only the
        // reply is heard.
        say("关闭移动网络", null);
        awaitSpoken("正在关闭移动网络");
        // Manual mode with level 100; after brightening the level must be above 165.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        say("屏幕变亮", null);
        awaitSpoken("正在提高亮度");
        assertTrue(Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0) > 165);
        say("打开飞行模式", null);
        awaitSpoken("正在开启飞行模式");
        assertEquals("1", Settings.Global.getString(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON));

        // The settings card reached from the history row switches airplane mode back to "0".
        historyRow(R.id.history_setting_layout).performClick();
        await(() -> current() instanceof TaskViewSystemSetting);
        ((View) current()).findViewById(R.id.taskview_settings_flymode).performClick();
        await(() -> "0".equals(Settings.Global.getString(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON)));
    }

    @Test
    public void brighteningKeepsTheBrightnessWhenItsLevelCantBeRead() throws Exception {
        // No brightness mode is set, so the level reads as 0 and no step applies.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
        say("屏幕变亮", null);
        awaitSpoken("正在提高亮度");
        assertEquals(100, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
    }

    @Test
    public void wifiIsNotSwitchedWhileTheHotspotIsOn() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts off, so a command that got through would leave it on.
        wifi.setWifiEnabled(false);
        // The platform reports a hotspot that is on as state 13.
        Class<?> service = Class.forName("android.net.wifi.IWifiManager");
        Object platform = ReflectionHelpers.getField(wifi, "mService");
        // The proxy answers only getWifiApEnabledState, with 13; any other call goes on to the
        // original service object.
        ReflectionHelpers.setField(wifi, "mService", Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getName().equals("getWifiApEnabledState") ? 13 : method.invoke(platform, args)));
        say("打开无线", null);
        await(() -> "热点已开启，无法设置无线状态".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wifi.isWifiEnabled());
    }

    /** The view with the id in the first row of the history list that has one. */
    private View historyRow(int id) {
        ListView list = (ListView) activity.findViewById(R.id.activity_history);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row each time, so no view is reused
            // between rows.
            View view = list.getAdapter().getView(i, null, list).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no history row with " + id);
    }

    @Test
    public void aScheduleGoesToTheCalendar() throws Exception {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        // 86400000 ms is 24 hours; the date is formatted in the default time zone.
        String tomorrow = day.format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        say("提醒我明天开会", "focus=schedule&status=success&date=" + tomorrow + "&time=09:00:00&content=开会");
        awaitSpoken("已添加日程：开会");
        JSONObject row = history("SUPPORT_CMD_NETWORK_SCHEDULE").get(0);
        assertEquals("开会", row.getString("Content"));
        try (Cursor event = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART}, "rowid=?", new String[] {row.getString("EventID")}, null)) {
            assertTrue(event.moveToFirst());
            assertEquals("开会", event.getString(0));
            assertEquals(row.getLong("CalendarTime"), event.getLong(1));
        }
    }

    @Test
    public void aCountdownStarts() throws Exception {
        // The pattern yields "date&time=HH:mm:ss", so one string fills both the date and time
        // fields of the reply.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd&'time='HH:mm:ss", java.util.Locale.CHINA);
        // 630000 ms is 10 minutes 30 seconds ahead, while the reply and OrgSeconds assert whole
        // ten minutes, 600 seconds.
        String inTenMinutes = format.format(new java.util.Date(System.currentTimeMillis() + 630000L));
        say("十分钟后提醒我", "focus=schedule&date=" + inTenMinutes);
        awaitSpoken("10分钟后提醒你");
        JSONObject row = history("SUPPORT_CMD_ALARM_CLOCK").get(0);
        assertEquals(600, row.getInt("OrgSeconds"));
        assertEquals(1, row.getInt("on"));
    }

    @Test
    public void aVoiceRecordStarts() {
        say("录音", null);
        awaitSpoken("开始录音");
        Intent record = nextActivity();
        assertEquals(QuickRecord.class.getName(), record.getComponent().getClassName());
        // The record screen is started with flag 1.
        assertEquals(1, record.getIntExtra("flag", 0));
    }

    @Test
    public void aQuickRecordGoesToAContactPickedByVoice() throws Exception {
        // Automatic title recognition is off, storage is given 100000 blocks with 50000 free, and
        // the SIM is ready before QuickRecord opens with flag 3.
        SettingsStore.putBoolean("note_speak_auto_recognise_to_title", false);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        QuickRecord record = Robolectric.buildActivity(QuickRecord.class, new Intent().putExtra("flag", 3)).setup().get();
        record.findViewById(R.id.bottomBar_leftBtn).performClick();
        // The contact's name is set before the friend-name button is pressed, so the pick by voice
        // hears it.
        hear("张三", null);
        record.findViewById(R.id.btn_friend_name).performClick();
        await(() -> text(record.getWindow().getDecorView(), R.id.btn_friend_name).contains("13800000001"));
        record.findViewById(R.id.saveNoteButton).performClick();
        await(() -> shadowOf(SmsManager.getDefault()).getLastSentMultimediaMessageParams() != null);
        assertEquals(3, history("SUPPORT_CMD_VOICE_RECORD").get(0).getInt("fromWhere")); // the history's card of a message
    }

    @Test
    public void aQuestionIsAnswered() throws Exception {
        // The reply carries both the question and its answer, and the answer is what gets spoken
        // and kept.
        say("给我讲个笑话吧", "focus=dialog&question=给我讲个笑话吧&answer=从前有座山");
        awaitSpoken("从前有座山");
        assertEquals("从前有座山", history("SUPPORT_CMD_CHAT").get(0).getString("answer"));
    }
}
