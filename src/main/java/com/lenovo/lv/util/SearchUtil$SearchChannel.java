/*
 * Search targets, each with a short name, a url prefix that the encoded query is appended to, and
 * the charset used for that encoding. Baidu and Stock share the same prefix and differ only by
 * name.
 */
package com.lenovo.lv.util;

public enum SearchUtil$SearchChannel
{
  Google("google", "http://www.google.com.hk/m?q=", "UTF-8"),
  Baidu("baidu", "http://m.baidu.com/s?word=", "GBK"),
  Music("music", "http://mp3.baidu.com/m?word=", "GBK"),
  Stock("stock", "http://m.baidu.com/s?word=", "GBK");

  private final String encoding;
  private final String name;
  private final String urlPrefix;

  SearchUtil$SearchChannel(String channelName, String prefix, String charsetName)
  {
    this.name = channelName;
    this.urlPrefix = prefix;
    this.encoding = charsetName;
  }

  public final String getEncoding()
  {
    return this.encoding;
  }

  public final String getName()
  {
    return this.name;
  }

  public final String getUrlPrefix()
  {
    return this.urlPrefix;
  }
}
