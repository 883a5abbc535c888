/*
 * Shows a wait hint on the title while it is recognized and moves focus to the content field.
 */
package com.lenovo.lv.note.activity;

class QuickRecord$12
	implements Runnable
{
	final QuickRecord owner;

	QuickRecord$12(QuickRecord quickRecord)
	{
		owner = quickRecord;
	}

	@Override
	public void run()
	{
		owner.titleEdit.setHint("正在识别标题，请稍等");
		owner.contentEdit.requestFocus();
	}
}
