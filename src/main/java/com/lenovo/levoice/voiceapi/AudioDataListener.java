/*
 * Callback interface receiving a byte array, an int and a long.
 */
package com.lenovo.levoice.voiceapi;

public interface AudioDataListener {
    void onAudioData(byte[] data, int i, long currentTimeMillis);
}
