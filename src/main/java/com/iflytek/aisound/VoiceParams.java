/*
 * Holds playback settings as plain mutable ints with getters and setters. Only the two gain
 * setters transform their input, mapping it linearly: 0 becomes -32768 and 100 becomes 32732
 * (100*655-32768). Their getters then return that mapped value, not the argument given.
 */
package com.iflytek.aisound;

/**
* Play Params 
 */
public final class VoiceParams {
	private int speed = 0;
	private int volume = 0;
	private int pitch = 0;
	private int leftGain = 0;
	private int rightGain = 0;
	/**
	* play mode 
	 */
	private int mode = 3;
	
	public final int getSpeed() {
		return speed;
	}
	public final void setSpeed(int speed) {
		this.speed = speed;
	}
	public final int getVolume() {
		return volume;
	}
	public final void setVolume(int volume) {
		this.volume = volume;
	}
	public final int getPitch() {
		return pitch;
	}
	public final void setPitch(int pitch) {
		this.pitch = pitch;
	}
	public final int getLeftGain() {
		return leftGain;
	}
	/**
	* set left volume 
	 */
	public final void setLeftGain(int leftGain) {
		this.leftGain = leftGain*655-32768;
	}
	public final int getRightGain() {
		return rightGain;
	}
	/**
	* set right volume 
	 */
	public final void setRightGain(int rightGain) {
		this.rightGain = rightGain*655-32768;
	}
	public final int getMode() {
		return mode;
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}
}
