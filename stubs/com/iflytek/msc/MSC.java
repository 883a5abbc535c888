/*
 * Stand-in for the network speech engine and its server (the native MSC library, which can't run
 * here). It holds no server: a session's answer is made from what a person said, the system
 * property levoice.utterance, and the fields the server's answer carries, the system property
 * levoice.answer ("key=value" pairs joined by "&", e.g. "focus=telephone&name=张三").
 *
 * The speech is taken as ended once the audio (16-bit, at the session's rate) has covered the
 * utterance, 200 ms a character as the voice activity detector's stand-in counts it, and 1.5 s of
 * end-point silence after it, or when the audio ends. Half a second later (the server's round
 * trip) the answer comes in the format the session parameters ask for. Dictation, rst=json, comes
 * in two pieces: {"ws":[{"cw":[{"w":utterance}]}]} as a partial result (result status 0), then
 * the full stop "\u3002" as the final one (result status 5). Otherwise the answer is one final
 * result, an XML document <nlp><rawtext>utterance</rawtext><result><key>value</key>...</result>
 * </nlp>, where the keys date and time become the attributes of one <datetime/>. Nothing said
 * gives no result. Uploaded contacts are kept and named by a grammar id.
 */
package com.iflytek.msc;

import com.iflytek.vad.VadNative;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MSC {
	private static final Map<String, Session> sessions = new HashMap<>();
	private static final List<String> uploads = new ArrayList<>();
	private static int sessionCount = 0;
	/** The server's round trip: its answer is there this long after the speech ends. */
	private static final long ROUND_TRIP_MS = 500;
	/** The silence after the speech by which the engine's end-point detection takes it as ended. */
	private static final long END_POINT_MS = 1500;

	private static final class Session {
		final boolean json;
		final int bytesPerMs;
		boolean speechEnded;
		long endedAt;
		boolean answered;
		boolean dictated;
		int audioBytes;
		int resultBytes;

		Session(boolean json, int rate) {
			this.json = json;
			this.bytesPerMs = rate * 2 / 1000;
		}
	}

	public static synchronized int QISRInit(byte[] params) {
		return 0;
	}

	public static synchronized int QISRFini() {
		sessions.clear();
		return 0;
	}

	public static synchronized int QMSPLogin(byte[] user, byte[] password, byte[] params) {
		return 0;
	}

	public static synchronized int QMSPLogOut() {
		return 0;
	}

	public static synchronized char[] QISRSessionBegin(byte[] grammar, byte[] params, MSCSessionInfo info) {
		String id = "sid" + (++sessionCount);
		String text = new String(params, StandardCharsets.UTF_8);
		Matcher rate = Pattern.compile("rate=(\\d+)").matcher(text);
		sessions.put(id, new Session(text.contains("rst=json"), rate.find() ? Integer.parseInt(rate.group(1)) : 16000));
		info.qisrErrCode = 0;
		return id.toCharArray();
	}

	public static synchronized int QISRAudioWrite(char[] sessionId, byte[] data, int len, int audioStatus, MSCSessionInfo info) {
		Session session = sessions.get(new String(sessionId));
		if (session == null) {
			info.qisrErrCode = 1;
			return 1;
		}
		session.audioBytes += len;
		long speechMs = VadNative.speechMs();
		boolean endPoint = speechMs > 0 && session.audioBytes / session.bytesPerMs >= speechMs + END_POINT_MS;
		if (!session.speechEnded && (audioStatus == 4 || endPoint)) {
			session.speechEnded = true;
			session.endedAt = System.currentTimeMillis();
		}
		// 0 means "results can be fetched"; before the speech ends there are none.
		info.qisrRecogStatus = session.speechEnded ? 0 : 1;
		info.qisrErrCode = 0;
		return 0;
	}

	public static synchronized byte[] QISRGetResult(char[] sessionId, MSCSessionInfo info) {
		Session session = sessions.get(new String(sessionId));
		info.qisrErrCode = session == null ? 1 : 0;
		if (session == null || !session.speechEnded || session.answered
				|| System.currentTimeMillis() - session.endedAt < ROUND_TRIP_MS) {
			info.qisrRsltStatus = 2;
			return null;
		}
		String said = System.getProperty("levoice.utterance", "").trim();
		boolean words = session.json && !said.isEmpty() && !session.dictated;
		session.dictated |= words;
		session.answered = !words;
		info.qisrRsltStatus = words ? 0 : 5;
		byte[] answer = answer(session.json && !words && !said.isEmpty() ? "\u3002" : said, session.json);
		session.resultBytes += answer == null ? 0 : answer.length;
		return answer;
	}

	/**
	 * upflow and downflow are the session's audio and result sizes in KB.
	 */
	public static synchronized int QISRGetParam(char[] sessionId, byte[] name, MSCSessionInfo info) {
		Session session = sessionId == null ? null : sessions.get(new String(sessionId));
		if (session == null) {
			return 1;
		}
		String param = new String(name, StandardCharsets.UTF_8).replace("\0", "");
		int bytes = "upflow".equals(param) ? session.audioBytes : session.resultBytes;
		info.qisrParamValue = String.valueOf(bytes / 1024).toCharArray();
		return 0;
	}

	public static synchronized int QISRSessionEnd(char[] sessionId, byte[] hints) {
		sessions.remove(new String(sessionId));
		return 0;
	}

	public static synchronized byte[] QISRUploadData(char[] sessionId, byte[] name, byte[] data, int len, byte[] params, MSCSessionInfo info) {
		info.qisrErrCode = 0;
		return upload(new String(data, 0, len, StandardCharsets.UTF_8));
	}

	public static synchronized byte[] QMSPUploadData(byte[] name, byte[] data, int len, byte[] params, MSCSessionInfo info) {
		info.qmspErrCode = 0;
		return upload(new String(data, 0, len, StandardCharsets.UTF_8));
	}

	/**
	 * A typed text is answered as if it had been said.
	 */
	public static synchronized byte[] QMSPSearch(byte[] params, byte[] text, MSCSessionInfo info) {
		info.qmspErrCode = 0;
		return answer(new String(text, StandardCharsets.UTF_8).replace("\0", "").trim(),
				new String(params, StandardCharsets.UTF_8).contains("rst=json"));
	}

	private static byte[] upload(String contacts) {
		uploads.add(contacts);
		return ("grammar" + uploads.size()).getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] answer(String utterance, boolean json) {
		if (utterance.isEmpty()) {
			return null;
		}
		if (json) {
			try {
				JSONObject word = new JSONObject().put("w", utterance);
				JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
				return new JSONObject().put("ws", new JSONArray().put(ws)).toString().getBytes(StandardCharsets.UTF_8);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		StringBuilder fields = new StringBuilder();
		String date = null;
		String time = null;
		for (String pair : System.getProperty("levoice.answer", "").split("&")) {
			int eq = pair.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			String key = pair.substring(0, eq).trim();
			String value = xml(pair.substring(eq + 1));
			if ("date".equals(key)) {
				date = value;
			} else if ("time".equals(key)) {
				time = value;
			} else {
				fields.append('<').append(key).append('>').append(value).append("</").append(key).append('>');
			}
		}
		if (date != null || time != null) {
			fields.append("<datetime date=\"").append(date == null ? "" : date).append("\" time=\"").append(time == null ? "" : time).append("\"/>");
		}
		return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><nlp><rawtext>" + xml(utterance) + "</rawtext><result>" + fields
				+ "</result></nlp>").getBytes(StandardCharsets.UTF_8);
	}

	private static String xml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
