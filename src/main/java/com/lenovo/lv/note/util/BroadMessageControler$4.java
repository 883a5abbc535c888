/*
 * Runnable that shows a long toast with its default layout turned horizontal, its first text child
 * restyled to a fixed color at 18sp, and a caller-supplied view appended after the text.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

class BroadMessageControler$4
  implements Runnable
{
  private Context context;
  private String text;
  private View view;

  BroadMessageControler$4(Context context, String text, View view)
  {
    this.context = context;
    this.text = text;
    this.view = view;
  }

  @Override
  public void run()
  {
    try
    {
      Toast toast = Toast.makeText(this.context, this.text, 1);
      // The toast's default view is assumed to be a LinearLayout; if this cast or any later step
      // throws, the exception is printed and no toast appears.
      LinearLayout layout = (LinearLayout)toast.getView();
      layout.setOrientation(0);
      if (layout.getChildCount() > 0)
      {
        View child = layout.getChildAt(0);
        if ((child instanceof TextView))
        {
          TextView textView = (TextView)child;
          textView.setTextColor(Color.parseColor("#333333"));
          textView.setTextSize(18.0F);
        }
      }
      layout.addView(this.view);
      toast.show();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
