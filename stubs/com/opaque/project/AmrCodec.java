/*
 * Stand-in for a native AMR-NB decoder, the reader of the frames that the stand-in
 * com.bambuser.broadcaster.AmrEncoder writes: each payload byte is a sample's high byte, held over
 * an equal share of the frame's 160 samples (20 ms at 8 kHz).
 */
package com.opaque.project;

import static com.lenovo.levoice.voiceapi.AmrFile.FRAME_SIZES;

public class AmrCodec {

	public static int nbInit() {
		return 1;
	}

	/**
	 * Decodes the frame in in[0..inLen) into outLen bytes of 16-bit PCM.
	 * @return outLen
	 */
	public static int nbDecode(int handle, byte[] in, int inLen, byte[] out, int outLen) {
		int mode = (in[0] >> 3) & 15;
		int payload = Math.min(mode < 8 ? FRAME_SIZES[mode] : 1, inLen) - 1;
		int samples = outLen / 2;
		for (int i = 0; i < samples; i++) {
			byte high = payload <= 0 ? 0 : in[1 + i * payload / samples];
			out[i * 2] = 0;
			out[i * 2 + 1] = high;
		}
		return outLen;
	}
}
