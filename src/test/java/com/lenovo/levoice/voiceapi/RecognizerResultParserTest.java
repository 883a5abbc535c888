/*
 * Runs RecognizerResultParser under Robolectric on hand-built AitalkResult objects and on raw
 * network bytes. The tests check the confidence filter, merging of results, command ids, numeric
 * id slots, and answers that are not XML or hold no words.
 */
package com.lenovo.levoice.voiceapi;

import static org.junit.Assert.assertEquals;

import com.iflytek.business.speech.aitalk.interfaces.AitalkResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecognizerResultParserTest {

	/**
	 * Builds a result with one slot holding a single id and text. The slot name keeps its angle
	 * brackets, which the parser strips, as the later name check shows.
	 */
	private static AitalkResult local(int confidence, String slotName, int id, String text) {
		AitalkResult result = new AitalkResult(0, confidence, 1);
		result.AddSlot(slotName, 1, new int[] {id}, new String[] {text});
		return result;
	}

	@Test
	public void weakLocalResultsAreDroppedAndEqualGroupsMerged() {
		RecognizerResultParser parser = new RecognizerResultParser();
		// With the threshold at 60, the result at confidence 59 is dropped, while those at 90 and
		// 70 stay. The two survivors are merged into one result whose slot value joins their texts
		// with a vertical bar, in input order.
		parser.setMinConfidence(60);
		List aitalk = new ArrayList();
		aitalk.add(local(90, "<lvtcontact>", 1, "张三"));
		aitalk.add(local(59, "<lvtcontact>", 2, "王五"));
		aitalk.add(local(70, "<lvtcontact>", 3, "张珊"));
		List results = new ArrayList();

		// The return value counts the results added to the list.
		assertEquals(1, parser.parseAitalkResults(aitalk, results));

		RecognizerResult result = (RecognizerResult) results.get(0);
		assertEquals("lvtcontact", ((RecognizerResult.ResultSlot) result.slots.get(0)).name);
		assertEquals("张三|张珊", ((RecognizerResult.ResultSlot) result.slots.get(0)).value);
	}

	@Test
	public void commandIdsLeaveTheSlotsAndIdSlotsGiveNumbers() {
		AitalkResult aitalk = new AitalkResult(0, 80, 2);
		// The <count> slot's id becomes result.id, its text becomes contact, and the slot leaves
		// the list. The <lviminute> slot reports its id 5 as the value rather than its text.
		aitalk.AddSlot("<count>", 1, new int[] {50099}, new String[] {"倒计时"});
		aitalk.AddSlot("<lviminute>", 1, new int[] {5}, new String[] {"五"});
		List results = new ArrayList();

		new RecognizerResultParser().parseAitalkResults(List.of(aitalk), results);

		RecognizerResult result = (RecognizerResult) results.get(0);
		assertEquals(50099, result.id);
		assertEquals("倒计时", result.contact);
		assertEquals(1, result.slots.size());
		assertEquals("5", ((RecognizerResult.ResultSlot) result.slots.get(0)).value);
	}

	@Test
	public void networkAnswerWithoutXmlGivesNoResult() {
		RecognizerResultParser parser = new RecognizerResultParser();
		parser.setMscType("main");
		List results = new ArrayList();

		// Bytes that are not XML add nothing and return 0, and a JSON answer with an empty ws
		// array parses to null.
		assertEquals(0, parser.parseResultBytes("not xml".getBytes(), results));
		assertEquals(null, RecognizerResultParser.parseMscResult("{\"ws\":[]}"));
	}
}
