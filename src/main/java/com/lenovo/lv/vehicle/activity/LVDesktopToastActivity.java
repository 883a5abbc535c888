/*
 * Shows a short full-screen toast with a text and a done icon from any context by launching this
 * activity, which then closes itself. showToast packs the text and icon into the launching Intent.
 * onCreate checks the marker extra, inflates and shows the toast, and two seconds later finishes
 * and notifies the static toastObserver once.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Observer;

public class LVDesktopToastActivity extends BaseActivity {
    public static void showToast(Context context, String message) {
        // Any observer registered before this call is dropped, so an observer must be set after
        // showToast to be notified.
        toastObserver = null;
        try {
            Intent intent = new Intent(context, LVDesktopToastActivity.class);
            // Marker checked in onCreate; an Intent without it gets a fixed error toast and the
            // activity closes at once.
            intent.putExtra("INTENT_TAG", "INTENT_TAG");
            intent.putExtra("INTENT_TOAST_TEXT", message);
            intent.putExtra("INTENT_TOAST_ICON_RESID", R.drawable.drive_ic_done);
            // Needed because the caller's context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            toastObserver = null;
        }
    }

    // Notified once after the toast has been shown and the activity finished
    static Observer toastObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null || !"INTENT_TAG".equals(intent.getStringExtra("INTENT_TAG"))) {
            Toast.makeText(this, "\u4e0d\u652f\u6301\u7684\u64cd\u4f5c", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        String message = intent.getStringExtra("INTENT_TOAST_TEXT");
        // Defaults to 0 when the extra is absent.
        int messageImageRId = intent.getIntExtra("INTENT_TOAST_ICON_RESID", 0);
        View toastView = View.inflate(this, R.layout.lv_widget_desktop_toast, null);
        ((TextView) toastView.findViewById(R.id.LVWidgetDesktopToastTextView)).setText(message);
        ((ImageView) toastView.findViewById(R.id.LVWidgetDesktopToastImageView)).setImageResource(messageImageRId);

        Toast toast = new Toast(this);
        toast.setView(toastView);
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // The Handler is bound to the main looper because onCreate runs there; the 2 * 1000 ms
        // delay keeps the activity open while the toast is up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                if (toastObserver != null) {
                    toastObserver.update(null, null);
                    toastObserver = null;
                }
            }
        }, 2 * 1000);

    }


}
