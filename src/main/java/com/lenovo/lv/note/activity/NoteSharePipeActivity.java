/*
 * Has no screen of its own. onCreate builds the file URIs, launches the chooser and calls finish
 * in the same call, so the activity closes whether or not anything was shared.
 */
package com.lenovo.lv.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;

/**
 * Passes the files of the chosen notes ("bitmapUri" of each bundle under "SharePipeID") to the
 * system share chooser, then closes.
 */
public class NoteSharePipeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<Uri> uris = new ArrayList<Uri>();
		ArrayList<Bundle> bundles = getIntent().getParcelableArrayListExtra("SharePipeID");
		// A missing extra and bundles without a path are skipped; when no URIs result, no chooser
		// opens.
		if (bundles != null) {
			for (Bundle bundle : bundles) {
				String path = bundle.getString("bitmapUri");
				if (path != null)
					uris.add(Uri.fromFile(new File(path)));
			}
		}
		if (uris.size() > 0) {
			Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE);
			send.setType("*/*");
			send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Parcelable>(uris));
			startActivity(Intent.createChooser(send, "分享"));
		}
		finish();
	}
}
