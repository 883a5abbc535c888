package com.lenovo.levoice.voiceapi;

import java.util.List;

/**
 * One recognition result, from the local engine (group 1, source 1) or the network engine (group
 * 16, source 2). A local result carries the matched command's id (action id, 50001 to 59999) and
 * text in id and contact, and the other slots (lvtcontact, lvtapp, ...) in slots. A network
 * result carries the focus in action, the spoken text in text and the whole answer document in
 * content, which VoiceResultParser reads; an "sms" result has its text as the slot "content".
 */
public class RecognizerResult implements Comparable {
	public String version;
	public int confidence;
	public int group;
	public String action;
	public String text;
	public String content;
	public String contact;
	public int id;
	public List slots;
	public int source;

	public RecognizerResult(String version, int confidence, int group, String action, String text,
			String content, String contact, int id, List slots, int source) {
		this.version = version;
		this.confidence = confidence;
		this.group = group;
		this.action = action;
		this.text = text;
		this.content = content;
		this.contact = contact;
		this.id = id;
		this.slots = slots;
		this.source = source;
	}

	public final String getText() {
		return text;
	}

	/**
	 * Lower group first, then higher confidence first.
	 */
	@Override
	public int compareTo(Object another) {
		RecognizerResult other = (RecognizerResult) another;
		if (group != other.group) {
			return group < other.group ? -1 : 1;
		}
		return Integer.compare(other.confidence, confidence);
	}

	/**
	 * A named value of a result, e.g. lvtcontact = a contact's name.
	 */
	public static class ResultSlot {
		public String name;
		public String value;

		public ResultSlot(String name, String value) {
			this.name = name;
			this.value = value;
		}
	}
}
