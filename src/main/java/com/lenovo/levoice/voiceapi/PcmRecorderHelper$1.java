/*
 * Background thread that turns PCM gathered by its PcmRecorderHelper into an AMR file. It opens
 * the helper's label path and writes the AMR header, then polls every millisecond while recording
 * is set. Whenever ended is raised, it encodes the frameCount bytes held in chunkBuffer and
 * appends the result to recordBuffer at position. After recording clears, it flushes the last
 * pending bytes, writes recordBuffer in a single write, closes the file and notifies observers. An
 * open or header failure skips all of this and only logs the status code.
 */
package com.lenovo.levoice.voiceapi;

import android.util.Log;

import com.bambuser.broadcaster.AmrEncoder;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PcmRecorderHelper$1 extends Thread {
    final PcmRecorderHelper helper;

    PcmRecorderHelper$1(PcmRecorderHelper pcmRecorderHelper) {
        super();
        this.helper = pcmRecorderHelper;
    }

    private void encodePendingFrames() {
        // Encodes nothing when no bytes are pending, which is why the final flush after recording
        // is harmless; ended is cleared either way.
        if (this.helper.frameCount > 0) {
            AmrEncoder encoder = new AmrEncoder();
            // Holds one fifth of the PCM size, for example 64 bytes for each 320-byte chunk.
            byte[] encoded = new byte[this.helper.frameCount / 5];
            int j = 0;
            int k = 0;
            byte[] encodedChunk;
            int i;
            while (j < this.helper.frameCount) {
                encodedChunk = new byte[320];
                // Full 320-byte chunks are encoded while they last, and the remainder is passed
                // with its true length; for example, 800 pending bytes encode as 320, 320 and 160.
                if (this.helper.frameCount - j >= 320) {
                    i = encoder.encode(PcmRecorderHelper.chunkBuffer, j, 320, encodedChunk, 7);
                } else {
                    i = encoder.encode(PcmRecorderHelper.chunkBuffer, j, this.helper.frameCount - j, encodedChunk, 7);
                }
                j += 320;
                // i is the encoder's output length, so the encoded chunks are packed back to back
                // and k holds their total.
                System.arraycopy(encodedChunk, 0, encoded, k, i);
                k += i;
            }
            // Appends only if the batch stays under 512000 bytes; a batch that would cross the
            // limit is dropped whole, but its frames are still marked as consumed below.
            if (this.helper.position + k < 512000) {
                System.arraycopy(encoded, 0, PcmRecorderHelper.recordBuffer, this.helper.position, k);
                this.helper.position += k;
            }
            // Resetting ended hands chunkBuffer back and lets the caller's inner loop exit.
            this.helper.frameCount = 0;
            this.helper.ended = false;
        } else {
            this.helper.ended = false;
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        int j = 0;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(this.helper.label);
            out.write(AmrFile.AMR_HEADER);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // j is the status: 3 means the file could not be opened and 4 means the header write
            // failed. Any nonzero value skips recording and is logged at the end.
            j = 3;
        } catch (IOException ioError) {
            Log.i("PcmRecorderHelper", ioError.getMessage());
            // A full disk also notifies observers, passing sourceName.
            if (ioError.getMessage().contains("No space left on device")) {
                Log.i("PcmRecorderHelper", "true");
                PcmRecorderHelper.util.notifyObservers(PcmRecorderHelper.sourceName);
            }
            j = 4;
            try {
                out.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
        }
        if (j == 0) {
            // Each recording starts filling recordBuffer from the beginning.
            this.helper.position = 0;
            while (this.helper.recording) {
                try {
                    sleep(1L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
                // Keeps encoding for as long as the producer keeps ended raised.
                while (this.helper.ended) {
                    encodePendingFrames();
                }
            }
            // Encodes bytes still pending when recording cleared without a final ended signal.
            encodePendingFrames();
            try {
                // The AMR body reaches the file only here, in one write of position bytes; during
                // recording, only the header is on disk.
                out.write(PcmRecorderHelper.recordBuffer, 0, this.helper.position);
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("PcmRecorderHelper", "\n写入AMR音频文件" + this.helper.label + "出现错误！\n");
            }
            try {
                out.close();
                // Observers are notified without an argument only after the close succeeds.
                PcmRecorderHelper.util.notifyObservers();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("PcmRecorderHelper", "\n保存AMR音频文件" + this.helper.label + "出现错误！");
                return;
            }
            Log.i("PcmRecorderHelper", "\n保存AMR音频文件" + this.helper.label + "完成。");
            return;
        }
        Log.i("PcmRecorderHelper", "保存AMR音频文件" + this.helper.label + "失败，返回" + j + "\n");
    }
}
