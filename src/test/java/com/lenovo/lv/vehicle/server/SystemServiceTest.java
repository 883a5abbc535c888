/*
 * Robolectric tests that run the statistics upload, the voice feedback upload and the upgrade
 * check against StubServer, which is started once for the class. Each test gets a fixed device id
 * through the telephony shadow. Statistics are checked by the IFlyResultsLog row count. Feedback
 * is checked by a toast and a finishing screen, or by the uploader's returned message. The upgrade
 * check is read from the last log line tagged TerminalUpgrader, and folderMadeFor and remove
 * create and later delete only the folders the recording needed.
 */
package com.lenovo.lv.vehicle.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.lenovo.lv.R;

import com.lenovo.lv.db.IFlyResultsLog;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.note.activity.QuickRecord;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.SystemServiceStandIn;

/** Statistics, feedback and the upgrade check, against the system service stand-in (the check code: SettingsScreensTest). */
@RunWith(RobolectricTestRunner.class)
public class SystemServiceTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void device() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before every test, so each request carries the same known device id.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000002");
    }

    @Test
    public void statisticsAreUploadedThenDropped() {
        ActionLogUploader.writeActionLog(40005);
        ActionLogUploader.writeActionLog(40006);
        ActionLogUploader.uploadActions();
        // A successful upload deletes the logged rows, leaving none.
        assertEquals(0, IFlyResultsLog.getCount());
    }

    @Test
    public void statisticsStayWhileTheServerCannotBeReached() {
        ActionLogUploader.writeActionLog(40007);
        String server = System.getProperty(ServerAddress.PROPERTY);
        // Nothing listens on port 1 of the loopback address, so the upload fails and the row must
        // stay. The address is restored in finally so later tests reach the server again.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1");
        try {
            ActionLogUploader.uploadActions();
        } finally {
            System.setProperty(ServerAddress.PROPERTY, server);
        }
        assertEquals(1, IFlyResultsLog.getCount());
    }

    @Test
    public void feedbackRecordedOnItsScreenIsSent() throws Exception {
        // The screen as the main screen's 提交语音意见 opens it; it records to a fixed path.
        File made = folderMadeFor(RECORDING);
        try {
            // Gives external storage 50000 free blocks out of 100000 before the screen is built,
            // so space read through StatFs is not zero.
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
            QuickRecord record = Robolectric.buildActivity(QuickRecord.class,
                    new Intent().putExtra("flag", 4).putExtra("from_where", 2)).setup().get();
            record.findViewById(R.id.bottomBar_leftBtn).performClick();
            ((EditText) record.findViewById(R.id.feedbackEditText)).setText("13800000000");
            // Saving sends the recording with the typed number. The answer comes asynchronously,
            // so the loop idles the looper in 50 ms steps, up to 200 rounds, until the thanks
            // toast is seen.
            record.findViewById(R.id.saveNoteButton).performClick();
            for (int i = 0; i < 200 && !ShadowToast.showedToast("感谢您的反馈"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            assertTrue(ShadowToast.showedToast("感谢您的反馈"));
            assertTrue(record.isFinishing());
        } finally {
            // Runs even when an assertion fails, deleting the recording and only the folders
            // folderMadeFor created.
            remove(RECORDING, made);
        }
    }

    @Test
    public void feedbackWithoutItsRecordingIsNotSent() {
        // With made null, remove deletes the file only, so the uploader finds no recording and
        // returns its message instead of sending.
        remove(RECORDING, null);
        assertEquals("无法找到语音反馈", FeedbackUploader.uploadFeedback("13800000000", 3000));
    }

    /**
     * Fixed path the feedback screen records to and FeedbackUploader reads from.
     */
    private static final File RECORDING = new File("/sdcard/.lv/audio/userfeedback.amr");

    /** Makes the file's folders, as a phone has them; returns the outermost one made, or null. */
    private static File folderMadeFor(File file) {
        File made = null;
        // Walks up while folders are missing, so made ends at the outermost missing one; for
        // example, if only /sdcard exists, made is /sdcard/.lv. If the parent already exists, the
        // loop never runs and null is returned.
        for (File folder = file.getParentFile(); !folder.exists(); folder = folder.getParentFile()) {
            made = folder;
        }
        file.getParentFile().mkdirs();
        return made;
    }

    /** Deletes the file, and its folders up to the one made for it. */
    private static void remove(File file, File made) {
        file.delete();
        // With made null nothing above the file is touched; otherwise folders are deleted from the
        // innermost outward, for example audio then .lv, stopping after made.
        for (File folder = file.getParentFile(); made != null; folder = folder.getParentFile()) {
            folder.delete();
            if (folder.equals(made)) {
                break;
            }
        }
    }

    @Test
    public void upgradeCheckTellsWhetherANewerVersionIsOut() {
        // Before any release, the check logs errorCode 200; after release(3, 1, 0), the same call
        // logs 500.
        TerminalUpgrader.upgradeTerminal();
        assertTrue(lastResult().contains("\"errorCode\":\"200\""));

        SystemServiceStandIn.release(3, 1, 0);
        TerminalUpgrader.upgradeTerminal();
        assertTrue(lastResult().contains("\"errorCode\":\"500\""));
    }

    private static String lastResult() {
        // Needs at least one item under the tag; ShadowLog keeps items in order, so the last is
        // the latest check's result.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TerminalUpgrader");
        return logs.get(logs.size() - 1).msg;
    }
}
