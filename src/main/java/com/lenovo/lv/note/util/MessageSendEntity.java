/*
 * Sends one MessageContract: each sub-task request in list order, then the main task request,
 * merging every response into one JSON result. execute does all of this on the calling thread.
 * Listeners set beforehand are told after each sub-task and after the main task, then receive the
 * merged JSON, then learn that the run stopped. Any failure, whether an HTTP error, a timeout or a
 * response that is not a JSON object, is rethrown out of execute unchanged and ends the run, so
 * later tasks are not sent and neither the complete nor the stop listener is called.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.content.ServiceConnection;

import com.lenovo.lv.note.unit.MessageContract;
import com.lenovo.lv.note.unit.MessageContract$SendTask;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.client.HttpResponseException;
import org.json.JSONObject;

/**
 * 消息发送实体类,代表一个消息发送任务对象<br>
 * 通过{@link MessageSendEntity#execute()}方法开始发送
 */
public final class MessageSendEntity {
    private static List connections = new ArrayList();
    private Context context;
    /** 任务完成监听器 */
    private MessageSendEntity$OnCompleteListener completeListener;
    private String taskKey;
    private MessageContract contract;
    /** 主任务接收器 */
    private MessageSendEntity$OnMainTaskReceivedListener mainTaskListener;
    /** 子任务收到响应通知回调 */
    private MessageSendEntity$OnSubTaskReceivedListener subTaskListener;
    /** 停止监听器 */
    private MessageSendEntity$OnStopedLinstener stopListener;

    /**
     * 消息发送实体类<br>
     * 
     * @param context
     *            上下文
     * @param contract
     *            解析出来的用于发送到指定(多个)服务器的地址和消息
     */
    public MessageSendEntity(Context context, MessageContract contract) {
        this.taskKey = contract.getRequestId();
        this.context = context;
        this.contract = contract;
    }

    /**
     * Unbinds each non-null entry of the static connections list from the given context; the
     * entries stay in the list afterwards.
     */
    public static void unbindServices(Context context) {
        Iterator iter = connections.iterator();
        while (iter.hasNext()) {
            Object conn = iter.next();
            if (conn != null) {
                context.unbindService((ServiceConnection) conn);
            }
        }
    }

    /**
     * 开始执行任务该方法应该放到线程中执行，否则会抛出{@link android.os.NetworkOnMainThreadException}异常
     */
    public final void execute() {
        try {
            JSONObject contractResult = new JSONObject();
            List subTasks = contract.getTasks();
            // Sub-tasks run strictly in list order; with an empty list the run goes straight to
            // the main task and the result has no subtasks key at all.
            for (int i = 0; i < subTasks.size(); i++) {
                MessageContract$SendTask subTask = (MessageContract$SendTask) subTasks
                        .get(i);
                String subRequestResult = "";
                try {
                    // replaceAll takes a regex here and removes only line feeds, so carriage
                    // returns stay in the string given to listeners and to the JSON parser.
                    subRequestResult = subTask.buildRequest().replaceAll("\n", "");
                } catch (HttpResponseException e) {
                    // The three catches build an error object whose errorCode is the HTTP status
                    // here, -8 for a timeout or -1 for anything else, then rethrow the original
                    // exception.
                    int statusCode = e.getStatusCode();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("errorCode", statusCode);
                        object.put("errorDesc", e.getMessage());
                        String result = object.toString();
                    } catch (Exception e2) {
                        e.printStackTrace();
                    }
                    throw e;
                } catch (SocketTimeoutException e) {
                    // A timeout also posts a short toast (duration 0) through
                    // BroadMessageControler before the exception leaves execute.
                    BroadMessageControler.showToast(context, "连接超时", 0);

                    try {
                        JSONObject object = new JSONObject();
                        object.put("errorCode", -8);
                        object.put("errorDesc", e.getMessage());
                        String result = object.toString();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        JSONObject object = new JSONObject();
                        object.put("errorCode", -1);
                        object.put("errorDesc", e.getMessage());
                        String result = object.toString();
                    } catch (Exception e2) {
                        e.printStackTrace();
                    }
                    throw e;
                }
                try {
                    // Each sub-task adds {subid, tasktype, result}, with tasktype taken from
                    // getStatus and result the parsed response; a response that is not a JSON
                    // object throws here and aborts the run.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("subid", subTask.getTaskId());
                    jsonObject.put("tasktype", subTask.getStatus());
                    JSONObject subTaskResult = new JSONObject(subRequestResult);
                    jsonObject.put("result", subTaskResult);

                    // Entries accumulate under the same key. With two or more subtasks the value
                    // becomes an array holding every entry in order.
                    contractResult.accumulate("subtasks", jsonObject);

                    // The listener gets the newline-stripped string rather than the parsed object,
                    // and only after this entry has been added to the result.
                    if (subTaskListener != null)
                        this.subTaskListener.onSubTaskReceived(contract, subTask,
                                subRequestResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // The main task is sent only after every sub-task has succeeded.
            MessageContract$SendTask mainTask = contract.getSendTask();
            String mainRequestResult = "";
            try {
                mainRequestResult = mainTask.buildRequest().replaceAll("\n", "");
            } catch (HttpResponseException e) {
                int statusCode = e.getStatusCode();

                try {
                    JSONObject object = new JSONObject();
                    object.put("errorCode", statusCode);
                    object.put("errorDesc", e.getMessage());
                    String result = object.toString();
                } catch (Exception e2) {
                    e.printStackTrace();
                }
                throw e;
            } catch (SocketTimeoutException e) {
                BroadMessageControler.showToast(context, "连接超时", 0);
                try {
                    JSONObject object = new JSONObject();
                    object.put("errorCode", -8);
                    object.put("errorDesc", e.getMessage());
                    String result = object.toString();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    JSONObject object = new JSONObject();
                    object.put("errorCode", -1);
                    object.put("errorDesc", e.getMessage());
                    String result = object.toString();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                throw e;
            }
            try {
                JSONObject mainTasks = new JSONObject(
                        mainRequestResult.replace("\n", ""));
                // The final shape is {"subtasks": {...} or [...], "result": {...}, "taskid": ...,
                // "tasktype": ...}.
                contractResult.put("result", mainTasks);
                // taskid and tasktype at the top level describe the main task; each sub-task's id
                // and type sit inside its own subtasks entry.
                contractResult.put("taskid", mainTask.getTaskId());
                contractResult.put("tasktype", mainTask.getStatus());
                // A JSONException from the main-task listener is caught below and rethrown, so
                // completion is never reported for that run.
                if (mainTaskListener != null)
                    mainTaskListener.onMainTaskReceived(contract, mainTask,
                            mainRequestResult);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            // Completion receives the whole merged object as text; the stop listener follows it
            // and is reached only on this success path.
            if (this.completeListener != null)
                this.completeListener.onComplete(contractResult.toString());
            if (stopListener != null)
                stopListener.onStopped();
        } catch (Throwable thrown) {
            // Checked exceptions such as HttpResponseException or JSONException leave execute
            // unwrapped even though they are not declared, so callers that must react to them have
            // to catch Exception or Throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 任务完成监听器<br>
     * 该监听方法在发送完所有消息并收到响应结果后调用
     * 
     * @param completeListener
     */
    public final void setOnCompleteListener(MessageSendEntity$OnCompleteListener completeListener) {
        // Set listeners before calling execute; a listener left null is skipped at its stage.
        this.completeListener = completeListener;
    }

    public final void setOnMainTaskReceivedListener(
            MessageSendEntity$OnMainTaskReceivedListener mainTaskListener) {
        this.mainTaskListener = mainTaskListener;
    }

    public final void setOnStopedListener(MessageSendEntity$OnStopedLinstener stopListener) {
        this.stopListener = stopListener;

    }

    public final void setOnSubTaskReceivedListener(
            MessageSendEntity$OnSubTaskReceivedListener subTaskListener) {
        this.subTaskListener = subTaskListener;
    }

    /** 将受检异常不经包装地重新抛出 */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as it is; the call
        // site infers T as RuntimeException, which lets execute rethrow checked exceptions without
        // declaring them. The method never returns normally.
        throw (T) thrown;
    }
}
