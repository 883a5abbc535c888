/*
 * Builds identifier strings for the running device and app. getCachedKey and getCachedValue read
 * the first line of files/device.cfg in a fixed package's data directory, split it at '=', and
 * keep each half in its own static field for the life of the process. When the file is missing or
 * unreadable, both fall back to the same ordered sources: the telephony device ID, then the serial
 * number on devices whose manufacturer name contains a fixed vendor string, then the Wi-Fi MAC
 * address. The key names which source supplied the value.
 */
package com.lenovo.lsf.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class DeviceInfo
{
  /**
   * Once set by getCachedValue, this is never cleared, so later calls skip the file.
   */
  private static String cachedValue = null;
  private static String cachedKey = null;

  public static String getAppVersionTag(Context context)
  {
    String packageName = context.getPackageName();
    String versionName = "unknown";
    try
    {
      versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
    }
    catch (Exception e)
    {
    }
    // For example, package com.example.app at version 2.1 gives "android:com.example.app-2.1". A
    // failed lookup keeps "unknown".
    return "android:" + packageName + "-" + versionName;
  }

  // Key part ("imei", "sn" or "mac") of device.cfg, or a fallback when it is missing.
  public static String getCachedKey(Context context)
  {
    String key;
    try
    {
      if (cachedKey != null)
      {
        key = cachedKey;
      }
      else
      {
        // If the package is not installed, this throws, and the catch falls back exactly as for a
        // missing file.
        String path = context.getPackageManager().getApplicationInfo("com.lenovo.lsf", 128).dataDir + "/files/device.cfg";
        File file = new File(path);
        if (!file.exists())
        {
          key = getFallbackKey(context);
          cachedKey = key;
        }
        else
        {
          String line = readFirstLine(file);
          // A line without '=' becomes the whole key. An empty file yields a null line, which
          // throws here and falls back.
          key = line.split("=")[0];
          cachedKey = key;
        }
      }
    }
    catch (Exception e)
    {
      key = getFallbackKey(context);
      cachedKey = key;
    }
    return key;
  }

  // Value part of device.cfg, or a fallback when it is missing.
  public static String getCachedValue(Context context)
  {
    String value;
    try
    {
      if (cachedValue != null)
      {
        value = cachedValue;
      }
      else
      {
        String path = context.getPackageManager().getApplicationInfo("com.lenovo.lsf", 128).dataDir + "/files/device.cfg";
        File file = new File(path);
        if (!file.exists())
        {
          value = getFallbackValue(context);
          cachedValue = value;
        }
        else
        {
          String line = readFirstLine(file);
          // A line without '=' or an empty file throws here, so the catch substitutes the fallback
          // value.
          value = line.split("=")[1];
          cachedValue = value;
        }
      }
    }
    catch (Exception e)
    {
      value = getFallbackValue(context);
      cachedValue = value;
    }
    return value;
  }

  private static String readFirstLine(File file) throws IOException
  {
    BufferedReader reader = new BufferedReader(new FileReader(file));
    try
    {
      // Returns null for an empty file. The finally closes the reader either way.
      return reader.readLine();
    }
    finally
    {
      reader.close();
    }
  }

  public static String getDefaultKey()
  {
    return "unknown";
  }

  public static String getDefaultValue()
  {
    return "unknown";
  }

  public static String getDeviceId2(Context context)
  {
    try
    {
      // Any failure, including an absent telephony service, yields null rather than an exception.
      String deviceId = ((TelephonyManager)context.getSystemService("phone")).getDeviceId();
      if (deviceId != null)
        return deviceId.toUpperCase();
    }
    catch (Exception e)
    {
    }
    return null;
  }

  private static String getFallbackKey(Context context)
  {
    // Must test the sources in the same order as getFallbackValue, so that the key matches the
    // value that getFallbackValue returns.
    if (getDeviceId2(context) != null)
      return "imei";
    String manufacturer = Build.MANUFACTURER.toLowerCase();
    if ((manufacturer != null) && (manufacturer.toLowerCase().indexOf("lenovo") >= 0))
    {
      String serial = getSerial();
      if ((serial != null) && (!serial.equalsIgnoreCase("unknown")))
        return "sn";
    }
    return "mac";
  }

  private static String getFallbackValue(Context context)
  {
    String value = getDeviceId2(context);
    if (value == null)
    {
      String manufacturer = Build.MANUFACTURER.toLowerCase();
      if ((manufacturer != null) && (manufacturer.toLowerCase().indexOf("lenovo") >= 0))
      {
        value = getSerial();
        if ((value != null) && (!value.equalsIgnoreCase("unknown")))
          return value;
      }
      value = getMacAddress2(context);
    }
    return value;
  }

  public static String getMacAddress2(Context context)
  {
    return ((WifiManager)context.getSystemService("wifi")).getConnectionInfo().getMacAddress();
  }

  public static String getManufacturer()
  {
    return Build.MANUFACTURER;
  }

  public static String getModel()
  {
    return Build.MODEL;
  }

  public static String getSerial()
  {
    String serial = null;
    try
    {
      // Build.SERIAL exists only from API level 9, hence the version check. Embedded newlines are
      // removed.
      if ((Build.VERSION.SDK_INT > 8) && (Build.SERIAL != null))
        serial = Build.SERIAL.replaceAll("\n", "");
    }
    catch (Exception e)
    {
    }
    return serial;
  }

  public static String getSubscriberId2(Context context)
  {
    return "" + ((TelephonyManager)context.getSystemService("phone")).getSubscriberId();
  }

  public static String getLocaleTag(Context context)
  {
    // For example, locale en_US becomes en-US.
    return context.getResources().getConfiguration().locale.toString().replace('_', '-');
  }
}
