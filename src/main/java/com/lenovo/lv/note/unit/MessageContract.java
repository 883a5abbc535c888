/*
 * Holds the request settings shared by the send tasks built from it. Every SendTask reads the
 * query parameters and headers when buildRequest runs. A default SendTask receives the URL and
 * body parameters, and a list holds further tasks. Each contract gets a random request id.
 */
package com.lenovo.lv.note.unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class MessageContract
{

    private String method;
    private int timeout;
    private int retryCount;
    private String requestId;
    private String url;
    private MessageContract$SendTask sendTask;
    private List tasks;
    /**
     * Package-private so SendTask.buildRequest can read them directly. Entries added after a task
     * is created still apply when it sends.
     */
    Map queryParams;
    Map headers;
    private Map properties;

    public final MessageContract$SendTask getSendTask()
    {
        return sendTask;
    }

    public final void addTask(MessageContract$SendTask task)
    {
        tasks.add(task);
    }

    /**
     * Forwards the URL to the default task only. Tasks from newSendTask need their own setUrl.
     */
    public final void setUrl(String url)
    {
        this.url = url;
        sendTask.setUrl(url);
    }

    public final void addHeaders(Map headers)
    {
        this.headers.putAll(headers);
    }

    public final List getTasks()
    {
        return tasks;
    }

    public final String getRequestId()
    {
        return requestId;
    }
	
	public final void addBodyParams(Map params)
    {
        sendTask.addBodyParams(params);
    }
	
	public final void addQueryParams(Map params)
    {
        queryParams.putAll(params);
    }
	
    /**
     * The new task is not placed in tasks, so the caller has to pass it to addTask.
     */
    public final MessageContract$SendTask newSendTask()
    {
		return new MessageContract$SendTask(this);
    }
	
	public MessageContract(){
		method = "POST";
        timeout = 5000;
        retryCount = 1;
        requestId = UUID.randomUUID().toString();
        sendTask = new MessageContract$SendTask(this);
        tasks = new ArrayList();
        queryParams = new HashMap();
        headers = new HashMap();
        properties = new HashMap();
	}
}
