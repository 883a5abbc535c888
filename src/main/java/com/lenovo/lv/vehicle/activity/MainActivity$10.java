/*
 * List adapter for the hand-tools menu. It renders each item string into a list_item_handtool row
 * and reuses rows the list hands back. It starts empty; the -1 layout id is never read because
 * getView inflates rows itself. The help_search click clears it and refills it from the current
 * task listener each time the more menu opens.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lenovo.lv.R;

class MainActivity$10 extends ArrayAdapter<String> {


    MainActivity$10(MainActivity activity, Context context) {
        super(context, -1);
        outer = activity;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.list_item_handtool, null);
        }

        convertView.setOnClickListener(null);

        String str = getItem(position);
        TextView tv = (TextView) convertView.findViewById(R.id.handtool_list_item_text);
        // Items are parsed as HTML, so any markup in a string is styled instead of shown
        // literally.
        tv.setText(Html.fromHtml(str));
        return convertView;
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
