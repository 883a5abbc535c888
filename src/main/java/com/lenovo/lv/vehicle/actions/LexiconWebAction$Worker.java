/*
 * Holds the settings key and cipher key that the worker handler reads, and creates one handler per
 * instance on the looper LooperUtil returns for a fixed name.
 */
package com.lenovo.lv.vehicle.actions;

import android.os.Handler;

import com.lenovo.lv.util.LooperUtil;

public class LexiconWebAction$Worker
{
    static String prefKey = "LexiconWebAction";
    static String cipherKey = "CIPHER_KEY_PLACEHOLDER";
    
    public Handler handler = new LexiconWebAction$Worker$1(this, LooperUtil.getLooper("LexiconWebAction_fdsafkiouw"));
}
