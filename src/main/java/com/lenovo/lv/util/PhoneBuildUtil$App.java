/*
 * App label lists shared as constants by the phone model enum entries.
 */
package com.lenovo.lv.util;

interface PhoneBuildUtil$App
{
  public static final String[] primaryApps = { "拨号", "视频", "摄像机", "通话记录", "便携式热点" };
  public static final String[] secondaryApps = { "拨号", "通话记录", "个人热点" };
}
