/*
 * Hosts two interchangeable voice-button views, a simple one and an avatar one, as children of a
 * ViewAnimator and forwards the SoundButtonControl calls to whichever child is displayed.
 * currentView caches that child and must be refreshed after each switch; setModel does this while
 * carrying the task status across. Status changes go through setStatus, which notifies the
 * registered listener before the child updates.
 */
package com.lenovo.lv.vehicle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import com.lenovo.lv.vehicle.ui.view.soundbutton.SoundButtonControl;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.AvatarSoundButton;
import com.lenovo.lv.vehicle.ui.view.soundbutton.simple.SimpleSoundButton;

public class SoundButton extends ViewAnimator implements SoundButtonControl {
    public enum Model {Simple, Avatar}

    ;
    /**
     * Records the chosen model only; the displayed child changes in setModel, not when this field
     * is assigned.
     */
    public Model model = Model.Avatar;
    private SoundButtonControl currentView;

    public enum TaskStatus {Normal, Listening, Recognitioning}

    ;

    public SoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Child order fixes the indices setModel uses: 0 is the simple view, 1 the avatar view.
        addView(new SimpleSoundButton(getContext(), attrs), ViewGroup.LayoutParams.MATCH_PARENT, ViewAnimator.LayoutParams.MATCH_PARENT);
        addView(new AvatarSoundButton(getContext(), attrs), ViewGroup.LayoutParams.MATCH_PARENT, ViewAnimator.LayoutParams.MATCH_PARENT);

        // ViewAnimator displays child 0 right after construction, so this starts as the simple
        // view.
        currentView = (SoundButtonControl) getCurrentView();
    }

    @Override
    public final TaskStatus getStatus() {
        return this.currentView.getStatus();
    }

    @Override
    public final void setLevel(int level) {
        this.currentView.setLevel(level);
    }

    public final void setModel(Model model) {
        this.model = model;

        // The old view's status is saved, the old view is set to Normal and its drawers stopped,
        // then the same status goes to the newly displayed view, so a Listening task stays
        // Listening across the switch.
        TaskStatus status = this.currentView.getStatus();
        this.currentView.setStatus(TaskStatus.Normal);
        this.currentView.reset();

        this.currentView.cancelHide();

        if (Model.Simple == this.model) {
            setDisplayedChild(0);
        } else if (Model.Avatar == this.model) {
            setDisplayedChild(1);
        }

        // Must be re-read after setDisplayedChild, or forwarding would keep reaching the hidden
        // view.
        this.currentView = (SoundButtonControl) getCurrentView();
        this.currentView.setStatus(status);
        this.currentView.scheduleHide();
    }

    @Override
    public final void setStatus(TaskStatus status) {
        TaskStatus current = getStatus();
        // Fires only for a real change between two non-null values, and before the child is
        // updated, so getStatus inside the callback still returns the old status.
        if (current != null && status != null && current != status && listener != null)
            listener.onStatusChanged(current, status);

        this.currentView.setStatus(status);
    }

    private TaskStatusChangedListener listener;

    public final void setStatusChangedListener(TaskStatusChangedListener listener) {
        this.listener = listener;
    }

    public interface TaskStatusChangedListener {
        void onStatusChanged(TaskStatus old, TaskStatus n);
    }

    @Override
    public final void setText(CharSequence text) {
        this.currentView.setText(text);
    }

    @Override
    public final void setActive(boolean active) {
        this.currentView.setActive(active);
    }

    /**
     * Empty here; setModel calls reset, scheduleHide and cancelHide on the child directly.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void setLoading(boolean loading) {
        this.currentView.setLoading(loading);
    }

    @Override
    public final void scheduleHide() {
    }

    @Override
    public final void cancelHide() {
    }

    @Override
    public final void startAnimations() {
        // Runs on every child, not only the displayed one, so the hidden view gets the call too.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SoundButtonControl)
                ((SoundButtonControl) getChildAt(i)).startAnimations();
        }
    }
}
