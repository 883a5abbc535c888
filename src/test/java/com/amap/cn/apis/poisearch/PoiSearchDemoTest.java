package com.amap.cn.apis.poisearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PoiSearchDemoTest {

    private static PoiSearchDemo search(String place) throws Exception {
        // The intent as TaskViewMap.searchPlace starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiSearchDemo.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, place);
        PoiSearchDemo demo = Robolectric.buildActivity(PoiSearchDemo.class, intent).setup().get();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null
                && ((TextView) demo.findViewById(R.id.tv_poisearch_query)).getText().toString().equals(place); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return demo;
    }

    @Test
    public void theSpokenPlaceIsSearchedAndThePlacePickedCentresTheMap() throws Exception {
        StubServer.start();
        PoiSearchDemo demo = search("天安门");
        AlertDialog found = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, found.getListView().getCount());
        shadowOf(found).clickOnItem(1);
        assertEquals("天安门广场  北京市东城区广场东侧路",
                ((TextView) demo.findViewById(R.id.tv_poisearch_query)).getText().toString());
        assertEquals("39.903182,116.397755 zoom 12", demo.mapView.getText().toString());
    }

    @Test
    public void aPlaceNotFoundIsSaid() throws Exception {
        StubServer.start();
        PoiSearchDemo demo = search("火星");
        assertEquals("没有找到火星", ((TextView) demo.findViewById(R.id.tv_poisearch_query)).getText().toString());
    }
}
