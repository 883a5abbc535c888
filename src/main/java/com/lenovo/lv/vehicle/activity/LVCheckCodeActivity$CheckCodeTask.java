/*
 * Verifies a check code off the main thread. onPreExecute shows a cancellable spinner dialog,
 * doInBackground passes the first string to CheckCodeVerifier, and onPostExecute dismisses the
 * dialog and branches on the returned integer. Result 100 stores a true checkCode_status, sets
 * RESULT_OK and finishes the owning activity. Results 160 and 161 each show their own toast, and
 * any other value shows a general error toast.
 */
package com.lenovo.lv.vehicle.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.ToastHelper;
import com.lenovo.lv.vehicle.server.CheckCodeVerifier;

class LVCheckCodeActivity$CheckCodeTask extends AsyncTask {
    private ProgressDialog progressDialog;

    @Override
    protected Object doInBackground(Object... params)
    {
        // The caller passes a String[], so the varargs array can be cast, and its first element is
        // the code.
        return CheckCodeVerifier.verifyCheckCode(((String[]) params)[0]);
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        // AsyncTask skips onPostExecute for a cancelled task, so this runs only for a completed
        // verification.
        Integer integer = (Integer) obj;
        progressDialog.dismiss();
        switch (integer)
        {
            case 100:
                ToastHelper.showToast("\u9A8C\u8BC1\u6210\u529F", false);
                SettingsStore.putBoolean("checkCode_status", true);
                // -1 is Activity.RESULT_OK, so the screen that started this one sees success.
                activity.setResult(-1);
                activity.finish();
                break;
            case 160:
                ToastHelper.showToast("\u6B64\u9A8C\u8BC1\u7801\u5DF2\u88AB\u4F7F\u7528", false);
                break;
            case 161:
                ToastHelper.showToast("\u6B64\u9A8C\u8BC1\u7801\u65E0\u6548", false);
                break;
            default:
                ToastHelper.showToast("\u8FDE\u63A5\u9519\u8BEF", false);
                break;
        }
    }

    @Override
    protected void onPreExecute()
    {
        progressDialog = new ProgressDialog(activity, 0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("\u9A8C\u8BC1\u9080\u8BF7\u7801");
        progressDialog.setMessage("\u6B63\u5728\u9A8C\u8BC1,\u8BF7\u7A0D\u7B49\u3002");
        progressDialog.setIndeterminate(false);
        // The back key then dismisses the dialog without cancelling the task; only the button
        // cancels it.
        progressDialog.setCancelable(true);
        progressDialog.setButton("\u53D6\u6D88", new LVCheckCodeActivity$CheckCodeTask$1(this));
        progressDialog.show();
    }

    final LVCheckCodeActivity activity;

    private LVCheckCodeActivity$CheckCodeTask(LVCheckCodeActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; it only makes this constructor, rather than the private one,
     * reachable from the activity.
     */
    LVCheckCodeActivity$CheckCodeTask(LVCheckCodeActivity activity, byte ignored)
    {
        this(activity);
    }
}
