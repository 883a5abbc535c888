package com.amap.cn.apis.poisearch;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.content.Intent;
import android.widget.TextView;

import com.lenovo.lv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiSearchDemoTest {

    @Test
    public void opensWithTheSpokenPlace() {
        // The intent as TaskViewMap.searchPlace starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiSearchDemo.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, "天安门");
        PoiSearchDemo demo = Robolectric.buildActivity(PoiSearchDemo.class, intent).setup().get();
        assertEquals("天安门", ((TextView) demo.findViewById(R.id.tv_poisearch_query)).getText().toString());
    }
}
