/*
 * Wraps the native MSC speech library for recognition, keyword search and contact upload.
 * initialize builds init params through MscConfig, calls QISRInit and then tries an MSP login.
 * sessionBegin opens a recognition session whose id is kept in mSessionID. putAudioData and
 * endPutData write audio to it, getResultStatus and getResult poll recognition output, and
 * sessionEnd closes it. Every native call fills the single shared mOutParams, whose error and
 * status fields are read right after the call, and mErrorCode keeps the last code read. Public
 * operations that need the library call unInitialize and then initialize again with the saved app
 * id and timeout when mInitOK is false.
 */
package com.iflytek.business.speech.msc.impl;

import android.content.Context;

import com.iflytek.business.common.config.AppConfig;
import com.iflytek.msc.MSC;
import com.iflytek.msc.MSCSessionInfo;
import com.iflytek.util.log.Logging;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public class MscEngine 
{
	private static final String TAG = "SPEECH_MscEngine";
	
	private final static int ISR_AUDIO_SAMPLE_CONTINUE = 2;
	private final static int ISR_AUDIO_SAMPLE_LAST = 4;
	
	private final static String ContactGrammarID = "\0";
	private final static String ContactParams8K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=8000\0";
	private final static String ContactParams16K = "aue=speex-wb,ssm=1,auf=audio/L16;rate=16000\0";
	/**
	 * Starts as the "\0" placeholder and is replaced by the grammar id returned from a successful
	 * contact upload.
	 */
	private String ContactGrammar = ContactGrammarID;
	
	private MSCSessionInfo mOutParams = new MSCSessionInfo();
	private MscConfig mMscConfig = null;
	private String mAppId = null;
	/**
	 * Used when an operation reinitializes before initialize has stored a caller's value; mAppId
	 * is still null in that case.
	 */
	private int mTimeout = 20 * 1000;
	private boolean mInitOK = false;
	private boolean mIsLoginOk = false;
	private char[] mSessionID = null;
	
	private int mErrorCode = 0;
	private boolean mIsPutDataDone = false;
	private byte[] mResult = null;
	
	public MscEngine(Context context)
	{
		mMscConfig = new MscConfig(context);
	}
	
	private MscResultStatus getResultAndStatus()
	{
		// Maps the native result: error 0 with status 0 gives hasResult, or noResult if the result
		// is null. Status 2 gives noResult and status 5 gives resultOver. A nonzero error or any
		// other status, for example status 1, falls through to error.
		mResult = MSC.QISRGetResult(mSessionID, mOutParams);
		mErrorCode = mOutParams.getQisrErrCode();
		
		if ( mErrorCode == 0 )
		{
			int rltstatus = mOutParams.getQisrRsltStatus();
			switch( rltstatus )
			{
			case 0:
				Logging.i(TAG, "Result = " + mResult + ", RsltStatus is " + rltstatus);
				if(mResult == null)
				{
					Logging.i(TAG, "Result: noResult errorcode is " + mErrorCode);
					return MscResultStatus.noResult;
				}
				else
				{
					return MscResultStatus.hasResult;
				}
			case 2:
				Logging.i(TAG, "Result = " + mResult + ", RsltStatus is " + rltstatus);
				return MscResultStatus.noResult;
			case 5:
				Logging.i(TAG, "Result = " + mResult + ", RsltStatus is " + rltstatus);
				return MscResultStatus.resultOver;
			default:
				break;
			}
		}
		
		Logging.i(TAG, "Result: error errorcode is " + mErrorCode);
		return MscResultStatus.error;
	}
	
	/**
	 * @param byte[] audioData
	 * @param int length
	 * @param int readState
	 * @return true is putData OK, false not Ok;
	 */
	private boolean putData( byte[] audioData, int length, int readState )
	{
		boolean err = false;
		// Without an open session nothing is written, false is returned and mErrorCode keeps its
		// old value.
		if( mSessionID != null )
		{
			int qisrAudioRet = MSC.QISRAudioWrite(mSessionID, audioData, length, readState, mOutParams);
			mErrorCode = mOutParams.getQisrErrCode();
			if(qisrAudioRet == 0)
			{
				err = true;
			}
		}

		return err;
	}
	
	/**
	 * @function send End_Audio ;
	 */
	public boolean endPutData()
	{
		byte[] audioData = new byte[0];
		// The flag is set before the final write, so getResultStatus then fetches unconditionally
		// even if this write fails.
		mIsPutDataDone = true;
		return putData(audioData, 0, ISR_AUDIO_SAMPLE_LAST);
	}
	
	public String GetContactGrammarID()
	{
		// Returns the current grammar, which may have been updated by an upload or by
		// setContactGrammarID, not the constant.
		return ContactGrammar;
	}
	
	/**
	 * @return int downTrafficFlow
	 */
	public int getDownTrafficFlow()
	{
		int ret = 0;
		String downFlow = "downflow\0";
		
		// The native call writes the value into this 256-char buffer attached to mOutParams. The
		// text is parsed as an int, and any parse failure or native error yields 0.
		char downFlowVal[] = new char[256];
		mOutParams.setQisrParamValue(downFlowVal);
		
		ret = MSC.QISRGetParam(mSessionID, downFlow.getBytes(), mOutParams);
		if ((ret == 0) && (mOutParams.getQisrParamValue() != null))
		{
			try{
				ret = Integer.parseInt( new String(mOutParams.getQisrParamValue()) );
			}catch(Exception e){
				ret = 0;
			}
			return ret;
		} 
		else 
		{
			return 0;
		}    
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}
	
	/**
	 * @return byte[] result
	 */
	public byte[] getResult()
	{
		return mResult;
	}
	
	public MscResultStatus getResultStatus()
	{
		MscResultStatus resultStatus;
		if(!mIsPutDataDone)
		{
			// while audio is still being written, fetch a result only once the recognizer status is 0
			if(mOutParams.getQisrRecogStatus()==0)
			{
				Logging.i(TAG, "putData getResult");
				resultStatus = getResultAndStatus();
			}
			else
			{
				resultStatus = MscResultStatus.noResult;
			}
		}
		else
		{
			resultStatus = getResultAndStatus();
		}
		
		return resultStatus;
	}
	
	/**
	 * @return int upTrafficFlow
	 */
	public int getUpTrafficFlow()
	{
		int ret = 0;
		String upFlow = "upflow\0";
		
		char upFlowVal[] = new char[256];
		// Same procedure as getDownTrafficFlow, but it queries the "upflow" key.
		mOutParams.setQisrParamValue(upFlowVal);
		
		ret = MSC.QISRGetParam(mSessionID, upFlow.getBytes(), mOutParams);
		if ((ret == 0) && (mOutParams.getQisrParamValue() != null)) 
		{
			try
			{
				ret = Integer.parseInt(new String(mOutParams.getQisrParamValue()));
			} 
			catch(Exception e) {
				ret = 0;
			}
			return ret;
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * @param wapProxy application id
	 * @param timeout
	 * @return boolean is Initialize OK? 
	 */
	public boolean initialize(String wapProxy, int timeout)
	{
		// The app id and timeout are stored so that later calls can reinitialize with the same
		// values.
		mAppId = wapProxy;
		String initParams = mMscConfig.getInitParam(wapProxy, timeout);
		// credentials are masked before logging
		Logging.i(TAG, "initParams = " + initParams.replaceAll("usr=[^,]*", "usr=***"));
		
		mTimeout = timeout;
		mErrorCode = MSC.QISRInit(initParams.getBytes());
		Logging.i(TAG, "init msc result : "+mErrorCode);
		if(mErrorCode != 0) {
			mInitOK = false;
		} else {
			mInitOK = true;
		}
		
		// Login is attempted even when init failed, in which case mspLogin returns at once. The
		// returned value reflects init only, not login.
		mspLogin();	
		Logging.i(TAG, "init msc login : " + mIsLoginOk);

		return mInitOK;
	}
	
	public boolean isLoginOk() {
		return mIsLoginOk;
	}
	
	/**
	 * @fucntion login msp
	 * @return true is login ok
	 */
	public boolean mspLogin() {
		// An existing login is closed first, so a repeat call always starts a fresh MSP login.
		if( mIsLoginOk ) {
			MSC.QMSPLogOut();
			mIsLoginOk = false;
			Logging.d(TAG, "mspLogin logout old.");
		}
		
		// With MscConfig's own getters returning null credentials, this returns false before any
		// login is tried.
		if(!mInitOK || mMscConfig.getUserId() == null || mMscConfig.getUserPasswd() == null) {
			Logging.d(TAG, "mspLogin not init or passwd user null.");
			return mIsLoginOk;
		}
		
		String loginParams = mMscConfig.getLoginParam(mAppId);
		mErrorCode = MSC.QMSPLogin(mMscConfig.getUserId().getBytes(), mMscConfig.getUserPasswd().getBytes(), loginParams.getBytes());
		if( mErrorCode != 0 ) {
			mIsLoginOk = false;
		} else {
			mIsLoginOk = true;
		}
		
		Logging.d(TAG, "mspLogin ret " + mIsLoginOk + " error code:" + mErrorCode);
		
		return mIsLoginOk;
	}
	
	public byte[] mspSearch(String type, String text, int rateOfSpeech)
	{
		byte[] result = null;
		
		if(!mInitOK) 
		{
			Logging.d(TAG, "unInitialze");
			unInitialize();

			Logging.d(TAG, "initialize again");
			if(!initialize(mAppId, mTimeout))
				return result;
		}
		
		// The rate argument goes to getSessionParam as the sample rate, so only 16000 selects 16K
		// parameters.
		String params = mMscConfig.getSessionParam(type, rateOfSpeech);
		Logging.i(TAG, "mspSearch  enter param=" + params + " text=" + text);
		
		byte[] searchResult;
		try {
			// The query text is NUL-terminated and UTF-8 encoded; the result is null whenever the
			// search returns nothing or a nonzero QMSP error.
			byte[] querybuf = (text + "\0").getBytes("utf-8");
			searchResult = MSC.QMSPSearch(params.getBytes(), querybuf, mOutParams);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
			searchResult = null;
		}
		mErrorCode = mOutParams.getQmspErrCode();
		
		if(searchResult == null || mErrorCode != 0) {
			Logging.e(TAG, "mspSearch  QMSPSearch error code=" + mErrorCode);
		} else {
			result = searchResult;
		}
		
		return result;
	}

	/**
	 * @fn putAudioData
	 * @param byte[] audioData and int offset
	 * @return boolean
	 */
	public boolean putAudioData ( byte[] audioData, int offset )
	{
		// The offset argument is passed on as the number of bytes to write.
		return putData(audioData,offset,ISR_AUDIO_SAMPLE_CONTINUE);
	}
	
	/**
	 * @fn sessionBegin
	 * @param String type and samplerate
	 * @return boolean
	 */
	public boolean sessionBegin(String type, String grammType, int rateOfSpeech)
	{
		boolean ret = false;
		
		if(!mInitOK) 
		{
			Logging.d(TAG, "unInitialze");
			unInitialize();

			Logging.d(TAG, "initialize again");
			if(!initialize(mAppId, mTimeout))
				return false;
		}
		
		// A failed login does not stop the session from being opened.
		if(!mIsLoginOk)
		{
			mspLogin();
		}

		// A null type or grammar type becomes "", which matches no MscType, so "" is sent as
		// params or grammar.
		String strType = (type == null) ? "":type;
		String strGramType = (grammType == null) ? "":grammType;
		String params = mMscConfig.getSessionParam(strType, rateOfSpeech);
		String grammar = mMscConfig.getSessionGrammar(strGramType);
		
		// Resets the flag so that getResultStatus again waits for recognizer status 0 while audio
		// is being written.
		mIsPutDataDone = false;
		Logging.d(TAG, "sessionBegin enter grammar= " + grammar + ", params= " + params);
		mSessionID = MSC.QISRSessionBegin(grammar.getBytes(), params.getBytes(), mOutParams);
		Logging.d(TAG, "sessionBegin end: ret = " + mOutParams.getQisrErrCode());
		
		mErrorCode = mOutParams.getQisrErrCode();
		if( mErrorCode == 0 ) 
			ret = true;
			
		return ret;
	}
	
	/**
	 * @fn sessionEnd
	 * @param String param 
	 * @return void 
	 */
	public void sessionEnd(String param)
	{
		// This does nothing when no session is open. Clearing mSessionID makes later putData calls
		// return false; param must not be null while a session is open.
		if( mSessionID != null )
		{
			Logging.i(TAG, "sessionEnd enter ");
			Date start = new Date();
			MSC.QISRSessionEnd(mSessionID, param.getBytes());
			Date end = new Date();

			Logging.i(TAG, "sessionEnd time:" + (end.getTime() - start.getTime()));
			mSessionID = null;
		}
	}

	/**
	 * @param AppConfig config
	 * @return void 
	 */
	public void setAppConfig(AppConfig appConfig)
	{
		// Forwards to whichever MscConfig is current, so a config set later through setMscConfig
		// does not receive this AppConfig.
		if(mMscConfig != null)
		{
			mMscConfig.setAppconfig(appConfig);
		}
	}
	
	public void setContactGrammarID(String grammarId)
	{
		ContactGrammar = grammarId;
	}

	/**
	 * @param MscConfig NmscConfig
	 * @return void 
	 */
	public void setMscConfig(MscConfig nMscConfig)
	{
		mMscConfig = nMscConfig;
	}
	
	/**
	 * @fn unInitialize
	 * @function  unInit MSC platform
	 */
	public void unInitialize()
	{
		// mInitOK is cleared first so that the next operation reinitializes. QISRFini is called
		// whether or not init had succeeded.
		mInitOK = false;

		if(mIsLoginOk)
		{
			MSC.QMSPLogOut();
			mIsLoginOk = false;
		}

		MSC.QISRFini();
	}
	
	/**
	 * @param contact
	 * @return boolean
	 */
	public boolean uploadContact(String contact)
	{
		boolean bReturn = false;
		
		Logging.i(TAG, "uploadContact sessionBegin enter");
		if(!mInitOK) 
		{
			Logging.d(TAG, "unInitialze");
			unInitialize();

			Logging.d(TAG, "initialize again");
			if(!initialize(mAppId, mTimeout))
				return false;
		}
		
		// Opens a separate temporary session with the fixed contact grammar and 16K params;
		// mSessionID is left untouched. mErrorCode is not updated in this method.
		char sessionID1[] = MSC.QISRSessionBegin(ContactGrammarID.getBytes(), ContactParams16K.getBytes(), mOutParams);
		Logging.i(TAG, "uploadContact sessionBegin leavel:" + mOutParams.getQisrErrCode());
		if ((mOutParams.getQisrErrCode() == 0) && (sessionID1 != null)) 
		{
			String dataType = "dtt=xml";
			// The initial "\0" grammar has length 1, so eid is omitted on the first upload. After
			// an upload returns "abc", ContactGrammar is "abc\0" and ",eid=abc\0" is appended.
			if( ContactGrammar != null  && ContactGrammar.length() > 1)
				dataType += ",eid=" + ContactGrammar;
			
			Logging.d(TAG, "uploadContact dataType = " + dataType);
			byte[] result = null;
			try
			{
				byte[] dataByte = (contact + "\0").getBytes("utf-8");
				Logging.i(TAG, "uploadContact QISRUploadData enter。contact:" + contact);
				result = MSC.QISRUploadData(sessionID1, "contact".getBytes(), dataByte, dataByte.length, dataType.getBytes(), mOutParams);
				Logging.i(TAG, "uploadContact QISRUploadData leavel:" + mOutParams.getQisrErrCode());
			}
			catch( UnsupportedEncodingException e ) 
			{

			}
			
			// Both branches end the temporary session; only the success branch stores the returned
			// id as the new NUL-terminated ContactGrammar.
			if( result != null && mOutParams.getQisrErrCode() == 0 ) 
			{
				ContactGrammar = new String(result) + "\0";
				bReturn = true;

				Logging.i(TAG, "uploadContact QISRSessionEnd enterContactGrammar new=" + ContactGrammar);
				MSC.QISRSessionEnd(sessionID1, "".getBytes());
				Logging.i(TAG, "uploadContact QISRSessionEnd leavel:" + mOutParams.getQisrErrCode());
			}
			else
			{
				Logging.i(TAG, "uploadContact QISRSessionEnd enter");
				MSC.QISRSessionEnd(sessionID1, "".getBytes());
				Logging.i(TAG, "uploadContact QISRSessionEnd leavel:" + mOutParams.getQisrErrCode());
			}
		}
		return bReturn;
	}

	/**
	 * 
	 * @param contact
	 * @return true if the contacts were uploaded
	 */
	public boolean uploadMspContact(String contact) {
		Logging.i(TAG, "uploadMspContact  enter " + "\n" + contact);
		
		if(!mInitOK) 
		{
			Logging.d(TAG, "unInitialze");
			unInitialize();

			Logging.d(TAG, "initialize again");
			if(!initialize(mAppId, mTimeout))
				return false;
		}
		
		// Unlike uploadContact, this path requires a successful MSP login and returns false
		// without it.
		if(!mIsLoginOk) {
			mspLogin();
		}
		
		if(!mIsLoginOk) {
			Logging.i(TAG, "uploadMspContact  mIsLoginOk flase.");
			return false;
		}
		
		byte[] contactBuf = null;
		try {
			contactBuf = (contact + "\0").getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			contactBuf = null;
		}
		
		if(contactBuf == null) {
			Logging.e(TAG, "uploadMspContact contacts null");
			return false;
		}
		
		// The "contacts" upload goes through QMSP with sub=iat and dtt=contact. A null result or a
		// nonzero QMSP error returns false and leaves ContactGrammar unchanged.
		byte[] result = MSC.QMSPUploadData("contacts".getBytes(), contactBuf, contactBuf.length, "sub=iat,dtt=contact".getBytes(), mOutParams);
		mErrorCode = mOutParams.getQmspErrCode();
		if(result == null || mErrorCode != 0) {
			Logging.e(TAG, "uploadMspContact QMSPUploadData error code=" + mErrorCode);
			return false;
		}
		
		ContactGrammar = new String(result) + "\0";
		Logging.i(TAG, "uploadMspContact QMSPUploadData OK grammar=" + ContactGrammar);
		
		return true;
	}
}
