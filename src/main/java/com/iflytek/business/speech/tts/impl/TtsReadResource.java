/*
 * Serves byte ranges of a speech resource for synthesis. The constructor tries once to open the
 * bundled asset, and the result decides whether readRes reads from that asset or from a fixed
 * sdcard file. Each readRes call positions the chosen stream at the requested offset and fills a
 * new buffer of the requested size. close releases whichever stream is open, and a later readRes
 * reopens it lazily.
 */
package com.iflytek.business.speech.tts.impl;

import android.content.Context;

import com.iflytek.util.log.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class TtsReadResource {
	private static final String TAG = "TtsReadResource";
	private final static String RESOURCE_PATH = "Resource.mp3"; //assets 读取文件的地址
	private final static String SD_RESOURCE_PATH = "/sdcard/Aisound5/Resource.irf"; //sdcard 读取文件的地址
	private InputStream mInput;	//读取asset
	private RandomAccessFile mAccessFile; //读取sdcard
	private Context mContext;
	private boolean mReadAsset = false;

	public TtsReadResource(Context context) {
		mContext = context;
		try {
			if (mInput == null) {
				mInput = mContext.getResources().getAssets().open(RESOURCE_PATH);
			}
			mReadAsset = true;
		} catch (IOException e) {
			mReadAsset = false;
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			if(mInput != null){
				mInput.close();
			}
			if(mAccessFile != null){
				mAccessFile.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		mInput = null;
		mAccessFile = null;
	}

	public byte[] readRes(int seek, int size) {
		byte[] data = new byte[size];

		// mReadAsset is set only in the constructor, so if the asset open fails there, every later
		// read goes to the sdcard file.
		if (mReadAsset) {
			try {
				if (mInput == null)
					mInput = mContext.getResources().getAssets().open(RESOURCE_PATH);
				mInput.reset();
				// skip counts from the position reset returned to, so seek is taken as an offset
				// from there rather than from the end of the previous read.
				mInput.skip(seek);
				mInput.read(data, 0, size);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Logging.d(TAG, "Aisound Read From sdcard");
			try {
				if (mAccessFile == null) {
					mAccessFile = new RandomAccessFile(SD_RESOURCE_PATH, "r");
				}
				mAccessFile.seek(seek);
				mAccessFile.read(data, 0, size);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// If a read fails or returns fewer bytes, the rest of data stays zero, and the full
		// size-length array is still returned.
		return data;
	}
}
