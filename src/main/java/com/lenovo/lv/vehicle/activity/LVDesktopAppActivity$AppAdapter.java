/*
 * List adapter for the app chooser that shows each cached app's name as a row and gives each row a
 * launch handler. A null list shows an empty list. getItem and getItemId return fixed values, so
 * rows are identified only by their position in getView.
 */
package com.lenovo.lv.vehicle.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lenovo.lv.db.AppCache;

import java.util.List;

class LVDesktopAppActivity$AppAdapter extends BaseAdapter {
    private List apps;
    final LVDesktopAppActivity activity;

    public LVDesktopAppActivity$AppAdapter(LVDesktopAppActivity activity, List list)
    {
        super();
        this.activity = activity;
        apps = list;
    }

    @Override
    public int getCount()
    {
        int i;
        if (apps == null)
        {
            i = 0;
        } else
        {
            i = apps.size();
        }
        return i;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewgroup)
    {
        if (convertView == null)
        {
            // Rows are recycled: a reused view keeps its inflated layout, while the name and click
            // handler are set again for the new position on every call.
            convertView = View.inflate(activity, R.layout.local_cache_app_items, null);
        }
        TextView appName = (TextView)convertView.findViewById(R.id.app_menber);
        AppCache cache = (AppCache)apps.get(i);
        appName.setText(cache.Name);
        appName.setOnClickListener(new LVDesktopAppActivity$AppAdapter$1(this, cache));
        return convertView;
    }
}
