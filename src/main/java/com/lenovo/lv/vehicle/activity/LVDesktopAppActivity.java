/*
 * Chooser screen for a spoken app name that matched several installed apps. It reads the app list
 * from the launching intent, fills the list through the adapter, limits the list height when there
 * are many entries, and wires the reselect button back to voice input.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lenovo.lv.util.DeviceInfo;
import com.lenovo.lv.util.DimensionUtil;

import java.util.List;

public class LVDesktopAppActivity extends BaseActivity {
	
	private Button retryButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		                                  
		setContentView(R.layout.activity_local_cache_app_main);
		Intent intent = this.getIntent();
		// The extra may be absent; the adapter and the count below both treat null as an empty
		// list.
		List apps = intent.getParcelableArrayListExtra("com.lenovo.lv.vehicle.activity.AppArrayList");
		
		ListView appListView = (ListView) findViewById(R.id.lv_local_cache_app_list);
		appListView.setAdapter(new LVDesktopAppActivity$AppAdapter(this, apps));
		
		//解决应用列表数量较多时的显示问题
		int count = apps == null ? 0 : apps.size();
		// Twelve rows stay visible on the S980 and ten on every other model, the A780 included;
		// only longer lists get a fixed size.
		final int visibleCount = DeviceInfo.isModel("Lenovo A780") ? 10 : 
				(DeviceInfo.isModel("Lenovo S980") ? 12 : 10);
		if(count > visibleCount) {
			// DimensionUtil derives the height from the visible row count and 34.0, and the width
			// is fixed at 270 dp. E.g. 15 apps on an S980 exceed 12 and get this size, while 8
			// apps keep the layout's own height.
			int sumHeight = DimensionUtil.calculateGapSize(visibleCount, 34.0F);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimensionUtil.dpToPx(270.0F), sumHeight);
			appListView.setLayoutParams(layoutParams);
		}
		
		this.retryButton = (Button) findViewById(R.id.reselect_button);
		retryButton.setOnClickListener(new LVDesktopAppActivity$1(this));
	}
}
