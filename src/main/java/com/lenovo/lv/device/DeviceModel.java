package com.lenovo.lv.device;

import android.os.Build;

/**
 * Device checks for the one phone model whose audio and prompts need special timing.
 */
public class DeviceModel {

    public static boolean isLenovoA789() {
        return "Lenovo A789".equalsIgnoreCase(Build.MODEL);
    }

    /** The listening prompt shows 500 ms late on this model. */
    public static boolean needsDelayedPrompt() {
        return isLenovoA789();
    }

    /** The recorder's first 600 ms carry the start beep on this model. */
    public static boolean shouldSkipEarlyAudio() {
        return isLenovoA789();
    }
}
