/*
 * Shows one picture full screen with touch zoom. onCreate loads the path from the "picture" extra,
 * rotates it by the "rotate" extra, and wires an ImageZoomView, a ZoomController and a
 * BasicZoomListener around the controller's shared zoom state. The back button returns
 * RESULT_CANCELED; delete returns RESULT_OK with delete_pic after confirmation, and this activity
 * deletes nothing itself. onDestroy recycles the bitmap and detaches the touch listener and
 * zoom-state observers.
 */
package com.lenovo.lv.note.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lenovo.lv.LVBaseActivity;
import com.lenovo.lv.R;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog;
import com.lenovo.lv.note.ui.dialog.SimpleConfirmDialog$OnClickListener;
import com.lenovo.lv.note.ui.image.zoom.BasicZoomListener;
import com.lenovo.lv.note.ui.image.zoom.ImageZoomView;
import com.lenovo.lv.note.ui.image.zoom.ZoomController;
import com.lenovo.lv.util.ImageUtil;

/**
 * 查看图片的Activity
 */
public class ShowPictureActivity extends LVBaseActivity implements View.OnClickListener {

	public static String TAG = ShowPictureActivity.class.getSimpleName();
    
    
    
    private Bitmap bitmap;
    private BasicZoomListener zoomListener;
    private ZoomController zoomController;
    private ImageZoomView zoomView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_show_picture);
		
		String picture = getIntent().getStringExtra("picture");
		int rotate = getIntent().getIntExtra("rotate", 0);
		// 处理图片
		Log.v(TAG, picture);
		bitmap = ImageUtil.loadBitmap(picture);
		// When the picture cannot be loaded, a toast is shown and the activity closes without
		// setting a result.
		if (bitmap == null) {
			Toast.makeText(getApplicationContext(),
					getText(R.string.note_picture_load_failed),
					Toast.LENGTH_LONG).show();
			finish();
		} else {
			if (rotate != 0) { // 需要根据具体参数来进行旋转
				Matrix matrix = new Matrix();
				// Rotates by the negative of the extra, so rotate=90 turns the image 90 degrees
				// counter-clockwise; the source bitmap is recycled once the rotated copy exists.
				matrix.postRotate(-rotate);
				Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(),
						matrix, true);
				bitmap.recycle();
				bitmap = rotateBitmap;
			}
			
			// 分别设置各种相关组件
			zoomController = new ZoomController();
			zoomListener = new BasicZoomListener();
			zoomListener.setController(zoomController);
			
			zoomView = (ImageZoomView) findViewById(R.id.zoom_view);
			
			// The view and the touch listener share the controller's zoom state, so touch changes
			// reach the view through that state.
			zoomView.setZoomState(zoomController.getZoomState());
			zoomView.setImage(bitmap);
			zoomView.setOnTouchListener(zoomListener);
			
			zoomController.setAspectRatio(zoomView.getAspectRatio());
            // Initial state: centre 0.5/0.5 with scale 1.0.
            zoomController.getZoomState().setCenterX(0.5f);
            zoomController.getZoomState().setCenterY(0.5f);
            zoomController.getZoomState().setScale(1.0f);
            
            // 通知更新
            zoomController.getZoomState().notifyObservers();
		}
	}
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each field is checked because a failed load finishes the activity before these fields
		// are set.
		if (bitmap != null) {
			bitmap.recycle();
		}
		if(zoomView != null) {
			zoomView.setOnTouchListener(null);
		}
		if (zoomController != null) {
			zoomController.getZoomState().deleteObservers();
		}
	}

	public void onClick(View v) {
        switch (v.getId()) {
        	case R.id.seepic_bb_back_confirm:
        		setResult(RESULT_CANCELED);
        		finish();
        		break;
        	case R.id.seepic_bb_del_confirm:
        		// 弹出相关的提示窗口，确认是否删除
        		new SimpleConfirmDialog(ShowPictureActivity.this, "确认删除该图片？").setListener(new SimpleConfirmDialog$OnClickListener() {
					
					@Override
					public void onPositive() {
						Intent intent = new Intent();
						// The caller receives delete_pic=true and decides what to delete.
						intent.putExtra("delete_pic", true);
						setResult(RESULT_OK, intent);
                        finish();
					}
					
					@Override
					public void onNegative() {
						// 不处理
					}
				});
        		break;
        }
    }
    
}
