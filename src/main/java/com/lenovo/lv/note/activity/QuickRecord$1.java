/*
 * Main-thread handler that QuickRecord keeps as its handler field. Besides running tasks posted to
 * it, it turns message 1000, which carries a "max" int, into one of four volume drawables on the
 * owner's volume image.
 */
package com.lenovo.lv.note.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lenovo.lv.R;

class QuickRecord$1 extends Handler {
    final QuickRecord owner;

    QuickRecord$1(QuickRecord owner) {
        this.owner = owner;
    }

    // updates the volume image from the "max" amplitude value
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1000: {
                int voiceSize = message.getData().getInt("max");
                Log.i("FRESH_MAXAMPLITUDE", voiceSize + "");
                // The bands are half-open, so each value picks exactly one drawable: 4099 gives
                // level 1, 10000 falls in 4100–16400 and gives level 2, and 28700 or more gives
                // level 4.
                if (voiceSize < 4100) {
                    owner.volumeImage.setBackgroundResource(R.drawable.note_volume_1);
                } else if (voiceSize >= 4100 && voiceSize < 16400) {
                    owner.volumeImage.setBackgroundResource(R.drawable.note_volume_2);
                } else if (voiceSize >= 16400 && voiceSize < 28700) {
                    owner.volumeImage.setBackgroundResource(R.drawable.note_volume_3);
                } else if (voiceSize >= 28700) {
                    owner.volumeImage.setBackgroundResource(R.drawable.note_volume_4);
                }
                break;
            }
            default:
                break;
        }
    }
}
