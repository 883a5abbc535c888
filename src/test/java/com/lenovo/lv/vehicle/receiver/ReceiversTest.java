/*
 * Robolectric tests that send the broadcasts the app's receivers handle and check what they leave
 * behind: task history rows, inserts into the SMS provider, toasts, observer notifications and app
 * cache entries. Settings and database are opened before each test. historyRow reads one history
 * row back and parses its content column as JSON. smsResult plays the system's report on a sent
 * message. Observers are added just before a broadcast and removed right after the looper idles,
 * so their counts cover that one broadcast.
 */
package com.lenovo.lv.vehicle.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.SmsManager;

import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.EADBHelper;
import com.lenovo.lv.db.NewDatabase;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.util.NewSettings;
import com.lenovo.lv.util.SystemSettingController;
import com.lenovo.lv.vehicle.command.SettingType;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewJobsTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Observer;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcessState() throws Exception {
        NewSettings.open();
        NewDatabase.open();
    }

    /** The system's report on a message that SendSmsHelper handed to the radio. */
    private void smsResult(int resultCode) {
        // setPackage limits delivery to this app's receivers. The extras describe the message, and
        // its UUID, sms-1, is what historyRow later finds as tag1.
        Intent result = new Intent("com.lenovo.lv.vehicle.SENT_SMS_ACTION_RESULT").setPackage(app.getPackageName())
                .putExtra("contactName", "张三").putExtra("phoneNumber", "13800000001").putExtra("subId", -1)
                .putExtra("message", "我到了").putExtra("UUID", "sms-1").putExtra("isSaveHistory", true);
        // Sent ordered with an initial result code, which the receiver reads as the outcome:
        // RESULT_OK or an SmsManager error.
        app.sendOrderedBroadcast(result, null, null, null, resultCode, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject historyRow(String type, String tag1) throws Exception {
        // Selects by type and tag1; the test requires at least one match and reads only the first.
        Cursor cursor = EADBHelper.getInstance().query(TaskHistory.TB_NAME, null, "type=? AND tag1=?",
                new String[] {type, tag1}, null, null, null);
        try {
            assertTrue(cursor.moveToFirst());
            return new JSONObject(TaskHistory.parseCursor(cursor).content);
        } finally {
            // Closed in finally, so a failed assertion does not leave the cursor open.
            cursor.close();
        }
    }

    @Test
    public void aSentSmsGoesIntoTheHistoryAndTheSentBox() throws Exception {
        smsResult(Activity.RESULT_OK);

        assertEquals("ACTION_TASK_RESULT_OK", historyRow("SUPPORT_CMD_SMS", "sms-1").getString("sendSmsStatus"));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        assertEquals(Uri.parse("content://sms"), inserts.get(0).getUri());
        assertEquals("我到了", inserts.get(0).getContentValues().getAsString("body"));
        assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedSmsIsRecordedAsAnErrorAndNotFiled() throws Exception {
        smsResult(SmsManager.RESULT_ERROR_GENERIC_FAILURE);

        assertEquals("ACTION_TASK_RESULT_ERROR", historyRow("SUPPORT_CMD_SMS", "sms-1").getString("sendSmsStatus"));
        // A failed message records an error status and makes no insert at all.
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        assertEquals("短信发送失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWifiChangeRefreshesTheWifiCommandsRow() throws Exception {
        // Creates the wifi row the receiver will refresh; after the broadcast its refresh_result
        // must read 2.
        SystemSettingController.updateDbInfo(SettingType.SETTING_TYPE_WIFI_OPEN, 1, false, false);
        final int[] refreshed = {0};
        // The array cell lets the lambda count calls; the observer must fire exactly once for one
        // broadcast.
        Observer observer = (observable, data) -> refreshed[0]++;
        SystemSettingsReceiver.settingsObservable.addObserver(observer);

        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        SystemSettingsReceiver.settingsObservable.deleteObserver(observer);

        assertEquals(2, historyRow("SUPPORT_CMD_SYSTEM_SETTINGS", "wifi").getInt("refresh_result"));
        assertEquals(1, refreshed[0]);
    }

    @Test
    public void otherSettingChangesRedrawTheHistory() {
        final int[] redrawn = {0};
        Observer observer = (observable, data) -> redrawn[0]++;
        TaskHistory.onChanged.addObserver(observer);

        // A brightness change, unlike the wifi case, must still notify TaskHistory.onChanged once.
        app.sendBroadcast(new Intent("android.intent.action.LV_BRIGHTNESS").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        TaskHistory.onChanged.deleteObserver(observer);

        assertEquals(1, redrawn[0]);
    }

    @Test
    public void anInstalledAppIsAddedToTheAppCache() {
        // The package must exist before the broadcast names it; the cache lookup by the label 计算器
        // must then return it.
        TaskViewJobsTest.installCalculator(app);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.calculator")).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        List<AppCache> found = AppCacheUtils.findAppsByName("计算器");
        assertEquals("com.example.calculator", found.get(0).PackageName);
    }
}
