/*
 * Opens a web search in the current activity. A null channel falls back to defaultChannel and a
 * null query to an empty string. The query is URL-encoded in the channel's charset and appended to
 * its prefix, then a VIEW intent is started.
 */
package com.lenovo.lv.util;

import android.content.Intent;
import android.net.Uri;

import com.lenovo.lv.LVApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SearchUtil
{
  public static SearchUtil$SearchChannel defaultChannel = SearchUtil$SearchChannel.Baidu;

  public static void search(SearchUtil$SearchChannel channel, String query)
  {
    if (channel == null)
      channel = defaultChannel;
    if (query == null)
      query = "";
    String str;
    try
    {
      str = URLEncoder.encode(query, channel.getEncoding());
    }
    catch (UnsupportedEncodingException e)
    {
      // If the channel's charset is unsupported, the deprecated overload encodes with the platform
      // default charset instead.
      str = URLEncoder.encode(query);
      e.printStackTrace();
    }
    Uri uri = Uri.parse(channel.getUrlPrefix() + str);
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    LVApplication.getInstance().getCurrentActivity().startActivity(intent);
  }
}
