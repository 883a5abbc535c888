/*
 * Worker thread for a payment query. Under the lock on the shared context it builds the query
 * text, calls the internal service's query with the caller's observer, and then posts code 1 so
 * dismissHandler closes the wait dialog.
 */
package com.lenovo.lsf.pay;

import android.os.Message;

final class ServiceConnectionUtil$6 extends Thread {
    final String payInfo;
    final IPayObserver observer;

    ServiceConnectionUtil$6(String payInfo, IPayObserver observer) {
        this.payInfo = payInfo;
        this.observer = observer;
    }

    @Override
    public final void run() {
        synchronized (ServiceConnectionUtil.context) {
            try {
                StringBuilder sb = new StringBuilder();

                // With an app id, the query text is sent unchanged plus AppId and Timestamp.
                // Without one, the keys are lower-cased and packagename and timestamp are
                // appended, e.g. "Price=10" becomes "price=10&packagename=<pkg>&timestamp=<14
                // digits>".
                if (ServiceConnectionUtil.getAppId() != null) {
                    // The caller's text goes out as given; only the two extra pairs are appended.
                    sb.append(this.payInfo);
                    sb.append("&AppId=")
                                      .append(ServiceConnectionUtil.getAppId())
                                      .append("&Timestamp=")
                                      .append(ServiceConnectionUtil.getTimestamp());
                } else {
                    // Pieces without exactly one '=' are dropped here, and the keys of the rest
                    // are lower-cased.
                    sb.append(ServiceConnectionUtil.normalizeParams(
                            this.payInfo));
                    sb.append("&packagename=")
                                      .append(
                        (ServiceConnectionUtil.context != null)
                        ? ServiceConnectionUtil.context.getPackageName() : null)
                                      .append("&timestamp=")
                                      .append(ServiceConnectionUtil.getTimestamp());
                }

                // A failure here, including a null service after a disconnect, only prints a trace
                // and skips the dismiss message.
                ServiceConnectionUtil.internalService.query(
                    sb.toString(), this.observer);

                Message message = new Message();
                message.what = 1;
                ServiceConnectionUtil.dismissHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
