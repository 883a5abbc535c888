package com.lenovo.lv.util;

import java.lang.reflect.Field;

/** Test helper: the store is one per process, so each test points it at its own application's file. */
public final class NewSettings {

    private NewSettings() {
    }

    public static void open() throws Exception {
        Field prefs = SettingsStore.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        SettingsStore.init();
    }
}
