/*
 * Holds the PCM samples and the matching encoded bytes for the waveform view. The constructor
 * works out the sample count and the duration in seconds from the PCM length. encodeRange maps a
 * time range in seconds to a byte range of the encoded data, in proportion to the duration, and
 * writes that range through AmrFile.
 */
package com.lenovo.lv.note.ui.view;

import com.lenovo.levoice.voiceapi.AmrFile;

class WaveEditViewV2$PcmData
    {

        public int sampleRate;
        public int bitsPerSample;
        public int channels;
        public byte samples[];
        public byte encodedData[];
        private int frameType;
        public int sampleCount;
        public double durationSeconds;
        public int flags;
		final WaveEditViewV2 view;
        public WaveEditViewV2$PcmData(WaveEditViewV2 view, byte pcm[], byte encoded[])
        {
			this.view = view;
            sampleRate = 8000;
            bitsPerSample = 16;
            channels = 1;
            samples = null;
            encodedData = null;
            frameType = 0;
            sampleCount = 0;
            durationSeconds = 0.0D;
            flags = 0;
            sampleRate = 8000;
            bitsPerSample = 16;
            channels = 1;
            samples = pcm;
            encodedData = encoded;
            // Index into AmrFile.FRAME_SIZES, which encodeRange uses to align byte offsets to
            // whole frames.
            frameType = 7;
            if(samples != null)
            {
                // Bytes per sample is bitsPerSample / 8. For example, 16000 bytes of 16-bit mono
                // gives 8000 samples, which is 1.0 s at 8000 Hz. With null PCM, sampleCount and
                // durationSeconds stay 0.
                sampleCount = samples.length / (bitsPerSample / 8) / channels;
                durationSeconds = (double)sampleCount / (double)sampleRate;
            }
        }

        /**
         * Returns -1 for an empty or reversed range, a negative time, or an end past the duration.
         * Otherwise it returns the result of AmrFile.writeFileSegment, which
         * WaveEditViewV2.saveSelection treats as success only when it is 0. With zero duration,
         * any range whose end is above its start fails the check.
         */
        public final int encodeRange(String path, double start, double end)
        {
            if(end - start <= 0.0D || start < 0.0D || end < 0.0D || end > durationSeconds)
                return -1;
            // Example: 1000 encoded bytes, a 2 s duration and start 0.5 give i = 250. With a frame
            // size of 100, that rounds down to 200.
            int i = (int)((double)encodedData.length * start / durationSeconds);
            int j = AmrFile.FRAME_SIZES[frameType];
            // align offset and length down to whole frames
            if(i % j != 0)
                i = (i / j) * j;
            int k = (int)((double)encodedData.length * (end - start) / durationSeconds);
            if(k % j != 0)
                k = (k / j) * j;
            return AmrFile.writeFileSegment(path, encodedData, i, k);
        }
    }
