/*
 * Bound service that runs two worker threads, each draining its own queue. sendThread executes
 * each MessageSendEntity it polls, and attachThread turns each MessageList it polls into one
 * dispatch to NoteActivity through BroadMessageControler. onCreate initialises the
 * BroadMessageControler handler and starts both threads, and onDestroy interrupts them.
 */
package com.lenovo.lv.note.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.lenovo.lv.note.activity.NoteActivity;
import com.lenovo.lv.note.unit.MessageList;
import com.lenovo.lv.note.util.BroadMessageControler;
import com.lenovo.lv.note.util.MessageSendEntity;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

@Deprecated
public class NoteUploadService extends Service {

    public static interface OnSendLinstener {

    }

    /**
     * Holds the service in a package-private final field, so only code in this package can reach
     * it through the binder returned by onBind.
     */
    public static class UploadServiceBinder extends Binder {
        final NoteUploadService service;

        public UploadServiceBinder(NoteUploadService service) {
            this.service = service;
        }
    }

    private UploadServiceBinder binder;

    public NoteUploadService() {
        binder = new UploadServiceBinder(this);
    }

    /**
     * Both queues are drained with poll plus wait on the queue object rather than a blocking take.
     * A producer therefore has to add, then call notify while holding that queue's monitor, to
     * wake the matching thread.
     */
    Queue sendQueue = new LinkedBlockingQueue();
    Queue attachQueue = new LinkedBlockingQueue();

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("LV_NOTEUPDATE_SERVIcE", "UploadService onCreate ");
        BroadMessageControler.initHandler();
        // A Thread can be started only once, so start is skipped when the thread is already
        // running.
        if (!sendThread.isAlive()) {
            sendThread.start();
            Log.i("LV_NOTEUPDATE_SERVIcE", sendThread.getName() + " starts");
        }
        if (!this.attachThread.isAlive()) {
            attachThread.start();
            Log.i("LV_NOTEUPDATE_SERVIcE", attachThread.getName() + " starts");
        }

    }

    @Override
    public void onDestroy() {
        // Interrupting a thread blocked in wait throws InterruptedException inside its loop, which
        // ends run.
        sendThread.interrupt();
        attachThread.interrupt();
        super.onDestroy();
    }

    Thread sendThread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    synchronized (sendQueue) {
                        // The monitor is held while the task executes, so anything synchronizing
                        // on sendQueue waits until execute returns.
                        MessageSendEntity obj = (MessageSendEntity) sendQueue.poll();
                        if (obj == null) {
                            sendQueue.wait();
                        } else {
                            Log.d("LV_NOTEUPDATE_SERVIcE", "正在准备完成一项任务");
                            obj.execute();
                            Log.d("LV_NOTEUPDATE_SERVIcE", "完成一个任务");
                        }
                    }

                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    Log.e("LV_NOTEUPDATE_SERVIcE", String.valueOf(e.getMessage()), e);
                }
            }
        }
    });

    Thread attachThread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    synchronized (attachQueue) {
                        MessageList obj = (MessageList) attachQueue.poll();
                        if (obj == null) {
                            attachQueue.wait();
                        } else {
                            Log.d("LV_NOTEUPDATE_SERVIcE", "正在获取附件");
                            // The polled MessageList serves only as a signal: each one produces
                            // one assectdown dispatch.
                            BroadMessageControler.dispatchMessage(NoteActivity.class, "assectdown");
                        }
                    }

                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    Log.e("LV_NOTEUPDATE_SERVIcE", String.valueOf(e.getMessage()), e);
                }
            }
        }
    });

}
