/*
 * Holds the main screen's views, each looked up once by id from the activity. It has to be built
 * after setContentView, as onCreate does, because the lookups search the content view.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.lenovo.lv.R;
import com.lenovo.lv.vehicle.ui.view.SoundButton;

class MainActivity$ViewHandle {


    public MainActivity$ViewHandle(Activity activity) {
        super();

        historyList = (ListView) activity.findViewById(R.id.activity_history);
        animator = (ViewAnimator) activity.findViewById(R.id.activity_history_animator);
        soundButton = (SoundButton) activity.findViewById(R.id.activity_sound);
        shortcutToggle = activity.findViewById(R.id.hand_list_button_shortcut);
        helpToggle = activity.findViewById(R.id.help_search);
        moreMenu = activity.findViewById(R.id.activity_more_menu);
        cmdMenu = activity.findViewById(R.id.hand_list_button);
        talkBackBox = (CheckBox) activity.findViewById(R.id.activity_talk_back);
        handToolsList = (ListView) activity.findViewById(R.id.help_menu_list);
        // Parent of the hint texts; hidden while the keyboard is open.
        hintView = activity.findViewById(R.id.activity_hint_parent);
        statusText = (TextView) activity.findViewById(R.id.activity_talk_status);
        hintText = (TextView) activity.findViewById(R.id.activity_hint);
    }


// <<--------------------------------  定义属性  -------------------------------->>
public View shortcutToggle;
public TextView hintText;
public ListView handToolsList;
/**
 * Shortcut command menu opened by shortcutToggle; starts hidden.
 */
public View cmdMenu;
public CheckBox talkBackBox;
/**
 * Passed to TaskViewManager.init together with soundButton.
 */
public ViewAnimator animator;
public ListView historyList;
public TextView statusText;
public View helpToggle;
public View hintView;
public SoundButton soundButton;
/**
 * More menu opened by helpToggle; starts hidden.
 */
public View moreMenu;

}
