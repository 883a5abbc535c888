/*
 * Root layout that wraps activity_main and infers whether the soft keyboard is open from the
 * height its parent proposes on each measure. It reports only changes, through
 * onSoftKeyboardChanged.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lenovo.lv.R;
import com.lenovo.lv.util.DebugLogWriter;

class MainActivity$6 extends LinearLayout {


    MainActivity$6(MainActivity activity, Context context) {
        super(context);
        outer = activity;

        addView(View.inflate(getContext(), R.layout.activity_main, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The bounds come from the display height. For example, 1200 px gives maxHeight 900
            // and minHeight 400.
            int h = activity.getWindowManager().getDefaultDisplay().getHeight();
            maxHeight = h * 9 / 12;
            minHeight = h * 4 / 12;
            // Starts as closed, so the first report happens only when a measured height falls
            // inside the open range.
            keyboardOpen = false;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
            int actualHeight = 0;
            String format = String.format("proposedheight=%s actualHeight=%s", proposedheight,
                actualHeight);
            DebugLogWriter.hookReset();

            String maxminFormat = String
                .format("maxHeightOnSoftKeybordOpend=%s minHeightOnSoftKeybordOpend=%s",
                    maxHeight, minHeight);
            DebugLogWriter.hookReset();

            // 高度介于上下限之间时认为软键盘已打开
            boolean keyboardOpen = minHeight < proposedheight && proposedheight < maxHeight;
            // A height strictly between the bounds counts as open. With 400 and 900, a height of
            // 600 is open, while 400 or 1150 is closed. The field is updated after the callback,
            // so each change is reported once.
            if (keyboardOpen != this.keyboardOpen) {
              outer.onSoftKeyboardChanged(keyboardOpen);
              this.keyboardOpen = keyboardOpen;
            }
            // Measuring itself is unchanged; this override only observes the size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


// <<--------------------------------  定义属性  -------------------------------->>
boolean keyboardOpen;
final MainActivity outer;
private int maxHeight;
private int minHeight;

}
