package com.lenovo.lv.note.activity;

/**
 * Holder the quick record screen creates with itself; it keeps only its owner.
 */
class QuickRecord$PopWindow {
    final QuickRecord owner;

    QuickRecord$PopWindow(QuickRecord owner) {
        this.owner = owner;
    }
}
