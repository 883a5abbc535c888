package com.lenovo.lv.vehicle.ui.taskview;

import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.xml.VoiceResultParser;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns recognition results and typed commands into CmdIntents. The action id of a result picks
 * the task (a SUPPORT_CMD_* name that TaskViewManager maps to its view) or a user command such as
 * Ok or Cancel.
 */
public class CmdManager {
	private static CmdManager instance;

	public static synchronized CmdManager getInstance() {
		if (instance == null) {
			instance = new CmdManager();
		}
		return instance;
	}

	/**
	 * Action ids in steps of ten share a task: 5001x call, 5002x missed calls and so on. Ids
	 * outside the table give "", which no view is registered under.
	 */
	static String commandOf(int actionId) {
		switch (actionId) {
		case 50077: return "SUPPORT_CMD_SEARCH";
		case 50078: return "SUPPORT_CMD_WEBBROWSER";
		case 50079: return "SUPPORT_CMD_CHAT";
		case 50090: return "SUPPORT_CMD_SCHEDULE";
		case 50091: return "SUPPORT_CMD_TODAY_SCHEDULE";
		case 50099: case 50145: return "SUPPORT_CMD_NETWORK_SCHEDULE";
		case 50100: return "NOTE_CMD_SHOW";
		case 50101: return "NOTE_CMD_CREATE";
		case 50102: return "NOTE_CMD_SEND";
		case 50111: return "SUPPORT_CMD_HELP";
		case 50112: return "SUPPORT_CMD_CLEAR_HISTROY";
		case 50130: return "SUPPORT_CMD_MAP";
		case 50140: return "SUPPORT_CMD_WEATHER";
		case 50142: return "SUPPORT_CMD_STOCK";
		case 50146: return "SUPPORT_CMD_ROUTE_SEARCH";
		case 50150: return "SUPPORT_CMD_FIND";
		}
		switch (actionId / 10) {
		case 5001: return "SUPPORT_CMD_CALL";
		case 5002: return "SUPPORT_CMD_MISSED_CALLS";
		case 5003: return "SUPPORT_CMD_SMS";
		case 5004: return "SUPPORT_CMD_UNREAD_SMS";
		case 5005: return "SUPPORT_CMD_MUSIC";
		case 5006: return "SUPPORT_CMD_CONTACTS";
		case 5007: return "SUPPORT_CMD_OPEN_APP";
		case 5008: return "SUPPORT_CMD_SYSTEM_SETTINGS";
		case 5012: return "SUPPORT_CMD_NICKNAME";
		}
		return "";
	}

	/** 50510 to 50514 are the spoken 确定, 取消, 发送, 拨打 and 返回. */
	static ITaskListen.UserCommand userCommandOf(int actionId) {
		switch (actionId) {
		case 50510: return ITaskListen.UserCommand.Ok;
		case 50511: return ITaskListen.UserCommand.Cancel;
		case 50512: return ITaskListen.UserCommand.Send;
		case 50513: return ITaskListen.UserCommand.CALL;
		case 50514: return ITaskListen.UserCommand.Return;
		}
		return ITaskListen.UserCommand.Null;
	}

	/**
	 * Reads the first result. Dictation (a web result without the server's document) gives its
	 * text and no JSON. A command gives its JSON and no text: a web result carries the server's
	 * XML in content, which VoiceResultParser turns into the command's JSON; a local result
	 * carries its action id and text in id and contact, and its slots become arrays split at "|".
	 * What was said is kept as "actiontext". Returns null when there is no result, or one that
	 * names no command.
	 */
	public static CmdIntent parseResults(List results) {
		if (results == null || results.isEmpty()) {
			return null;
		}
		RecognizerResult result = (RecognizerResult) results.get(0);
		boolean hasDocument = result.content != null && result.content.length() > 0;
		if (result.source == 2 && !hasDocument) {
			String text = result.getText();
			return text == null || text.length() == 0 ? null
					: new CmdIntent("", text, CmdIntent.EOrigin.Voice, CmdIntent.EEngine.Web);
		}
		try {
			JSONObject json;
			CmdIntent.EEngine engine;
			String said = result.getText();
			if (hasDocument) {
				json = new JSONObject(VoiceResultParser.parse(new ByteArrayInputStream(result.content.getBytes("utf-8"))));
				engine = CmdIntent.EEngine.Web;
			} else {
				json = new JSONObject();
				engine = CmdIntent.EEngine.Local;
				json.put("actionid", result.id);
				json.put("engine", 1);
				for (Object o : result.slots) {
					RecognizerResult.ResultSlot slot = (RecognizerResult.ResultSlot) o;
					JSONArray values = new JSONArray();
					for (String value : slot.value.split("\\|")) {
						values.put(value);
					}
					json.put(slot.name, values);
				}
				said = result.contact;
			}
			if (hasDocument ? !json.has("actionid") : result.id == 0 && result.slots.isEmpty()) {
				return null;
			}
			json.put("actiontext", said);
			return getInstance().toIntent(json, CmdIntent.EOrigin.Voice, engine);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A typed command: a task name such as "SUPPORT_CMD_MAP" opens that task, "录音" starts a voice
	 * record, and other text is read by the rules the server's answers follow. Returns null for
	 * empty text.
	 */
	public CmdIntent parseCommand(String text) {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		if (text.startsWith("SUPPORT_CMD_") || text.startsWith("TASK_VIEW_")) {
			return new CmdIntent(text, null);
		}
		try {
			String xml = "<result><rawtext>" + text.replace("&", "&amp;").replace("<", "&lt;")
					+ "</rawtext></result>";
			JSONObject json = new JSONObject(VoiceResultParser.parse(new ByteArrayInputStream(xml.getBytes("utf-8"))));
			json.put("actiontext", text);
			return toIntent(json, CmdIntent.EOrigin.Voice, CmdIntent.EEngine.Other);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Asking for a record ("录音") starts one, unless the words name another task than the web
	 * search that the server makes of any words it doesn't know.
	 */
	CmdIntent toIntent(JSONObject json, CmdIntent.EOrigin origin, CmdIntent.EEngine engine) {
		int actionId = json.optInt("actionid", -1);
		String command = commandOf(actionId);
		if ((command.length() == 0 || actionId == 50077) && json.optString("actiontext").contains("录音"))
			command = "SUPPORT_CMD_VOICE_RECORD";
		CmdIntent intent = new CmdIntent(command, null, origin, engine);
		intent.setJson(json);
		intent.userCommand = userCommandOf(actionId);
		return intent;
	}

	/**
	 * One command: the task name it goes to, and the command's JSON or, for dictation, the text.
	 */
	public static class CmdIntent {
		public enum EOrigin {Voice, Shortcut, History}

		public enum EEngine {Local, Web, Other}

		private String cmdString = "";
		private String text;
		private JSONObject json;
		private final EOrigin origin;
		private final EEngine engine;
		ITaskListen.UserCommand userCommand = ITaskListen.UserCommand.Null;

		public CmdIntent() {
			this("", null);
		}

		public CmdIntent(String cmdString, String text) {
			this(cmdString, text, EOrigin.Voice, EEngine.Other);
		}

		public CmdIntent(String cmdString, String text, EOrigin origin, EEngine engine) {
			this.cmdString = cmdString;
			this.text = text;
			this.origin = origin;
			this.engine = engine;
		}

		public String getCmdString() {
			return cmdString;
		}

		public String getCommand() {
			return cmdString;
		}

		public String getCmdId() {
			return cmdString;
		}

		public String getText() {
			return text;
		}

		public JSONObject getJson() {
			return json;
		}

		public JSONObject getParams() {
			return json;
		}

		public JSONObject getResultJson() {
			return json;
		}

		public void setJson(JSONObject json) {
			this.json = json;
		}

		public EOrigin getOrigin() {
			return origin;
		}

		public ITaskListen.UserCommand getUserCommand() {
			return userCommand;
		}

		/** The action id that ActionLogUploader records, or -1 without one. */
		public int getActionLog() {
			return json == null ? -1 : json.optInt("actionid", -1);
		}
	}
}
