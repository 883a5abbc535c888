/*
 * Holds a single static logging handler, built during class initialization on the looper that
 * LooperUtil returns for this class's name.
 */
package com.lenovo.lv.vehicle.actions;

import android.os.Handler;

import com.lenovo.lv.util.LooperUtil;

public class LexiconWebAction$SaveLogToSdcard
{
    static Handler logHandler = new LexiconWebAction$SaveLogToSdcard$1(LooperUtil.getLooper(LexiconWebAction$SaveLogToSdcard.class.getName()));
    
    // 空方法,调用时会触发类的静态初始化
    public static void warmUp()
    {
    }
}
