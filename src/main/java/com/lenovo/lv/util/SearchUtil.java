package com.lenovo.lv.util;

import android.content.Intent;
import android.net.Uri;

import com.lenovo.lv.LVApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SearchUtil
{
  public static SearchUtil$SearchChannel defaultChannel = SearchUtil$SearchChannel.Baidu;

  /**
   * A null channel uses defaultChannel, and null text searches for the empty string. The query is
   * encoded in the channel's charset, such as GBK for Baidu, then appended to its url prefix.
   */
  public static void search(SearchUtil$SearchChannel paramSearchChannel, String paramString)
  {
    if (paramSearchChannel == null)
      paramSearchChannel = defaultChannel;
    if (paramString == null)
      paramString = "";
    String str;
    try
    {
      str = URLEncoder.encode(paramString, paramSearchChannel.getEncoding());
    }
    catch (UnsupportedEncodingException localUnsupportedEncodingException)
    {
      // The fallback uses the deprecated platform-charset encoder.
      str = URLEncoder.encode(paramString);
      localUnsupportedEncodingException.printStackTrace();
    }
    Uri localUri = Uri.parse(paramSearchChannel.getUrlPrefix() + str);
    Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
    LVApplication.getInstance().getCurrentActivity().startActivity(localIntent);
  }
}
