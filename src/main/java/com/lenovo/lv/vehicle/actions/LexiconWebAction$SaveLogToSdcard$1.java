/*
 * Appends the string carried by each message to a log file under the sdcard path, writing a
 * timestamp line before it. Any exception while writing is swallowed, and only a failure to close
 * the file is printed.
 */
package com.lenovo.lv.vehicle.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

class LexiconWebAction$SaveLogToSdcard$1 extends Handler {
    /**
     * This formatter is shared across messages. The looper dispatches handleMessage on its one
     * thread, so calls to format do not overlap.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    LexiconWebAction$SaveLogToSdcard$1(Looper accessthread)
    {
        super(accessthread);
    }

    @Override
    public void handleMessage(Message msg)
    {
        FileWriter writer = null;
        try
        {
            // A payload that is not a String throws here and is swallowed by the catch below, so
            // nothing is written.
            String logs = (String) msg.obj;
            File file = new File("sdcard/lv_web_lexicon_log.txt");
            // Append mode keeps earlier entries. Each entry is CRLF, the timestamp, CRLF, then the
            // payload followed by two CRLFs.
            writer = new FileWriter(file, true);
            writer.write("\r\n" + dateFormat.format(new Date(System.currentTimeMillis())) + "\r\n");
            writer.write(logs + "\r\n\r\n");
        }
        catch (Exception e)
        {
        }
        finally
        {
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
