/*
 * Stand-in for the native local recognizers (the libraries aitalk3-jni and aitalk4-jni, which can't
 * run here): Aitalk3 and Aitalk4 call these methods in place of their native ones.
 *
 * In place of audio it hears what a person said: the system property levoice.utterance. When the
 * audio ends (endData), the utterance is matched against the grammar of the scene that start
 * chose, with the lexicons the project loaded. A grammar is BNF text as buildGrammar gets it:
 *   !grammar call;                          the scene it serves
 *   !slot <lvtcontact>; !slot <callverb>;   rules and lexicons reported as result slots
 *   !start <call>;
 *   <call>:<callverb><lvtcontact>;          alternatives | , optional [ ] , groups ( )
 *   <callverb>:打电话给!id(50011)|呼叫!id(50011);
 * A reference that no rule defines is the lexicon of that name (e.g. "<lvtcontact>"). A match of
 * the whole utterance (whitespace aside) gives one result of confidence 100, whose slots are the
 * matched slot rules (text matched, id of the first !id in it) and lexicon words (word, its id).
 * No match gives no result; a scene without grammar makes the run fail (1).
 */
package com.iflytek.aitalk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AitalkNative {
	private static final Map<String, Grammar> grammars = new HashMap<>();
	private static final Map<String, Map<String, Integer>> lexicons = new HashMap<>();
	private static final Map<Integer, Integer> params = new HashMap<>();
	/** The hits of the last run's one result, or none. */
	private static final List<Hit> result = new ArrayList<>();
	private static String scene = "";
	private static String buildingLexicon = "";
	private static boolean dataEnded;
	private static boolean stopped;

	public static synchronized int create() {
		return 0;
	}

	public static synchronized int destroy() {
		stop();
		return 0;
	}

	public static synchronized int setParam(int index, int value) {
		params.put(index, value);
		return 0;
	}

	public static synchronized int start(String sceneName) {
		scene = sceneName == null ? "" : sceneName;
		dataEnded = false;
		stopped = false;
		result.clear();
		return 0;
	}

	public static synchronized int appendData(byte[] data, int len) {
		return 0;
	}

	public static synchronized int endData() {
		dataEnded = true;
		AitalkNative.class.notifyAll();
		return 0;
	}

	public static synchronized int stop() {
		stopped = true;
		AitalkNative.class.notifyAll();
		return 0;
	}

	/**
	 * Waits for the end of the audio (or a stop), then recognizes and reports the result through
	 * the engine's onCallResult. Past the speech timeout (parameter 3) it posts MSG_SPEECH_TIMEOUT.
	 */
	public static int runTask(boolean aitalk4) {
		synchronized (AitalkNative.class) {
			long deadline = System.currentTimeMillis() + params.getOrDefault(3, 20000);
			while (!dataEnded && !stopped) {
				long left = deadline - System.currentTimeMillis();
				if (left <= 0) {
					break;
				}
				try {
					AitalkNative.class.wait(left);
				} catch (InterruptedException e) {
					return 0;
				}
			}
			if (stopped) {
				return 0;
			}
			if (!dataEnded) {
				if (aitalk4) {
					Aitalk4.onCallMessage(Aitalk4.MSG_SPEECH_TIMEOUT);
				} else {
					Aitalk3.onCallMessage(Aitalk3.MSG_SPEECH_TIMEOUT);
				}
				return 0;
			}
			Grammar grammar = grammars.get(scene);
			if (grammar == null) {
				return 1;
			}
			new Matcher(grammar, System.getProperty("levoice.utterance", "")).run();
			if (result.isEmpty()) {
				return 0;
			}
		}
		if (aitalk4) {
			Aitalk4.onCallResult();
		} else {
			Aitalk3.onCallResult();
		}
		return 0;
	}

	public static synchronized int getResCount() {
		return result.isEmpty() ? 0 : 1;
	}

	public static synchronized int getSentenceId(int index) {
		return 0;
	}

	public static synchronized int getConfidence(int index) {
		return 100;
	}

	public static synchronized int getSlotNumber(int index) {
		return result.size();
	}

	public static synchronized String getSlotName(int index, int slot) {
		return result.get(slot).name;
	}

	public static synchronized int getItemNumber(int index, int slot) {
		return 1;
	}

	public static synchronized int getItemId(int index, int slot, int item) {
		return result.get(slot).id;
	}

	public static synchronized String getItemText(int index, int slot, int item) {
		return result.get(slot).text;
	}

	/**
	 * @return 0 when the grammar was read, 1 when it is malformed or has no start rule
	 */
	public static synchronized int buildGrammar(byte[] data, int len) {
		try {
			Grammar grammar = new Grammar(new String(data, 0, len, StandardCharsets.UTF_8));
			grammars.put(grammar.name, grammar);
			return 0;
		} catch (RuntimeException e) {
			return 1;
		}
	}

	public static synchronized int addLexiconItem(String lexicon, String item, int id) {
		if (item == null || item.trim().isEmpty()) {
			return 1;
		}
		lexicons.computeIfAbsent(strip(lexicon), k -> new LinkedHashMap<>()).put(strip(item), id);
		return 0;
	}

	public static synchronized int deleteLexiconItem(String lexicon, String item) {
		Map<String, Integer> words = lexicons.get(strip(lexicon));
		return words != null && words.remove(strip(item)) != null ? 0 : 1;
	}

	public static synchronized int endLexicon(String lexicon) {
		return 0;
	}

	public static synchronized int unloadLexicon(String lexicon) {
		lexicons.remove(strip(lexicon));
		return 0;
	}

	/** Aitalk3's lexicon building: begin names the lexicon the next items go to. */
	public static synchronized int beginLexicon(String lexicon, boolean rebuild) {
		buildingLexicon = strip(lexicon);
		if (rebuild) {
			lexicons.remove(buildingLexicon);
		}
		return 0;
	}

	public static synchronized int addLexiconItem(String item, int id) {
		return addLexiconItem(buildingLexicon, item, id);
	}

	private static String strip(String s) {
		return s.replace("\0", "");
	}

	private static String squeeze(String s) {
		return s.replaceAll("\\s+", "");
	}

	/** A slot of the result, or (name null) an !id met on the way. */
	private static final class Hit {
		final String name;
		final int id;
		final String text;

		Hit(String name, int id, String text) {
			this.name = name;
			this.id = id;
			this.text = text;
		}
	}

	private static final class Literal {
		final String text;
		int id = -1;

		Literal(String text) {
			this.text = text;
		}
	}

	private static final class Group {
		final List<List<Object>> alternatives;
		final boolean optional;

		Group(List<List<Object>> alternatives, boolean optional) {
			this.alternatives = alternatives;
			this.optional = optional;
		}
	}

	/** A rule's alternatives hold Literal, Group and String (a <reference>) elements. */
	private static final class Grammar {
		final Map<String, List<List<Object>>> rules = new HashMap<>();
		final Set<String> slots = new HashSet<>();
		String name;
		String start;
		private String body;
		private int pos;

		Grammar(String text) {
			for (String statement : text.split(";")) {
				String s = statement.trim();
				if (s.startsWith("!grammar")) {
					name = s.substring(8).trim();
				} else if (s.startsWith("!slot")) {
					slots.add(s.substring(5).trim());
				} else if (s.startsWith("!start")) {
					start = s.substring(6).trim();
				} else if (s.startsWith("<")) {
					int colon = s.indexOf(':');
					body = s.substring(colon + 1);
					pos = 0;
					rules.put(s.substring(0, colon).trim(), alternatives((char) 0));
				} else if (!s.isEmpty() && !s.startsWith("#")) {
					throw new IllegalArgumentException(s);
				}
			}
			if (name == null || !rules.containsKey(start)) {
				throw new IllegalArgumentException("no grammar name or start rule");
			}
		}

		private List<List<Object>> alternatives(char end) {
			List<List<Object>> alternatives = new ArrayList<>();
			List<Object> sequence = new ArrayList<>();
			alternatives.add(sequence);
			while (pos < body.length()) {
				char c = body.charAt(pos);
				if (c == end) {
					pos++;
					return alternatives;
				} else if (c == '|') {
					sequence = new ArrayList<>();
					alternatives.add(sequence);
					pos++;
				} else if (c == '<') {
					int close = body.indexOf('>', pos);
					sequence.add(body.substring(pos, close + 1));
					pos = close + 1;
				} else if (c == '[' || c == '(') {
					pos++;
					sequence.add(new Group(alternatives(c == '[' ? ']' : ')'), c == '['));
				} else if (body.startsWith("!id(", pos)) {
					int close = body.indexOf(')', pos);
					((Literal) sequence.get(sequence.size() - 1)).id = Integer.parseInt(body.substring(pos + 4, close).trim());
					pos = close + 1;
				} else if (Character.isWhitespace(c)) {
					pos++;
				} else {
					int e = pos;
					while (e < body.length() && "<>[]()|!".indexOf(body.charAt(e)) < 0 && !Character.isWhitespace(body.charAt(e))) {
						e++;
					}
					if (e == pos) {
						throw new IllegalArgumentException("unexpected " + c);
					}
					sequence.add(new Literal(body.substring(pos, e)));
					pos = e;
				}
			}
			if (end != 0) {
				throw new IllegalArgumentException("missing " + end);
			}
			return alternatives;
		}
	}

	private interface Next {
		boolean at(int pos);
	}

	/** Backtracking match of the whole utterance against the start rule. */
	private static final class Matcher {
		private final Grammar grammar;
		private final String text;
		private final List<Hit> hits = new ArrayList<>();

		Matcher(Grammar grammar, String utterance) {
			this.grammar = grammar;
			this.text = squeeze(utterance);
		}

		void run() {
			if (!text.isEmpty() && element(grammar.start, 0, p -> p == text.length())) {
				for (Hit hit : hits) {
					if (hit.name != null) {
						result.add(hit);
					}
				}
			}
		}

		/** Matches e at pos and, behind it, the rest through next; on failure no hit stays. */
		private boolean element(Object e, int pos, Next next) {
			if (e instanceof Literal) {
				Literal literal = (Literal) e;
				return text.startsWith(literal.text, pos) && hit(literal.id < 0 ? null : new Hit(null, literal.id, literal.text), pos + literal.text.length(), next);
			}
			if (e instanceof Group) {
				Group group = (Group) e;
				for (List<Object> sequence : group.alternatives) {
					if (sequence(sequence, 0, pos, next)) {
						return true;
					}
				}
				return group.optional && next.at(pos);
			}
			String name = (String) e;
			List<List<Object>> rule = grammar.rules.get(name);
			if (rule != null) {
				int mark = hits.size();
				for (List<Object> sequence : rule) {
					if (sequence(sequence, 0, pos, p -> grammar.slots.contains(name) ? hit(new Hit(name, firstId(mark), text.substring(pos, p)), p, next) : next.at(p))) {
						return true;
					}
				}
				return false;
			}
			Map<String, Integer> words = lexicons.get(name);
			if (words != null) {
				for (Map.Entry<String, Integer> word : words.entrySet()) {
					String w = squeeze(word.getKey());
					if (!w.isEmpty() && text.startsWith(w, pos) && hit(new Hit(name, word.getValue(), word.getKey()), pos + w.length(), next)) {
						return true;
					}
				}
			}
			return false;
		}

		private boolean sequence(List<Object> sequence, int i, int pos, Next next) {
			if (i == sequence.size()) {
				return next.at(pos);
			}
			return element(sequence.get(i), pos, p -> sequence(sequence, i + 1, p, next));
		}

		private boolean hit(Hit hit, int pos, Next next) {
			if (hit == null) {
				return next.at(pos);
			}
			hits.add(hit);
			if (next.at(pos)) {
				return true;
			}
			hits.remove(hits.size() - 1);
			return false;
		}

		private int firstId(int mark) {
			for (int k = mark; k < hits.size(); k++) {
				if (hits.get(k).name == null) {
					return hits.get(k).id;
				}
			}
			return 0;
		}
	}
}
