/*
 * Shows the contacts that matched a voice command, plus the recent call or SMS entries, and lets
 * the user pick one or go back to the voice desktop. The task type from the intent (1 for call, 2
 * for SMS) chooses both the recent list and what a row tap does. The pending SMS text is kept in
 * smsContent for the row and button handlers. The contact list's height is capped so that both
 * lists fit on screen.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.util.DeviceInfo;
import com.lenovo.lv.util.DimensionUtil;
import com.lenovo.lv.util.PhoneContacts;

import java.util.ArrayList;
import java.util.List;

public class LVDesktopContactActivity extends BaseActivity {

    /**
     * The row and action-button handlers read this field, so the text carries over to the next
     * screen.
     */
    String smsContent;
    private Button actionButton;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desktop_activity_contact);
        Intent intent = getIntent();
        ArrayList<PhoneCache> contactArrayList = intent
                .getParcelableArrayListExtra("com.lenovo.lv.vehicle.activity.ContactArrayList");
        // The task type defaults to 0 when absent. In that case no recent list is loaded, and row
        // taps only close the screen.
        int mTaskType = intent.getIntExtra("com.lenovo.lv.vehicle.activity.TaskType", 0);
        smsContent = intent.getStringExtra("SMS_CONTENT");
        ListView listContact = (ListView) findViewById(R.id.contact_list);
        listContact.setAdapter(new LVDesktopContactActivity$ContactAdapter(this, contactArrayList, mTaskType, true));

        List<PhoneCache> recentList = null;
        switch (mTaskType) {
            case 1:
                recentList = PhoneContacts.getRecentCallController(5);
                break;
            case 2:
                recentList = PhoneContacts.getRecentSmsController(5);
                break;
        }
        this.actionButton = (Button) findViewById(R.id.action_button);
        actionButton.setOnClickListener(new LVDesktopContactActivity$1(this, mTaskType));

        int listHeight;
        ListView listRelation = (ListView) findViewById(R.id.relation_list);

        int contactCount = contactArrayList == null ? 0 : contactArrayList.size();
        // A null recent list, as with type 0, counts as zero rows.
        int recentCount = recentList == null ? 0 : recentList.size();
        // Maximum number of rows the screen fits, depending on the device model
        int maxRows = !DeviceInfo.isModel("Lenovo A780") && DeviceInfo.isModel("Lenovo S980") ? 12
                : 10;

        // Example: 8 contacts and 5 recent rows on a 10-row device exceed the cap, so
        // calculateGapSize is passed 10 - 5 = 5 and 34.0. Otherwise the contact list wraps its
        // content.
        if (contactCount + recentCount > maxRows) {
            listHeight = DimensionUtil.calculateGapSize(maxRows - recentCount, 34.0f);
        } else {
            listHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // The width is fixed at 270 dp whichever height was chosen.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DimensionUtil.dpToPx(270.0f),
                listHeight);
        listContact.setLayoutParams(param);
        // With no recent entries, both headings and the recent list are hidden rather than shown
        // empty.
        if (recentCount == 0) {
            ((TextView) findViewById(R.id.related_complete)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.related_hint)).setVisibility(View.GONE);
            listRelation.setVisibility(View.GONE);
        } else {
            listRelation.setAdapter(new LVDesktopContactActivity$ContactAdapter(this, recentList, mTaskType, false));
            listRelation.setVisibility(View.VISIBLE);
        }
    }

}
