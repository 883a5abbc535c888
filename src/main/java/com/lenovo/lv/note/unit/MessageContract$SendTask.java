/*
 * Builds and sends one HTTP POST on behalf of a MessageContract. At send time it adds the
 * contract's query parameters to its own URL. It then posts multipart when files were added, or a
 * plain form post otherwise, with the contract's headers in both cases. Each task gets a random
 * UUID as its id when constructed.
 */
package com.lenovo.lv.note.unit;

import com.lenovo.lv.http.HttpHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class MessageContract$SendTask
{

	  private String url;
	  private java.util.Map bodyParams;
	  private java.util.Map files;
	  private String taskId;
	  private int status;
	  final MessageContract contract;
	
	  MessageContract$SendTask(MessageContract contract)
      {
		  this.contract = contract;
          url = "";
          bodyParams = new HashMap();
          files = new HashMap();
          taskId = "";
          status = 0;
          taskId = UUID.randomUUID().toString();
      }
	  public final String buildRequest() throws Exception
      {
          String url = this.url;
          for(String key : (Set<String>) contract.queryParams.keySet())
              url = (new StringBuilder(String.valueOf(url))).append(url.contains("?") ? "&" : "?").append(key).append("=").append((String)contract.queryParams.get(key)).toString();

          // A single added file is enough to switch to multipart.
          if(files != null && files.size() != 0)
              return HttpHelper.postMultipart(url, bodyParams, files, contract.headers);
          if(bodyParams == null)
              bodyParams = new HashMap();
          return HttpHelper.post(url, bodyParams, contract.headers);
      }

		public final void setUrl(String url) {
			this.url = url;
		}

		public final void addBodyParams(Map params) {
			bodyParams.putAll(params);
		}
		
		public final int getStatus() {
			return status;
		}

		public final String getTaskId() {
			return taskId;
		}

		/**
		 * Adds only a file that exists and is not empty, and returns false otherwise. Reusing a
		 * param name replaces the earlier file.
		 */
		public final boolean addFile(String param, String filePath) {
			boolean flag = false;
			File file = new File(filePath);
			if(!file.exists() || file.length() <= 0L)
				return flag;
			flag = true;
			files.put(param, file);
			return flag;
		}
}
