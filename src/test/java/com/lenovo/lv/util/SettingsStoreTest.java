package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void settingsAreKeptWhereTheSettingsScreenKeepsThem() throws Exception {
        NewSettings.open();

        assertEquals("北京市", SettingsStore.getString("cityName", "北京市"));
        SettingsStore.putString("cityName", "上海市");
        SettingsStore.putBoolean("lv_pref_reg_localfirst", true);
        SettingsStore.putInt("count", 3);

        assertEquals("上海市", SettingsStore.getString("cityName", "北京市"));
        assertTrue(SettingsStore.getBoolean("lv_pref_reg_localfirst", false));
        assertEquals(3, SettingsStore.getInt("count"));
        assertEquals(0, SettingsStore.getInt("missing"));
        assertEquals("上海市", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("cityName", null));
    }
}
