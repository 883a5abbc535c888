/*
 * Common parent for the app's screens. On creation it registers itself as the application's
 * current activity and fetches the input method service. On pause it walks the whole view tree and
 * asks the input method to hide the keyboard for each EditText it finds.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.LVBaseActivity;

public class BaseActivity extends LVBaseActivity
{

    private static final String TAG = BaseActivity.class.getSimpleName();

    private InputMethodManager inputMethodManager;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        LVApplication.getInstance().setCurrentActivity(this);
        
        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    }
    
    @Override
    protected void onPause() 
    {
        // The tree walk runs only when the input method reports some view as its active target.
        if(inputMethodManager.isActive())
        {
            hideSoftInputs(getWindow().getDecorView().getRootView());
        }
        super.onPause();
    }

    private void hideSoftInputs(View rootView) 
    {
        if(rootView instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup) rootView;
            // Depth-first recursion: an EditText nested anywhere under a ViewGroup is reached
            // through its parents.
            for(int i = 0, s = viewGroup.getChildCount(); i < s; i++)
            {
                View childView = viewGroup.getChildAt(i);
                hideSoftInputs(childView);
            }
        }
        else if(rootView instanceof EditText)
        {
            // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(rootView.getApplicationWindowToken(),  0);
        }
    }

}
