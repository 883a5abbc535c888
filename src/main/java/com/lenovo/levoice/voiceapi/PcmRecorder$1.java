/*
 * Listener that, on each periodic notification from the AudioRecord, reads pending data through
 * its PcmRecorder. The read runs under the recorder's readLock, so it never runs alongside other
 * code holding that lock. The read is skipped once audioRecord is null, and marker events are
 * ignored.
 */
package com.lenovo.levoice.voiceapi;

import android.media.AudioRecord;

class PcmRecorder$1 implements AudioRecord.OnRecordPositionUpdateListener {
    final PcmRecorder recorder;

    PcmRecorder$1(PcmRecorder recorder) {
        this.recorder = recorder;
    }

    @Override // android.media.AudioRecord.OnRecordPositionUpdateListener
    public void onMarkerReached(AudioRecord audioRecord) {
    }

    @Override // android.media.AudioRecord.OnRecordPositionUpdateListener
    public void onPeriodicNotification(AudioRecord record) {
        if (this.recorder.audioRecord != null) {
            synchronized (this.recorder.readLock) {
                this.recorder.readRecordData();
            }
        }
    }
}
