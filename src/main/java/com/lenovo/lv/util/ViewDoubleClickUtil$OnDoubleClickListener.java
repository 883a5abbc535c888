package com.lenovo.lv.util;

/**
 * Callbacks for a view's confirmed single tap and its double tap.
 */
public interface ViewDoubleClickUtil$OnDoubleClickListener {
    void onDoubleClick();

    void onSingleClick();
}
