/*
 * Maps ids 0, 1 and 2 to sets of prompt texts and picks one at random for a given id.
 */
package com.lenovo.lv.vehicle.ui.view.soundbutton;

import java.util.HashMap;

public final class Prompts {
    private static final HashMap prompts = new HashMap();

    public static String getPrompt(int id) {
        String[] strings = (String[]) prompts.get(id);
        // Math.random stays below 1, so the index falls in 0 to length minus 1; an id with no
        // entry leaves strings null and throws.
        return strings[(int) (strings.length * Math.random())];
    }

    static {
        prompts.put(0, new String[]{"点我说话吧", "点我说你想做的事情吧", "快点我说出你的需要吧",});
        prompts.put(1, new String[]{"我在听…", "说话吧…", "可以开始说话了",});
        prompts.put(2, new String[]{"稍等，我在识别", "别急，结果马上就来", "点我就取消了哦",});
    }
}
