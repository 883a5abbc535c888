/*
 * Method-less marker interface implemented by the simple alert and confirm dialog wrappers.
 */
package com.lenovo.lv.note.ui.dialog;

public interface DialogMarker
{
}
