package com.lenovo.lv.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * Image loader with three parts: a memory cache of soft references, a file cache under cacheDir,
 * and up to six worker threads that post results to the main thread.
 */
public class RemoteImageHelper extends Thread
{
  public static final String TAG = RemoteImageHelper.class.getSimpleName();
  /**
   * Requests are popped newest first, so the most recently requested images load before older
   * ones.
   */
  private static final Stack callbackStack;
  private static String cacheDir;
  private static long cacheTimestamp = 0L;
  private static Handler mainHandler;
  /**
   * Values are SoftReferences, so an entry can still exist after its bitmap is cleared.
   */
  private static final WeakHashMap memoryCache = new WeakHashMap();
  private static MessageDigest md5Digest;
  private static int requestCount = 0;
  private static Thread[] workers;

  static
  {
    callbackStack = new Stack();
    // Six worker slots; a slot is refilled when its thread is null or has ended.
    workers = new RemoteImageHelper[6];
    mainHandler = new RemoteImageHelper$1(Looper.getMainLooper());
    cacheDir = "/sdcard/lv";
    md5Digest = null;
  }

  /**
   * Copies the url's stream to the path in 1 KB chunks. Returns false if opening, reading, writing
   * or closing fails. A partly written file is left in place.
   */
  private static Boolean downloadToFile(String paramString1, String paramString2)
  {
    Log.v(TAG, "will download from--: " + paramString1);
    Log.v(TAG, "need save to--------: " + paramString2);
    InputStream localInputStream = null;
    FileOutputStream localFileOutputStream = null;
    Boolean localBoolean = Boolean.valueOf(true);
    try
    {
      URL localURL = new URL(paramString1);
      localInputStream = localURL.openStream();
      // A null stream is only logged; the read below then throws and the result becomes false.
      if (localInputStream == null)
        Log.v(TAG, "can not open network stream from url: " + paramString1);
      localFileOutputStream = new FileOutputStream(paramString2);
      byte[] arrayOfByte = new byte[1024];
      for (int j = localInputStream.read(arrayOfByte); j >= 0; j = localInputStream.read(arrayOfByte))
        localFileOutputStream.write(arrayOfByte, 0, j);
    }
    catch (Exception localException)
    {
      localBoolean = Boolean.valueOf(false);
      localException.printStackTrace();
    }
    finally
    {
      if (localInputStream != null)
      {
        try
        {
          localInputStream.close();
        }
        catch (IOException localIOException1)
        {
          localBoolean = Boolean.valueOf(false);
          localIOException1.printStackTrace();
        }
      }
      if (localFileOutputStream != null)
      {
        try
        {
          localFileOutputStream.close();
        }
        catch (IOException localIOException2)
        {
          localBoolean = Boolean.valueOf(false);
          localIOException2.printStackTrace();
        }
      }
    }
    Log.v(TAG, "download " + (localBoolean.booleanValue() ? "successful" : "failure"));
    return localBoolean;
  }

  /**
   * Returns the MD5 of the string as 32 lowercase hex characters. For example, byte -1 becomes
   * 255, written "ff", and byte 10 becomes "0a". Returns null if MD5 is unavailable. The method is
   * synchronized because the digest is shared.
   */
  private static synchronized String md5(String paramString)
  {
    if (md5Digest == null)
    {
      try
      {
        md5Digest = MessageDigest.getInstance("MD5");
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
      {
        localNoSuchAlgorithmException.printStackTrace();
        return null;
      }
    }
    // digest() resets the shared digest, so each call starts fresh.
    md5Digest.update(paramString.getBytes());
    byte[] arrayOfByte = md5Digest.digest();
    StringBuffer localStringBuffer = new StringBuffer("");
    for (int i = 0; i < arrayOfByte.length; i++)
    {
      int j = arrayOfByte[i];
      if (j < 0)
        j += 256;
      if (j < 16)
        localStringBuffer.append("0");
      localStringBuffer.append(Integer.toHexString(j));
    }
    return localStringBuffer.toString();
  }

  // the memory cache is dropped every 10 seconds
  private static void clearCacheIfExpired()
  {
    // The first call always clears, since cacheTimestamp starts at 0.
    if (System.currentTimeMillis() - cacheTimestamp > 10000L)
    {
      synchronized (memoryCache)
      {
        memoryCache.clear();
        requestCount = 0;
        cacheTimestamp = System.currentTimeMillis();
      }
    }
  }

  /**
   * Shows a cached bitmap at once, or queues a load whose result applies only if the view still
   * carries this url. A null view or url is only logged.
   */
  public static void setAsyncImage2(ImageView paramImageView, String paramString)
  {
    clearCacheIfExpired();
    if ((paramString == null) || (paramImageView == null))
    {
      Log.v(TAG, "url: " + (paramString == null ? "null" : paramString));
      Log.v(TAG, "imageView: " + (paramImageView == null ? "null" : "is a Object"));
      Log.v(TAG, "url or ImageView is null, return from \"setAsyncImage()\"");
      return;
    }
    try
    {
      // the url is stored on the view so a late result for a reused view can be ignored
      paramImageView.setTag(-486416895, paramString);
      Bitmap localBitmap;
      synchronized (memoryCache)
      {
        // A key whose bitmap has been collected counts as a miss.
        if (memoryCache.containsKey(paramString))
          localBitmap = (Bitmap)((SoftReference)memoryCache.get(paramString)).get();
        else
          localBitmap = null;
        Log.v(TAG, (localBitmap == null ? "not " : "") + "found bitmap from memory cache, url: " + paramString);
      }
      if (localBitmap != null)
        paramImageView.setImageBitmap(localBitmap);
      else
        enqueueRequest(paramString, new RemoteImageHelper$2(paramImageView));
    }
    catch (Exception localException)
    {
    }
  }

  /**
   * The request is pushed before the workers are checked, so a newly started worker finds it.
   */
  private static void enqueueRequest(String paramString, RemoteImageHelper$LoadImageCallback paramLoadImageCallback)
  {
    clearCacheIfExpired();
    paramLoadImageCallback.url = paramString;
    callbackStack.add(paramLoadImageCallback);
    // Starts a worker in every empty or finished slot, so a single request can start up to six
    // threads.
    synchronized (workers)
    {
      for (int j = 0; j < workers.length; j++)
      {
        Thread localThread = workers[j];
        if ((localThread == null) || ((localThread != null) && (!localThread.isAlive())))
        {
          workers[j] = new RemoteImageHelper();
          workers[j].start();
        }
      }
    }
  }

  // each worker polls the request stack 20 times and then ends
  public void run()
  {
    // With 200 ms sleeps, an idle worker lives about 4 seconds. Each popped request uses one of
    // the 20 rounds.
    for (int i = 0; i < 20; i++)
    {
      try
      {
        if (!callbackStack.isEmpty())
        {
          RemoteImageHelper$LoadImageCallback localLoadImageCallback = (RemoteImageHelper$LoadImageCallback)callbackStack.pop();
          String url = localLoadImageCallback.url;
          String path;
          // Only http: and https: urls get a cache file named by the url's MD5. Any other url is
          // used as the file path as it is.
          if (url.startsWith("http:") || url.startsWith("https:"))
          {
            String fileName = md5(url);
            // mkdir creates only the last directory level.
            if (!new File(cacheDir).exists())
              new File(cacheDir).mkdir();
            path = cacheDir + "/" + fileName + ".png";
          }
          else
          {
            path = url;
          }
          Bitmap localBitmap;
          synchronized (memoryCache)
          {
            if (memoryCache.containsKey(url))
            {
              localBitmap = (Bitmap)((SoftReference)memoryCache.get(url)).get();
              if (localBitmap != null)
                Log.v(TAG, "found bitmap from mem cache: " + url);
            }
            else
            {
              localBitmap = null;
            }
          }
          // Lookup order is memory, then file, then network; each hit is put back into the memory
          // cache.
          if (localBitmap == null)
          {
            localBitmap = ImageUtil.loadBitmap(path);
            if (localBitmap != null)
            {
              synchronized (memoryCache)
              {
                Log.v(TAG, "found bitmap from file system, \r\n~~~~~~~~~~ url: " + url + "\r\n~~~~~~~~~~ local path: " + path);
                memoryCache.put(url, new SoftReference(localBitmap));
              }
            }
          }
          if (localBitmap == null)
          {
            if (downloadToFile(url, path).booleanValue())
              localBitmap = ImageUtil.loadBitmap(path);
            else
              localBitmap = null;
            if (localBitmap != null)
            {
              synchronized (memoryCache)
              {
                Log.v(TAG, "found bitmap from network, url: " + path);
                memoryCache.put(url, new SoftReference(localBitmap));
              }
            }
          }
          if (localBitmap == null)
            Log.e(TAG, "can not create or find bitmap, \r\n~~~~~~~~~~~~ url: " + url + "\r\n~~~~~~~~~~~~ path: " + path);
          // A failed load still posts a message with a null bitmap, so the callback always runs.
          localLoadImageCallback.bitmap = localBitmap;
          Message localMessage = Message.obtain();
          // What 2 makes the main handler call onImageLoaded.
          localMessage.what = 2;
          localMessage.obj = localLoadImageCallback;
          mainHandler.sendMessage(localMessage);
        }
        else
        {
          Thread.sleep(200L);
        }
      }
      catch (Throwable localThrowable)
      {
        localThrowable.printStackTrace();
      }
    }
  }
}
