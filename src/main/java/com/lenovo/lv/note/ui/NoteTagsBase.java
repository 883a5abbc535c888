/*
 * Abstract LinearLayout base for tag views that keeps a single state-change listener, set through
 * a final setter, for subclasses to notify with a map, a list and a suitable flag.
 */
package com.lenovo.lv.note.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

public abstract class NoteTagsBase extends LinearLayout {
	
	public static interface OnFocusChangedLinstener{
		
	}

	public static interface OnStateChangedLinstener{
		void onStateChanged(
			Map tagDownEntities, 
			List tags,
			boolean suitable
		);
	}
	
	/**
	 * Null until setOnStateChangedListener is called.
	 */
	protected OnStateChangedLinstener stateListener;

	public NoteTagsBase(Context context) {
		super(context);
	}

	public NoteTagsBase(Context context, AttributeSet set) {
		super(context, set);
	}

	public final void setOnStateChangedListener(OnStateChangedLinstener l){
		this.stateListener = l;
	}

}
