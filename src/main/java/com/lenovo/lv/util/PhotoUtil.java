/*
 * Launches the camera or a gallery picker for a result and turns the returned intent into an image
 * file path. startCamera prepares a fixed temporary file and asks the camera to write there under
 * request code 101, while startGallery uses request code 102. The caller's result handler must
 * match those codes and then call getCameraPhotoPath or getGalleryPhotoPath. Each of these returns
 * null when its lookup throws or finds no row.
 */
package com.lenovo.lv.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

/**
 * 拍照
 * 
 */
public final class PhotoUtil
{
	/**
	 * 获得拍照所得照片的路径
	 */
	public static String getCameraPhotoPath(Intent data, Activity activity)
	{
		String imagePath = null;
		if (data != null && data.getExtras() != null && data.getExtras().get("data") != null)
		{
			Cursor cursor = null;
			try
			{
				// Sorting by DATE_ADDED ascending and moving to the last row picks the most
				// recently added image in external storage.
				cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_ADDED + " ASC");
				if (cursor.moveToLast())
				{
					imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				}
			}
			catch (Exception e)
			{
				Log.e("PhotoUtil", "getPhotoFromCamera", e);
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
			}
		}
		else
		{
			// Without a "data" extra, the camera is taken to have written to the EXTRA_OUTPUT file
			// set by startCamera, so that same path is returned.
			imagePath = new File("/mnt/sdcard/.lv/photo/", "lv_camera_tmp.jpg").getAbsolutePath();
		}

		return imagePath;
	}

	/**
	 * Start camera.
	 * 
	 * @return {@code true} if success to launch camera.
	 */
	public static boolean startCamera(Activity activity)
	{
		File photoFile = new File("/mnt/sdcard/.lv/photo/", "lv_camera_tmp.jpg");
		
		boolean permissionOk = false;
		File parent = photoFile.getParentFile();
		if (parent != null && parent.exists())
		{
			if (photoFile.exists()) {
				// A leftover file is deleted so an old photo is not read back. If deletion fails,
				// the camera is not launched and a toast is shown instead.
				permissionOk = photoFile.delete();
			} else {
				permissionOk = true;
			}
		}
		else
		{
			if (parent != null) {
				permissionOk = parent.mkdirs();			
			} else {
				permissionOk = true;
			}
		}
		
		boolean ret = false;
		if (permissionOk)
		{
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			activity.startActivityForResult(intent, 101);
			ret = true;
		}
		else
		{
			Toast.makeText(activity, "sdcard error", Toast.LENGTH_SHORT).show();
		}
		return ret;
	}

	/**
	 * 从照片库中获得照片的路径
	 */
	public static String getGalleryPhotoPath(Intent data, Activity activity)
	{
		String path = null;
		try
		{
			// A null intent or URI throws here or at getPath and is caught, so the method returns
			// null.
			Uri uri = data.getData();
			String str = uri != null ? uri.toString() : "";
			
			if (str.contains("content"))
			{
				Cursor cursor = activity.managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
				int imagePathCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				path = cursor.getString(imagePathCol);
			}
			else
			{
				path = uri.getPath();
			}
		}
		catch (Exception e)
		{
			Log.e("PhotoUtil", "getPhotoFromGallery", e);
		}
		return path;
	}

	/**
	 * Start to choose photo from gallery.
	 */
	public static void startGallery(Activity activity)
	{
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		activity.startActivityForResult(Intent.createChooser(intent, "lv"), 102);
	}

}
