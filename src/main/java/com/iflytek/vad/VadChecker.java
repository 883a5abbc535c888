/*
 * Wraps a native voice-activity-detection library through one static handle that every method
 * shares. initialize must run first. It stores the handle and, only when the handle is nonzero,
 * sets parameter 0 to 3000 and parameter 2 to 1500. The begin-point setter, the end-point setter
 * and reset return -1 or do nothing while the handle is zero. checkVAD, setParam and uninitialize
 * pass the handle on as it is. uninitialize then sets it back to zero.
 */
package com.iflytek.vad;

import java.util.Date;

public class VadChecker {
	private static final String TAG = "ViaFly_VadChecker";
	/**
	 * Zero means not initialized; initialize sets it and uninitialize clears it.
	 */
	static int hVadHandle = 0;//vad 执行句柄
	
	static {
		// The vad-jni library's functions are the stand-in VadNative (stubs/).
	};
	
	/**
	 * 检查VAD。
	 */
	public static int checkVAD(byte[] data, int len, VadChecker$VadData vadData)
	{
		return native_appendData(hVadHandle,data, len, vadData);
	}
	
	/**
	 * VAD 初始化
	 * @return 是否初始化成功
	 */
	public static boolean initialize()
	{
		Date start = new Date();
		hVadHandle = native_initialize();
		if(hVadHandle != 0)
		{
			native_setParam(hVadHandle, 0, 3000);//设置VAD前端点
			native_setParam(hVadHandle, 2, 1500);//设置VAD后端点
		}
		return hVadHandle!=0 ? true:false;
	}
	
	public static int native_appendData(int handle, byte[] data,int len, VadChecker$VadData vadData) { return VadNative.appendData(data, len, vadData); }
	public static int native_initialize() { return VadNative.initialize(); }
	public static void native_reset(int handle) { VadNative.reset(); }
	public static int native_setParam(int handle, int id, int value) { return VadNative.setParam(id, value); }
	public static void native_uninitialize(int handle) { }
	
	/**
	 * VAD 重置，用于开始下一次检测
	 */
	public static void reset()
	{
		if(hVadHandle != 0 )
			native_reset(hVadHandle);
	}
	
	/**
	 * VAD 设置 前静音
	 * @param time 毫秒，不设置是3000 ms
	 * @return -1 VAD 未初始化
	 */
	public static int setBeginPointParam(int time)
	{
		if(hVadHandle != 0)
			return native_setParam(hVadHandle, 0, time);
		else 
			return -1;
	}
	
	/**
	 * VAD 尾部静音时间
	 * @param time 毫秒
	 * @return -1 VAD 未初始化
	 */
	public static int setEndPointParam(int time)
	{
		if(hVadHandle != 0)
			return native_setParam(hVadHandle, 2, time);
		else 
			return -1;
	}
	
	/**
	 * VAD 设置参数
	 * @param id 参数ID
	 * @param value 参数值，数值型
	 */
	public static int setParam(int id, int value)
	{
		return native_setParam(hVadHandle, id, value);
	}
	
	/**
	 *  反初始化VAD
	 */
	public static void uninitialize()
	{
		native_uninitialize(hVadHandle);
		hVadHandle = 0;
	}
}
