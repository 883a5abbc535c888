/*
 * A Robolectric test that feeds HistoryCursorAdapter a MatrixCursor of history rows and checks the
 * view each row gets. The renderer for a row is chosen from its type column, and the content
 * column's JSON fills that renderer. The rows cover a loaded weather report, a failed one, an
 * unread-SMS count of zero, a type with no renderer and a call row whose content is not JSON. text
 * reads the string of a TextView inside a row, found by id.
 */
package com.lenovo.lv.vehicle.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryCursorAdapterTest {

    @Test
    public void eachRowIsDrawnByTheRendererOfItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The _id column is required by CursorAdapter; type and content are what the adapter reads
        // per row.
        MatrixCursor rows = new MatrixCursor(new String[] {"_id", "type", "content"});
        rows.addRow(new Object[] {1, "SUPPORT_CMD_WEATHER", "{\"cityName\":\"北京市\",\"loadingStatus\":2,"
                + "\"dayCondition\":\"晴\",\"nightTemperature\":\"14\",\"dayTemperature\":\"26\",\"dayIcon\":\"d0.png\"}"});
        rows.addRow(new Object[] {2, "SUPPORT_CMD_WEATHER", "{\"cityName\":\"某市\",\"loadingStatus\":3}"});
        rows.addRow(new Object[] {3, "SUPPORT_CMD_UNREAD_SMS", "{\"count\":0}"});
        rows.addRow(new Object[] {4, "SUPPORT_CMD_SOMETHING_NEW", "{\"a\":1}"});
        rows.addRow(new Object[] {5, "SUPPORT_CMD_CALL", "not json"});
        HistoryCursorAdapter adapter = new HistoryCursorAdapter(activity, rows);
        ListView list = new ListView(activity);

        // The weather line joins dayCondition, nightTemperature and dayTemperature: 晴, 14 and 26
        // give 晴，14到26度.
        assertEquals("晴，14到26度", text(adapter.getView(0, null, list), R.id.history_weather_text));
        // loadingStatus 3 gives the failure text without any of the other weather fields.
        assertEquals("天气获取失败", text(adapter.getView(1, null, list), R.id.history_weather_text));
        assertEquals("您没有未读短信", text(adapter.getView(2, null, list), 2131493005));
        // A type with no renderer gets a plain TextView showing the raw content.
        assertEquals("{\"a\":1}", ((TextView) adapter.getView(3, null, list)).getText().toString());
        // Content that is not JSON still draws a call row, showing a default name.
        assertEquals("联系人", text(adapter.getView(4, null, list), R.id.history_call_name));
        // Both weather rows share one view type, so their views can be recycled for each other;
        // the unknown type's view type differs.
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(3));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
