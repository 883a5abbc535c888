/*
 * Picks the server base URL: the httpcache resolver when the service package is installed,
 * otherwise this package's ServerAddressResolver.
 */
package com.lenovo.lsf.account;

import android.content.Context;

public final class UssUrlResolver
{
  public static String getUssUrl(Context context, String actionUrl)
  {
    if (LsfPackageResolver.isServiceInstalled(context)) {
      return com.lenovo.lsf.httpcache.ServerAddressResolver.resolve(context, actionUrl);
    }
    return ServerAddressResolver.resolveServerUrl(context, actionUrl);
  }

}
