/*
 * Builds a small popup from the contact_popup layout, with a title, close and more icons and a
 * list, and lets callers fill, size and show it. The constructor wires dismissal to the close
 * icon, the title and touches outside the window. Callers then set an adapter, can resize the list
 * with fitListHeight, and show the popup below an anchor view with showDropDown; the underlying
 * PopupWindow is exposed for anything else.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lenovo.lv.R;

public class ContactPopup {
   private ImageView closeView;
   private ListView listView;
   private ImageView moreView;
   private PopupWindow popupWindow;
   private TextView titleView;

   public ContactPopup(Context context, String title) {
      View view = LayoutInflater.from(context).inflate(R.layout.contact_popup, (ViewGroup)null);
      this.listView = (ListView)view.findViewById(R.id.contact_popup_list);
      this.titleView = (TextView)view.findViewById(R.id.contact_popup_title);
      this.closeView = (ImageView)view.findViewById(R.id.contact_popup_close);
      this.moreView = (ImageView)view.findViewById(R.id.contact_popup_more);
      // The initial size is 135 by 190 pixels; showDropDown and setPopupWidth replace it.
      this.popupWindow = new PopupWindow(view, 135, 190);
      this.popupWindow.setOutsideTouchable(true);
      // With outside touches enabled, a tap outside arrives as ACTION_OUTSIDE on the content view
      // and closes the popup; returning true consumes it.
      this.popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
         public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
               popupWindow.dismiss();
               return true;
            }
            return false;
         }
      });
      // A null or empty title keeps whatever text the layout provides.
      if (!TextUtils.isEmpty(title)) {
         this.titleView.setText(title);
      }

      this.closeView.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            popupWindow.dismiss();
         }
      });
      // Tapping the title closes the popup too, like the close icon.
      this.titleView.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            popupWindow.dismiss();
         }
      });
   }

   public final void fitListHeight(BaseAdapter adapter, int count) {
      int listItemHeight = 0;
      // Needs an adapter with at least one item: only item 0 is measured, and its height is
      // assumed for every row.
      View listItem = adapter.getView(0, (View)null, this.listView);
      // Passing 0 for both specs measures in UNSPECIFIED mode, so the item reports its natural
      // height.
      listItem.measure(0, 0);
      listItemHeight = listItem.getMeasuredHeight();
      android.view.ViewGroup.LayoutParams params = this.listView.getLayoutParams();
      // For example, 48-pixel rows and count 5 give a 240-pixel list, regardless of how many items
      // the adapter really holds.
      params.height = count * listItemHeight;
      this.listView.setLayoutParams(params);
   }

   public final void hideMoreView() {
      this.moreView.setVisibility(View.GONE);
   }

   /**
    * Empty here; the class is not final, so a subclass can override onHide and onShow.
    */
   public void onHide() {
   }

   public void onShow() {
   }

   public final void setAdapter(ListAdapter adapter) {
      this.listView.setAdapter(adapter);
   }

   public final void setHeaderVisible(boolean visible) {
      if (visible) {
         this.titleView.setVisibility(View.VISIBLE);
         this.closeView.setVisibility(View.VISIBLE);
         this.moreView.setVisibility(View.VISIBLE);
      } else {
         this.titleView.setVisibility(View.GONE);
         this.closeView.setVisibility(View.GONE);
         this.moreView.setVisibility(View.GONE);
      }

   }

   public final void setListVisible(boolean visible) {
      if (visible) {
         this.listView.setVisibility(View.VISIBLE);
      } else {
         this.listView.setVisibility(View.GONE);
      }

   }

   public final void setPopupWidth(int width) {
      this.popupWindow.setWidth(width);
      // -2 is WRAP_CONTENT, so the height follows the content while the width is fixed.
      this.popupWindow.setHeight(-2);
   }

   public final PopupWindow getPopupWindow() {
      return this.popupWindow;
   }

   public final void showDropDown(int width, int maxHeight, View targetView) {
      this.popupWindow.setWidth(width);
      // maxHeight is applied as the exact window height before the popup is anchored below
      // targetView.
      this.popupWindow.setHeight(maxHeight);
      this.popupWindow.showAsDropDown(targetView);
   }
}
