package com.lenovo.lv.note.activity;

class QuickRecord$4$1
	implements Runnable
{
	final QuickRecord$4 owner;

	QuickRecord$4$1(QuickRecord$4 observer)
	{
		owner = observer;
	}

	@Override
	public void run()
	{
		// Refreshes the hint with the current duration on the UI thread, unless the record has
		// finished (and dropped its recorder) since the refresh was posted.
		if (!owner.owner.destroyed) {
			owner.owner.hintText.setText(owner.owner.getDurationText());
		}
	}
}
