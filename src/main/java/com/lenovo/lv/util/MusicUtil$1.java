/*
 * Touch listener that dismisses its popup when a touch lands outside it while it is showing, and
 * drops any exception from dismiss.
 */
package com.lenovo.lv.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class MusicUtil$1
  implements View.OnTouchListener
{
  private final PopupWindow popupWindow;

  MusicUtil$1(PopupWindow popup)
  {
    this.popupWindow = popup;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    // 4 == MotionEvent.ACTION_OUTSIDE: close the popup on a touch outside it
    if ((event.getAction() == 4) && (this.popupWindow.isShowing()))
    {
      try
      {
        this.popupWindow.dismiss();
      }
      catch (Exception e)
      {
      }
    }
    // Returning false leaves every event unconsumed, so the view's normal touch handling still
    // runs.
    return false;
  }
}
