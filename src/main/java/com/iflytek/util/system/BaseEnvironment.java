/*
 * Caches application-level environment values so other code can read them through getters: screen
 * size, orientation, density, app version, SDK level, channel id and name, and the HTTP proxy for
 * the current network. onConfigurationChanged fills the screen, density and version fields, and
 * those getters return zero or null until it has run. networkConnectionChange refreshes network
 * availability. It then either clears the proxy or installs one, both in the JVM system properties
 * and in mHttpHost, mCreds and mBasicLogin. The channel values and the SDK level are loaded lazily
 * on first request.
 */
package com.iflytek.util.system;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.iflytek.util.encoding.Base64Encoder;
import com.iflytek.util.log.Logging;

import java.io.IOException;
import java.util.Properties;

import org.apache.http.HttpHost;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * @see    提供基础环境信息的信息，目前应用级别
 */
public class BaseEnvironment {
	
	/** 
	* @see    屏幕尺寸分类 低分辨率的屏幕。典型的分辨率为：QVGA(240*320)。
	*/
	public final static int LDPI_240 = 240;//
	/** 
	* @see    屏幕尺寸分类 中等分辨率的屏幕。典型的分辨率为：HVGA(320*480)。 
	*/
	public final static int MDPI_320 = 320;//
	/** 
	* @see    屏幕尺寸分类 高分辨率的屏幕。典型的分辨率为：WVGA(480*800)。 
	*/
	public final static int HDPI_480 = 480;//
	/** 
	* @see    屏幕尺寸分类 超高分辨率的屏幕。典型的分辨率为：WVGA(640*960)。
	*/
	public final static int HDPI_640 = 640;//
	
	/**
	 * 当前平台名称或简称
	 */
	public final static String PLATFORM = "android";
	
	/** 打印tag */
	private static final String TAG = "BaseEnvironment";
	
	/**
	 * Holds the last configuration passed to onConfigurationChanged, and its orientation is
	 * compared with the next one to decide whether to re-read the screen size.
	 */
	private Configuration mConfig = null;//配置属性
	
	private int mSdkVersion;//SDK 版本号
	
	private String mChannelId;//channel Id
	private String mChannelName;//channel Name
	
	private int mVersionCode;//应用版本号
	private String mVersionName;//应用版本名
	
	private int mScreenWidth;//屏幕分辨率宽度
	private int mScreenHeight;//屏幕分辨率高度
	private int mDisplayMetricsWidth;//屏幕显示宽度
	private boolean mIsLandscape;//是否是横屏
	
	private boolean mNetworkAvailable;//网络是否可用
	
	private float mDensity;//屏幕密度
	
	private String mBasicLogin = null;//如果使用的CMWAP接入点，则需要设置此参数
	
	private HttpHost mHttpHost = null;//如果使用的CMWAP接入点，则需要设置此参数
	private UsernamePasswordCredentials mCreds = null;//如果使用的CMWAP接入点，则需要设置此参数
	
	/**
	 * 构造器
	 */
	public BaseEnvironment(){
		mConfig = new Configuration();//配置
	}
	
	/**
	 * 读取Channel 配置表
	 */
	private void readChannelConfig(Context context, int resId) {
		//读取xml资源中的渠道配置
		XmlPullParser xpp = context.getResources().getXml(resId);
		try {
			int eventType = xpp.getEventType();
			// 1 follows an id start tag and 2 follows a name start tag; any end tag resets it to
			// 0, so text outside those two elements is ignored.
			int enumType = 0;//id:1 name=2
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String tagName = xpp.getName();
					if(tagName.equalsIgnoreCase("id")){
						enumType = 1;
					} else if(tagName.equalsIgnoreCase("name")){
						enumType = 2;
					} 
				} else if (eventType == XmlPullParser.END_TAG) {
					enumType = 0;
				} else if (eventType == XmlPullParser.TEXT) {
					if(enumType == 1){
						// Each TEXT event overwrites the field, so when an element repeats, the
						// last text wins.
						mChannelId = xpp.getText();
					} else if(enumType == 2){
						mChannelName = xpp.getText();
					}
				}
		
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除网络代理
	 */
	private void removeNetwordProxy()
    {
		//删除系统代理法，CMWAP接入很容易搞定
	    System.getProperties().remove("proxySet");
	    System.getProperties().remove("http.proxyHost");
	    System.getProperties().remove("http.proxyPort");
	    
	    //解决其它的方法
	    mBasicLogin = null;//如果使用的CMWAP接入点，则需要设置此参数
	    mHttpHost = null;//如果使用的CMWAP接入点，则需要设置此参数
	    mCreds = null;//如果使用的CMWAP接入点，则需要设置此参数
    }
	
	/**
	 * 设置网络代理
	 */
	@SuppressWarnings("deprecation")
	private void setNetworkProxy(Context context, SimInfoManager simInfoMgr){
		
		ApnManager apnManager = new ApnManager(context, simInfoMgr);
		
		//parse CMWAP 等接入点，需要将apn代理信息放到HTTP请求中
		APNEntity theApNEntity = apnManager.getDefaultAPN();
		// A proxy is installed only when both the host and the port strings are non-empty;
		// otherwise all proxy state is cleared.
		if(theApNEntity != null 
			&& theApNEntity.getProxy() != null
			&& theApNEntity.getProxy().length() > 0
			&& theApNEntity.getPort() != null
			&& theApNEntity.getPort().length() > 0) {
			//设置HTTP
	        System.getProperties().put("proxySet", "true");
	        System.getProperties().setProperty("http.proxyHost", theApNEntity.getProxy());
	        System.getProperties().setProperty("http.proxyPort", theApNEntity.getPort());
	        
	        Logging.i(TAG, "set proxy:" + theApNEntity.getProxy() + " / " + theApNEntity.getPort());
	        
	        try {
	        	// If the port is not a number, removeNetwordProxy undoes the system properties
	        	// just set, though the credential block below can still set mBasicLogin and mCreds
	        	// again.
	        	mHttpHost = new HttpHost(theApNEntity.getProxy(), Integer.parseInt(theApNEntity.getPort()));
	        } catch (NumberFormatException e) {
	        	Logging.i(TAG, "invalid proxy port:" + theApNEntity.getPort());
	        	removeNetwordProxy();
	        }
		} else {
			removeNetwordProxy();
		}
		
		//基于用户名/密码的输入接入方法。这个是cmwap的方式。
		if(theApNEntity != null 
			&& theApNEntity.getUser() != null 
			&& theApNEntity.getUser().length() > 0
			&& theApNEntity.getPassword() != null){
			// Encodes the bytes of "user:password"; an empty password is accepted, since only null
			// is rejected.
			mBasicLogin = Base64Encoder.encode((theApNEntity.getUser() + ":" + theApNEntity.getPassword()).getBytes());
			mCreds = new UsernamePasswordCredentials(theApNEntity.getUser(), theApNEntity.getPassword());
		} else {
			mBasicLogin = null;
			mCreds = null;
		}
	}
	
	/**
	 * 计算真实的屏幕的高度（不包含横竖屏显示）<br>
	 * @return 屏幕的像素高度
	 */
	public int getAbsScreenHeight(){
		// Swaps the sides in landscape to give the portrait height, e.g. a landscape reading of
		// width 800 and height 480 returns 800.
		if(mIsLandscape){
			return mScreenWidth;
		}
		
		return mScreenHeight;
	}
	
	/**
	 * 计算真实的屏幕的宽度（不包含横竖屏显示）<br>
	 * @return 屏幕的像素宽度
	 */
	public int getAbsScreenWidth(){
		if(mIsLandscape){
			return mScreenHeight;
		}
		
		return mScreenWidth;
	}
	
	public String getBasicLogin() {
		return mBasicLogin;
	}
	
	public String getChannelId(Context context, int resId) {
		// Parses only while the id is null, so a resource without an id element is re-parsed on
		// every call.
		if(mChannelId == null){
			readChannelConfig(context, resId);
		}
		
		return mChannelId;
	}

	public String getChannelName(Context context, int resId) {
		if(mChannelName == null){
			readChannelConfig(context, resId);
		}
		
		return mChannelName;
	}
	
	/**
	 * 获取当前配置属性
	 * @return 当前配置属性
	 */
	public Configuration getConfiguration(){
		return mConfig;
	}

	public float getDensity() {
		return mDensity;
	}

	public int getDisplayMetricsWidth() {
		return mDisplayMetricsWidth;
	}

	public HttpHost getHttpHost() {
		return mHttpHost;
	}

	public int getScreenHeight() {
		return mScreenHeight;
	}

	public int getScreenWidth() {
		return mScreenWidth;
	}

	public int getSdkVersion() {
		if(mSdkVersion == 0){
			// Parsed once from the Build.VERSION.SDK string; 0 marks it as not yet read.
			mSdkVersion = Integer.parseInt(Build.VERSION.SDK);
		}
		
		return mSdkVersion;
	}
	
	public String getSysResolution() {		
		String theSysResolution = null;
		// Returns the shorter side as text, e.g. "480" for both 480x800 and 800x480.
		if(isScreenLandscape()) {
			theSysResolution = String.valueOf(mScreenHeight);
		} else {
			theSysResolution = String.valueOf(mScreenWidth);
		}
		
		return theSysResolution;
	}

	public UsernamePasswordCredentials getUserPasswordCred() {
		return mCreds;
	}
	
	public int getVersionCode() {
		return mVersionCode;
	}
	
	public String getVersionName() {
		return mVersionName;
	}

	public boolean isNetworkAvailable() {
		return mNetworkAvailable;
	}
	
	/**
	 * 是否是横屏
	 * @return 横屏：true/竖屏：false
	 */
	public boolean isScreenLandscape(){
		return mIsLandscape;
	}
	
	/**
	 * 收到网络消息后的通知
	 */
	public void networkConnectionChange(Context context, SimInfoManager simInfoMgr) {
		//更新网络可用属性
		ConnectionManager connectionManager = new ConnectionManager(context);
		this.mNetworkAvailable = connectionManager.isNetworkConnected();
		
		// Wi-Fi clears all proxy state; any other type goes through the APN lookup.
		if(connectionManager.getCurrentNetworkType() ==
			android.net.ConnectivityManager.TYPE_WIFI) {
			//wifi网络，不需要设置代理
			this.removeNetwordProxy();
		} else {
			this.setNetworkProxy(context, simInfoMgr);
		}
	}

	/**
	 * 当系统配置发生改变时使用
	 * @param newConfig 新的配置属性
	 * @param context 上下文
	 */
	@SuppressWarnings("deprecation")
	public void onConfigurationChanged(Configuration newConfig, Context context){
		//获取宽高
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display theDisplay = wm.getDefaultDisplay();
		DisplayMetrics metric = new DisplayMetrics();
		theDisplay.getMetrics(metric);
		
		// Updated on every call, while the raw width and height below are re-read only on an
		// orientation change or while either one is unset.
		mDisplayMetricsWidth = metric.widthPixels;
		
		//横竖屏切换或尚未取得尺寸时重新读取屏幕宽高
		if(mConfig.orientation != newConfig.orientation 
			|| mScreenWidth <= 0
			|| mScreenHeight <= 0){
			// Orientation is inferred from these values below: height greater than width means
			// portrait, and anything else, including a square screen, counts as landscape.
			mScreenWidth = theDisplay.getWidth();
			mScreenHeight = theDisplay.getHeight(); 
		}
		
		// Density is captured only on the first call, and later calls keep that value.
		if(!mDensityFetched){
			mDensity = metric.density;
			mDensityFetched = true;
		}
		
			
		//判断是否是横屏
		if(mScreenHeight > mScreenWidth) {
			//竖屏
			mIsLandscape = false;
		} else {
			//横屏
			mIsLandscape = true;
		}
		
		//版本名字
		try {  
		    // If the package lookup fails, only the version name falls back to a fixed string, and
		    // the version code keeps its previous value.
		    mVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;  
		    mVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {  
			mVersionName = "1.1.0";
		} 
		
		// Updating last lets the orientation check above compare against the previous
		// configuration instead of comparing the new one with itself.
		mConfig.updateFrom(newConfig);//更新成最新配置
	}
	
	private boolean mDensityFetched = false;
}
