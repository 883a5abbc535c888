/*
 * Toast whose view is a single TextView drawn on the toast background, placed at the bottom centre
 * 86 dp up. showTip creates one and reuses it for every tip.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.lv.R;
import com.lenovo.lv.util.ContextDensityUtil;

class MainActivity$19 extends Toast {


    MainActivity$19(MainActivity activity, Context context) {
        super(context);
        outer = activity;
        textView = new TextView(activity);
        textView.setBackgroundResource(R.drawable.toast);
        setView(textView);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                (int) ContextDensityUtil.dpToPx(activity, 86));
    }


    /**
     * Overridden because this toast has a custom view instead of the standard message view, so the
     * text goes straight into the TextView.
     */
    @Override
    public void setText(CharSequence text) {
        textView.setText(text);
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;
TextView textView;

}
