/*
 * Records two PCM streams, the original input and the sent audio, into two WAV files while logging
 * is switched on; every call does nothing while it is off. setVadLogOpen sets the switch. open
 * then writes 44 placeholder bytes at the start of each file and zeroes the byte counts.
 * writeOriginalData and writeVadSent append raw bytes and add to their counts. close seeks back to
 * offset 0 and overwrites the placeholder with a RIFF header built from those counts. All state is
 * static, so only one pair of files can be open at a time.
 */
package com.iflytek.vad;

import com.iflytek.util.log.Logging;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class VadFileLog {
    private static final String TAG = "SPEECH_VadFileLog";

    private static boolean mIsLogOpen = false;
    private static RandomAccessFile mOriginalFile = null;
    private static RandomAccessFile mSentFile = null;
    /**
     * Audio bytes written since open, excluding the header; close stores each as its file's data
     * chunk size.
     */
    private static int mOriginalFileBytes = 0;
    private static int mSentFileBytes = 0;

    /**
     * Header length in bytes; open reserves exactly this much so the audio data starts at offset
     * 44.
     */
    private static int nHeadLen = 44;
    private static short mNumChannels = 1;
    private static short mBitsPerSample = 16;
    private static int mSampleRate = 16000;//samplerate set 16000

    public final static short FORMAT_PCM = 1;
    public final static short FORMAT_ULAW = 7;
    public final static short FORMAT_ALAW = 6;

    /**
     * vad close
     */
    public static void close() {
        if (mIsLogOpen) {
            if (mOriginalFile != null) {
                try {
                    // The header can only be written once the final size is known, so it goes over
                    // the zeroed placeholder at close time.
                    mOriginalFile.seek(0);
                    writeHeader(mOriginalFile, mOriginalFileBytes);
                    mOriginalFile.close();
                } catch (IOException e) {
                    Logging.e(TAG, e.toString());
                } finally {
                    // Cleared even when the header write fails, so later writes log "file is null"
                    // instead of touching a closed file.
                    mOriginalFile = null;
                }
            }

            if (mSentFile != null) {
                try {
                    mSentFile.seek(0);
                    writeHeader(mSentFile, mSentFileBytes);
                    mSentFile.close();
                } catch (IOException e) {
                    Logging.e(TAG, e.toString());
                } finally {
                    mSentFile = null;
                }
            }
        }
    }

    /**
     * @Title: open
     * @Description:device open
     */
    public static void open(int sampleRate) {
        if (mIsLogOpen) {
            mOriginalFileBytes = 0;
            mSentFileBytes = 0;
            // Used only later, when close writes the header.
            mSampleRate = sampleRate;

            try {
                mOriginalFile = new RandomAccessFile("/sdcard/vad_original.wav", "rw");
                // A zero-filled array of nHeadLen bytes only reserves room for the header that
                // close fills in.
                byte[] temp = new byte[nHeadLen];
                mOriginalFile.write(temp, 0, nHeadLen);
            } catch (FileNotFoundException e) {
                Logging.e(TAG, e.toString());
            } catch (IOException e) {
                Logging.e(TAG, e.toString());
            }

            try {
                mSentFile = new RandomAccessFile("/sdcard/vad_sent.wav", "rw");
                byte[] temp = new byte[nHeadLen];
                mSentFile.write(temp, 0, nHeadLen);
            } catch (FileNotFoundException e) {
                Logging.e(TAG, e.toString());
            } catch (IOException e) {
                Logging.e(TAG, e.toString());
            }
        }
    }

    public static void setVadLogOpen(boolean isOpen) {
        mIsLogOpen = isOpen;
    }

    /**
     * @Title: writeHeader
     * @Description: write wav file header
     */
    private static void writeHeader(RandomAccessFile raf, int filesize) throws IOException {
        writeId(raf, "RIFF");
        // The RIFF size is the whole file minus the 8 bytes of "RIFF" and this field; for example,
        // 32000 data bytes give 44 + 32000 - 8 = 32036.
        writeInt(raf, nHeadLen + filesize - 8);
        writeId(raf, "WAVE");
        writeId(raf, "fmt ");
        // Length of the fmt chunk body for plain PCM.
        writeInt(raf, 16);
        writeShort(raf, FORMAT_PCM);
        writeShort(raf, mNumChannels);
        writeInt(raf, mSampleRate);
        // Byte rate is 1 channel × 16000 Hz × 16 bits / 8 = 32000 bytes per second at the default
        // rate.
        writeInt(raf, mNumChannels * mSampleRate * mBitsPerSample / 8);
        // Block align is 1 × 16 / 8 = 2 bytes per sample frame.
        writeShort(raf, (short) (mNumChannels * mBitsPerSample / 8));
        writeShort(raf, mBitsPerSample);
        writeId(raf, "data");
        writeInt(raf, filesize);
    }

    /**
     * @Title: writeId
     * @Description: write file char
     */
    private static void writeId(RandomAccessFile raf, String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            // RandomAccessFile.write(int) keeps only the low 8 bits, so each char becomes one
            // byte.
            raf.write(s.charAt(i));
        }
    }

    /**
     * @Title: writeInt
     * @Description: write file int
     */
    private static void writeInt(RandomAccessFile raf, int val) throws IOException {
        // Writes little-endian, lowest byte first, with the upper bits of each shifted value
        // dropped; for example, 16000 (0x3E80) is written as 80 3E 00 00.
        raf.write(val >> 0);
        raf.write(val >> 8);
        raf.write(val >> 16);
        raf.write(val >> 24);
    }

    /**
     * @Title: writeOriginalData
     * @Description: write original data
     */
    public static void writeOriginalData(byte[] audioData) {
        if (mIsLogOpen) {
            if (mOriginalFile != null && audioData != null) {
                // The whole array is appended, and its length is added to the count used in the
                // data chunk size.
                int bytelen = audioData.length;
                try {
                    mOriginalFile.write(audioData, 0, bytelen);
                    mOriginalFileBytes += bytelen;
                } catch (IOException e) {
                    Logging.e(TAG, e.toString());
                }
            } else {
                Logging.e(TAG, " writeOriginalData file is null");
            }
        }
    }

    /**
     * @Title: writeShort
     * @Description: write short data
     */
    private static void writeShort(RandomAccessFile raf, short val) throws IOException {
        // Writes the same little-endian order as writeInt, but only two bytes.
        raf.write(val >> 0);
        raf.write(val >> 8);
    }

    /**
     * @Title: writeVadSent
     * @Description: write sent data
     */
    public static void writeVadSent(byte[] audioData) {
        if (mIsLogOpen) {
            if (mSentFile != null && audioData != null) {
                int bytelen = audioData.length;
                try {
                    mSentFile.write(audioData, 0, bytelen);
                    mSentFileBytes += bytelen;
                } catch (IOException e) {
                    Logging.e(TAG, e.toString());
                }
            } else {
                Logging.e(TAG, " writeSentData file is null");
            }
        }
    }
}
