package com.lenovo.lv.vehicle.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lenovo.lv.util.AppCacheUtils;
import com.lenovo.lv.vehicle.lexicon.LexcionManager;
import com.lenovo.lv.vehicle.lexicon.LexcionManager$ELexiconType;

/**
 * An installed, replaced or removed package rebuilds the app cache and hands the new app names to
 * the local lexicon, so the apps can be opened by voice.
 */
public class PackageChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String[] names = AppCacheUtils.refreshAppNames();
        if (names != null) {
            LexcionManager.tryAddWords(LexcionManager$ELexiconType.App, names);
        }
    }

}
