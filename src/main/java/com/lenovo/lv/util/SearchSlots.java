package com.lenovo.lv.util;

/**
 * The slots of a recognition result whose words a web search may use, in the order they are taken.
 */
public class SearchSlots {
    public static final String[] SUPPORTED_SOURCES = {"lvtcontact", "lvtapp", "lvtsong", "lvtsinger", "lvtlocate"};
}
