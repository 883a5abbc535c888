/*
 * Plays 16 kHz mono 16-bit PCM through a streaming AudioTrack. play rebuilds the track if it is
 * missing or in another format, then writes the buffer in chunks while checking a volatile stopped
 * flag. stop sets that flag from any thread without taking the lock. play and release both
 * synchronize on lock, so release waits until a write loop finishes or breaks. release leaves
 * track null, and the next play creates a new track on STREAM_MUSIC.
 */
package com.iflytek.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.iflytek.util.log.Logging;

public final class AudioPlayer {
	/* stopped = false while sound continues, true once stopped */
	private volatile boolean stopped = false;
	/* audio stream type */
	private int streamType = AudioManager.STREAM_MUSIC;
	private AudioTrack track = null;
	/**
	 * Guards the track between play and release; stop does not take it, so it can end a play
	 * already in progress.
	 */
	private Object lock = new Object();
	/**
	 * Minimum buffer size in bytes for this format. The track is given four times this, and play
	 * writes one zeroed buffer of this size when it stops.
	 */
	private int bufferSize;

	public AudioPlayer(int audioStreamType) {
		initTrack(audioStreamType);
	}

	/**
	 * set audio stream type and create a new audio track (16 kHz, mono, 16 bit)
	 * @param audioStreamType
	 */
	private void initTrack(int audioStreamType) {
		streamType = audioStreamType;
		bufferSize = AudioTrack.getMinBufferSize(16000,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT);
		// An existing track is stopped and freed before a new one replaces it.
		if (track != null) {
			release();
		}
		track = new AudioTrack(streamType, 16000,
				AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bufferSize * 4,
				AudioTrack.MODE_STREAM);
	
		if (track != null)
			Logging.d("AudioPlayer", " AudioTrack create ok");

	}

	/**
	 * Returns 0 when no track exists.
	 */
	public int getStreamType() {
		int stream = 0;
		if (track != null) {
			stream = track.getStreamType();
		}
		return stream;
	}

	public void play(byte[] audData) {
		int playStep = 0;
		// A missing track, or one with another rate, encoding or channel layout, is replaced by a
		// STREAM_MUSIC track, replacing any stream type given to the constructor.
		if (track == null || track.getSampleRate() != 16000
				|| track.getAudioFormat() != AudioFormat.ENCODING_PCM_16BIT
				|| track.getChannelConfiguration() != AudioFormat.CHANNEL_CONFIGURATION_MONO) {
			Logging.d("AudioPlayer", "prepAudioPlayer | create");
			release();
			initTrack(AudioManager.STREAM_MUSIC);
		} else {
			Logging.d("AudioPlayer", "prepAudioPlayer | return");
		}

		if (track == null) {
			Logging.e("AudioPlayer", "play mAudio null");
			return;
		} else if (track.getState() != AudioTrack.STATE_INITIALIZED) {
			Logging.e("AudioPlayer", "play mAudio STATE_INITIALIZED");
			return;
		}

		// The flag is reset on each call, so a stop() made before play begins does not stop it.
		stopped = false;
		// A new byte array is zero-filled, so the write on stop appends bufferSize bytes of
		// silence.
		byte[] temp = new byte[bufferSize];
		synchronized (lock) {
			try {
				if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING && !stopped) {
					Logging.e("AudioPlayer", " play mAudio not PLAYSTATE_PLAYING");
					track.play();
				}

				for (int i = 0; i < audData.length;) {
					// check stop flag per chunk of at most 2000 bytes
					if (stopped) {
						Logging.e("AudioPlayer", "play but Aisound is stopped.");
						track.write(temp, 0, temp.length);
						break;
					}
					// Chunks are at most 2000 bytes; for example, 4500 bytes go out as 2000, 2000
					// and 500, so a stop is noticed between chunks.
					playStep = (audData.length - i) < 2000 ? (audData.length - i)
							: 2000;
					if (stopped) {
						Logging.e("AudioPlayer", "play but Aisound is stopped.");
						track.write(temp, 0, temp.length);
						break;
					}
					int ret = track.write(audData, i, playStep);
					// A failed write is only logged; the loop still advances by playStep.
					if (ret <= 0) {
						Logging.e("AudioPlayer", " mAudio write data ret =" + ret);
					}
					i += playStep;
				}
			} catch (Exception e) {
				Logging.e("AudioPlayer", e.toString());
			}
		}
	}

	public void release() {
		synchronized (lock) {
			if (track != null) {
				// The track is stopped only if it is playing; release then frees it and the field
				// is cleared.
				if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
					track.stop();
				}
				track.release();
				track = null;
			}
		}

	}

	/**
	 * Only sets the flag; audio already written to the track keeps playing.
	 */
	public void stop() {
		/*
		 * stop playing
		 */
		stopped = true;
	}
}
