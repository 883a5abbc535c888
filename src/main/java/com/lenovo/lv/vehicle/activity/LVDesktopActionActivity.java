/*
 * Call or app-launch screen that acts automatically. onCreate reads the task type and the matching
 * parcelable from the intent extras, shows the name (and number, for calls), and starts the
 * auto-run view with an observer that performs the action. A click on that view leads to a list
 * screen instead, and onDestroy stops the auto-run view.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.vehicle.ui.view.AutoRunView;

/**
 * 
 * <p>
 * 启动、拨打界面.
 * </p>
 */
public class LVDesktopActionActivity extends BaseActivity
{
    
    private TextView titleView;
    
    private TextView subtitleView;
    
    private AutoRunView autoRunView;
    
    // 1: 拨打电话, 3: 启动应用
    int taskType = 1;
    
    /**
     * Set only when taskType is 1; otherwise it stays null.
     */
    PhoneCache phoneCache;
    
    /**
     * Set only when taskType is not 1; otherwise it stays null.
     */
    AppCache appCache;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_desktop_action);
        
        titleView = (TextView) findViewById(R.id.lv_title);
        subtitleView = (TextView) findViewById(R.id.lv_id11_pn);
        autoRunView = (AutoRunView) findViewById(R.id.lv_id11_autorun);
        
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, which takes the app branch; only 1 selects the call
        // path.
        taskType = bundle.getInt("KEY_TASK_TYPE");
        if (taskType == 1)
        {
            phoneCache = getIntent().getExtras().getParcelable("PHONE_CACHE");
            if (phoneCache != null)
            {
                titleView.setText(phoneCache.fullname);
                subtitleView.setText(phoneCache.number);
            }
            autoRunView.setImage(R.drawable.desktop_action_call);
        }
        else
        {
            appCache = getIntent().getExtras().getParcelable("APP_CACHE");
            if (appCache != null)
            {
                titleView.setText(appCache.Name);
            }
            autoRunView.setImage(R.drawable.desktop_action_app);
            // INVISIBLE hides the subtitle but keeps its space in the layout.
            subtitleView.setVisibility(View.INVISIBLE);
        }
        
        // Started only after taskType and the caches are set, because the observer reads them when
        // notified.
        autoRunView.start(new LVDesktopActionActivity$1(this));
        
        autoRunView.setClickHandler(new LVDesktopActionActivity$2(this));
        
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the view that onCreate started.
        autoRunView.stop();
    }
}
