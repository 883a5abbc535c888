/*
 * Supplies rows to the contact screen's two lists. Each row binds a PhoneCache's name and number
 * into a contact_item view and gets its own click handler. The same class serves the
 * matched-contacts list, which uses light text, and the recent list, which uses the layout's
 * colors.
 */
package com.lenovo.lv.vehicle.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lenovo.lv.db.PhoneCache;

import java.util.List;

class LVDesktopContactActivity$ContactAdapter extends BaseAdapter {
    private List contacts;
    int taskType;
    private boolean highlightText;
    final LVDesktopContactActivity activity;

    public LVDesktopContactActivity$ContactAdapter(LVDesktopContactActivity activity, List list, int tt, boolean z) {
        this.activity = activity;
        this.contacts = list;
        this.taskType = tt;
        this.highlightText = z;
    }

    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return this.contacts == null ? 0 : this.contacts.size();
    }

    public Object getItem(int position) {
        // Item and id lookups are not needed for clicks, because each row carries its own
        // listener.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup parent) {
        TextView textViewContactName;
        TextView textViewPhone;
        if (view == null) {
            view = View.inflate(this.activity, R.layout.contact_item, null);
            textViewContactName = (TextView) view.findViewById(R.id.contact_name);
            textViewPhone = (TextView) view.findViewById(R.id.phone);
            // The text color is set only when a view is first inflated, and recycled views keep
            // it. This works because one adapter always has the same highlightText value.
            if (this.highlightText) {
                String name = "DDDDDD";
                // Each pair of hex digits is parsed separately: "DD" gives 221, so the color is
                // rgb(221, 221, 221).
                int _r1 = Integer.valueOf(name.substring(0, 2), 16).intValue();
                int _g1 = Integer.valueOf(name.substring(2, 4), 16).intValue();
                int _b1 = Integer.valueOf(name.substring(4, 6), 16).intValue();
                int textColor = Color.rgb(_r1, _g1, _b1);
                textViewContactName.setTextColor(textColor);
                textViewPhone.setTextColor(textColor);
            }
        } else {
            textViewContactName = (TextView) view.findViewById(R.id.contact_name);
            textViewPhone = (TextView) view.findViewById(R.id.phone);
        }
        final PhoneCache cache = (PhoneCache) this.contacts.get(position);
        textViewContactName.setText(cache.fullname);
        textViewPhone.setText(cache.number);
        // A new listener is set on every bind, so a recycled view acts on the contact it now shows
        // rather than the one it held before.
        view.setOnClickListener(new LVDesktopContactActivity$ContactAdapter$1(this, cache));
        return view;
    }
}
