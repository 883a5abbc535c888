package com.lenovo.lv.util;

/**
 * Final class with no members; it declares nothing of its own.
 */
public final class ViewDoubleClickUtil {
}
