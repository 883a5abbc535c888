/*
 * Click handler for the chooser's reselect button. It reopens the desktop screen with the app
 * action, which puts it in app mode so the name can be spoken again, then closes the chooser.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.view.View;

class LVDesktopAppActivity$1 implements View.OnClickListener {
    final LVDesktopAppActivity activity;

    LVDesktopAppActivity$1(LVDesktopAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent("android.intent.action.desktop_app");
        intent.setClass(activity.getApplicationContext(), LVDesktopActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
