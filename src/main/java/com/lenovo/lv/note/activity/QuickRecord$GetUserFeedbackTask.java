package com.lenovo.lv.note.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lenovo.lv.vehicle.server.FeedbackUploader;

/**
 * Uploads the recorded voice feedback with the call-back number typed under it, then closes the
 * screen.
 */
class QuickRecord$GetUserFeedbackTask extends AsyncTask<Void, Void, String> {
    final QuickRecord owner;

    QuickRecord$GetUserFeedbackTask(QuickRecord owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(Void... params) {
        return FeedbackUploader.uploadFeedback(owner.feedbackEdit.getText().toString(), owner.getRecordSeconds());
    }

    @Override
    protected void onPostExecute(String error) {
        Toast.makeText(owner, error == null ? "感谢您的反馈" : error, Toast.LENGTH_LONG).show();
        owner.finish();
    }
}
