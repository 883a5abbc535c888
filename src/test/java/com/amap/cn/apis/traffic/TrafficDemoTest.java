package com.amap.cn.apis.traffic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrafficDemoTest {

    @Test
    public void trafficViewSwitchesOnAndOff() {
        TrafficDemo.trafficEnabled = false;
        try (ActivityController<TrafficDemo> controller = Robolectric.buildActivity(TrafficDemo.class).setup()) {
            TrafficDemo demo = controller.get();
            demo.findViewById(R.id.ib_traffic_query).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, 0, 0);
            assertTrue(TrafficDemo.trafficEnabled);
            assertFalse(dialog.isShowing());

            demo.findViewById(R.id.ib_traffic_query).performClick();
            assertTrue(dialog.isShowing());
            dialog.getListView().performItemClick(null, 0, 0);
            assertFalse(TrafficDemo.trafficEnabled);
        }
    }
}
