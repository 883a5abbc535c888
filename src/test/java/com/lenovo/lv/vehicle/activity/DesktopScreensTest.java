/*
 * Drives each desktop voice-task screen through Robolectric. Each test builds an activity from a
 * hand-made intent, clicks a button or list row, and then reads the next started intent, the
 * latest toast or the shadow SMS manager to see where control went. Settings are reset before
 * every test, so flags saved in one test do not reach the next. Many flows end by checking that
 * the screen is finishing, since each chooser or result screen hands off and closes.
 */
package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.util.NewSettings;
import com.lenovo.lv.util.SendSmsHelper;
import com.lenovo.lv.vehicle.ui.taskview.CmdManager;
import com.lenovo.lv.vehicle.ui.view.DesktopSoundButton;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DesktopScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newSettings() throws Exception {
        // This runs before every test, so the settings store is rebuilt against this test's
        // application and not an earlier one's.
        NewSettings.open();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Takes the oldest started intent not yet read, so a second call returns the following one, or
     * null when none is left.
     */
    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The name also serves as contact id, so contacts with different names get different ids.
     */
    private static PhoneCache contact(String name, String number) {
        PhoneCache contact = new PhoneCache();
        contact.contact_id = name;
        contact.fullname = name;
        contact.number = number;
        return contact;
    }

    @Test
    public void aFailedRecognitionOffersToSayItAgainInTheSameMode() {
        // result 1 marks a failed recognition and speech 2 selects the SMS mode. That is why the
        // retry must reach the desktop_sms action with the draft text carried over.
        Intent failed = new Intent(app, LVDesktopResultActivity.class).putExtra("result", 1).putExtra("speech", 2)
                .putExtra("SMS_CONTENT", "我到了");
        LVDesktopResultActivity result = Robolectric.buildActivity(LVDesktopResultActivity.class, failed).setup().get();
        assertEquals("无法识别", text(result, R.id.title_name));

        result.findViewById(R.id.action_button).performClick();

        Intent again = next(result);
        assertEquals(LVDesktopActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("android.intent.action.desktop_sms", again.getAction());
        assertEquals("我到了", again.getStringExtra("SMS_CONTENT"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aSavedNoteLeadsToTheNotes() {
        // result 2 marks a saved note, and the same action button then leads to the notes screen
        // instead of a retry.
        Intent saved = new Intent(app, LVDesktopResultActivity.class).putExtra("result", 2);
        LVDesktopResultActivity result = Robolectric.buildActivity(LVDesktopResultActivity.class, saved).setup().get();
        assertEquals("记事已保存", text(result, R.id.title_name));

        result.findViewById(R.id.action_button).performClick();

        assertEquals(NoteActivity.class.getName(), next(result).getComponent().getClassName());
    }

    @Test
    public void theSoundButtonShowsTheVolumeInAStyleGivenSecond() {
        // The style is switched twice after construction, Big and then Input. setVolume must then
        // find the Input layout's segment views.
        DesktopSoundButton button = new DesktopSoundButton(app, null);
        button.setStyle(DesktopSoundButton.EDesktopBtnStyle.Big);
        button.setStyle(DesktopSoundButton.EDesktopBtnStyle.Input);
        button.setVolume(160); // lights the first input segment
        assertNotNull(button.findViewById(R.id.input_voice1));
    }

    @Test
    public void theToastScreenShowsItsMessageAndClosesAfterTwoSeconds() {
        // showToast starts the screen through the application, so the intent is read from the
        // application's shadow and used to build the screen by hand.
        LVDesktopToastActivity.showToast(app, "无线网络已打开");
        Intent shown = shadowOf(app).getNextStartedActivity();
        LVDesktopToastActivity toast = Robolectric.buildActivity(LVDesktopToastActivity.class, shown).setup().get();

        View view = ShadowToast.getLatestToast().getView();
        assertEquals("无线网络已打开", ((TextView) view.findViewById(R.id.LVWidgetDesktopToastTextView)).getText().toString());
        // Advancing the main looper's clock by two seconds runs the delayed close. Without it the
        // screen would still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(toast.isFinishing());
    }

    @Test
    public void theToastScreenRefusesAnyOtherLaunch() {
        // Built from a default intent with no message, the screen shows the unsupported-operation
        // toast and closes at once.
        LVDesktopToastActivity toast = Robolectric.buildActivity(LVDesktopToastActivity.class).setup().get();

        assertEquals("不支持的操作", ShadowToast.getTextOfLatestToast());
        assertTrue(toast.isFinishing());
    }

    @Test
    public void theAppChooserLaunchesTheTappedApp() {
        ArrayList<AppCache> apps = new ArrayList<>();
        // Package names come from the list size. The second app is therefore com.example.1, with
        // com.example.1.Main as the activity the launch must target.
        for (String name : new String[] {"计算器", "日历"}) {
            AppCache app = new AppCache();
            app.Name = name;
            app.PackageName = "com.example." + apps.size();
            app.ActivityName = app.PackageName + ".Main";
            apps.add(app);
        }
        Intent choose = new Intent(app, LVDesktopAppActivity.class).putParcelableArrayListExtra("com.lenovo.lv.vehicle.activity.AppArrayList", apps);
        LVDesktopAppActivity chooser = Robolectric.buildActivity(LVDesktopAppActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.lv_local_cache_app_list);
        assertEquals(2, list.getAdapter().getCount());

        // Row 1 is inflated directly with no recycled view. The click goes to its name view, which
        // is what starts the app.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("日历", ((TextView) row.findViewById(R.id.app_menber)).getText().toString());
        row.findViewById(R.id.app_menber).performClick();

        assertEquals("com.example.1.Main", next(chooser).getComponent().getClassName());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void theAppChooserCanAskAgain() {
        // With no app list in the intent the chooser still opens, and reselect restarts the
        // desktop in app mode.
        LVDesktopAppActivity chooser = Robolectric.buildActivity(LVDesktopAppActivity.class, new Intent(app, LVDesktopAppActivity.class)).setup().get();

        chooser.findViewById(R.id.reselect_button).performClick();

        assertEquals("android.intent.action.desktop_app", next(chooser).getAction());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void theContactChooserWritesToTheTappedContact() {
        ArrayList<PhoneCache> contacts = new ArrayList<>();
        contacts.add(contact("张三", "13800000001"));
        contacts.add(contact("张珊", "13800000002"));
        // With TaskType 2 the relation list stays hidden, and a tap hands the contact and the
        // draft text to the SMS writer.
        Intent choose = new Intent(app, LVDesktopContactActivity.class).putExtra("com.lenovo.lv.vehicle.activity.TaskType", 2)
                .putParcelableArrayListExtra("com.lenovo.lv.vehicle.activity.ContactArrayList", contacts).putExtra("SMS_CONTENT", "我到了");
        LVDesktopContactActivity chooser = Robolectric.buildActivity(LVDesktopContactActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.contact_list);
        assertEquals(View.GONE, chooser.findViewById(R.id.relation_list).getVisibility());

        // Row 1 is the second contact. Only its number 13800000002 reaching the writer proves the
        // tapped row is used rather than the first.
        list.getAdapter().getView(1, null, list).performClick();

        Intent write = next(chooser);
        assertEquals(LVDesktopSendSmsActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("13800000002", ((PhoneCache) write.getParcelableExtra("PHONE_CACHE")).number);
        assertEquals("我到了", write.getStringExtra("SMS_CONTENT"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void theContactChooserCallsTheTappedContact() {
        ArrayList<PhoneCache> contacts = new ArrayList<>();
        contacts.add(contact("张三", "13800000001"));
        // With TaskType 1 a tap dials. The call intent is read from the application's shadow, not
        // the chooser's.
        Intent choose = new Intent(app, LVDesktopContactActivity.class).putExtra("com.lenovo.lv.vehicle.activity.TaskType", 1)
                .putParcelableArrayListExtra("com.lenovo.lv.vehicle.activity.ContactArrayList", contacts);
        LVDesktopContactActivity chooser = Robolectric.buildActivity(LVDesktopContactActivity.class, choose).setup().get();
        ListView list = chooser.findViewById(R.id.contact_list);

        list.getAdapter().getView(0, null, list).performClick();

        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
    }
    @Test
    public void theQaScreenSavesTheTypedWordsAsANote() throws Exception {
        // Starts the notes store anew, so loadTodos afterwards reflects this save.
        NoteDataAdapter notes = NoteDataAdapterTest.freshAdapter();
        LVQaActivity qa = Robolectric.buildActivity(LVQaActivity.class, new Intent("android.intent.action.desktop_search")).setup().get();
        ((EditText) qa.findViewById(R.id.LVQaSearchInput)).setText("明天开会");

        qa.findViewById(R.id.LVQaSaveButton).performClick();

        Intent saved = next(qa);
        assertEquals(LVDesktopResultActivity.class.getName(), saved.getComponent().getClassName());
        // The default of 1 is the failure value, so a missing extra fails the check instead of
        // passing it.
        assertEquals(2, saved.getIntExtra("result", 1));
        assertTrue(qa.isFinishing());
        // The sections are matched as text, so this only checks that the typed words appear
        // somewhere in them.
        assertTrue(notes.loadTodos().sections.toString().contains("明天开会"));
    }

    @Test
    public void theQaScreenSearchesTheWebForTheTypedWords() {
        LVQaActivity qa = Robolectric.buildActivity(LVQaActivity.class, new Intent("android.intent.action.desktop_search")).setup().get();
        ((EditText) qa.findViewById(R.id.LVQaSearchInput)).setText("天气");

        qa.findViewById(R.id.LVQaSearchButton).performClick();

        Intent search = next(qa);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // Only the end of the URL is compared, against a fixed percent-encoded suffix, so the host
        // and the query name stay unchecked.
        assertTrue(search.getDataString().endsWith("%CC%EC%C6%F8"));
        assertTrue(qa.isFinishing());
    }

    @Test
    public void theQaScreenAsksForWordsFirst() {
        LVQaActivity qa = Robolectric.buildActivity(LVQaActivity.class, new Intent("android.intent.action.desktop_search")).setup().get();

        // Saving with an empty input must show a toast and keep the screen open.
        qa.findViewById(R.id.LVQaSaveButton).performClick();

        assertEquals("请填写记事内容", ShadowToast.getTextOfLatestToast());
        assertFalse(qa.isFinishing());
    }

    @Test
    public void theSmsScreenSendsTheDraftToItsContact() {
        Intent write = new Intent(app, LVDesktopSendSmsActivity.class).putExtra("PHONE_CACHE", contact("张三", "13800000001"))
                .putExtra("SMS_CONTENT", "我到了");
        LVDesktopSendSmsActivity sms = Robolectric.buildActivity(LVDesktopSendSmsActivity.class, write).setup().get();
        assertEquals("张三", text(sms, R.id.contact_name));

        sms.findViewById(R.id.send_button).performClick();

        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13800000001", sent.getDestinationAddress());
        assertEquals("我到了", sent.getText());
        assertTrue(sms.isFinishing());
    }

    @Test
    public void theSmsScreenSendsNothingEmpty() {
        // Cleared first, so the null check below can only pass if this send was refused.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        // No SMS_CONTENT extra is given, so the draft starts empty.
        Intent write = new Intent(app, LVDesktopSendSmsActivity.class).putExtra("PHONE_CACHE", contact("张三", "13800000001"));
        LVDesktopSendSmsActivity sms = Robolectric.buildActivity(LVDesktopSendSmsActivity.class, write).setup().get();

        sms.findViewById(R.id.send_button).performClick();

        assertEquals("请输入短信内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void theSimChooserOpensOnAPhoneWithoutSimNames() {
        // SendSmsHelper is built directly with number, name and message extras. Here it still
        // opens and titles itself with the recipient's full name.
        Intent choose = new Intent(app, SendSmsHelper.class).putExtra("message", "我到了").putExtra("uuid", "sms-1")
                .putExtra("number", "13800000001").putExtra("fullname", "张三").putExtra("isSaveHistory", false);
        SendSmsHelper chooser = Robolectric.buildActivity(SendSmsHelper.class, choose).setup().get();

        assertEquals("发送给：张三", text(chooser, R.id.sending_number));
    }

    @Test
    public void theActionScreenCallsWhenItsCountdownEnds() {
        // KEY_TASK_TYPE 1 is a call. The screen shows the contact, waits, and then dials.
        Intent call = new Intent(app, LVDesktopActionActivity.class).putExtra("KEY_TASK_TYPE", 1).putExtra("PHONE_CACHE", contact("张三", "13800000001"));
        LVDesktopActionActivity action = Robolectric.buildActivity(LVDesktopActionActivity.class, call).setup().get();
        assertEquals("张三", text(action, R.id.lv_title));
        // Nothing may start before the countdown runs out.
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("tel:13800000001", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(action.isFinishing());
    }

    @Test
    public void tappingTheActionScreenShowsTheContactInstead() {
        Intent call = new Intent(app, LVDesktopActionActivity.class).putExtra("KEY_TASK_TYPE", 1).putExtra("PHONE_CACHE", contact("张三", "13800000001"));
        LVDesktopActionActivity action = Robolectric.buildActivity(LVDesktopActionActivity.class, call).setup().get();

        // A tap before the countdown ends swaps the call for the contact screen. After the same
        // two seconds, the contact screen is the only start and the application's shadow records
        // no call.
        action.findViewById(R.id.lv_id11_autorun).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(LVDesktopContactActivity.class.getName(), next(action).getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(action.isFinishing());
    }

    /** The desktop screen in the mode of the action, once its lexicons are built, handed a recognized command. */
    private static LVDesktopActivity command(String action, String cmd, JSONObject result) throws Exception {
        LVDesktopActivity desktop = Robolectric.buildActivity(LVDesktopActivity.class, new Intent(action)).setup().get();
        // Polls while the overlay is visible. Each pass advances the main looper 100 ms and sleeps
        // 10 ms of real time, so background work can post back. After 500 passes it goes on
        // regardless, and a null overlay skips the wait.
        for (int i = 0; i < 500 && desktop.overlayLayout != null && desktop.overlayLayout.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The command is built with a null second argument, and the recognized JSON is attached
        // afterwards with setJson before being handled on the test thread.
        CmdManager.CmdIntent intent = new CmdManager.CmdIntent(cmd, null);
        intent.setJson(result);
        desktop.handleCmdIntent(intent);
        return desktop;
    }

    @Test
    public void anUnmatchedCommandOpensTheResultScreenForItsMode() throws Exception {
        // lvtcontact holds a name that matches no contact, so the call command falls through to
        // the result screen.
        LVDesktopActivity desktop = command("android.intent.action.desktop_call", "SUPPORT_CMD_CALL",
                new JSONObject().put("lvtcontact", new JSONArray().put("没有这个人")));

        Intent result = next(desktop);
        assertEquals(LVDesktopResultActivity.class.getName(), result.getComponent().getClassName());
        // speech 1 ties the result to call mode, just as speech 2 tied it to SMS mode in the first
        // test.
        assertEquals(1, result.getIntExtra("speech", 0));
        assertTrue(desktop.isFinishing());
    }
}
