package com.iflytek.vad;

/**
 * What VadChecker.checkVAD found in a buffer: the detection status (0 silence, 1-4 errors, 5/7
 * speech, 8/9 end of speech, 10 no speech in time) and the buffer's volume level.
 */
public class VadChecker$VadData {
	public int status;
	public int volumeLevel;
}
