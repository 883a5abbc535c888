/*
 * Turns speech-recognition output into RecognizerResult objects. parseMscResult joins the best
 * word of each "ws" entry in a JSON reply. parseAitalkResults drops grammar results below the
 * confidence threshold, converts their slots and merges the survivors into one result.
 * parseResultBytes decodes UTF-8 bytes and sends them to the JSON path when mscType is "sms", or
 * to an XML path otherwise. The threshold and mscType are instance state, set through the setters
 * before parsing; the static parseMscResult uses neither.
 */
package com.lenovo.levoice.voiceapi;

import android.util.Log;

import com.iflytek.business.speech.aitalk.interfaces.AitalkResult;
import com.iflytek.business.speech.aitalk.interfaces.Slot;
import com.lenovo.levoice.voiceapi.xml.XmlDocument;
import com.lenovo.levoice.voiceapi.xml.XmlElement;
import com.lenovo.levoice.voiceapi.xml.XmlTreeParser;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/*
 * 把所有的识别结果
 * 解析都放到此处
 */
public final class RecognizerResultParser{
	
	/**
	 * Default threshold; parseAitalkResults drops results whose confidence is below it.
	 */
	private int minConfidence							= 65;	
	/**
	 * Only the exact, case-sensitive value "sms" selects JSON parsing in parseResultBytes; null or
	 * any other value selects XML.
	 */
	private String mscType								= null;

	private String
	desc								= null;
	
	/**
	 * 设置置信度阈值设置。
	 * 小于该阈值的结果将被抛弃。
	 */
	public final void setMinConfidence(int value){
		minConfidence = value;
	}
	
	public final void setMscType(String type){
		mscType = type;
	}
	
	public final boolean isAboveThreshold(RecognizerResult result){
		// Inclusive comparison: with the default of 65, a confidence of exactly 65 passes.
		return result.confidence >= minConfidence ? true : false;
	}
	
	public final void setDesc(String descIn){
		desc = descIn;
	}
	
	/**
	 * 从快速响应接口中解析结果。
	 */
	
	public static RecognizerResult parseMscResult(String strMscResult){		
		Log.d("VoiceDebug", "[" + strMscResult + "]");
		RecognizerResult result = null;
		if(strMscResult == null){
			return result;
		}
		
		// 解析json  parse json
		String strContent = "";	
		JSONTokener jsonTokener = new JSONTokener(strMscResult);		
		JSONObject jsonObjRes = null;
		// Malformed JSON leaves jsonObjRes null, so strContent stays empty and null is returned.
		try {
			jsonObjRes = new JSONObject(jsonTokener);
		} catch (JSONException e) {	
		}
		
		if (jsonObjRes != null) {
			try {
				JSONObject CntObj = null;  
				// If there is no "cnt" object, the whole reply is parsed again and used directly
				// as the holder of "ws".
				try {
					CntObj = jsonObjRes.getJSONObject("cnt");  
				} catch (Exception e) {
					CntObj = new JSONObject(new JSONTokener(strMscResult));  
				}
				
				JSONArray wsArray = CntObj.getJSONArray("ws");
				// Only the first "cw" candidate of each entry counts, and entries with an empty
				// "cw" add nothing. For example, ws [{cw:[{w:"he"}]},{cw:[{w:"llo"}]}] yields
				// "hello". A JSONException midway keeps the text joined so far.
				for(int i = 0; i < wsArray.length(); i++){
					JSONArray cwArray = wsArray.getJSONObject(i).getJSONArray("cw");
					JSONObject obj = null;
					if(cwArray.length() > 0){
						obj = cwArray.getJSONObject(0);
						strContent += obj.getString("w");
					}
				}
				Log.d("ViaFly_ActionAnalyser", "getMscResults content = " + strContent);
			} catch (JSONException e) {		
				e.printStackTrace();
			}
		}
		
		if(strContent.length() == 0){
			return result;				
		}

		Log.d("VoiceDebug", "[" + strContent + "]");
		List<RecognizerResult.ResultSlot> slotList = new ArrayList<RecognizerResult.ResultSlot>();	
		// 填写slot结果。如果这里面只有一个结果，是默认slot result:"name" = "content"
		slotList.add(new RecognizerResult.ResultSlot("content", strContent));
		
		// The whole text also becomes the single "content" slot.
		result = new RecognizerResult(
				"1.0",
				0,
				16,
				"message",
				strContent,
				"",
				"",
				0,
				slotList,
				2);
		return result;
	}
	
	/**
	 * 从识别接口中解析结果。
	 */
	public final int parseAitalkResults(List aitalkResult, List results){
		// Null inputs return 0 and leave the list untouched.
		if((aitalkResult == null) || (results == null)){
			Log.e("ViaFly_ActionAnalyser", "getAitalkResult result or desResult null.");
			return 0;
		}
		
		// Entries already in results before the call take part in the size check and merge below.
		for(int i = 0; i < aitalkResult.size(); i++){
			RecognizerResult result = null;
			AitalkResult rlt = (AitalkResult)aitalkResult.get(i);
			if(rlt.mConfidence < minConfidence){
				Log.d("ViaFly_ActionAnalyser", "Throw away 1 result less than " + rlt.mConfidence	+ "%\n");		
				result = null;
			}else{
				Log.d("ViaFly_ActionAnalyser", "getAitalkResult id=" + rlt.mSentenceId +	" confidence=" +	rlt.mConfidence);

				// 解析slot
				String contact = "";
				int id = 0;
				List slotList = new ArrayList();
				for(int j = 0; j < rlt.mSlot; j++){
					Slot slot = (Slot)rlt.mSlotList.get(j);
					// A slot whose first item id lies strictly between 50000 and 60000 is not kept
					// as a slot. Its first text and id become the result's contact and id, and the
					// last such slot wins.
					if((slot.mItemIds[0] > 50000) && (slot.mItemIds[0] < 60000)){
						contact = slot.mItemTexts[0];
						id = slot.mItemIds[0];				
						continue;
					}
					RecognizerResult.ResultSlot rsSlot = new RecognizerResult.ResultSlot("", "");
					// The name "<lvtX>" loses its angle brackets and becomes "lvtX". Item texts
					// are joined with "|", so "a" and "b" give "a|b". Slots starting with neither
					// "<lvt" nor "<lvi" are dropped.
					if(slot.mName.startsWith("<lvt")){
						rsSlot.name = slot.mName.substring(1, slot.mName.length() - 1);
						rsSlot.value = slot.mItemTexts[0];
						if(slot.mItemCount > 1){
							for(int k = 1; k < slot.mItemCount; k++){
								rsSlot.value += "|";
								rsSlot.value += slot.mItemTexts[k];
							}
						}
						slotList.add(rsSlot);
					}
					else if(slot.mName.startsWith("<lvi")){
						rsSlot.name = slot.mName.substring(1, slot.mName.length() - 1);
						// Item ids are stored as decimal text, so ids 3 and 7 give "3|7".
						rsSlot.value = String.format("%d", slot.mItemIds[0]);
						if(slot.mItemCount > 1){
							for(int k = 1; k < slot.mItemCount; k++){
								rsSlot.value += "|";
								rsSlot.value += String.format("%d", slot.mItemIds[k]);
							}
						}
						slotList.add(rsSlot);
					}
				}

				result = new RecognizerResult(
						"1.0",
						rlt.mConfidence,
						1,
						"",
						"",
						"",
						contact,
						id,
						slotList,
						1);
			}

			if(result != null){
				results.add(result);
			}
		}		
		
		int size = results.size();
		// With zero or one result there is nothing to merge.
		if(size <= 1){
			return size;
		}
		
		// check the groups of results, the results with the first minimun group, or different groups, are valid.
		// just one result left.
		int minGroup = ((RecognizerResult)results.get(0)).group;
		boolean different = false;
		for(int i = 1; i < size; i++){
			RecognizerResult other = (RecognizerResult)results.get(i);
			if(other.group != minGroup){
				different = true;
				break;
			}
		}
		// If any group differs from the first, the list is sorted by RecognizerResult's own
		// ordering and only its head is kept.
		if(different){
			Collections.sort(results);
			RecognizerResult first = (RecognizerResult)results.get(0);
			results.clear();
			results.add(first);
			return 1;
		}
		
		// check the different items of multi-results except the first one.
		// combines the first result and other results to consist the valid result with the equal group.
		RecognizerResult first = (RecognizerResult)results.get(0);		
		// When all groups are equal, each slot value of the other results is appended to the first
		// result's slot at the same index. Appending is skipped when the value is already a
		// substring: "a|b" already contains "b". The first result needs at least as many slots as
		// every other result, or get(j) throws.
		for(int i = 1; i < size; i++){
			RecognizerResult other = (RecognizerResult)results.get(i);
			for(int j = 0; j < other.slots.size(); j++){
				if(! ((RecognizerResult.ResultSlot)first.slots.get(j)).value.contains(((RecognizerResult.ResultSlot)other.slots.get(j)).value)){
					((RecognizerResult.ResultSlot)first.slots.get(j)).value += "|" + ((RecognizerResult.ResultSlot)other.slots.get(j)).value;
				}
			}
		}
		
		// The merged first result, with its slots changed in place, is the only entry left.
		results.clear();
		results.add(first);
		return 1;
	}
	
	/**
	 * 从语义接口中解析结果。
	 */
	public final int parseResultBytes(byte[] desResult, List results){
		// Null inputs return 0 without adding anything.
		if((desResult == null) || (results == null)){
			Log.e("ViaFly_ActionAnalyser", "getMscResults result or desResult null.");
			return 0;
		}
		
		String result = null;
		try{
			result = new String(desResult, "utf-8");
			Log.d("ViaFly_ActionAnalyser", "getMscResults result " + result);
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		
		if(result == null){
			Log.e("ViaFly_ActionAnalyser", "getMscResults result null");
			return 0;
		}

		RecognizerResult final_result = null;
		Log.d("VoiceDebug", "mMscType:" + mscType);		
		if("sms".equals(mscType)){
			final_result = parseMscResult(result);
		}else{
			Log.d("ViaFly_ActionAnalyser", "getActionResult str = " + result);
			
			XmlDocument xmlDoc = XmlTreeParser.parseXml(result);
			String strOrigin = "";
			String strIntent = "";
			// From the root's first <rawtext>, the text becomes the origin. From the first <focus>
			// inside the first <result>, the text becomes the intent. Missing elements leave empty
			// strings, and the raw XML string is stored in the result too.
			if(xmlDoc.getRoot() != null){
				List list = (List)xmlDoc.getRoot().getChildren().get("rawtext");
				if ((list != null) && (list.size() > 0)) {
					strOrigin = ((XmlElement)list.get(0)).getText();
				}
				list = (List)xmlDoc.getRoot().getChildren().get("result");
				XmlElement resultEle = null;
				if ((list != null) && (list.size() > 0)) {
					resultEle = ((XmlElement)list.get(0));
				}

				if (resultEle != null) {
					list = (List)resultEle.getChildren().get("focus");

					if ((list != null) && (list.size() > 0)) {
						strIntent = ((XmlElement)list.get(0)).getText();
					}
				}
				
				final_result = new RecognizerResult(
						"1.0",
						0,
						16,
						strIntent,
						strOrigin,
						result,
						"",
						0,
						new ArrayList(),
						2);
			}else{
				Log.e("ViaFly_ActionAnalyser", "getActionResult failed");
			}
		}
		
		if(final_result != null){
			// Source is set to 2 whichever path built the result.
			final_result.source = 2;
			results.add(final_result);
		}
		// Returns the whole list size, counting entries added before this call.
		return results.size();
	}
}
