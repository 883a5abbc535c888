/*
 * Registers a push account for the device at most once across processes, and returns 0 when
 * registration is done or was already done. It picks a lock folder by whether one settings package
 * is installed, creates a lock file there with open permissions if none exists, and blocks on a
 * file lock before checking the store. With no push user name stored, it asks PidCreator.createPid
 * for a new pid and writes the returned pid and password into the PushUser section of
 * UserDataStore. A failure to open or lock the file gives 210, and an error code from createPid
 * gives the number at its end. TicketClient.getTgt calls it when push credentials are missing.
 */
package com.lenovo.lsf.account;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;

final class AccountRegistrar {
    public static int registerAccount2(Context context) {
        RandomAccessFile raf = null;
        FileChannel fc = null;
        FileLock lock = null;
        Log.i("RK_PUSHSDK", "registerAccount(): Enter register account.");
        Integer ID = 0;

        List<PackageInfo> list = context.getPackageManager()
                .getInstalledPackages(64);
        boolean bLP1 = false;
        boolean bLEO = false;
        String strPackage = "";
        // Sets bLP1 when the settings package is present. The folder choice below depends only on
        // that flag and falls back to the engine package's folder.
        for (PackageInfo pack : list) {
            String strPkgName = pack.packageName;

            if (strPkgName.equals("com.lenovo.leos.pushsetting")) {
                strPackage = "com.lenovo.leos.pushsetting";
                bLP1 = true;

            } else if (strPkgName.equals("com.lenovo.leos.pushsetting")) {
                strPackage = "com.lenovo.leos.pushsetting";
                bLEO = true;
            }
        }

        if (bLP1) {
            strPackage = "com.lenovo.leos.pushsetting";
        } else {
            strPackage = "com.lenovo.leos.pushengine";
        }

        // The lock file is shared between processes, so others may open it to lock; only the
        // folder's owner may create or delete files in it.
        File file = new File("/data/data/" + strPackage + "/files/uss.lck");
        // The folder and file are created only on the first run, and chmod runs through
        // runShellCommand. An IOException from createNewFile skips both chmods, so the open below
        // may then fail and return 210.
        if (!file.exists()) {
            file = new File("/data/data/" + strPackage + "/files/");
            file.mkdirs();

            file = new File("/data/data/" + strPackage + "/files/uss.lck");
            try {
                file.createNewFile();
                runShellCommand("chmod 711 /data/data/" + strPackage + "/files");
                runShellCommand("chmod 666 /data/data/" + strPackage + "/files/uss.lck");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            raf = new RandomAccessFile("/data/data/" + strPackage + "/files/uss.lck", "rw");
            fc = raf.getChannel();
            // lock() blocks while another process holds the file, so only one caller at a time
            // runs the read, check and create steps below. Every later branch releases the lock
            // and closes the channel and file before returning.
            lock = fc.lock();
            Log.i("RK_PUSHSDK", "registerAccount(): get file lock.");

        } catch (FileNotFoundException e) {
            Log.i("RK_PUSHSDK", "registerAccount(): FileNotFoundException failure.");
            e.printStackTrace();
            return 210;

        } catch (IOException e) {
            Log.i("RK_PUSHSDK", "registerAccount(): IOException failure.");
            e.printStackTrace();
            return 210;
        }

        // Read only after the lock is held, so a caller that waited sees the name stored by the
        // caller before it and skips registration.
        String pushUserName = UserDataStore.getValue(context, "PushUser", "UserName");
        if ((pushUserName == null) || (pushUserName.equalsIgnoreCase(""))) {
            String strID = PidCreator.createPid(context);

            // createPid returns either an error string starting with "USS" or the server body,
            // which holds two key=value pairs joined by "&".
            if (strID.substring(0, 3).equalsIgnoreCase("USS")) {
                try {
                    lock.release();
                    fc.close();
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.i("RK_PUSHSDK", "registerAccount(): Leave register account.");
                // The digits after the five-character prefix become the return value, e.g.
                // "USS-0201" gives 201, and the store is left unchanged.
                ID = Integer.valueOf(strID.substring(5));

            } else {
                String[] authStrs = null;
                String[] pid = null;

                // Expects at least two pairs. A pair named "pid" (any case) goes to UserName and
                // any other name goes to Password, so "pid=abc&pwd=xyz" stores UserName abc and
                // Password xyz.
                authStrs = strID.split("&");
                pid = authStrs[0].split("=");
                if (pid[0].equalsIgnoreCase("pid")) {
                    UserDataStore.putValue(context, "PushUser", "UserName", pid[1]);
                } else {
                    UserDataStore.putValue(context, "PushUser", "Password", pid[1]);
                }

                pid = authStrs[1].split("=");
                if (pid[0].equalsIgnoreCase("pid")) {
                    UserDataStore.putValue(context, "PushUser", "UserName", pid[1]);
                } else {
                    UserDataStore.putValue(context, "PushUser", "Password", pid[1]);
                }

                try {
                    lock.release();
                    fc.close();
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Log.i("RK_PUSHSDK", "registerAccount(): Leave register account.");
            }

        } else {
            try {
                lock.release();
                fc.close();
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.i("RK_PUSHSDK", "registerAccount(): Leave register account.");
        }

        // Still 0 here unless the error branch above set it.
        return ID;
    }

    /**
     * Runs a command and returns its standard output, with the lines joined without separators and
     * then trimmed. An IOException is logged and yields whatever was read so far, and an interrupt
     * restores the thread's interrupt flag. The finally block closes the reader (closing the
     * BufferedReader also closes the reader it wraps), closes the process's error stream and
     * standard input, and destroys the process. Callers here ignore the result.
     */
    private static String runShellCommand(String command) {
        StringBuilder output = new StringBuilder();
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            // Runtime.exec splits the string on whitespace and runs it without a shell, so quotes
            // or pipes in the command are not interpreted.
            proc = runtime.exec(command);
            isr = new InputStreamReader(proc.getInputStream());
            br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                output.append(line);
            }
            // Waits for the process to exit only after all of its standard output has been read.
            proc.waitFor();
        } catch (IOException e) {
            Log.w("SerialUtil", "IOException", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            try {
                if (br != null) {
                    br.close();
                } else if (isr != null) {
                    isr.close();
                }
            } catch (IOException e) {
                Log.w("SerialUtil", "IOException", e);
            }
            if (proc != null) {
                try {
                    proc.getErrorStream().close();
                    proc.getOutputStream().close();
                } catch (IOException e) {
                    Log.w("SerialUtil", "IOException", e);
                }
                proc.destroy();
            }
        }
        return output.toString().trim();

    }

}
