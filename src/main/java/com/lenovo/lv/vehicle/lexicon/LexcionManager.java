/*
 * Pushes word lists to the speech recognizer as named grammars. Each entry point turns its input
 * into a deduplicated set, cleaning contact names with extractChineseName and all other words with
 * cleanText, and dropping results that come out empty. It then waits for the recognizer to report
 * Idle, polling once a second and giving up after seven sleeps. If the recognizer is still busy
 * nothing is sent; otherwise the set goes to updateGrammar for addWords, to setGrammar with a
 * verification step for tryAddWords, or to activateGrammar for deleteWords. Callers can block for
 * about seven seconds.
 */
package com.lenovo.lv.vehicle.lexicon;

import android.text.TextUtils;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.TextCleaner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LexcionManager {
    /**
     * A null array returns true without touching the recognizer; any other array, even an empty
     * one, goes through addWordsAndVerify, and that result is returned.
     */
    public static boolean tryAddWords(LexcionManager$ELexiconType type, String[] words) {// 添加词条并验证下发结果
        if (words != null) {
            List<String> wordslist = new ArrayList<String>();
            for (int i = 0; i < words.length; i++) {
                wordslist.add(words[i]);
            }
            return addWordsAndVerify(type, wordslist);
        }

        return true;
    }

    /**
     * Unlike tryAddWords, input that cleans to nothing sends no request and skips the wait. The
     * count returned by updateGrammar is only formatted into a local string, so the caller gets no
     * success signal.
     */
    public static void addWords(LexcionManager$ELexiconType type, Collection<? extends String> words) {
        Set<String> lexicon = new HashSet<String>();
        if (words != null) {
            for (String word : words) {
                if (!TextUtils.isEmpty(word)) {
                    if (type == LexcionManager$ELexiconType.Contact) {
                        String cleanWord = TextCleaner.extractChineseName(word);
                        if (!TextUtils.isEmpty(cleanWord)) {
                            lexicon.add(cleanWord);
                        }
                    } else {
                        String cleanword = TextCleaner.cleanText(word);
                        if (!TextUtils.isEmpty(cleanword)) {
                            lexicon.add(cleanword);
                        }
                    }
                }
            }
        }
        String vocabs[] = lexicon.toArray(new String[0]);
        if (vocabs != null && vocabs.length > 0) {
            int count = 0;
            // Polls at most seven times: count reaches 7 after the seventh one-second sleep, so
            // the loop ends about seven seconds later at most. The status is checked again below
            // before anything is sent.
            while (SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.Idle) {
                String str = String.format("添加词条时SpeechApi状态不为Idle，等待1秒后重试(重试第%d次)", count);
                DebugLogWriter.hookFlush();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                count++;
                if (count > 6) {
                    break;
                }
            }

            if (SpeechApiManager.getInstance().getRecogStatus() == SpeechRecognizer$RecoStatus.Idle) {
                int i = SpeechApiManager.getInstance().updateGrammar(type.getValue(), vocabs);
                String str = String.format("insert词条(%s: %s/%s)", type.getValue(), i, vocabs.length);
                DebugLogWriter.hookReset();
            }
        }
    }

    /**
     * A null array does nothing; otherwise the elements are copied into a list and handled by the
     * Collection overload.
     */
    public static void addWords(LexcionManager$ELexiconType type, String[] words) {
        if (words != null) {
            List<String> wordslist = new ArrayList<String>();
            if (words != null) {
                for (int i = 0; i < words.length; i++) {
                    wordslist.add(words[i]);
                }
            }
            addWords(type, wordslist);
        }
    }

    /**
     * Returns true when setGrammar reports as many accepted entries as were sent, or when a second
     * setGrammar call reports the same count as the first. For example, 10 entries with 8 then 8
     * gives true, and 8 then 9 gives false. It also returns false if the recognizer never became
     * Idle.
     */
    private static boolean addWordsAndVerify(LexcionManager$ELexiconType type, List<String> words) {
        boolean addsuc = true;
        Set<String> lexicon = new HashSet<String>();
        if (words != null) {
            for (String word : words) {
                if (!TextUtils.isEmpty(word)) {
                    if (type == LexcionManager$ELexiconType.Contact) {
                        String cleanWord = TextCleaner.extractChineseName(word);
                        if (!TextUtils.isEmpty(cleanWord)) {
                            lexicon.add(cleanWord);
                        }
                    } else {
                        String cleanword = TextCleaner.cleanText(word);
                        if (!TextUtils.isEmpty(cleanword)) {
                            lexicon.add(cleanword);
                        }
                    }
                }
            }
        }
        // Input that cleans to nothing still sends one placeholder entry, so setGrammar always
        // receives a non-empty array.
        if (lexicon.size() == 0)
            lexicon.add("默认词条");
        String vocabs[] = lexicon.toArray(new String[0]);

        int count = 0;
        while (SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.Idle) {
            String str = String.format("添加词条时SpeechApi状态不为Idle，等待1秒后重试(重试第%d次)", count);
            DebugLogWriter.hookFlush();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            count++;
            if (count > 6) {
                break;
            }
        }

        if (SpeechApiManager.getInstance().getRecogStatus() == SpeechRecognizer$RecoStatus.Idle) {
            int i = SpeechApiManager.getInstance().setGrammar(type.getValue(), vocabs);
            String str = String.format("add词条(%s/%s)", i, vocabs.length);
            DebugLogWriter.hookReset();
            if (i == vocabs.length) {
                return addsuc;
            } else {
                int j = SpeechApiManager.getInstance().setGrammar(type.getValue(), vocabs);
                str = String.format("重新add词条(%s: %s/%s)", type.getValue(), j, vocabs.length);
                DebugLogWriter.hookReset();
                if (i == j) {
                    return addsuc;
                }
            }
        }

        return false;
    }

    /**
     * A null or empty collection returns at once. Unlike the add paths, elements are not screened
     * with isEmpty before cleaning, so every element goes to TextCleaner.
     */
    public static void deleteWords(LexcionManager$ELexiconType type, Collection<? extends String> words) {
        if (words == null || words.size() == 0)
            return;
        Set<String> lexicon = new HashSet<String>();
        if (words != null) {
            for (String word : words) {
                if (type == LexcionManager$ELexiconType.Contact) {
                    String cleanWord = TextCleaner.extractChineseName(word);
                    if (!TextUtils.isEmpty(cleanWord)) {
                        lexicon.add(cleanWord);
                    }
                } else {
                    String cleanword = TextCleaner.cleanText(word);
                    if (!TextUtils.isEmpty(cleanword)) {
                        lexicon.add(cleanword);
                    }
                }
            }
        }
        String vocabs[] = lexicon.toArray(new String[0]);
        if (vocabs == null || vocabs.length == 0) {
            return;
        }

        int count = 0;
        while (SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.Idle) {
            String str = String.format("添加词条时SpeechApi状态不为Idle，等待1秒后重试(重试第%d次)", count);
            DebugLogWriter.hookFlush();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            count++;
            if (count > 6) {
                break;
            }
        }

        if (SpeechApiManager.getInstance().getRecogStatus() == SpeechRecognizer$RecoStatus.Idle) {
            // The cleaned set is sent through activateGrammar under the type's tag; its returned
            // count is only formatted into a local string.
            int i = SpeechApiManager.getInstance().activateGrammar(type.getValue(), vocabs);
            String str = String.format("delete词条(%s: %s/%s)", type.getValue(), i, vocabs.length);
            DebugLogWriter.hookReset();
        }
    }

    /**
     * Uses the same null handling and copying as the array overload of addWords, then delegates to
     * the Collection overload.
     */
    public static void deleteWords(LexcionManager$ELexiconType type, String[] words) {
        if (words != null) {
            List<String> wordslist = new ArrayList<String>();
            if (words != null) {
                for (int i = 0; i < words.length; i++) {
                    wordslist.add(words[i]);
                }
            }
            deleteWords(type, wordslist);
        }
    }
}
