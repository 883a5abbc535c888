package com.lenovo.levoice.voiceapi;

import android.util.Log;

import com.lenovo.lv.note.activity.NoteEditEvent;
import com.lenovo.lv.note.activity.QuickRecord;
import com.lenovo.lv.util.ChangeNotifier;

import java.io.File;

/**
 * Abstract: PCM Recorder helper
 * PCM录音机帮助类
 */
public final class PcmRecorderHelper {
	public final String tag = "PcmRecorderHelper";

	static String sourceName;
	public static ChangeNotifier util = new ChangeNotifier();
	
	
	
	public static final String pcmPath = new String("/sdcard/.lv/audio/LvApiProcessDemo.pcm");

	/**
	 * sourceName is static and shared by all helpers; a listener that is neither type leaves the
	 * previous value, which the timing thread later passes to notifyObservers.
	 */
	public static PcmRecorderHelper create(AudioDataListener cb)
	{
		if(cb instanceof QuickRecord)
			sourceName = "QuickRecord";
		if(cb instanceof NoteEditEvent)
			sourceName = "NoteEditEvent";
		return new PcmRecorderHelper(cb);
	}
	private PcmRecorderHelper(AudioDataListener cb)
	{
		m_callback = cb;
	}
	

	/**
	 * 16000/1000 is evaluated first, so this is 16 * 20 * 1000 = 320000 bytes.
	 */
	public static byte[] pcmBuffer = new byte[16000/1000*20*1000];
	public static byte[] readBuffer = new byte[0x1000];
	/**
	 * 16 * 1000 * 2 = 32000 bytes.
	 */
	public static byte[] chunkBuffer = new byte[16 * 1000 * 2];
	public static byte[] recordBuffer = new byte[512000];
	public int position = 0;
	
	public final void start2()
	{
			
		File recordPath = new File("/sdcard/.lv/audio/");
		File photoPath = new File("/sdcard/.lv/photo/");
		// The photo directory is only created when the audio directory is also missing.
		if(!recordPath.exists()){// 如果不存在该目录，创建所需要的目录
			if (!recordPath.exists()) {
				recordPath.mkdirs();
			}
			if(!photoPath.exists()){
				photoPath.mkdirs();
			}
		}
		// Repeated calls while recording are ignored, so only one recorder and one timing thread
		// run at a time.
		if (!recording)
		{
		    recorder = new PcmRecorder(8000, 40);
		    
		    recorder.setCallback(m_callback);
		    recorder.startRecording();
		    meter = recorder;
			
		    recording = true;
			ended = false;
			dataLength = 0;
			Log.i(tag,"录音开始。");
			// The AMR encoder thread writes the recording to label.
			new PcmRecorderHelper$1(this).start();
			
			// 录音计时线程，录音停止后通知同步
			new Thread()
			{
				@Override
				public void run()
				{
					long beginTime = System.currentTimeMillis();
					// Polls every 40 ms until stop() clears recording, then marks the end and
					// notifies.
					while(recording){
						durationMs = (System.currentTimeMillis() - beginTime);
						if(durationMs > 0){
							// Bytes per millisecond, e.g. 32000 bytes after 1000 ms gives 32.
							bitRate = (dataLength / durationMs);
						}
						try{
							sleep(40);
						}catch(InterruptedException e) {
						}
					}
					ended = true;

					util.notifyObservers(sourceName);
				}
			}.start();
		
		}
	}
	// 停止录音一次性写文件
	public final void stop()
	{
		// If bitRate is 0, the divisions below throw; the catch then skips the log and the file
		// write.
		try
		{
			if(recorder != null)
			{
				recorder.stopRecording();
				recorder = null;
				meter = null;
				
				
				Log.i(tag,"停止錄音");
				
				// 停止录音
				recording = false;
				
				Log.i(tag,"\n录音结束，数据长度=" + dataLength + " 时间=" 
					+ durationMs + " 码率="
					+ (dataLength / bitRate) + "kBps"
					+ "\n");
				
				
				// Only recordings longer than 100 ms are written.
				if(durationMs > 100)
				{					
					// 将PCM写入文件
					long pcmDataLength = ((bitRate>3000) ? 3000 : bitRate) * dataLength / bitRate;
					int result = AmrFile.writeFile(pcmPath, pcmBuffer, (int)pcmDataLength);
					if(result == 0){
						Log.i(tag,"保存PCM音频文件" + pcmPath + "成功，文件长度"
							+ pcmDataLength + "字节。\n");
					}else{
						Log.i(tag,"保存PCM音频文件" + pcmPath + "失败，返回" 
							+ result + "\n");
					}
					
								
				}
			}
		}
		catch(ArithmeticException e)
		{
		}
	}
	
	public PcmRecorder recorder = null;
	/** The level meter of the running recording; null when stopped. */
	public PcmRecorder meter = null;
	
	public AudioDataListener
	m_callback								= null;
	
	public volatile boolean
	recording							= false;

	public volatile boolean
	ended								= false;	
	
	public String
	label								= null;	

	public long dataLength					= 0;	// PCM数据长度
	public long bitRate					= 1;	// 码率
	public long durationMs					= 0;	// 录音时长
	public int mode					= 0;
	public int frameCount				= 0;

}
