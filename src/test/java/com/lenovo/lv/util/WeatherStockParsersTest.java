/*
 * Tests the two XML-backed lookups without any network. The city list, loaded from the
 * application's resources, maps city names to weather codes and maps codes back to provinces. The
 * stock parser turns XML text into VehicleInfo records whose car-style fields carry stock data.
 */
package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        // The city list must be loaded before any lookup. After that, an unknown name gives null
        // rather than a code.
        CityXmlParser.loadCities(RuntimeEnvironment.getApplication());
        assertEquals("101010100", CityXmlParser.findCityCode("北京市"));
        assertEquals("广东", CityXmlParser.getProvinceByCode("101280601"));
        assertNull(CityXmlParser.findCityCode("不存在市"));
    }

    @Test
    public void stockSearchKeepsMainlandAndHongKongSharesAndDetailsFallBackToTheirType() throws Exception {
        List stocks = StockXmlParser.parseStockList("<stocks>"
                + "<stock><code>sh600000</code><name>浦发银行</name><stype>gn</stype><type>sh</type></stock>"
                + "<stock><code>usAAPL</code><name>苹果</name><stype>us</stype><type>us</type></stock>"
                + "<stock><code>hk00700</code><name>腾讯控股</name><stype>hk</stype><type>hk</type></stock></stocks>");
        // Three stocks go in but only two come out, because the one with stype us is dropped while
        // the gn and hk ones stay.
        assertEquals(2, stocks.size());
        VehicleInfo first = (VehicleInfo) stocks.get(0);
        // The brand holds the code without its market prefix, so sh600000 becomes 600000, and the
        // note holds the type element, sh.
        assertEquals("600000", first.getBrand());
        assertEquals("浦发银行", first.getModel());
        assertEquals("sh", first.getNote());

        VehicleInfo detail = StockXmlParser.parseStockDetail("<stock><code>sh600000</code><stype>gn</stype>"
                + "<zuixin>7.12</zuixin><zhangdiefu>0.99%</zhangdiefu></stock>");
        // In a detail record, fuel holds the latest price and region holds the change. With no
        // type element present, color carries the stype value gn.
        assertEquals("7.12", detail.getFuel());
        assertEquals("0.99%", detail.getRegion());
        assertEquals("gn", detail.getColor());
    }
}
