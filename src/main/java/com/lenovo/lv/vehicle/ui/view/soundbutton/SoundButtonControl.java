/*
 * Operations shared by both voice-button views, so SoundButton can forward each call to whichever
 * one is displayed.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton;

import com.lenovo.lv.vehicle.ui.view.SoundButton.TaskStatus;

public interface SoundButtonControl {
    TaskStatus getStatus();

    void setLevel(int level);

    void setStatus(TaskStatus status);

    void setText(CharSequence text);

    void setActive(boolean active);

    void reset();

    void setLoading(boolean loading);

    void scheduleHide();

    void cancelHide();

    void startAnimations();
}
