/*
 * Shows a static about screen: it sets the title from a string resource and inflates its layout,
 * on top of the base class's setup.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.Bundle;

/**
 * 关于Levoice界面
 *
 */
public class AboutLevoiceActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        this.setTitle(R.string.about_levoice_title);
        
        setContentView(R.layout.about_levoice);
    }
}
