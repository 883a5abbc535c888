/*
 * Renders the avatar voice button on a black background by handing each frame to one of four
 * drawers, picked by the touch flag first and the task status second. setStatus stops every
 * drawer, starts the matching one and may show a hint toast. Drawers ask for repaints through a
 * callback that posts an invalidate to the UI thread, and onDraw repeats the same choice to paint.
 * Touch handling sets the flag and drops presses outside the frame's horizontal span.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton.avatar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lv.R;
import com.lenovo.lv.device.DeviceModel;
import com.lenovo.lv.util.ContextDensityUtil;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;
import com.lenovo.lv.vehicle.ui.view.SoundButton.TaskStatus;
import com.lenovo.lv.vehicle.ui.view.soundbutton.Prompts;
import com.lenovo.lv.vehicle.ui.view.soundbutton.SoundButtonControl;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer.ListeningDrawer;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer.NormalDrawer;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer.RecognitioningDrawer;
import com.lenovo.lv.vehicle.ui.view.soundbutton.avatar.drawer.TouchDrawer;

public class AvatarSoundButton extends LinearLayout implements SoundButtonControl {
    /**
     * Passed to each drawer so it can request a repaint.
     */
    public static interface IRedraw {
        public void redraw();
    }

    /**
     * Starts as Normal; both setStatus and onDraw branch on it.
     */
    TaskStatus status = TaskStatus.Normal;
    boolean ready = true;
    /**
     * One fixed instance, so removeCallbacks in cancelHide matches what scheduleHide posted.
     */
    private Runnable hideTask = new Runnable() {
        public void run() {
        }
    };

    TouchDrawer touchDrawer;
    NormalDrawer idleDrawer;
    RecognitioningDrawer recognitionDrawer;
    ListeningDrawer listeningDrawer;

    public AvatarSoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        // redrawCallback is declared further down, but field initializers run before this
        // constructor body, so the drawers receive a non-null callback.
        this.touchDrawer = new TouchDrawer(this.redrawCallback);
        this.idleDrawer = new NormalDrawer(this.redrawCallback);
        this.recognitionDrawer = new RecognitioningDrawer(this.redrawCallback);
        this.listeningDrawer = new ListeningDrawer(this.redrawCallback);
    }

    /**
     * Created on the first hint and reused, so later hints replace the text of the same toast.
     */
    Toast toast;

    /**
     * Toast with its own TextView; setText is overridden because the base Toast.setText only works
     * on toasts built by makeText.
     */
    static class HintToast extends Toast {
        private final AvatarSoundButton button;
        TextView textView;

        HintToast(AvatarSoundButton button, Context context) {
            super(context);
            this.button = button;

            textView = new TextView(button.getContext());
            textView.setBackgroundResource(R.drawable.avatar_toast);

            setView(this.textView);
            // Anchored bottom-centre, 86 dp up, converted to pixels for the device density.
            setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) ContextDensityUtil.dpToPx(button.getContext(), 86.0f));
        }

        @Override
        public void setText(CharSequence text) {
            textView.setText(text);
        }
    }

    private void showHint(String text) {
        // Nothing happens, not even a text update, unless the task view manager reports the main
        // task; when the view is not shown the text is still set and only show is skipped.
        if(!TaskViewManager.getInstance().isMainTask()) return;
        if (toast == null) {
            toast = new HintToast(AvatarSoundButton.this, getContext());
        }

        toast.setText(text);

        if (this.isShown()) {
            toast.show();
        }
    }

    /**
     * 获取当前状态
     */
    @Override
    public final TaskStatus getStatus() {
        return this.status;
    }

    /**
     * 设置音量
     */
    @Override
    public final void setLevel(int level) {
        // Scales the level: 150 becomes 15, then 10 after subtracting 5; 400 becomes 35 and is
        // capped at 10; anything under 50 comes out negative and is passed on as is.
        level /= 10;
        level = level - 5;

        if (level > 10)
            level = 10;

        String s = "level=" + level;
        DebugLogWriter.hookReset();

        listeningDrawer.setLevel(level);
    }

    boolean touching = false;

    /**
     * 设置当前状态
     *
     * @param status 新状态, 启动对应状态的动画
     */
    @Override
    public final void setStatus(TaskStatus status) {
        Log.v("ttt", "" + status);
        // The touch drawer gets state 1 only for Listening, 0 for every other status.
        if (TaskStatus.Listening == status)
            touchDrawer.setTouchState(1);
        else
            touchDrawer.setTouchState(0);

        this.status = status;

        // Stopping all four first leaves at most the one started below running.
        touchDrawer.stop();
        idleDrawer.stop();
        recognitionDrawer.stop();
        listeningDrawer.stop();

        // Same order as onDraw: a finger on the button wins over status, so the touch drawer runs
        // whatever the status is.
        if (touching) {
            touchDrawer.start();
        } else if (TaskStatus.Normal == this.status) {
            idleDrawer.start();
        } else if (TaskStatus.Listening == this.status) {
            // On the device model this check matches, the hint is posted 500 ms later on the main
            // looper; showHint then checks the main task and visibility when it runs, not now.
            if (DeviceModel.isLenovoA789()) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showHint(Prompts.getPrompt(1));
                    }
                }, 500);
            } else {
                showHint(Prompts.getPrompt(1));
            }
            listeningDrawer.start();
        } else if (TaskStatus.Recognitioning == this.status) {
            showHint(Prompts.getPrompt(2));
            recognitionDrawer.start();
        }

        // Repaints at once so onDraw switches drawers without waiting for the next drawer
        // callback.
        this.invalidate();
    }

    /**
     * 设置文字（此处不做处理）
     */
    @Override
    public final void setText(CharSequence text) {
    }

    private boolean active = true;

    /**
     * 设置焦点
     */
    @Override
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public final void reset() {
        // Stops every drawer but leaves status as is, so nothing animates until setStatus runs
        // again.
        touchDrawer.stop();
        idleDrawer.stop();
        recognitionDrawer.stop();
        listeningDrawer.stop();
    }

    /**
     * 设置加载状态（此处不做处理）
     */
    @Override
    public final void setLoading(boolean loading) {
    }

    /**
     * 2秒后执行隐藏任务
     */
    @Override
    public final void scheduleHide() {
        // Posted on this view's queue; a second call before it fires queues it again rather than
        // replacing it.
        this.postDelayed(hideTask, 2000);
    }

    /**
     * 取消隐藏任务
     */
    @Override
    public final void cancelHide() {
        this.removeCallbacks(hideTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();

        // Horizontal span of the centred animation frame: width 480 and frame 200 give 140 to 340,
        // so a press at x 100 is consumed here, never reaches children or onTouchEvent, and leaves
        // touching false.
        int l = (this.getWidth() - idleDrawer.getFrameWidth()) / 2;
        int r = (this.getWidth() + idleDrawer.getFrameWidth()) / 2;

        // 吞掉动画帧两侧区域的按下事件
        if ((MotionEvent.ACTION_DOWN == action) && (x < l || x > r)) {
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void startAnimations() {
        touchDrawer.release();
        recognitionDrawer.release();
        idleDrawer.release();
        listeningDrawer.release();
    }

    private IRedraw redrawCallback = new IRedraw() {
        public final void redraw() {
            // post lets a drawer call this from any thread; the invalidate itself runs on the UI
            // thread.
            AvatarSoundButton.this.post(AvatarSoundButton.this.redrawTask);
        }
    };
    Runnable redrawTask = new Runnable() {
        public void run() {
            AvatarSoundButton.this.invalidate();
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        // Copied into a local so every branch test below sees one value.
        TaskStatus status = this.status;
        if (touching) {
            touchDrawer.draw(getWidth(), canvas);
        } else if (TaskStatus.Normal == status) {
            idleDrawer.draw(getWidth(), canvas);
        } else if (TaskStatus.Listening == status) {
            listeningDrawer.draw(getWidth(), canvas);
        } else if (TaskStatus.Recognitioning == status) {
            recognitionDrawer.draw(getWidth(), canvas);
        }

        // Base painting comes after the drawer, on top of what the drawer drew.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.v("ttt", "" + event.getAction());

        // Set on down and cleared on up or cancel, or when the rest of the gesture will not be
        // delivered here. This does not restart drawers; the touch drawer starts at the next
        // setStatus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }

        boolean handled = super.onTouchEvent(event);
        if (!handled) {
            touching = false;
        }
        return handled;
    }
}
