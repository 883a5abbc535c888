/*
 * Shows the outcome of a voice action. resultType 1 means recognition failed and offers a retry;
 * any other value means a note was saved. The intent's result and speech extras fill resultType
 * and speechType, which the button handler reads.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class LVDesktopResultActivity extends BaseActivity {
    int resultType = 1;
    String smsContent;
    int speechType = 1;
    private Button actionButton;
    private ImageView iconView;
    private TextView titleView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desktop_activity_result);

        this.titleView = (TextView) findViewById(R.id.title_name);
        this.actionButton = (Button) findViewById(R.id.action_button);
        this.iconView = (ImageView) findViewById(R.id.icon);

        Intent intent = getIntent();
        this.resultType = intent.getIntExtra("result", 1);
        smsContent = intent.getStringExtra("SMS_CONTENT");

        if (this.resultType == 1) {
            // speechType is read only in the failure case, because only the retry path uses it.
            this.speechType = getIntent().getIntExtra("speech", 1);
            this.titleView.setText("无法识别");
            this.actionButton.setText("重说");
            this.iconView.setImageResource(R.drawable.ic_error_big);
        } else {
            this.titleView.setText("记事已保存");
            this.actionButton.setText("进入记事列表");
            this.iconView.setImageResource(R.drawable.ic_note_recognized);
        }
        this.actionButton.setOnClickListener(new LVDesktopResultActivity$1(this));
    }


    public boolean onTouchEvent(MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so a touch that no child view consumed closes the
        // screen when the finger lifts.
        switch (event.getAction()) {
            case 1:
                finish();
                return true;
            default:
                return false;
        }
    }
}
