/*
 * Runnable that starts a new SyncLexiconTask. syncLexiconIfNeeded runs it on the UI thread, where
 * AsyncTask.execute is meant to be called.
 */
package com.lenovo.lv.vehicle.activity;

class MainActivity$18 implements Runnable {


    MainActivity$18(MainActivity activity) {
        outer = activity;
    }


    @Override
    public void run() {

        new MainActivity$SyncLexiconTask(outer).execute(1);
    }


// <<--------------------------------  定义属性  -------------------------------->>
final MainActivity outer;

}
