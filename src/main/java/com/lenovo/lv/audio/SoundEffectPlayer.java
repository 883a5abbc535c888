/*
 * Plays short sound resources through one lazily built SoundPool on the music stream. The first
 * call for a resource id starts an asynchronous load, and the load-complete listener plays it.
 * Later calls play the cached sample id directly. Both paths set left and right volume to the
 * current music volume divided by its maximum. LVApplication.onCreate must have run first, because
 * the context comes from LVApplication.getInstance.
 */
package com.lenovo.lv.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.util.DebugLogWriter;

import java.util.HashMap;

public class SoundEffectPlayer {

	private static final String TAG = SoundEffectPlayer.class.getSimpleName();

	private static volatile SoundEffectPlayer instance;

	private Context context;
	private SoundPool soundPool;
	/**
	 * Maps a resource id to the SoundPool sample id returned by load.
	 */
	private HashMap soundIdMap;
    private AudioManager audioManager;

	public static void play(final int resourceId) {
		if (instance == null) {
			instance = new SoundEffectPlayer();
			instance.context = LVApplication.getInstance();
			// At most four streams play at once. The third argument is the source quality, passed
			// as 0.
			instance.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			instance.soundIdMap = new HashMap();
            instance.audioManager = (AudioManager)instance.context
                    .getSystemService(Context.AUDIO_SERVICE);
			instance.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				@Override
				public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
					// A nonzero status means the load failed and nothing is played. The map entry
					// added in play stays.
					if (status != 0) {
						return;
					}
					int current = instance.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
					int max = instance.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
					// Example: music volume 6 of 15 gives 0.4 for both channels.
					float volume = (float)current / (float)max;
					// Priority 1, loop 0 so the sound plays once, and playback rate 1.0.
					soundPool.play(sampleId, volume, volume, 1, 0, 1.0F);
				}
			});
		}
		// SoundPool loads asynchronously, and play before loading finishes does nothing. The first
		// use of a resource is therefore played once its load completes.
		if (!instance.soundIdMap.containsKey(resourceId)) {
			// Returns without playing, because the sound is started by the load-complete listener
			// above.
			instance.soundIdMap.put(resourceId, instance.soundPool.load(instance.context, resourceId, 1));
			return;
		}

		String message = "声音资源id: " + Integer.toHexString(resourceId);
		DebugLogWriter.hookDebug();
		int currentVolumn = instance.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolumn = instance.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float tmp = (float)currentVolumn / (float)maxVolumn;
        // The map value is the sample id stored by load on an earlier call.
        instance.soundPool.play((Integer) instance.soundIdMap.get(resourceId),
                tmp,tmp,
				1, 0, 1.0F);
	}

}
