/*
 * Binds rows of a notes cursor. It writes each note's create_date as a yyyy-MM-dd string into
 * dateView and wires deleteButton to show the row's _id in a toast, followed by a delete
 * confirmation dialog. getView takes SimpleCursorAdapter's view, then works through the cursor,
 * dateView, deleteButton and itemLayout fields and marks itemLayout clickable.
 */
package com.lenovo.lv.note.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NoteListAdapter extends SimpleCursorAdapter {
	Context context;
	private Cursor cursor;
	private TextView dateView;
	private Button deleteButton;
	private LinearLayout itemLayout;

	/**
	 * 弹出对话框
	 */
	public final void showDeleteDialog() {
		// Shows a yes/no confirmation for deleting a note, built from context; it receives no row
		// id.
		new AlertDialog.Builder(context)
				.setTitle("删除记事")
				.setMessage("是否删除当前记事")
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.setNegativeButton("否",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
	}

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
		View view = super.getView(position, convertView, parent);

		cursor.moveToPosition(position);
		// 注意cursor.getColumnIndexOrThrow(create_date)里需要填入与adapter定义的相同的参数
		Date createDate = new Date(cursor.getLong(cursor
				.getColumnIndexOrThrow("create_date")));
		// create_date is read as epoch milliseconds and formatted in the default time zone, so a
		// value of 0 becomes 1970-01-01 under UTC.
		String dateString = new SimpleDateFormat("yyyy-MM-dd")
				.format(createDate);
		dateView.setText(dateString);

		// 注意“_id”里需要填入与adapter定义的相同的参数
		final int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));

		// 删除按钮监听事件
		deleteButton.setOnClickListener(new View.OnClickListener() {
			// The toast shows the row's _id captured when the row was bound, then the confirmation
			// dialog opens.
			public void onClick(View v) {
				Toast.makeText(context, String.valueOf(id), Toast.LENGTH_SHORT).show();
				showDeleteDialog();
			}
		});
		
		// 列表项监听事件
		itemLayout.setClickable(true);
		

		return view;
	}

    protected NoteListAdapter() {
        super(null, 0, null, null, null);
    }

}
