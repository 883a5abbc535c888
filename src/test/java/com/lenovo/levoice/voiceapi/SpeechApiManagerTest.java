/*
 * Drives SpeechApiManager and the recognizer and synthesizer behind it end to end under
 * Robolectric. say sets the levoice.utterance property, starts a recognition with a Heard
 * callback, and waits until a result or error arrives and the manager is back to Idle. await polls
 * a condition while idling the main looper, so callbacks posted to it get delivered. clearSettings
 * resets both properties and the local-first flag after each test.
 */
package com.lenovo.levoice.voiceapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.iflytek.business.speech.aitalk.impl.AitalkRecognizer;
import com.iflytek.business.speech.aitalk.interfaces.IAitalkListener;
import com.iflytek.business.speech.ITtsListener;
import com.iflytek.business.speech.impl.SpeechSynthesizer;
import com.lenovo.levoice.voiceapi.xml.VoiceResultParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What the recognizers hear is the stand-in setting levoice.utterance (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechApiManagerTest {

	/** Records every callback, in order. */
	public static final class Heard implements VoiceCallback {
		/**
		 * events is synchronized because callbacks can arrive on other threads while the test
		 * thread reads the list. The other fields are volatile for the same reason.
		 */
		public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
		public volatile List results;
		public volatile Integer error;
		public volatile String partial;
		volatile boolean playCompleted;

		public void onErrorCode(int errorCode) { events.add("error " + errorCode); error = errorCode; }
		public void onPartialResult(String result) { partial = result; }
		public void onPlayCompleted(int errorCode) { events.add("playCompleted " + errorCode); playCompleted = true; }
		public void onRecordBegin() { events.add("recordBegin"); }
		public void onRecordEnd() { events.add("recordEnd"); }
		/**
		 * Only the last batch is kept, copied so later changes to the caller's list do not show. A
		 * non-null results is one of the conditions say waits for.
		 */
		public void onResult(List list, boolean isLast) { if (isLast) results = new ArrayList(list); }
		/**
		 * Status changes are logged as from>to, for example Idle>BeginRecord, and
		 * localCommandIsRecordedAndRecognized compares them as an ordered sequence.
		 */
		public void onStatusChanged(SpeechRecognizer$RecoStatus from, SpeechRecognizer$RecoStatus to) { events.add(from + ">" + to); }
		public void onVolumeChanged(int volume) { events.add("volume"); }
		public void onInterrupted() { events.add("interrupted"); }
		public void onPlayBegin() { events.add("playBegin"); }
		public void onErrorMessage(String message) { }
		public void onRecognizeStart() { }
		public void onRecognizeStop() { }
	}

	/** Builds grammars from the app's assets, as its lexicon sync does. */
	public static void buildGrammars(String... assets) {
		// If buildGrammarFromFiles returns false, the test fails at once, before any recognition
		// depends on the grammar.
		assertTrue(SpeechApiManager.getInstance().buildGrammarFromFiles(assets));
	}

	/** Starts a recognition of what was said and waits for its end. */
	public static Heard say(String utterance, SpeechRecognizer$RecogType type, String localScene, String webScene) {
		// The property is set before startRecognize because it is what this run of the recognizer
		// hears.
		System.setProperty("levoice.utterance", utterance);
		Heard heard = new Heard();
		SpeechApiManager.getInstance().startRecognize(heard, type, localScene, webScene);
		// Waiting first for a result or error and then for Idle lets the next recognition start
		// with the manager free.
		await(() -> heard.results != null || heard.error != null);
		await(() -> SpeechApiManager.getInstance().getRecogStatus() == SpeechRecognizer$RecoStatus.Idle);
		return heard;
	}

	static void await(BooleanSupplier done) {
		// The wait is capped at twenty seconds overall. Each pass idles the main looper to run its
		// queued tasks, then sleeps 20 ms.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interruption becomes an AssertionError, so the test fails instead of carrying
				// on.
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Returns the value of the first slot with this name, or null when none matches. Names are
	 * compared without angle brackets.
	 */
	public static String slot(RecognizerResult result, String name) {
		for (Object o : result.slots) {
			RecognizerResult.ResultSlot slot = (RecognizerResult.ResultSlot) o;
			if (slot.name.equals(name)) {
				return slot.value;
			}
		}
		return null;
	}

	@After
	public void clearSettings() {
		System.clearProperty("levoice.utterance");
		System.clearProperty("levoice.answer");
		// Local-first is a static flag on SpeechApiManager, so it must be reset or it would carry
		// into later tests.
		SpeechApiManager.setLocalFirstEnabled(false);
	}

	@Test
	public void localCommandIsRecordedAndRecognized() {
		buildGrammars("main.bnf");
		// Fills the <lvtcontact> slot of the built grammar with the names the utterance can match.
		SpeechApiManager.getInstance().setGrammar("<lvtcontact>", new String[] {"张三", "李四"});

		Heard heard = say("打电话给张三", SpeechRecognizer$RecogType.Local, "main", null);

		assertEquals(1, heard.results.size());
		RecognizerResult result = (RecognizerResult) heard.results.get(0);
		// A grammar match reports source 1 here, while the network answer in the local-first test
		// reports source 2.
		assertEquals(50011, result.id);
		assertEquals(1, result.source);
		assertEquals("张三", slot(result, "lvtcontact"));
		// Volume events come at unpredictable points while audio flows, so they are removed before
		// comparing the order and checked separately below.
		assertEquals(List.of("Idle>BeginRecord", "BeginRecord>Recording", "recordBegin", "Recording>EndRecord",
				"EndRecord>WaitResult", "recordEnd", "WaitResult>Idle"), without(heard.events, "volume"));
		assertTrue("audio buffers reached the recognizer", heard.events.contains("volume"));
	}

	@Test
	public void localFirstUsesTheNetworkOnlyForWhatTheGrammarLacks() throws Exception {
		buildGrammars("main.bnf");
		SpeechApiManager.getInstance().setGrammar("<lvtcontact>", new String[] {"张三"});
		SpeechApiManager.setLocalFirstEnabled(true);
		// levoice.answer supplies the network reply used when the grammar has no match.
		System.setProperty("levoice.answer", "focus=weather&city=北京");

		// With local-first on, an utterance that matches the grammar comes back with source 1,
		// even though the type is Both.
		RecognizerResult local = (RecognizerResult) say("打电话给张三", SpeechRecognizer$RecogType.Both, "main", "all").results.get(0);
		assertEquals(1, local.source);

		// This utterance is outside the grammar, so only the network answer comes back, with its
		// action taken from the focus value.
		List results = say("北京明天天气怎么样", SpeechRecognizer$RecogType.Both, "main", "all").results;
		assertEquals(1, results.size());
		RecognizerResult web = (RecognizerResult) results.get(0);
		assertEquals(2, web.source);
		assertEquals("weather", web.action);
		assertEquals("北京明天天气怎么样", web.getText());
		// The result content is read by VoiceResultParser into JSON text, whose lvtcontact array
		// holds the expected phrase.
		JSONObject command = new JSONObject(VoiceResultParser.parse(new ByteArrayInputStream(web.content.getBytes(StandardCharsets.UTF_8))));
		assertEquals("北京的天气预报", command.getJSONArray("lvtcontact").getString(0));
	}

	@Test
	public void utteranceOutsideTheGrammarGivesNoResult() {
		buildGrammars("cmd.bnf");

		Heard heard = say("今天星期几", SpeechRecognizer$RecogType.Local, "cmd", null);

		// An utterance with no match gives an empty result list, not an error.
		assertEquals(0, heard.results.size());
		assertEquals(null, heard.error);
	}

	@Test
	public void sceneWithoutGrammarIsAnError() {
		Heard heard = say("确定", SpeechRecognizer$RecogType.Local, "nosuchscene", null);

		// A scene name with no built grammar reports error 800014 through onErrorCode.
		assertEquals(Integer.valueOf(800014), heard.error);
	}

	@Test
	public void networkRecognitionWithoutNetworkIsRefused() {
		// With no active network, the Web request fails without waiting, so the error and the Idle
		// status are checked with no await.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Heard heard = new Heard();

		SpeechApiManager.getInstance().startRecognize(heard, SpeechRecognizer$RecogType.Web, null, "sms");

		assertEquals(Integer.valueOf(800008), heard.error);
		assertEquals(SpeechRecognizer$RecoStatus.Idle, SpeechApiManager.getInstance().getRecogStatus());
	}

	@Test
	public void silenceIsNoSpeechError() {
		buildGrammars("cmd.bnf");

		// An empty utterance yields error 800010 and onResult never runs with a last batch, so
		// results stays null.
		Heard heard = say("", SpeechRecognizer$RecogType.Local, "cmd", null);

		assertEquals(Integer.valueOf(800010), heard.error);
		assertEquals(null, heard.results);
	}

	@Test
	public void refusedSecondTalkLeavesTheRunningTalkItsResult() {
		buildGrammars("cmd.bnf");
		System.setProperty("levoice.utterance", "确定");
		List<String> heard = Collections.synchronizedList(new ArrayList<String>());
		// Calls the recognizer directly, bypassing SpeechApiManager, so a second talk can start
		// while the first is still running.
		AitalkRecognizer aitalk = AitalkRecognizer.getInstance(RuntimeEnvironment.getApplication());

		aitalk.startTalk(new IAitalkListener() {
			public void onError(int errorCode) { heard.add("first error " + errorCode); }
			public void onResults(List results) { heard.add("first results " + results.size()); }
		}, "cmd");
		aitalk.startTalk(new IAitalkListener() {
			public void onError(int errorCode) { heard.add("second error " + errorCode); }
			public void onResults(List results) { heard.add("second results " + results.size()); }
		}, "cmd");
		// endData ends the first talk's input, so it goes on to produce its result.
		aitalk.endData();
		await(() -> heard.size() == 2);

		// The second start is refused with 800011 before the first talk finishes with its single
		// result.
		assertEquals(List.of("second error 800011", "first results 1"), heard);
	}

	@Test
	public void eachQueuedTextIsSpokenWithItsOwnListener() {
		List<String> heard = Collections.synchronizedList(new ArrayList<String>());
		SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance(RuntimeEnvironment.getApplication());
		// Speaking one text to completion first ensures the worker thread is running before the
		// queued pair.
		synthesizer.speak("零", null, tts("zero", heard));
		await(() -> heard.contains("zero completed"));

		// The worker waits for text, so both are queued before it takes the first.
		synthesizer.speak("一", null, tts("first", heard));
		synthesizer.speak("二", null, tts("second", heard));
		await(() -> heard.contains("second completed"));

		// Removing the warm-up events leaves only the queued pair, whose first event must be the
		// first text's begin. This shows the texts play in order, each with its own listener.
		heard.removeIf(event -> event.startsWith("zero"));
		assertEquals("first begin", heard.get(0));
	}

	private static ITtsListener tts(String name, List<String> heard) {
		return new ITtsListener() {
			public void onInterruptedCallback() { heard.add(name + " interrupted"); }
			public void onPlayBeginCallBack() { heard.add(name + " begin"); }
			public void onPlayCompletedCallBack(int iErrorCode) { heard.add(name + " completed"); }
			public void onProgressCallBack(int iPercent) { }
		};
	}

	/**
	 * Works on a copy, so the Heard events list itself stays unchanged.
	 */
	private static List<String> without(List<String> events, String event) {
		List<String> rest = new ArrayList<>(events);
		rest.removeIf(event::equals);
		return rest;
	}
}
