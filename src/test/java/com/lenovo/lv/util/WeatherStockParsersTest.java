package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lenovo.lv.vehicle.command.ConfigInfo;
import com.lenovo.lv.vehicle.command.VehicleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeatherStockParsersTest {

    @Test
    public void cityNamesGiveTheirWeatherCodes() throws Exception {
        CityXmlParser.loadCities(RuntimeEnvironment.getApplication());
        assertEquals("101010100", CityXmlParser.findCityCode("北京市"));
        assertEquals("广东", CityXmlParser.getProvinceByCode("101280601"));
        assertNull(CityXmlParser.findCityCode("不存在市"));
    }

    @Test
    public void aForecastKeepsDayAndNightApart() throws Exception {
        ConfigInfo info = WeatherManager.parseWeatherXml("<weather><city id=\"101010100\"/>"
                + "<forecast_date data=\"2024-05-01\"/>"
                + "<forecast x=\"1\"><temp c=\"26\"/><condition data=\"晴\" id=\"0\"/>"
                + "<wind direction=\"北风\" force=\"3-4级\"/><icon data=\"d0.png\"/></forecast>"
                + "<forecast x=\"2\"><temp c=\"14\"/><condition data=\"多云\" id=\"1\"/>"
                + "<wind direction=\"南风\" force=\"微风\"/><icon data=\"n1.png\"/></forecast></weather>");
        assertEquals("101010100", info.getTitle());
        assertEquals("2024-05-01", info.getArtist());
        assertEquals("26", info.getYear());
        assertEquals("晴", info.getPath());
        assertEquals(0, info.getHeight());
        assertEquals("北风", info.getSize());
        assertEquals("d0.png", info.getCover());
        assertEquals("14", info.getGenre());
        assertEquals("多云", info.getTrack());
        assertEquals(1, info.getWidth());
        assertEquals("微风", info.getFormat());
        assertEquals("n1.png", info.getSource());
        assertNull(WeatherManager.parseWeatherXml("<error/>"));
    }

    @Test
    public void stockSearchKeepsMainlandAndHongKongSharesAndDetailsFallBackToTheirType() throws Exception {
        List stocks = StockXmlParser.parseStockList("<stocks>"
                + "<stock><code>sh600000</code><name>浦发银行</name><stype>gn</stype><type>sh</type></stock>"
                + "<stock><code>usAAPL</code><name>苹果</name><stype>us</stype><type>us</type></stock>"
                + "<stock><code>hk00700</code><name>腾讯控股</name><stype>hk</stype><type>hk</type></stock></stocks>");
        assertEquals(2, stocks.size());
        VehicleInfo first = (VehicleInfo) stocks.get(0);
        assertEquals("600000", first.getBrand());
        assertEquals("浦发银行", first.getModel());
        assertEquals("sh", first.getNote());

        VehicleInfo detail = StockXmlParser.parseStockDetail("<stock><code>sh600000</code><stype>gn</stype>"
                + "<zuixin>7.12</zuixin><zhangdiefu>0.99%</zhangdiefu></stock>");
        assertEquals("7.12", detail.getFuel());
        assertEquals("0.99%", detail.getRegion());
        assertEquals("gn", detail.getColor());
    }
}
