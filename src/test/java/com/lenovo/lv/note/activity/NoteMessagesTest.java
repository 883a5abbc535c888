/*
 * Robolectric tests open NoteActivity with flag 2 on its message list, which shows messages saved
 * through NoteEventDao. One test resends a failed message, first without a network and then with
 * one, and polls its mms_send_status in the database until it reads the expected value. The other
 * ticks a message in edit mode and checks the forwarded text.
 */
package com.lenovo.lv.note.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.lenovo.lv.SmsService;
import com.lenovo.lv.note.R;
import com.lenovo.lv.note.db.NoteDataAdapter;
import com.lenovo.lv.note.db.NoteDataAdapterTest;
import com.lenovo.lv.note.db.NoteDatabaseHelper;
import com.lenovo.lv.note.db.NoteEventDao;
import com.lenovo.lv.note.model.NoteEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NoteMessagesTest {

    /**
     * Reads mms_send_status of the first message in the first section of loadMessageEvents(0);
     * each test saves one message, so that is the one just saved.
     */
    private static Object status(NoteDataAdapter adapter) {
        return ((Map) ((List) adapter.loadMessageEvents(0).sections.get(0)).get(0)).get("mms_send_status");
    }

    /**
     * Polls up to 100 times, 50 ms apart, about 5 s, idling the main looper each time, then
     * asserts, so a status that never arrives fails here.
     */
    private static void awaitStatus(NoteDataAdapter adapter, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !expected.equals(status(adapter)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, status(adapter));
    }

    @Test
    public void failedMessageIsSentAgainAsMms() throws Exception {
        NoteDataAdapter adapter = NoteDataAdapterTest.freshAdapter();
        NoteScreens.prepare();
        Context app = RuntimeEnvironment.getApplication();
        // The SIM is ready for both resends, so only the network changes between them.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        NoteEntity message = new NoteEntity();
        message.tel = "13800138000";
        message.name = "王小明";
        message.title = "晚上七点见";
        // The row shows status 2 as 发送失败; the successful resend below sets it to 1.
        message.mmsSendStatus = 2;
        new NoteEventDao(NoteDatabaseHelper.getInstance(app)).saveEvent(message);

        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class, new Intent().putExtra("flag", 2)).setup().get();
        View row = activity.messageList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.messageList);
        assertEquals("王小明", ((TextView) row.findViewById(R.id.note_message_name)).getText().toString());
        assertEquals("发送失败", ((TextView) row.findViewById(R.id.note_message_status)).getText().toString());

        // Without mobile data the phone reports the message unsent, and it stays failed.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be put back for the second resend.
        NetworkInfo data = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row.findViewById(R.id.note_message_resend).performClick();
        awaitStatus(adapter, "2");
        shadowOf(connectivity).setActiveNetworkInfo(data);
        row.findViewById(R.id.note_message_resend).performClick();
        awaitStatus(adapter, "1");
        // The MMS service read the message through the app's provider: a PDU of type m-send-req.
        byte[] pdu = ((SmsService) shadowOf(SmsManager.getDefault())).lastMultimediaPdu;
        assertEquals(0x8c, pdu[0] & 0xff);
        assertEquals(0x80, pdu[1] & 0xff);
        // Resending leaves the stored title as it was.
        assertEquals("晚上七点见", adapter.findEvent(message.sid).get("title"));
    }

    @Test
    public void tickedMessagesAreForwarded() throws Exception {
        NoteDataAdapterTest.freshAdapter();
        NoteScreens.prepare();
        NoteEntity message = new NoteEntity();
        message.tel = "13800138000";
        message.title = "晚上七点见";
        // A sent message (status 1) is ticked in edit mode; the second bar button forwards it with
        // the title in the text extra.
        message.mmsSendStatus = 1;
        new NoteEventDao(NoteDatabaseHelper.getInstance(RuntimeEnvironment.getApplication())).saveEvent(message);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class, new Intent().putExtra("flag", 2)).setup().get();
        activity.messagesEditButton.performClick();
        View row = activity.messageList.getExpandableListAdapter().getChildView(0, 0, false, null, activity.messageList);
        row.findViewById(R.id.note_message_check).performClick();
        activity.messageButtonSecond.performClick();
        assertEquals("晚上七点见", shadowOf(activity).getNextStartedActivity().getStringExtra("text"));
    }
}
