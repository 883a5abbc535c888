/*
 * Worker thread that builds the create-order request text, passes it to the internal service's pay
 * call, and then asks dismissHandler to close the progress dialog. It holds the lock on the shared
 * context for the whole run, so order and query workers that lock the same context object run one
 * at a time.
 */
package com.lenovo.lsf.pay;

import android.os.Message;

final class ServiceConnectionUtil$5 extends Thread {
    final String orderInfo;
    final IPayObserver observer;

    ServiceConnectionUtil$5(String orderInfo,
            IPayObserver observer) {
        this.orderInfo = orderInfo;
        this.observer = observer;
    }

    @Override
    public final void run() {
        synchronized (ServiceConnectionUtil.context) {
            try {
                StringBuilder sb = new StringBuilder();

                // With an app id, the order text is sent unchanged plus AppId and Timestamp.
                // Without one, the keys are lower-cased and packagename and timestamp are
                // appended, e.g. "Price=10" becomes "price=10&packagename=<pkg>&timestamp=<14
                // digits>".
                if (ServiceConnectionUtil.getAppId() != null) {
                    sb.append(this.orderInfo);
                    // getAppId runs a content-provider query on each call, so the test and this
                    // append each query once.
                    sb.append("&AppId=")
                                      .append(ServiceConnectionUtil.getAppId())
                                      .append("&Timestamp=")
                                      .append(ServiceConnectionUtil.getTimestamp());
                } else {
                    // normalizeParams drops any piece that is not exactly one key and one value.
                    sb.append(ServiceConnectionUtil.normalizeParams(
                            this.orderInfo));
                    sb.append("&packagename=")
                                      .append(
                        (ServiceConnectionUtil.context != null)
                        ? ServiceConnectionUtil.context.getPackageName() : null)
                                      .append("&timestamp=")
                                      .append(ServiceConnectionUtil.getTimestamp());
                }

                // Any exception here, such as a null internalService after a disconnect, is only
                // printed, and the dismiss message below is then skipped, so the dialog stays
                // open.
                ServiceConnectionUtil.internalService.pay(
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
