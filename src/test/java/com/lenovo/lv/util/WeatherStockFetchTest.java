package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;

import com.lenovo.lv.db.NewDatabase;
import com.lenovo.lv.db.TaskHistory;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Weather and stock that the stand-in server doesn't know end as history rows that say so. */
@RunWith(RobolectricTestRunner.class)
public class WeatherStockFetchTest {

    @Before
    public void start() throws Exception {
        NewDatabase.open();
        StubServer.start();
    }

    /** The row with this tag once its loading has ended, waiting for the background fetch. */
    private static JSONObject loaded(String tag) throws Exception {
        for (int i = 0; i < 200; i++) {
            TaskHistory row = TaskHistory.queryByTag2(tag);
            if (row != null && new JSONObject(row.content).optInt("loadingStatus") > 1) {
                return new JSONObject(row.content);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no result for " + tag);
    }

    @Test
    public void aCityOrStockThatIsNotFoundIsStoredAsNotFound() throws Exception {
        // A city the list doesn't know is stored at once as not found.
        WeatherManager.fetchWeather(RuntimeEnvironment.getApplication(), "不存在市", true);
        assertEquals(3, new JSONObject(TaskHistory.queryByTag2("不存在市").content).getInt("loadingStatus"));

        StockLoader.refreshStock(RuntimeEnvironment.getApplication(), "无此股票", "", true, false, "");
        assertEquals(3, loaded("无此股票").getInt("loadingStatus"));
    }
}
