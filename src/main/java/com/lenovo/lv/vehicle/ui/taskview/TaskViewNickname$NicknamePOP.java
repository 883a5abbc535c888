/*
 * Popup that lists the matched contact or app names for TaskViewNickname. Both callbacks close the
 * owner's nicknamePopup, and 200 ms later nicknamePopupDismissHandler sets nicknamePopupReady
 * again. onHide also opens the contact picker on the host Activity.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.app.Activity;
import android.content.Context;

import com.lenovo.lv.util.ContactPopup;
import com.lenovo.lv.util.PhoneContacts;

class TaskViewNickname$NicknamePOP extends ContactPopup
{
    final TaskViewNickname taskView;

    public TaskViewNickname$NicknamePOP(TaskViewNickname taskviewnickname, Context context, String title)
    {
    	super(context, title);
      taskView=taskviewnickname;
    }

    @Override
    public final void onShow()
    {
      if (taskView.nicknamePopup.isShowing()) {
      	taskView.nicknamePopup.dismiss();
      	taskView.nicknamePopupDismissHandler.sendEmptyMessageDelayed(0, 200L);
      }
    }

    @Override
    public final void onHide()
    {
      // The cast needs the owning view to have been inflated with an Activity context.
      PhoneContacts.pickContact((Activity)taskView.getContext());

      taskView.nicknamePopup.dismiss();
      taskView.nicknamePopupDismissHandler.sendEmptyMessageDelayed(0, 200L);
    }
  }
