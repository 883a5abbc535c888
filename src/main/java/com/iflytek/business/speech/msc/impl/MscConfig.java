/*
 * Builds the parameter strings that MscEngine passes to the native speech library: init, login,
 * session grammar and session params. Init and session strings draw proxy, user and extid values
 * from an AppConfig, which is created lazily from mContext unless setAppconfig supplies one first.
 * Session grammar and params are chosen by comparing the type string against MscType names, with
 * 16 kHz or 8 kHz variants picked by sample rate. The SMS grammar and params can be overridden
 * from a config file on external storage, which is read lazily and cached in mSmsGrammar and
 * mSmsParams.
 */
package com.iflytek.business.speech.msc.impl;

import android.content.Context;

import com.iflytek.business.common.config.AppConfig;
import com.lenovo.lv.http.ServerAddress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MscConfig 
{
	private static final String DEF_ADDR = "http://speech.example:1028/index.htm"; 
	private final static String UrlGrammar = "file:///c:/url.abnf\0";
	private final static int SampleRate16K = 16000;
	
	private final static String SmsGrammar   = "\0";
	private final static String SmsParams16K = "aue=speex-wb,ssm=1,sub=iat,auf=audio/L16;rate=16000,lang=sms,acous=anhui,rate=16k\0";
	private final static String SmsParams8K  = "aue=speex-wb,ssm=1,sub=iat,auf=audio/L16;rate=8000,lang=sms,acous=anhui,rate=8k\0";

	private final static String ContactGrammarID = "\0";
	private final static String ContactParams8K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=8000\0";
	private final static String ContactParams16K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=16000\0";

	private final static String VoiceSearchGrammar   = "\0";
	private final static String VoiceSearchParams16K = "aue=speex-wb,ssm=1,sub=iat,auf=audio/L16;rate=16000,lang=vsearch,acous=vsearch,rate=16k\0";
	private final static String VoiceSearchParams8K  = "aue=speex-wb,ssm=1,sub=iat,auf=audio/L16;rate=8000,lang=vsearch,acous=vsearch,rate=8k\0";
	
	private final static String UrlParams8K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=8000\0";
	private final static String UrlParams16K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=16000\0";
	
	protected AppConfig mAppConfig = null;
	
	private String mSmsGrammar = null;
	private String mSmsParams = null;
	protected Context mContext = null;
	
	public MscConfig(Context context)
	{
		mContext = context;
	}

	/**
	 * Reads at most the first 1024 bytes of the config file and splits them on CRLF. A line
	 * containing SmsGrammar is checked first, so a line that mentions both keys only sets the
	 * grammar. The value is everything after the first '=', trimmed; trim also strips the zero
	 * bytes left in the unfilled buffer. For example, the line "SmsParams=aue=x" stores "aue=x\0".
	 * Later matching lines overwrite earlier ones. If the file is absent, both fields stay null,
	 * so every later getter call reads the file again.
	 */
	private void GetServerCfg()
	{
		String cfg = "SpeechIME.cfg";
		String ctrlflag = "\r\n";
		int eq = 0;
		
		// get config from sdcard
		File filecfg = new File("/sdcard/" + cfg);
		if( filecfg != null && filecfg.exists() )
		{
			byte[] buffer = new byte[1024];
			FileInputStream inStream = null;

		    try 
		    {
		    	inStream = new FileInputStream(filecfg);
		    	inStream.read(buffer);
		    	inStream.close();
		    } 
		    catch (FileNotFoundException e) 
		    {
		    	e.printStackTrace();
		    }
		    catch (IOException e) 
		    {
		    	e.printStackTrace();
		    }
	
			String strBuf = new String(buffer);
		    String[] strCfgItem = strBuf.split(ctrlflag);
		    
		    for (int i=0; i<strCfgItem.length; ++i)
		    {
		    	if ( -1 != strCfgItem[i].indexOf("SmsGrammar") )
		    	{
		    		eq = strCfgItem[i].indexOf("=");
		    		if ( -1 != eq )
		    		{
		    			mSmsGrammar = strCfgItem[i].substring(eq + 1);
		    			mSmsGrammar = mSmsGrammar.trim() + "\0";
		    		}
		    	}
		    	else if ( -1 != strCfgItem[i].indexOf("SmsParams") )
		    	{
		    		eq = strCfgItem[i].indexOf("=");
		    		if ( -1 != eq )
		    		{
		    			mSmsParams = strCfgItem[i].substring(eq + 1);
		    			mSmsParams = mSmsParams.trim() + "\0";
		    		}
		    	}
		    }
		}	
		
		return;
	}
	
	/**
	 * @param wapProxy application id
	 * @param timeout
	 * @return String InitParams
	 */
	public String getInitParam(String wapProxy, int timeout)
	{
		if( mAppConfig == null )
			mAppConfig = new AppConfig(mContext);
		mAppConfig.getWapProxy().toString();
		// Produces a comma-separated key=value list ending in "\0". The wapProxy argument is
		// placed as appid, and the user is written as id|password. For example, a timeout of 20000
		// yields a string that ends in ",timeout=20000\0".
		String initParams = "wap_proxy=" + mAppConfig.getWapProxy().toString() + ",";
		initParams += "vad_enable=false,auth=1,usr=" + mAppConfig.getUserId() + "|" + mAppConfig.getUserPasswd() + ",";
		initParams += "appid=" + wapProxy + ",server_url=" + getServerUrl() + ",timeout=" + timeout + "\0";
		
		return initParams;
	}
	
	/**
	 * @param String Appid
	 * @return String loginParam
	 */
	public String getLoginParam(String appId)
	{
		// Unlike the init string, this login string gets no trailing "\0".
		String loginParam = "appid=" + appId + ",server_url=" + getServerUrl();
		
		return loginParam;
	}
	
	/**
	 * @return String serverUrl
	 */
	public String getServerUrl()
	{
		return ServerAddress.of(DEF_ADDR);
	}
	
	/**
	 * @param type
	 * @return grammar; an unknown type is returned unchanged
	 */
	public  String getSessionGrammar(String type)
	{
		// keyword maps to the fixed "\0" grammar, other and sms share the possibly file-overridden
		// SMS grammar, and url maps to UrlGrammar. The contact type has no branch here, so its
		// string is returned as it is.
		String grammar = type;
		if (MscType.keyword.toString().equals(type))
			grammar = ContactGrammarID;
		else if ( MscType.other.toString().equals(type) || MscType.sms.toString().equals(type) )
			grammar = getSmsGrammar(SmsGrammar);
		else if ( MscType.url.toString().equals(type) )
			grammar = UrlGrammar;
		
		return grammar;
	}
	
	/**
	 * @fn getSessionParams
	 * @function build the session params for a type and sample rate
	 * @param String type and sampleRate rate of samples
	 * @return session params; an unknown type is returned unchanged
	 */
	public String getSessionParam(String type,int sampleRate)
	{		
		// An unmatched type, including "" from a null type in MscEngine, is returned with no
		// wap_proxy or extid prefix.
		String params = type;
		if (mAppConfig == null)
			mAppConfig = new AppConfig(mContext);
		
		String prefix = "wap_proxy=" + mAppConfig.getWapProxy().toString() + ",";
		
		String extid = mAppConfig.getExtId();
		// An empty extid is turned into null, so concatenation writes the literal "extid=null,".
		if( extid != null && extid.length() == 0 )
			extid = null;
		prefix += "extid=" + extid + ",";
		if (MscType.keyword.toString().equals(type))
		{
			// Only exactly 16000 selects the 16K string; any other rate, such as 44100, gets the
			// 8K variant. The keyword type uses the voice-search parameter set.
			params = prefix + (sampleRate == SampleRate16K?VoiceSearchParams16K:VoiceSearchParams8K);
		}
		else if( MscType.other.toString().equals(type) || MscType.sms.toString().equals(type) )
		{
			params = prefix + getSmsParams(sampleRate == SampleRate16K?SmsParams16K:SmsParams8K);
		}
		else if( MscType.url.toString().equals(type) )
		{
			params = prefix + (sampleRate == SampleRate16K?UrlParams16K:UrlParams8K);
		}
		else if( MscType.contact.toString().equals(type) )
		{
			params = prefix + (sampleRate == SampleRate16K?ContactParams16K:ContactParams8K);
		}

		return params;
	}
	
	/**
	 * Returns the cached grammar, then the file value, and only then the caller's default.
	 */
	public String getSmsGrammar(String defemsg)
	{
		if(mSmsGrammar != null)
			return mSmsGrammar;
		
		GetServerCfg();
		if(mSmsGrammar != null)
			return mSmsGrammar;
		else
			return defemsg;
	}

	public String getSmsParams(String defemsg)
	{
		if( mSmsParams != null )
			return mSmsParams;
		
		GetServerCfg();
		if( mSmsParams != null )
			return mSmsParams;
		else
			return defemsg;
	}

	/**
	 * @return String userId
	 */
	public String getUserId()
	{
		// In this class it always returns null, and MscEngine.mspLogin returns before logging in
		// while either credential is null.
		return null;
	}
	
	/**
	 * @return String usePassWord
	 */
	public String getUserPasswd()
	{
		return null;
	}
	
	/**
	 * @param AppConfig appconfig
	 * @return void
	 */
	public void setAppconfig(AppConfig appconfig)
	{
		// Replaces any lazily created AppConfig, so later init and session strings read from the
		// one passed in.
		mAppConfig = appconfig;
	}
	
}
