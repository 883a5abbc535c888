/*
 * Loads a photo chosen by camera or gallery off the UI thread and shows its thumbnail in the
 * owning QuickRecord screen. onPreExecute shows the progress dialog. doInBackground finds the file
 * path from the request code, then writes a scaled thumbnail and a scaled photo to the owner's
 * paths. onPostExecute dismisses the dialog and, if a bitmap came back, shows the photo and delete
 * controls in place of the camera button. The owner's thumbnail field carries the bitmap across
 * threads and is cleared once shown.
 */
package com.lenovo.lv.note.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lenovo.lv.util.BitmapSaver;
import com.lenovo.lv.util.PhotoUtil;

import java.io.File;

class QuickRecord$11 extends AsyncTask<Object, Object, Bitmap>
{
	final QuickRecord owner;
	private final ProgressDialog dialog;
	private final int type;
	private final Intent intent;

	QuickRecord$11(QuickRecord quickRecord, ProgressDialog progressDialog, int requestCode, Intent data)
	{
		owner = quickRecord;
		dialog = progressDialog;
		type = requestCode;
		intent = data;
	}

	@Override
	protected Bitmap doInBackground(Object... params)
	{
		Bitmap bitmap = null;
		String path;

		// Code 101 reads the path from the camera result and 102 from the gallery result; any
		// other code leaves path null, so null is returned.
		switch (type)
		{
			case 101:
				path = PhotoUtil.getCameraPhotoPath(intent, owner);
				break;

			case 102:
				path = PhotoUtil.getGalleryPhotoPath(intent, owner);
				break;

			default:
				path = null;
				break;
		}

		if (path != null)
		{
			File file = new File(path);

			if (file.exists())
			{
				// Images larger than 4 MB are not loaded
				if (file.length() > 4194304L)
				{
					// Oversized files post QuickRecord$11$1 to the UI thread and leave bitmap
					// null, so onPostExecute only dismisses the dialog.
					owner.runOnUiThread(new QuickRecord$11$1(this));
				}
				else
				{
					// The source is scaled twice, with 200 for thumbPath and 1280 for photoPath;
					// only the thumbnail is returned and displayed.
					owner.thumbnail = BitmapSaver.saveScaledBitmap(path, owner.thumbPath, 200.0F, owner, owner.handler);
					BitmapSaver.saveScaledBitmap(path, owner.photoPath, 1280.0F, owner, owner.handler);
					bitmap = owner.thumbnail;
				}
			}
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap)
	{
		this.dialog.dismiss();

		if (null != bitmap)
		{
			owner.photoImage.setImageBitmap(owner.thumbnail);
			// 0 is View.VISIBLE and 8 is View.GONE.
			owner.deleteImage.setVisibility(0);
			owner.photoImage.setVisibility(0);
			owner.cameraImage.setVisibility(8);
			owner.deleted = false;
			owner.thumbnail = null;
			System.gc();
		}
	}

	@Override
	protected void onPreExecute()
	{
		this.dialog.setMessage("图片加载中……");
		this.dialog.show();
	}
}
