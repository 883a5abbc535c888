/*
 * Holds one static list of selected tags, shared across the whole process.
 */
package com.lenovo.lv.note.model;

import java.util.ArrayList;

/**
 * 记事缓存
 */
public final class NoteCache {
	public static ArrayList selectedTags;
}
