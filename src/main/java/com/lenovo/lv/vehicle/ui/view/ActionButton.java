/*
 * Shows a row of six image frames that light one after another over a set number of seconds, then
 * reports completion. start schedules a java.util.Timer whose task posts each step to the UI
 * thread, so frames, step and state change there; the seventh step cancels the timer and sends the
 * delay to notifier's observers. A click, or a "call_start" message from the phone status
 * observable, ends the run through stop and hides the view, and a click also sends 0.
 * setVisibility ties the call observer and the enabled flag to visibility, and start runs only
 * while enabled.
 */
package com.lenovo.lv.vehicle.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.R;
import com.lenovo.lv.util.ChangeNotifier;
import com.lenovo.lv.util.PhoneStatusListener;

import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class ActionButton extends LinearLayout {
    private View layout;
    private ActionBarState state;

    /**
     * Run length in seconds; setDelay turns it into the tick interval, and its value is what
     * notifier receives when a run completes.
     */
    int delay = 0;
    /**
     * Milliseconds between timer ticks, 0 while delay is 0 or less.
     */
    private long interval = 0;
    /**
     * Step of the running cycle, 0 to 6: values 0 to 5 name the frame to light next (0 lights
     * frame1), and 6 clears the last frame and ends the run.
     */
    int frame = 0;
    /**
     * Both timer and timerTask are null whenever no run is scheduled; start checks that pair to
     * avoid scheduling a second run.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;



    ImageView frame1;
    ImageView frame2;
    ImageView frame3;
    ImageView frame4;
    ImageView frame5;
    ImageView frame6;


    /**
     * Observers get the delay when a run completes, and 0 when the button is clicked.
     */
    public ChangeNotifier notifier = new ChangeNotifier();
    /**
     * Registered with the static phone status observable only while this view is visible.
     */
    private Observer observer = new Observer() {

        @Override
        public void update(Observable observable, Object data) {
            // Data that is not a String throws ClassCastException on the cast, which the catch
            // logs.
            try {
                String phoneStatus = (String)data;
                // Only "call_start" acts: it ends the run and hides the view (8 is View.GONE),
                // which also disables the view; "call_end" changes nothing.
                if ("call_start".equals(phoneStatus)) {
                    stop();
                    setVisibility(8);
                } else if ("call_end".equals(phoneStatus)) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = View.inflate(context, R.layout.desktop_action_layout, null);

        frame1 = (ImageView) layout.findViewById(R.id.frame1);
        frame2 = (ImageView) layout.findViewById(R.id.frame2);
        frame3 = (ImageView) layout.findViewById(R.id.frame3);
        frame4 = (ImageView) layout.findViewById(R.id.frame4);
        frame5 = (ImageView) layout.findViewById(R.id.frame5);
        frame6 = (ImageView) layout.findViewById(R.id.frame6);

        // -2, -2 is WRAP_CONTENT for width and height.
        addView(layout, -2, -2);

        // A click resets the frames and detaches the call observer through stop, hides the view,
        // then sends 0 rather than the delay.
        setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                stop();

                setVisibility(View.GONE);
                notifier.notifyObservers((Integer)0);

            }

        });

        PhoneStatusListener.init(LVApplication.getInstance());

    }


    /**
     * Clearing both fields after cancelling lets the null check in start schedule a fresh run
     * later; called by the last tick and by stop.
     */
    final void stopTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
    public final ActionBarState getState() {
        return state;
    }

    /**
     * Splits the run into seven ticks, one per step 0 to 6, in milliseconds: delay 7 gives 7000 /
     * 7 = 1000 ms, and delay 3 gives 3000 / 7 = 428 ms by integer division.
     */
    public final void setDelay(int delay) {
        this.delay = delay;
        if (this.delay > 0) {
            this.interval = (this.delay * 1000) / 7;
        } else {
            this.interval = 0;
        }
    }


    public enum ActionBarState {
        RUNNING, STOP
    }

    /**
     * Does nothing unless delay is positive and the view is enabled, which
     * setVisibility(View.VISIBLE) arranges and stop undoes.
     */
    public final void start(){
        if (delay > 0  && this.isEnabled()) {
            if (timer == null && timerTask == null) {
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The timer runs on its own thread, so each tick is posted to the view's
                        // UI thread before it touches the image views and frame.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // Each step lights its frame with progress_02 and returns the
                                // previous one to progress_01.
                                if (frame == 0) {
                                    frame1.setImageResource(R.drawable.progress_02);
                                    frame = 1;
                                } else if (frame == 1) {
                                    frame2.setImageResource(R.drawable.progress_02);
                                    frame1.setImageResource(R.drawable.progress_01);
                                    frame = 2;
                                } else if (frame == 2) {
                                    frame3.setImageResource(R.drawable.progress_02);
                                    frame2.setImageResource(R.drawable.progress_01);
                                    frame = 3;
                                } else if (frame == 3) {
                                    frame4.setImageResource(R.drawable.progress_02);
                                    frame3.setImageResource(R.drawable.progress_01);
                                    frame = 4;
                                } else if (frame == 4) {
                                    frame5.setImageResource(R.drawable.progress_02);
                                    frame4.setImageResource(R.drawable.progress_01);
                                    frame = 5;
                                } else if (frame == 5) {
                                    frame6.setImageResource(R.drawable.progress_02 );
                                    frame5.setImageResource(R.drawable.progress_01);
                                    frame = 6;
                                } else if(frame == 6) {
                                    frame6.setImageResource(R.drawable.progress_01);
                                    frame = 0;

                                    // cycle finished: stop the timer and notify observers
                                    stopTimers();
                                    state = ActionBarState.STOP;
                                    notifier.notifyObservers(new Integer(delay));
                                }



                            }
                        });
                    }
                };
                // The first tick fires at once, so with delay 7 the steps run at 0, 1, ... 6
                // seconds and the run ends 6 seconds after start.
                timer.schedule(timerTask, 0, interval);
            }
            // Also set when an existing timer was kept; with delay 0 or a disabled view, state is
            // left as it was.
            state = ActionBarState.RUNNING;
        }
    }

    /**
     * Disabling here means start does nothing until the view is made visible again; all six frames
     * return to progress_01 and the cycle restarts at step 0.
     */
    public final void stop() {
        setEnabled(false);
        stopTimers();
        frame = 0;
        frame1.setImageResource(R.drawable.progress_01);
        frame2.setImageResource(R.drawable.progress_01);
        frame3.setImageResource(R.drawable.progress_01);
        frame4.setImageResource(R.drawable.progress_01);
        frame5.setImageResource(R.drawable.progress_01);
        frame6.setImageResource(R.drawable.progress_01);

        state = ActionBarState.STOP;

        // The observer comes back only through setVisibility(View.VISIBLE).
        PhoneStatusListener.callStatusObserver.deleteObserver(observer);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing on detach keeps the static observable from holding this view after it leaves
        // the window.
        PhoneStatusListener.callStatusObserver.deleteObserver(observer);
        super.onDetachedFromWindow();
    }

    /**
     * Any value other than VISIBLE, INVISIBLE included, disables the view and detaches the call
     * observer; VISIBLE registers it again (Observable skips a duplicate add) and enables start.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            PhoneStatusListener.callStatusObserver.addObserver(observer);
            this.setEnabled(true);
        } else {
            PhoneStatusListener.callStatusObserver.deleteObserver(observer);
            this.setEnabled(false);
        }
    }
}
