/*
 * Opens the route screen with start and end place extras and checks how its two labels read. This
 * includes the text shown in place of an empty start.
 */
package com.lenovo.lv.vehicle.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LVRouteActivityTest {

    // The intent as TaskViewRoute and HistoryOwnerRoute$1 start it.
    private static LVRouteActivity open(String startPos, String endPos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LVRouteActivity.class);
        intent.putExtra("startPos", startPos);
        intent.putExtra("endPos", endPos);
        return Robolectric.buildActivity(LVRouteActivity.class, intent).setup().get();
    }

    private static String text(LVRouteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithBothEnds() {
        LVRouteActivity route = open("西单", "天安门");
        // Each label puts a fixed caption before its place, 起点： for the start and 终点： for the end.
        assertEquals("起点：西单", text(route, R.id.tv_route_start));
        assertEquals("终点：天安门", text(route, R.id.tv_route_end));
    }

    @Test
    public void emptyStartIsMyLocation() {
        // An empty start string, not a missing extra, yields 我的位置 in the start label, and the end
        // label is unaffected.
        LVRouteActivity route = open("", "天安门");
        assertEquals("起点：我的位置", text(route, R.id.tv_route_start));
        assertEquals("终点：天安门", text(route, R.id.tv_route_end));
    }
}
