/*
 * Stand-in for a native AMR-NB encoder (no served Java package encodes AMR). It writes frames of
 * the AMR file format's sizes and headers (mode m: header byte (m << 3) | 4, then the payload of
 * the mode's size), but the payload is no AMR speech coding: it holds the frame's PCM sampled
 * evenly, one signed byte (the sample's high byte) each. com.opaque.project.AmrCodec reads it back.
 */
package com.bambuser.broadcaster;

import static com.lenovo.levoice.voiceapi.AmrFile.FRAME_SIZES;

public class AmrEncoder {

	/**
	 * Encodes len bytes of 16-bit PCM (a 20 ms frame at 8 kHz is 320) from pcm[offset].
	 * @return the frame's length in out
	 */
	public int encode(byte[] pcm, int offset, int len, byte[] out, int mode) {
		int size = FRAME_SIZES[mode];
		int samples = len / 2;
		out[0] = (byte) ((mode << 3) | 4);
		for (int i = 1; i < size; i++) {
			int sample = samples == 0 ? 0 : (i - 1) * samples / (size - 1);
			out[i] = pcm[offset + sample * 2 + 1];
		}
		return size;
	}
}
