package com.lenovo.lv.vehicle.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lenovo.lv.db.IFlyResultsLog;
import com.lenovo.lv.http.ServerAddress;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000002");
    }

    @Test
    public void statisticsAreUploadedThenDropped() {
        ActionLogUploader.writeActionLog(40005);
        ActionLogUploader.writeActionLog(40006);
        ActionLogUploader.uploadActions();
        assertEquals(0, IFlyResultsLog.getCount());
    }

    @Test
    public void statisticsStayWhileTheServerCannotBeReached() {
        ActionLogUploader.writeActionLog(40007);
        String server = System.getProperty(ServerAddress.PROPERTY);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:1");
        try {
            ActionLogUploader.uploadActions();
        } finally {
            System.setProperty(ServerAddress.PROPERTY, server);
        }
        assertEquals(1, IFlyResultsLog.getCount());
    }

    @Test
    public void feedbackIsSentOnlyWithItsRecording() throws Exception {
        assertEquals("无法找到语音反馈", FeedbackUploader.uploadFeedback("13800000000", 3000));
        // The recording is where QuickRecord puts it, a fixed path.
        File sdcard = new File("/sdcard");
        boolean made = !sdcard.exists();
        File recording = new File("/sdcard/.lv/audio/userfeedback.amr");
        recording.getParentFile().mkdirs();
        try {
            Files.write(recording.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
            assertNull(FeedbackUploader.uploadFeedback("13800000000", 3000));
        } finally {
            recording.delete();
            if (made) {
                recording.getParentFile().delete();
                recording.getParentFile().getParentFile().delete();
                sdcard.delete();
            }
        }
    }

    @Test
    public void upgradeCheckTellsWhetherANewerVersionIsOut() {
        TerminalUpgrader.upgradeTerminal();
        assertTrue(lastResult().contains("\"errorCode\":\"200\""));

        SystemServiceStandIn.release(3, 1, 0);
        TerminalUpgrader.upgradeTerminal();
        assertTrue(lastResult().contains("\"errorCode\":\"500\""));
    }

    private static String lastResult() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TerminalUpgrader");
        return logs.get(logs.size() - 1).msg;
    }
}
