/*
 * Shows a one-time guide of six image pages. A boolean in private shared preferences records
 * whether the guide has been dismissed. launch resets it to false and starts the screen, onCreate
 * finishes at once when it is true, and both the pager's exit callback and the back key set it to
 * true before finishing. One adapter feeds both the pager and the page indicator, and the
 * indicator listens for the pager's selection changes.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lenovo.lv.R;
import com.lenovo.lv.vehicle.ui.widget.PagerIndicator;
import com.lenovo.lv.vehicle.ui.widget.ViewPager;
import com.lenovo.lv.vehicle.ui.widget.ViewPager$OnPagerExitListener;
import com.lenovo.lv.vehicle.ui.widget.ViewPager$PagerAdapter;

public class GuideActivity extends BaseActivity implements ViewPager$OnPagerExitListener
{
    
    /**
     * Clearing the flag is what lets the guide show again; with a stored true, onCreate would
     * finish immediately.
     */
    public static void launch(Activity context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PRES_FILE_SKIP_GUIDE, Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is stored before the started activity's
        // onCreate reads it.
        prefs.edit().putBoolean(PRES_KEY_SKIP, false).commit();
        context.startActivity(new Intent(context, GuideActivity.class));
    }
    
    public static boolean isSkipped(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences(PRES_FILE_SKIP_GUIDE, Context.MODE_PRIVATE);
        // The default false means the guide shows when the flag was never written.
        return prefs.getBoolean(PRES_KEY_SKIP, false);
    }
    
    private static final String PRES_FILE_SKIP_GUIDE = "PRES_FILE_SKIP_GUIDE";
    
    private static final String PRES_KEY_SKIP = "PRES_KEY_SKIP";
    
    /**
     * These drawables go to the single adapter shared by the pager and the indicator.
     */
    static int[] pageImages = new int[] { R.drawable.guide_page_1, R.drawable.guide_page_2,
        R.drawable.guide_page_3, R.drawable.guide_page_4, R.drawable.guide_page_5, R.drawable.guide_page_6 };
    
    ViewPager viewPager;
    
    PagerIndicator pagerIndicator;
    
    ViewPager$PagerAdapter adapter;
    
    private void saveSkipFlag()
    {
        SharedPreferences prefs = getSharedPreferences(PRES_FILE_SKIP_GUIDE, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(PRES_KEY_SKIP, true).commit();
    }
    
    @Override
    public final void onPagerExit()
    {
        saveSkipFlag();
        finish();
    }
    
    @Override
    public void onBackPressed()
    {
        saveSkipFlag();
        finish();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // This check runs before setContentView, so a skipped guide never inflates its layout.
        if (isSkipped(this))
        {
            finish();
            return;
        }
        
        setContentView(R.layout.guide);
        
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerIndicator = (PagerIndicator) findViewById(R.id.pagerIndicator);
        
        adapter = new ViewPager$PagerAdapter(this, pageImages);
        pagerIndicator.setAdapter(adapter);
        viewPager.setAdapter(adapter);
        // Making the indicator the pager's selection listener keeps the two in step.
        viewPager.setOnItemSelectedListener(pagerIndicator);
        
        viewPager.setOnPagerExitListener(this);
        
    }
    
}
