/*
 * Runnable that starts a new lexicon sync task for the activity, passing 1 as its single
 * parameter; the byte argument only selects the constructor.
 */
package com.lenovo.lv.vehicle.activity;

class LVDesktopActivity$1 implements Runnable {
    final LVDesktopActivity activity;

    LVDesktopActivity$1(LVDesktopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        LVDesktopActivity$SyncLexiconTask syncLexiconTask = new LVDesktopActivity$SyncLexiconTask(activity, (byte) 0);
        syncLexiconTask.execute(Integer.valueOf(1));
    }
}
