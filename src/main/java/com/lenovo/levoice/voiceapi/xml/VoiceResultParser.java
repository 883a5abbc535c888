/*
 * Parses a voice-recognition XML result and turns it into a JSON command object. parse runs a SAX
 * pass over the stream. The handler callbacks copy the text of known elements into string fields
 * and the names and locatePoints lists. buildJson then picks one branch by focus, operation,
 * status and rawText, and writes actionid plus branch-specific keys. Every object it builds starts
 * with confidence 100 and engine 2. When no XML branch applies, the keyword tables in
 * getActionCode, getDeviceCode and getModeCode read the raw text directly.
 */
package com.lenovo.levoice.voiceapi.xml;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONException;
import org.json.JSONStringer;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Each instance holds state for one document only; parse creates a fresh handler for every stream.
 */
public final class VoiceResultParser extends DefaultHandler {

	/**
	 * One entry per name element, in document order; buildJson emits them as contacts, apps or a
	 * stock name depending on focus.
	 */
	List<String> names = new ArrayList<String>();
	List<String> extras = new ArrayList<String>();
	/**
	 * One entry per point element; the map branches drop entries that are "0" or empty.
	 */
	List<String> locatePoints = new ArrayList<String>();

	String channel;
	String focus;
	String operation;
	String rawText;
	String question;
	String answer;
	String content;
	String date;
	String time;
	String city;
	String status;
	/**
	 * Besides the stock code, the telephone branch emits this value as the phone number.
	 */
	String code;// 股票代码
	String category;// 股市

	/**
	 * Holds the qName of the element being read, and is "" between elements so that whitespace
	 * outside an element is ignored.
	 */
	String currentElement;
	/**
	 * Set false at each start tag and true after the first text chunk, so later chunks of the same
	 * element are appended instead of replacing it.
	 */
	boolean continuing;

	private String buildJson() {
		JSONStringer json = new JSONStringer();
		try {
			json.object();
			json.key("confidence").value(100);
			json.key("engine").value(2);
			// The branches are tested in order and the first match wins. Any focus that no branch
			// matches goes to the final else, where channel decides the output.
			if (focus.equals("telephone")) {
				json.key("actionid").value(50011);
				if (names.size() > 0) {
					json.key("lvtcontact");
					json.array();
					for (int i = 0; i < names.size(); i++) {
						json.value(names.get(i));
					}
					json.endArray();
				}
				// The phone number is written only when it is non-blank, so for a plain name
				// lookup the object has only lvtcontact.
				if (code != null && !code.trim().equals("")) {
					json.key("lvtphonenum").value(code);
				}
			} else if (focus.equals("message")) {
				json.key("actionid").value(50031);
				if (names.size() > 0) {
					json.key("lvtcontact");
					json.array();
					for (int i = 0; i < names.size(); i++) {
						json.value(names.get(i));
					}
					json.endArray();
				}
				json.key("content").value(content);
			} else if (focus.equals("contacts")) {
				json.key("actionid").value(50061);
				if (names.size() > 0) {
					json.key("lvtcontact");
					json.array();
					for (int i = 0; i < names.size(); i++) {
						json.value(names.get(i));
					}
					json.endArray();
				}
			} else if (focus.equals("app") && names.size() > 0
					&& isAppName(names.get(0))) {
				// Only the launch operation emits the names under lvtapp; any other operation
				// sends them as a 50077 lvtcontact list.
				if (operation.equals("launch")) {
					json.key("actionid").value(50071);
					if (names.size() > 0) {
						json.key("lvtapp");
						json.array();
						for (int i = 0; i < names.size(); i++) {
							json.value(names.get(i));
						}
						json.endArray();
					}
				} else {
					json.key("actionid").value(50077);
					if (names.size() > 0) {
						json.key("lvtcontact");
						json.array();
						for (int i = 0; i < names.size(); i++) {
							json.value(names.get(i));
						}
						json.endArray();
					}
				}
			} else if (focus.equals("map")) {
				if (operation.equals("locate")) {
					json.key("actionid").value(50130);
					if (locatePoints.size() > 0) {
						json.key("lvtlocate");
						json.array();
						// locate keeps just the first usable point; for points ["0", "", "A", "B"]
						// the array is ["A"].
						for (int i = 0; i < locatePoints.size(); i++) {
							if (locatePoints.get(i).equals("0")
									|| locatePoints.get(i).equals("")) {
								continue;
							}
							json.value(locatePoints.get(i));
							break;
						}
						json.endArray();
					}
				} else if (operation.equals("route")) {
					json.key("actionid").value(50146);
					if (locatePoints.size() > 0) {
						json.key("lvtlocate");
						json.array();
						// route keeps every trimmed point that is not empty or "0", in order;
						// locate does not trim.
						for (int i = 0; i < locatePoints.size(); i++) {
							String locatePoint = locatePoints.get(i).trim();
							if (locatePoint == null || locatePoint.equals("")
									|| locatePoint.equals("0")) {
								continue;
							}
							json.value(locatePoint);
						}
						json.endArray();
					}
				}
			} else if (focus.equals("schedule")) {// 闹钟、日程
				// When status is not exactly "success", the schedule is sent as a countdown in
				// minutes instead of a date, time and content entry.
				if (TextUtils.isEmpty(status) || !status.equals("success")) {
					json.key("actionid").value(50099);
					java.util.Date now = new java.util.Date();
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-ddHH:mm:ss", Locale.CHINA);
					long minutes = 0;
					try {
						// date and time are joined with no separator to match the pattern, as in
						// yyyy-MM-dd followed by HH:mm:ss. If parsing fails, minutes stays 0.
						java.util.Date end = sdf.parse(date + time);
						minutes = (end.getTime() - now.getTime()) / 1000 / 60;
					} catch (ParseException e) {
					}
					// 时间已过则顺延到之后的某一天
					while (minutes < 0) {
						// Adds whole days of 1440 minutes until the value is no longer negative; a
						// time 30 minutes ago gives -30 + 1440 = 1410.
						minutes += 1440;
					}
					json.key("lviminute");
					json.array();
					json.value("" + minutes);
					json.endArray();
				} else {
					json.key("actionid").value(50145);
					json.key("date").value(date);
					json.key("time").value(time);
					json.key("content").value(content);
				}
			} else if (focus.equals("weather")) {// 天气
				if (TextUtils.isEmpty(status) || !status.equals("success")) {
					json.key("actionid").value(50077);
					json.key("lvtcontact");
					json.array();

					// city is used first and date second; month + 1 is needed because
					// Date.getMonth counts from 0.
					if (!city.equals("")) {
						json.value(city + "的天气预报");
					} else if (!date.equals("")) {
						SimpleDateFormat sdf = new SimpleDateFormat(
								"yyyy-MM-dd", Locale.CHINA);
						try {
							java.util.Date d = sdf.parse(date);
							json.value(d.getMonth() + 1 + "月" + d.getDate()
									+ "日的天气预报");
						} catch (ParseException e) {
							json.value("天气预报");
						}
					} else {
						json.value("天气预报");
					}

					json.endArray();
				} else {
					json.key("actionid").value(50140);
					json.key("city").value(city);
				}
			} else if (focus.equals("stock")) {// 股票
				// Without a success status the stock branch writes no actionid, so only confidence
				// and engine are sent.
				if (!TextUtils.isEmpty(status) && status.equals("success")) {
					json.key("actionid").value(50142);
					if (names.size() > 0) {
						json.key("name").value(names.get(0));
					}
					json.key("code").value(code);
					// The category text is written under the key "city".
					json.key("city").value(category);
				}
			} else if (focus.equals("dialog") && answer != null
					&& !answer.equals("") && !rawText.startsWith("上网搜索")) {// dialog
																		// 有答案
				int actionId = getActionCode(rawText);
				int setItem = getDeviceCode(actionId, rawText);
				int scene = getModeCode(actionId, rawText);
				if (setItem > 0 || scene > 0) {
					json.key("actionid").value(actionId);
					if (setItem > 0) {
						json.key("lvisetitem");
						json.array();
						json.value(setItem + "");
						json.endArray();
					} else if (scene > 0) {// 场景切换
						json.key("lviscene");
						json.array();
						json.value(scene + "");
						json.endArray();
					}
				} else {
					// An open, close or set command whose target was not recognised falls back to
					// the answer, as does text that matches no keyword.
					if (actionId > 0 && actionId != 50082 && actionId != 50083
							&& actionId != 50088) {
						json.key("actionid").value(actionId);
					} else {
						json.key("actionid").value(50079);
						json.key("question").value(question);
						if (answer.contains("讯飞语点")) {
							answer = answer.replace("讯飞语点", "智能助理");
						}
						// An answer containing one of these quoted-instruction markers is replaced
						// by a fixed help reply.
						if (answer.contains("告诉我“") || answer.contains("可以说“")
								|| answer.contains("下令“")) {
							answer = "我不太明白你的意思，点一下小问号看看我能做什么吧!";
						}
						json.key("answer").value(answer);
					}
				}
			} else {
				// An empty channel means the result names no external target, so the command is
				// taken from rawText itself.
				if (channel.equals("")) {
					int actionId = getActionCode(rawText);
					int setItem = getDeviceCode(actionId, rawText);
					int scene = getModeCode(actionId, rawText);
					if (setItem > 0 || scene > 0) {
						json.key("actionid").value(actionId);
						if (setItem > 0) {
							json.key("lvisetitem");
							json.array();
							json.value(setItem + "");
							json.endArray();
						} else if (scene > 0) {// 场景切换
							json.key("lviscene");
							json.array();
							json.value(scene + "");
							json.endArray();
						}
					} else {
						if (actionId > 0 && actionId != 50082
								&& actionId != 50083 && actionId != 50088) {
							json.key("actionid").value(actionId);
						} else if (rawText.startsWith("播放")
								|| rawText.startsWith("我想播放")
								|| rawText.startsWith("我要播放")) {
							json.key("actionid").value(50051);
							int begin = rawText.startsWith("播放") ? 2 : 4;
							if (rawText.endsWith("的歌")) {
								json.key("lvtsinger");
								json.array();
								// substring(begin) drops the 播放 prefix (with any 我想/我要), so 播放X的歌
								// yields X.
								json.value(rawText.substring(begin,
										rawText.lastIndexOf("的歌")));
								json.endArray();
							} else if (rawText.endsWith("的歌曲")) {
								json.key("lvtsinger");
								json.array();
								json.value(rawText.substring(begin,
										rawText.lastIndexOf("的歌曲")));
								json.endArray();
							} else {
								json.key("lvtsong");
								json.array();
								json.value(rawText.substring(begin));
								json.endArray();
							}
						} else {
							// Fallback web search: channel is "baidu" unless the text starts with
							// 谷歌. Channel is chosen before the prefixes are stripped, so 上网搜索谷歌X
							// gives channel baidu and the term X.
							json.key("actionid").value(50077);
							channel = "baidu";
							json.key("lvtcontact");
							json.array();
							if (rawText.startsWith("谷歌")) {
								channel = "google";
							}
							if (rawText.startsWith("上网搜索")) {
								// 上网搜索 is stripped before the two-character prefixes, so 上网搜索百度X
								// yields X.
								rawText = rawText.substring(4);
							}
							if (rawText.startsWith("搜索")
									|| rawText.startsWith("百度")
									|| rawText.startsWith("谷歌")) {
								json.value(rawText.substring(2));
							} else {
								json.value(rawText);
							}
							json.endArray();
							json.key("channel").value(channel);
						}
					}
				} else {
					json.key("actionid").value(50077);
					json.key("channel").value(channel);
					if (names.size() > 0) {
						json.key("lvtcontact");
						json.array();
						for (int i = 0; i < names.size(); i++) {
							json.value(names.get(i));
						}
						json.endArray();
					}
				}
			}

			json.endObject();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Uses a new SAX parser and handler on each call. Parser and I/O exceptions reach the caller;
	 * JSON errors are caught inside buildJson.
	 */
	public static String parse(InputStream content) throws IOException,
			ParserConfigurationException, SAXException {
		SAXParser saxParser = SAXParserFactory.newInstance().newSAXParser();
		VoiceResultParser vrp = new VoiceResultParser();
		saxParser.parse(content, vrp);
		return vrp.buildJson();
	}

	@Override
	public final void startDocument() {
		// Every string field is reset to "" and both lists are emptied before any elements are
		// read.
		currentElement = "";
		focus = "";
		operation = "";
		rawText = "";
		content = "";
		date = "";
		time = "";
		channel = "";
		question = "";
		answer = "";
		city = "";
		status = "";
		code = "";
		category = "";
		names.clear();
		locatePoints.clear();
	}

	@Override
	public final void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		currentElement = qName;
		continuing = false;
		// datetime carries its values as attributes rather than text. A missing date becomes "",
		// while time keeps whatever getValue returns.
		if (qName.equals("datetime")) {
			date = attributes.getValue("date");
			if (date == null) {
				date = "";
			}
			time = attributes.getValue("time");
		}
	}

	@Override
	public final void characters(char ch[], int start, int length) {
		if (currentElement == null || currentElement.equals("")) {
			return;
		}

		// Chunks of one element are joined. Each name or point element adds one list entry.
		String data = new String(ch, start, length);
		if (currentElement.equals("focus")) {
			focus = append(focus, data);
		} else if (currentElement.equals("operation")) {
			operation = append(operation, data);
		} else if (currentElement.equals("rawtext")) {
			rawText = append(rawText, data);
		} else if (currentElement.equals("content")) {
			content = append(content, data);
		} else if (currentElement.equals("question")) {
			question = append(question, data);
		} else if (currentElement.equals("answer")) {
			answer = append(answer, data);
		} else if (currentElement.equals("name")) {
			append(names, data);
		} else if (currentElement.equals("point")) {
			append(locatePoints, data);
		} else if (currentElement.equals("channel")) {
			channel = append(channel, data);
		} else if (currentElement.equals("city")) {
			city = append(city, data);
		} else if (currentElement.equals("code")) {
			code = append(code, data);
		} else if (currentElement.equals("status")) {
			status = append(status, data);
		} else if (currentElement.equals("category")) {
			category = append(category, data);
		}
		continuing = true;
	}

	private String append(String field, String data) {
		// For example, chunks "ab" and "cd" of one element give "abcd"; the first chunk replaces
		// the "" set by startDocument.
		return continuing ? field + data : data;
	}

	private void append(List<String> list, String data) {
		// The first chunk of an element adds a new entry and later chunks extend it. continuing
		// resets at each start tag, so two name elements give two entries.
		if (continuing && list.size() > 0) {
			int last = list.size() - 1;
			list.set(last, list.get(last) + data);
		} else {
			list.add(data);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		// Clearing here stops text after a closing tag from being added to the element that just
		// ended.
		currentElement = "";
	}

	@Override
	public final void endDocument() {
	}

	// 系统功能关键字不算应用名
	private static boolean isAppName(String name) {
		return !(name.equals("无线") || name.equals("wifi") || name.equals("网络")
				|| name.equals("蓝牙") || name.equals("飞行模式")
				|| name.equals("音乐"));
	}

	/**
	 * Strips 我想/我要, then requires more than 3 characters and drops the 2-character verb before an
	 * exact match. For example, 打开蓝牙 has length 4 and leaves 蓝牙, giving 2; 打开 alone gives 0.
	 */
	private static int getDeviceCode(int actionId, String rawText) {
		int code = 0;
		if (actionId == 50082 || actionId == 50083) {// 打开关闭设备
			if (rawText.startsWith("我想") || rawText.startsWith("我要")) {
				rawText = rawText.substring(2);
			}
			if (rawText.length() > 3) {
				rawText = rawText.substring(2);
				if (rawText.equals("无线") || rawText.equals("wifi")
						|| rawText.equals("网络")) {
					code = 1;
				} else if (rawText.equals("蓝牙")) {
					code = 2;
				} else if (rawText.equals("飞行模式")) {
					code = 7;
				}
			}
		}
		return code;
	}

	/**
	 * Strips the prefix and verb the same way as getDeviceCode. 设为静音模式 leaves 静音模式 and gives 4,
	 * while 换成户外模式吧 gives 2 because 户外模式 only has to be contained.
	 */
	private static int getModeCode(int actionId, String rawText) {
		int code = 0;
		if (actionId == 50088) {// 设置模式
			if (rawText.startsWith("我想") || rawText.startsWith("我要")) {
				rawText = rawText.substring(2);
			}
			if (rawText.length() > 3) {
				rawText = rawText.substring(2);
				// 标准模式 and 户外模式 match anywhere in the text. The other three match only when the
				// text after the verb is exactly the mode name.
				if (rawText.contains("标准模式")) {
					code = 1;
				} else if (rawText.contains("户外模式")) {
					code = 2;
				} else if (rawText.equals("震动模式")) {
					code = 3;
				} else if (rawText.equals("静音模式")) {
					code = 4;
				} else if (rawText.equals("飞行模式")) {
					code = 5;
				}
			}
		}
		return code;
	}

	/**
	 * Checks are tried in order and the first match wins; exact words come before prefix matches.
	 * Order matters: 打开音乐 returns 50050 before 打开 can give 50082, and 查看 must be exact, so 查看未接来电
	 * reaches 50020. No match returns 0.
	 */
	private static int getActionCode(String rawText) {
		int actionId = 0;

		if (rawText.startsWith("我想") || rawText.startsWith("我要")) {
			rawText = rawText.substring(2);
		}

		if (rawText.equals("确定") || rawText.equals("好")) {// 确定
			actionId = 50510;
		} else if (rawText.equals("取消") || rawText.equals("不好")) {
			actionId = 50511;
		} else if (rawText.equals("发送")) {
			actionId = 50512;
		} else if (rawText.equals("拨打")) {
			actionId = 50513;
		} else if (rawText.equals("返回")) {
			actionId = 50514;
		} else if (rawText.equals("查看")) {
			actionId = 50515;
		} else if (rawText.equals("回复")) {
			actionId = 50516;
		} else if (rawText.equals("回拨")) {
			actionId = 50517;
		} else if (rawText.startsWith("查看未接来电")
				|| rawText.startsWith("未接来电")) {
			actionId = 50020;
		} else if (rawText.startsWith("查看未读短信")
				|| rawText.startsWith("未读短信")) {
			actionId = 50040;
		} else if (rawText.startsWith("朗读未读短信")
				|| rawText.startsWith("收听未读短信")) {
			actionId = 50041;
		} else if (rawText.startsWith("查看短信") || rawText.startsWith("阅读短信")) {
			actionId = 50042;
		} else if (rawText.startsWith("朗读短信") || rawText.startsWith("收听短信")) {
			actionId = 50043;
		} else if (rawText.startsWith("打开音乐") || rawText.startsWith("播放音乐")
				|| rawText.startsWith("听音乐") || rawText.startsWith("听歌")) {
			actionId = 50050;
		} else if (rawText.startsWith("播放上一首") || rawText.startsWith("上一首")) {
			actionId = 50053;
		} else if (rawText.startsWith("播放下一首") || rawText.startsWith("下一首")) {
			actionId = 50054;
		} else if (rawText.startsWith("停止音乐") || rawText.startsWith("停止播放")
				|| rawText.startsWith("退出播放")) {
			actionId = 50056;
		} else if (rawText.startsWith("查找联系人")) {
			actionId = 50062;
		} else if (rawText.startsWith("查看日程")
				|| rawText.startsWith("今天有什么事")) {
			actionId = 50091;
		} else if (rawText.startsWith("屏幕变亮")
				|| rawText.startsWith("屏幕亮一点")) {
			actionId = 50084;
		} else if (rawText.startsWith("屏幕变暗")
				|| rawText.startsWith("屏幕暗一点")) {
			actionId = 50085;
		} else if (rawText.startsWith("把屏幕调成最亮")) {
			actionId = 50089;
		} else if (rawText.startsWith("设置") || rawText.startsWith("换成")
				|| rawText.startsWith("变成") || rawText.startsWith("调成")
				|| rawText.startsWith("设为")) {
			actionId = 50088;
		} else if (rawText.startsWith("打开")) {
			actionId = 50082;
		} else if (rawText.startsWith("关闭")) {
			actionId = 50083;
		} else if (rawText.startsWith("倒计时")) {
			actionId = 50099;
		} else if (rawText.startsWith("起昵称") || rawText.startsWith("起别名")) {
			actionId = 50121;
		} else if (rawText.startsWith("请帮助") || rawText.startsWith("查看帮助")) {
			actionId = 50111;
		}
		return actionId;
	}
}
