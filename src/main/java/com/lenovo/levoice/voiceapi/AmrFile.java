/*
 * Reads, writes and decodes AMR audio files made of a six-byte header followed by frame data.
 * readAmrFile loads a file, checks the header and returns the bytes after it. Both the constructor
 * and decodeToPcm build on readAmrFile. decodeToPcm walks the data in fixed 32-byte steps and
 * turns each step into 320 PCM bytes through the AmrCodec decoder. writeFile stores raw bytes as
 * they are, while writeFileSegment puts the header in front of a checked slice. The write methods
 * report failures through small integer codes rather than exceptions.
 */
package com.lenovo.levoice.voiceapi;

import com.opaque.project.AmrCodec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AmrFile {
    /**
     * Written before the frame data by writeFileSegment and the recorder thread, and compared byte
     * by byte by hasAmrHeader.
     */
    public static final byte[] AMR_HEADER = {35, 33, 65, 77, 82, 10};
    /**
     * Indexed by mode. Entry 6 (27) is this instance's frameSize, and entry 7 (32) serves both as
     * the minimum data length and as the fixed step in decodeToPcm.
     */
    public static final int[] FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32};
    private int mode = 6;
    private int frameSize = FRAME_SIZES[this.mode];
    public byte[] data = null;
    public String path = null;

    public AmrFile() {
    }

    /**
     * path stays null when loading yields no data, which lets a caller detect a failed load.
     */
    public AmrFile(String audioAmrFile) {
        this.data = readAmrFile(audioAmrFile);
        if (this.data != null) {
            this.path = audioAmrFile;
        }
    }

    /**
     * Returns 0 on success, 1 for null data, 2 for a bad len, 3 if the file can't be opened and 5
     * if the write fails. Unlike writeFileSegment, it adds no header.
     */
    public static int writeFile(String audioAmrFile, byte[] amrFileData, int len) {
        int result = 0;
        if (amrFileData == null) {
            result = 1;
        } else if (len <= 0 || len + 0 > amrFileData.length) {
            result = 2;
        } else {
            try {
                FileOutputStream bufferedOutputStream = new FileOutputStream(audioAmrFile);
                try {
                    bufferedOutputStream.write(amrFileData, 0, len);
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = 5;
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
                return 3;
            } catch (IOException e3) {
                e3.printStackTrace();
                return 4;
            }
        }
        return result;
    }

    // Returns 0 on success, 1 for no data, 2 for a bad range, 3 if the file can't be opened,
    // 4 if the header can't be written, 5 if the data can't be written.
    public static int writeFileSegment(String audioAmrFile, byte[] pcmData, int offset, int len) {
        FileOutputStream fos = null;
        if (pcmData == null) {
            return 1;
        }
        // Both the array length and len must be at least FRAME_SIZES[7], which is 32, and the
        // slice must fit. For example, offset 70 with len 32 on a 100-byte array is rejected
        // because 102 > 100.
        if (offset < 0 || (pcmData.length < FRAME_SIZES[7] | len < FRAME_SIZES[7]) || offset + len > pcmData.length) {
            return 2;
        }
        try {
            fos = new FileOutputStream(audioAmrFile);
            // The header always comes first, so a successful file is 6 + len bytes long.
            fos.write(AMR_HEADER);
            try {
                fos.write(pcmData, offset, len);
                fos.close();
            } catch (IOException e2) {
                e2.printStackTrace();
                try {
                    fos.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                return 5;
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return 0;
        } catch (FileNotFoundException e4) {
            e4.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            return 3;
        } catch (IOException e5) {
            e5.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            return 4;
        } catch (Throwable th) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
            // Any other Throwable is rethrown after the stream is closed.
            throw th;
        }
    }

    /**
     * Assumes data holds at least 6 bytes; readAmrFile ensures this by requiring a file longer
     * than 6 bytes.
     */
    private static boolean hasAmrHeader(byte[] data) {
        for (int i = 0; i < 6; i++) {
            if (AMR_HEADER[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    public static byte[] decodeToPcm(String audioAmrFile) {
        // Every frame is taken as a 32-byte step whatever its mode, and each step decodes to 320
        // PCM bytes.
        int nAmrCodecType = FRAME_SIZES[7];
        byte[] audioData = readAmrFile(audioAmrFile);
        if (audioData == null) {
            return null;
        }
        // The output grows by 10 times the input (32 bytes in, 320 out), so 30 times leaves room.
        // For example, 3200 AMR bytes give 100 frames and 32000 PCM bytes, in a 96000-byte buffer.
        byte[] pcmRaw = new byte[(audioData.length * 30)];
        int decoderHandle = AmrCodec.nbInit();
        // Indexed by bits 3 to 6 of a frame's first byte; entries 12 to 15 keep their default of
        // 0.
        int[] frameInfoMap = new int[16];
        frameInfoMap[0] = 12;
        frameInfoMap[1] = 13;
        frameInfoMap[2] = 15;
        frameInfoMap[3] = 17;
        frameInfoMap[4] = 19;
        frameInfoMap[5] = 20;
        frameInfoMap[6] = 26;
        frameInfoMap[7] = 31;
        frameInfoMap[8] = 5;
        frameInfoMap[9] = 6;
        frameInfoMap[10] = 5;
        frameInfoMap[11] = 5;
        byte[] frameData = new byte[nAmrCodecType];
        byte[] frameDataOutput = new byte[320];
        int itemPos = 0;
        int pcmRawLength = 0;
        while (itemPos + nAmrCodecType <= audioData.length) {
            System.arraycopy(audioData, itemPos, frameData, 0, nAmrCodecType);
            // Every entry is 0 or more, so this test always passes and each step is decoded. For
            // example, a first byte of 0x3C gives (0x3C >> 3) & 15 = 7.
            if (frameInfoMap[(frameData[0] >> 3) & 15] >= 0) {
                // The same decoderHandle is used for every frame, so decoder state carries over
                // from one frame to the next.
                AmrCodec.nbDecode(decoderHandle, frameData, nAmrCodecType, frameDataOutput, 320);
                System.arraycopy(frameDataOutput, 0, pcmRaw, pcmRawLength, 320);
                itemPos += nAmrCodecType;
                pcmRawLength += 320;
            }
        }
        // Trims the oversized buffer to exactly the decoded length.
        byte[] pcmData = new byte[pcmRawLength];
        System.arraycopy(pcmRaw, 0, pcmData, 0, pcmRawLength);
        return pcmData;
    }

    /**
     * Returns null if the file is missing, is not a regular file, is 6 bytes or shorter, lacks the
     * header, has fewer than 32 bytes after the header, or fails to read.
     */
    private static byte[] readAmrFile(String audioFilePath) {
        byte[] data = null;
        File amrFile = new File(audioFilePath);
        if (amrFile.exists() && amrFile.isFile()) {
            long fileLength = amrFile.length();
            if (fileLength > 6) {
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(amrFile));
                    byte[] dataRaw = new byte[((int) fileLength)];
                    try {
                        int off = 0, n;
                        while (off < dataRaw.length
                                && (n = bufferedInputStream.read(dataRaw, off, dataRaw.length - off)) != -1) {
                            off += n;
                        }
                    } finally {
                        bufferedInputStream.close();
                    }
                    if (hasAmrHeader(dataRaw)) {
                        // Drops the six header bytes, so only frame data is returned.
                        int len = ((int) fileLength) - 6;
                        if (len >= FRAME_SIZES[7]) {
                            data = new byte[len];
                            System.arraycopy(dataRaw, 6, data, 0, len);
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e2) {
                    e2.printStackTrace();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        return data;
    }
}
