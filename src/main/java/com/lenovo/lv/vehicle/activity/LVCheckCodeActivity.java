/*
 * Screen where the user enters a check code. The next button trims the input and, when the result
 * is non-empty and the network is usable, starts a CheckCodeTask with it. The cancel button
 * returns result 0 (RESULT_CANCELED) and finishes.
 */
package com.lenovo.lv.vehicle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lenovo.lv.R;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.KeywordExtractor;
import com.lenovo.lv.util.ToastHelper;

public class LVCheckCodeActivity extends BaseActivity implements View.OnClickListener
{
    private EditText input;
    
    public LVCheckCodeActivity()
    {
    }
    
    @Override
    public void onClick(View view)
    {
        int i = view.getId();
        if (i == R.id.lv_checknext)
        {
            String s = KeywordExtractor.trimToEmpty(input.getText().toString());
            if (KeywordExtractor.isEmpty(s))
            {
                // An empty result is written back into the field, and nothing else happens.
                input.setText(s);
            }
            else if (APNTool.isNetworkBlocked(this) || APNTool.getNetworkType(this) < 0)
            {
                // Either a blocked network or a negative network type stops here, before any task
                // starts.
                ToastHelper.showToast("无法连接网络，请设置网络后重试！", false);
            }
            else
            {
                (new LVCheckCodeActivity$CheckCodeTask(this, (byte) 0)).execute(new String[] { s });
            }
        }
        else if (i == R.id.lv_cancel)
        {
            setResult(0);
            finish();
        }
    }
    
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.lv_checkcode);
        input = (EditText) findViewById(R.id.lv_checkcode_input);
        findViewById(R.id.lv_checknext).setOnClickListener(this);
        findViewById(R.id.lv_cancel).setOnClickListener(this);
    }
}
