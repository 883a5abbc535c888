/*
 * Robolectric tests that add words to the recognizer's lexicons and then speak sentences through
 * SpeechApiManagerTest's helpers to see the words come back as slot values. buildGrammars loads
 * the grammar files a test needs. tryAddWords and addWords put words into a lexicon type and
 * deleteWords takes them out. heard runs one local recognition in a named scene and returns its
 * first result.
 */
package com.lenovo.lv.vehicle.lexicon;

import static com.lenovo.levoice.voiceapi.SpeechApiManagerTest.buildGrammars;
import static com.lenovo.levoice.voiceapi.SpeechApiManagerTest.say;
import static com.lenovo.levoice.voiceapi.SpeechApiManagerTest.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LexcionManagerTest {

	@After
	public void clearSettings() {
		// The utterance property is process-wide; clearing it keeps one test's speech from
		// reaching the next.
		System.clearProperty("levoice.utterance");
	}

	private static RecognizerResult heard(String utterance, String scene) {
		List results = say(utterance, SpeechRecognizer$RecogType.Local, scene, null).results;
		// Returns null for an empty result list, which the deletion test uses to show a word is no
		// longer recognized.
		return results.isEmpty() ? null : (RecognizerResult) results.get(0);
	}

	@Test
	public void appAndSongWordsBecomeRecognizable() {
		buildGrammars("main.bnf", "singersong.bnf");

		assertTrue(LexcionManager.tryAddWords(LexcionManager$ELexiconType.App, new String[] {"地图", "收音机"}));
		assertTrue(LexcionManager.tryAddWords(LexcionManager$ELexiconType.Song, new String[] {"青花瓷"}));

		RecognizerResult app = heard("打开收音机", "main");
		assertEquals(50071, app.id);
		assertEquals("收音机", slot(app, "lvtapp"));
		// Song words are heard in the music scene, not in main, and come back in the lvtsong slot.
		assertEquals("青花瓷", slot(heard("播放青花瓷", "music"), "lvtsong"));
	}

	@Test
	public void addedAndDeletedContactsChangeWhatIsRecognized() {
		buildGrammars("contact.bnf");
		assertTrue(LexcionManager.tryAddWords(LexcionManager$ELexiconType.Contact, new String[] {"张三"}));

		// addWords takes a list and returns nothing, unlike tryAddWords; the word is recognized
		// right after, with no grammar rebuild in between.
		LexcionManager.addWords(LexcionManager$ELexiconType.Contact, Arrays.asList("王五"));
		assertEquals("王五", slot(heard("王五", "contact"), "lvtcontact"));

		LexcionManager.deleteWords(LexcionManager$ELexiconType.Contact, Arrays.asList("王五"));
		// After deletion the contact scene has no match for the word, while the earlier word is
		// still heard, so deletion removes only the words it is given.
		assertEquals(null, heard("王五", "contact"));
		assertEquals("张三", slot(heard("张三", "contact"), "lvtcontact"));
	}
}
