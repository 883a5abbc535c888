/*
 * Shows a voice button with a ten-segment volume meter, four extra segments in Input style, a
 * listening panel and a recognition animation. The constructor loads every bitmap from assets, but
 * no layout exists until setStyle inflates one and bindViews looks up its views, so setStyle must
 * come before setVolume, and setTaskStatus ignores calls until then. setVolume maps a raw volume
 * to how many segments show their lit bitmap; setTaskStatus switches between panel and status icon
 * and starts one pass of a frame animation on a main-looper handler.
 */
package com.lenovo.lv.vehicle.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lenovo.lv.R;
import com.lenovo.lv.util.AssetBitmapLoader;
import com.lenovo.lv.vehicle.ui.view.SoundButton.TaskStatus;

public class DesktopSoundButton extends LinearLayout{

    private View layout;

    /**
     * Bound in both styles; segment i shows volumeFrames[i] when lit and volumeBgFrames[i] when
     * dim, and segment9 reuses index 8 because each set holds nine bitmaps.
     */
    private ImageView segment0;
    private ImageView segment1;
    private ImageView segment2;
    private ImageView segment3;
    private ImageView segment4;
    private ImageView segment5;
    private ImageView segment6;
    private ImageView segment7;
    private ImageView segment8;
    private ImageView segment9;

    /**
     * Bound only in Input style; they light only after all ten main segments are lit.
     */
    private ImageView inputSegment1;
    private ImageView inputSegment2;
    private ImageView inputSegment3;
    private ImageView inputSegment4;

    private LinearLayout listeningLayout;
    private ImageView recognitionIcon;
    ImageView statusIcon;
    /**
     * Starts as Normal and changes only while a layout is bound.
     */
    TaskStatus taskStatus;
    private int unusedCounter;
    /**
     * True while a layout is attached and its views are bound; setStyle clears it before swapping
     * layouts.
     */
    private boolean inflated;

    /**
     * Frames for the Input-style animation, desktop_sound_input_reg1.png to
     * desktop_sound_input_reg13.png at indexes 0 to 12.
     */
    Bitmap[] inputFrames;
    /**
     * Frames for the Big-style animation, desktop_sound_reg1.png to desktop_sound_reg9.png at
     * indexes 0 to 8.
     */
    Bitmap[] regFrames;
    /**
     * Shared by both animation branches and never reset by stopAnimation, setTaskStatus or
     * setStyle, so a new run continues from wherever the last one left it.
     */
    int frameIndex;
    /**
     * Lit meter bitmaps, nine, indexed by segment number; volumeBgFrames holds the matching dim
     * ones.
     */
    private Bitmap[] volumeFrames;
    private Bitmap[] volumeBgFrames;
    /**
     * Bound to the main looper, so animator runs on the UI thread whichever thread posts it.
     */
    Handler handler;

    /**
     * Big until setStyle says otherwise; picks the layout, the animation frames and the volume
     * cap.
     */
    EDesktopBtnStyle style;
    /**
     * Each run shows the current frame and advances, reposting itself every 100 ms until it finds
     * the end index on entry; then it wraps to 1, shows that frame once more and stops.
     */
    private Runnable animator = new Runnable() {
        @Override
        public void run() {
            if (style == EDesktopBtnStyle.Big) {
                // From frameIndex 1 a pass shows regFrames[1] through regFrames[8]; the next run
                // finds 9, wraps, shows regFrames[1] without reposting and leaves frameIndex at 2.
                if (9 == frameIndex) {
                    frameIndex = 1;
                } else {
                    handler.postDelayed(this, 100);
                }

                statusIcon.setImageBitmap(regFrames[frameIndex]);
                frameIndex += 1;
            } else {
                // Input style ends the same way at 13, after inputFrames[1] through
                // inputFrames[12].
                if (13 == frameIndex) {
                    frameIndex = 1;
                } else {
                    handler.postDelayed(this, 100);
                }

                statusIcon.setImageBitmap(inputFrames[frameIndex]);
                frameIndex += 1;
            }
        }
    };


    /**
     * Loads all 40 bitmaps up front; the view fields stay null until setStyle binds a layout.
     */
    public DesktopSoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        taskStatus = TaskStatus.Normal;
        unusedCounter = 0;
        inflated = false;

        inputFrames = new Bitmap[13];
        regFrames = new Bitmap[9];
        frameIndex = 1;
        volumeFrames = new Bitmap[9];
        volumeBgFrames = new Bitmap[9];
        handler = new Handler(Looper.getMainLooper());
        style = EDesktopBtnStyle.Big;

        for (int i = 0; i < 9; i++) {
            // i + 1 makes file numbers 1 to 9, so index 0 holds desktop_sound_reg1.png.
            String frameFilePath = String.format("%s%d.png", "desktop/desktopreg/desktop_sound_reg", i + 1);
            regFrames[i] = AssetBitmapLoader.loadAssetBitmap(frameFilePath);
        }

        for (int i = 0; i < 13; i++) {
            String frameFilePath = String.format("%s%d.png", "desktop/desktopreg/desktop_sound_input_reg", i + 1);
            inputFrames[i] = AssetBitmapLoader.loadAssetBitmap(frameFilePath);
        }

        for (int i = 0; i < 9; i++) {
            volumeFrames[i] = AssetBitmapLoader.loadAssetBitmap(String.format("%s%d.png", "desktop/desktopvolume/desktop_sound_volume", i + 1));
            volumeBgFrames[i] = AssetBitmapLoader.loadAssetBitmap(String.format("%s%d.png", "desktop/desktopvolume/desktop_sound_volume_bg", i + 1));
        }
    }

    /**
     * Binds and attaches only while no layout is attached: on the first call, and after setStyle
     * changes the style. Other calls change nothing.
     */
    private void bindViews() {
        if (!inflated) {
            segment0 = (ImageView) layout.findViewById(R.id.voice0);
            segment1 = (ImageView) layout.findViewById(R.id.voice1);
            segment2 = (ImageView) layout.findViewById(R.id.voice2);
            segment3 = (ImageView) layout.findViewById(R.id.voice3);
            segment4 = (ImageView) layout.findViewById(R.id.voice4);
            segment5 = (ImageView) layout.findViewById(R.id.voice5);
            segment6 = (ImageView) layout.findViewById(R.id.voice6);
            segment7 = (ImageView) layout.findViewById(R.id.voice7);
            segment8 = (ImageView) layout.findViewById(R.id.voice8);
            segment9 = (ImageView) layout.findViewById(R.id.voice9);

            // In Big style the four input fields are not looked up and keep whatever they held
            // before, null if Input was never set.
            if (style == EDesktopBtnStyle.Input) {
                inputSegment1 = (ImageView) layout.findViewById(R.id.input_voice1);
                inputSegment2 = (ImageView) layout.findViewById(R.id.input_voice2);
                inputSegment3 = (ImageView) layout.findViewById(R.id.input_voice3);
                inputSegment4 = (ImageView) layout.findViewById(R.id.input_voice4);
            }

            listeningLayout = (LinearLayout) layout.findViewById(R.id.listening_layout);
            statusIcon = (ImageView) layout.findViewById(R.id.status_icon);
            recognitionIcon = (ImageView) layout.findViewById(R.id.recognitioning_icon);

            // -1 is MATCH_PARENT width and -2 WRAP_CONTENT height.
            this.addView(layout, -1, -2);
            inflated = true;
        }
    }

    /**
     * Cancels only the pending repost; the frame last shown stays on statusIcon.
     */
    private void stopAnimation() {
        handler.removeCallbacks(animator);
    }

    public final TaskStatus getTaskStatus() {
        return taskStatus;
    }

    public static enum EDesktopBtnStyle { Big, Input }

    public final void setVolume(int volume) {
        // Integer division turns the raw volume into a step: 50 to 59 give 0, 80 gives 3, 150
        // gives 10. Big caps the step at 10 and Input at 14, so 199 becomes 10 in Big and 14 in
        // Input.
        int value = volume / 10 - 5;
        if (style == EDesktopBtnStyle.Big) {
            if (value > 10) {
                value = 10;
            }
        } else {
            if (value > 14) {
                value = 14;
            }
        }

        // Runs before the switch, so in Input style the four extra segments go dim on every call,
        // even for steps the switch ignores.
        if (style == EDesktopBtnStyle.Input) {
            inputSegment1.setImageBitmap(this.volumeBgFrames[8]);
            inputSegment2.setImageBitmap(this.volumeBgFrames[8]);
            inputSegment3.setImageBitmap(this.volumeBgFrames[8]);
            inputSegment4.setImageBitmap(this.volumeBgFrames[8]);
        }

        // Step n from 1 to 10 lights segments 0 to n-1 and dims the rest; step 0 dims all ten.
        // Steps 11 to 14 keep all ten lit and in Input style light the first n-10 extra segments:
        // raw 170 gives step 12, so inputSegment1 and inputSegment2 light. Big never reaches them
        // because of its cap.
        switch (value) {
            case 0:
                segment0.setImageBitmap(volumeBgFrames[0]);
                segment1.setImageBitmap(volumeBgFrames[1]);
                segment2.setImageBitmap(volumeBgFrames[2]);
                segment3.setImageBitmap(volumeBgFrames[3]);
                segment4.setImageBitmap(volumeBgFrames[4]);
                segment5.setImageBitmap(volumeBgFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 1:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeBgFrames[1]);
                segment2.setImageBitmap(volumeBgFrames[2]);
                segment3.setImageBitmap(volumeBgFrames[3]);
                segment4.setImageBitmap(volumeBgFrames[4]);
                segment5.setImageBitmap(volumeBgFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 2:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeBgFrames[2]);
                segment3.setImageBitmap(volumeBgFrames[3]);
                segment4.setImageBitmap(volumeBgFrames[4]);
                segment5.setImageBitmap(volumeBgFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 3:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeBgFrames[3]);
                segment4.setImageBitmap(volumeBgFrames[4]);
                segment5.setImageBitmap(volumeBgFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 4:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeBgFrames[4]);
                segment5.setImageBitmap(volumeBgFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 5:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeBgFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 6:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeBgFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 7:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeBgFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 8:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeBgFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 9:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeFrames[8]);
                segment9.setImageBitmap(volumeBgFrames[8]);
                break;
            case 10:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeFrames[8]);
                segment9.setImageBitmap(volumeFrames[8]);
                break;
            case 11:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeFrames[8]);
                segment9.setImageBitmap(volumeFrames[8]);
                if (style == EDesktopBtnStyle.Input) {
                    inputSegment1.setImageBitmap(volumeFrames[8]);
                    inputSegment2.setImageBitmap(volumeBgFrames[8]);
                    inputSegment3.setImageBitmap(volumeBgFrames[8]);
                    inputSegment4.setImageBitmap(volumeBgFrames[8]);
                }
                break;
            case 12:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeFrames[8]);
                segment9.setImageBitmap(volumeFrames[8]);
                if (style == EDesktopBtnStyle.Input) {
                    inputSegment1.setImageBitmap(volumeFrames[8]);
                    inputSegment2.setImageBitmap(volumeFrames[8]);
                    inputSegment3.setImageBitmap(volumeBgFrames[8]);
                    inputSegment4.setImageBitmap(volumeBgFrames[8]);
                }
                break;
            case 13:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeFrames[8]);
                segment9.setImageBitmap(volumeFrames[8]);
                if (style == EDesktopBtnStyle.Input) {
                    inputSegment1.setImageBitmap(volumeFrames[8]);
                    inputSegment2.setImageBitmap(volumeFrames[8]);
                    inputSegment3.setImageBitmap(volumeFrames[8]);
                    inputSegment4.setImageBitmap(volumeBgFrames[8]);
                }
                break;
            case 14:
                segment0.setImageBitmap(volumeFrames[0]);
                segment1.setImageBitmap(volumeFrames[1]);
                segment2.setImageBitmap(volumeFrames[2]);
                segment3.setImageBitmap(volumeFrames[3]);
                segment4.setImageBitmap(volumeFrames[4]);
                segment5.setImageBitmap(volumeFrames[5]);
                segment6.setImageBitmap(volumeFrames[6]);
                segment7.setImageBitmap(volumeFrames[7]);
                segment8.setImageBitmap(volumeFrames[8]);
                segment9.setImageBitmap(volumeFrames[8]);
                if (style == EDesktopBtnStyle.Input) {
                    inputSegment1.setImageBitmap(volumeFrames[8]);
                    inputSegment2.setImageBitmap(volumeFrames[8]);
                    inputSegment3.setImageBitmap(volumeFrames[8]);
                    inputSegment4.setImageBitmap(volumeFrames[8]);
                }
                break;
            // Steps below 0 (raw volume under 50) land here and leave the ten main segments as the
            // previous call set them.
            default:
            break;
    	}
    }

    /**
     * Must run before setVolume, which reads the bound segment views. The layout field is inflated
     * anew on every call, but bindViews attaches it only when nothing is attached, so repeating
     * the current style keeps the first inflated layout and its bound views.
     */
    public final void setStyle(EDesktopBtnStyle style) {
        // Another style replaces the attached layout; the same style again keeps it.
        if (inflated && style != this.style) {
            // Removing all children first keeps the new layout from sitting beside the old one.
            this.removeAllViews();
            inflated = false;
        }
        this.style = style;

        // Big inflates desktop_voice_layout and Input inflates input_desktop_voice_layout;
        // bindViews then binds the one just inflated.
        if (this.style == EDesktopBtnStyle.Big) {
            layout = View.inflate(this.getContext(), R.layout.desktop_voice_layout, null);
            this.bindViews();
        } else {
            layout = View.inflate(this.getContext(), R.layout.input_desktop_voice_layout, null);
            this.bindViews();
        }
    }

    /**
     * Ignored entirely before setStyle binds a layout, so taskStatus and getTaskStatus stay Normal
     * until then; every state stops a running animation first.
     */
    public final void setTaskStatus(TaskStatus taskStatus) {
        if (inflated) {
        	this.taskStatus = taskStatus;
            if (TaskStatus.Normal == this.taskStatus) {
                // INVISIBLE keeps the panel's space in the layout, while GONE on the icon frees
                // its space.
                listeningLayout.setVisibility(View.INVISIBLE);
                statusIcon.setVisibility(View.GONE);

                stopAnimation();
            } else if (TaskStatus.Listening == this.taskStatus) {
                listeningLayout.setVisibility(View.VISIBLE);
                statusIcon.setVisibility(View.GONE);

                stopAnimation();
            } else if (TaskStatus.Recognitioning == this.taskStatus) {
                listeningLayout.setVisibility(View.GONE);
                statusIcon.setVisibility(View.VISIBLE);

                stopAnimation();

                // Removing pending runs just before posting keeps a single animator chain; two
                // chains would each advance frameIndex and double the frame rate.
                handler.post(animator);
            }
        }
    }
}
