/*
 * Popup that lists one contact's phone numbers. onShow closes a phoneNumberPopup that is already
 * showing, and 200 ms later phonePopupDismissHandler sets phonePopupReady again, the flag the
 * number field's click listener checks.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;

import com.lenovo.lv.util.ContactPopup;

 class TaskViewNickname$PhoneNumberPOP extends ContactPopup
{
    final TaskViewNickname taskView;

    public TaskViewNickname$PhoneNumberPOP(TaskViewNickname taskviewnickname, Context context, String title)
    {
    	super(context, title);
      taskView=taskviewnickname;
    }

    @Override
    public final void onShow()
    {
      if (taskView.phoneNumberPopup.isShowing()) {
      	taskView.phoneNumberPopup.dismiss();
      	taskView.phonePopupDismissHandler.sendEmptyMessageDelayed(0, 200L);
      }
    }
  }
