package com.lenovo.lv.note.util;

/**
 * Created once by each note screen as it starts; it carries no state of its own.
 */
public final class MmsUtils {
}
