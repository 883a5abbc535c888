/*
 * Cursor adapter for a multi-select list in which each row's checkbox toggles that row's id, read
 * from idColumn, in the caller's selectedIds list. getView sets the checkbox from list membership
 * on every bind, and its click listener adds or removes the id. The list is shared by reference,
 * so the caller sees each change.
 */
package com.lenovo.lv.note.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SimpleCursorAdapter;

import java.util.ArrayList;

public final class DeleteEventCursorAdapter extends SimpleCursorAdapter {

	private int checkBoxId;
	String idColumn;
	ArrayList selectedIds;

	@Override
	public final int getCount() {
		return super.getCount();
	}

	@Override
	public final Object getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public final long getItemId(int position) {
		return super.getItemId(position);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		final View view = super.getView(position, convertView, parent);
		CheckBox checkBox = (CheckBox) view.findViewById(checkBoxId);
		checkBox.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Cursor cursor = getCursor();
				// The cursor is moved again at click time because binding other rows has moved it
				// since.
				cursor.moveToPosition(position);
				int sid = cursor.getInt(cursor.getColumnIndexOrThrow(idColumn));
				// sid is boxed to Integer for indexOf, and removal goes by the found index,
				// because remove with an int would treat the id as a position.
				int index = selectedIds.indexOf(sid);
				if (index != -1) {// 如果存在就删除
					selectedIds.remove(index);
				} else {// 如果不存在就加入
					selectedIds.add(sid);
				}
			}
		});

		// The checked state is set on every bind because a recycled convertView may still show
		// another row's state.
		Cursor cursor = getCursor();
		cursor.moveToPosition(position);
		int sid = cursor.getInt(cursor.getColumnIndexOrThrow(idColumn));
		int index = selectedIds.indexOf(sid);
		if (index != -1) {// 如果存在就为选中
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
		return view;
	}

	protected DeleteEventCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
			String idColumn, int checkBoxId, ArrayList selectedIds) {
		super(context, layout, cursor, from, to);
		this.idColumn = idColumn;
		this.checkBoxId = checkBoxId;
		this.selectedIds = selectedIds;
	}

}
