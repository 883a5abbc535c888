/*
 * Shows the licence screen and records the user's consent. Allow stores "allow_licence" as true
 * and finishes with RESULT_OK; decline finishes with RESULT_CANCELED and leaves the flag as it
 * was. Views tagged "text1" or "text2" open the matching web page. isLicenceAllowed reads the
 * flag, which is false until the user accepts.
 */
package com.lenovo.lv.vehicle.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lenovo.lv.R;
import com.lenovo.lv.util.SettingsStore;

public class LicenceActivity extends BaseActivity implements View.OnClickListener {

	public static boolean isLicenceAllowed() {
		return SettingsStore.getBoolean("allow_licence", false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.licence_allow:
				SettingsStore.putBoolean("allow_licence", true);
				setResult(RESULT_OK);
				finish();
				break;
			case R.id.licence_not_allow:
				setResult(RESULT_CANCELED);
				finish();
				break;
			default:
				// Other clicks are routed by view tag; a tag other than "text1" or "text2" does
				// nothing.
				Object tag = v.getTag();
				if("text1".equals(tag)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/Public/public_bottom/privacy.shtml"));
					startActivity(intent);
				} else if ("text2".equals(tag)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/Public/public_bottom/details.shtml"));
					startActivity(intent);
				}

				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.licence);

		findViewById(R.id.licence_allow).setOnClickListener(this);
		findViewById(R.id.licence_not_allow).setOnClickListener(this);
	}

}
