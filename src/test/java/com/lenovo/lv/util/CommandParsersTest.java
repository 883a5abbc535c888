/*
 * Pins down the parsers that turn spoken-command codes into settings and media operations, along
 * with two text helpers. A setting code is combined with an optional JSON array under lvisetitem
 * or lviscene to pick a SettingType, and an unmatched pair gives SETTING_TYPE_UNKNOW. Media codes
 * map to MediaOptType, and codes outside the tested range give null. The last tests fix the format
 * of recording lengths and the keywords pulled from song file names.
 */
package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lenovo.lv.vehicle.command.MediaOptType;
import com.lenovo.lv.vehicle.command.SettingType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandParsersTest {

    /**
     * With a key, builds {key: [item]}; otherwise passes an empty object.
     */
    private static SettingType setting(int action, String key, String item) throws Exception {
        return SettingTypeParser.parseSettingType(action,
                key == null ? new JSONObject() : new JSONObject().put(key, new org.json.JSONArray().put(item)));
    }

    @Test
    public void settingCommandsNameTheirSetting() throws Exception {
        assertEquals(SettingType.SETTING_TYPE_WIFI_STATUS, setting(50081, "lvisetitem", "1"));
        assertEquals(SettingType.SETTING_TYPE_BLUETOOTH_OPEN, setting(50082, "lvisetitem", "2"));
        assertEquals(SettingType.SETTING_TYPE_FLY_MODE_CLOSE, setting(50083, "lvisetitem", "7"));
        assertEquals(SettingType.SETTING_TYPE_BIRGHTNESS_DARK, setting(50085, null, null));
        assertEquals(SettingType.SETTING_TYPE_PHONE_PROFILE_VIBRATE, setting(50088, "lviscene", "3"));
        assertEquals(SettingType.SETTING_TYPE_FLY_MODE_OPEN, setting(50088, "lviscene", "5"));
        // Brightness has no "open" form, and an unknown action is no setting.
        assertEquals(SettingType.SETTING_TYPE_UNKNOW, setting(50082, "lvisetitem", "4"));
        // The unknown value holds both for a known code with an unmatched item and for a code with
        // no setting.
        assertEquals(SettingType.SETTING_TYPE_UNKNOW, setting(50001, null, null));
    }

    @Test
    public void musicCommandsNameTheirOperation() {
        assertEquals(MediaOptType.MEDIA_START_FROM_CMD, MediaOptParser.parseMediaOptType(50050));
        assertEquals(MediaOptType.MEDIA_FILTER_SONG_OR_SINGER, MediaOptParser.parseMediaOptType(50051));
        assertEquals(MediaOptType.MEDIA_NEXT, MediaOptParser.parseMediaOptType(50054));
        assertEquals(MediaOptType.MEDIA_SHOW, MediaOptParser.parseMediaOptType(50058));
        // 50049 and 50059 fall just outside the mapped range of 50050 to 50058, and both give
        // null.
        assertNull(MediaOptParser.parseMediaOptType(50049));
        assertNull(MediaOptParser.parseMediaOptType(50059));
    }

    @Test
    public void recordingLengthsShowWholeMinutesAndSeconds() {
        // The note screens split these at ":" into their minute and second fields.
        assertEquals("0:0", TimeFormatter2.formatDuration(999));
        assertEquals("0:59", TimeFormatter2.formatDuration(59999));
        assertEquals("1:0", TimeFormatter2.formatDuration(60999));
        assertEquals("2:5", TimeFormatter2.formatDuration(125000));
    }

    @Test
    public void keywordsLeaveOutNumbersAndSites() {
        // The track number "01." and the year "2010-" are left out, and the two words that remain
        // become the keyword set.
        assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("月亮代表我的心", "邓丽君")),
                KeywordExtractor.extractKeywords("01.月亮代表我的心 2010-邓丽君"));
        // Null when nothing is left after the site address and 下载 are left out.
        assertNull(KeywordExtractor.extractKeywords("www.example.com 下载"));
        assertNull(KeywordExtractor.extractKeywords("  "));
        // The file extension is dropped.
        assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("晴天")),
                KeywordExtractor.extractKeywords("晴天.mp3"));
    }
}
