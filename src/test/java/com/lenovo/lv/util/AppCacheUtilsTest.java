/*
 * Tests the cache of launchable apps that AppCacheUtils builds from the package manager.
 * refreshAppNames rebuilds the cache from the launcher activities registered with the Robolectric
 * package manager and returns the names it knows. Nicknames live in the cache rows, so they go
 * away when their app is removed. Name lookup by findAppsByName is looser than the exact lookup by
 * findAppsByNames. A cached app also survives a Parcel round trip.
 */
package com.lenovo.lv.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcel;

import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.NewDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppCacheUtilsTest {

    /**
     * The shadow lets each test register and remove launcher activities without installing
     * anything.
     */
    private ShadowPackageManager packages;

    @Before
    public void openNewDatabase() throws Exception {
        // Each test starts from a newly opened app database, so no cache rows are left over from
        // earlier tests.
        NewDatabase.open();
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    /**
     * Built again for each call. The shadow matches registered entries on this action and
     * category.
     */
    private static Intent launcher() {
        return new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
    }

    private static ResolveInfo app(String label, String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        // The label comes from nonLocalizedLabel, so no resources need to be loaded.
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        return info;
    }

    @Test
    public void theCacheFollowsInstallsAndKeepsNicknames() {
        ResolveInfo camera = app("相机", "com.example.camera", "com.example.camera.Main");
        packages.addResolveInfoForIntent(launcher(), camera);
        List<String> names = Arrays.asList(AppCacheUtils.refreshAppNames());
        assertTrue(names.contains("相机"));
        // Besides the label, the returned names include 拍照, which the test never registered.
        assertTrue(names.contains("拍照"));

        // Returns the number of rows updated, so 1 means the camera's row exists.
        assertEquals(1, AppCache.updateAppNickname("com.example.camera.Main", "小相"));
        List<AppCache> found = AppCacheUtils.findAppsByNames(Arrays.asList("小相"));
        assertEquals(1, found.size());
        assertEquals("com.example.camera", found.get(0).PackageName);

        // Another app comes, the camera goes; the nickname goes with it.
        packages.removeResolveInfosForIntent(launcher(), "com.example.camera");
        packages.addResolveInfoForIntent(launcher(), app("地图", "com.example.map", "com.example.map.Main"));
        names = Arrays.asList(AppCacheUtils.refreshAppNames());
        assertTrue(names.contains("地图"));
        assertFalse(names.contains("相机"));
        assertTrue(AppCacheUtils.findAppsByNames(Arrays.asList("小相")).isEmpty());
        // 0 rows updated, so the refresh removed the camera's row along with its nickname.
        assertEquals(0, AppCache.updateAppNickname("com.example.camera.Main", "小相"));
    }

    @Test
    public void nameSearchesAndTheChosenAppTravelBetweenScreens() {
        packages.addResolveInfoForIntent(launcher(), app("We-Chat 2", "com.example.chat", "com.example.chat.Main"));
        AppCacheUtils.refreshAppNames();

        // Blank input returns null, not an empty list.
        assertNull(AppCacheUtils.findAppsByName("  "));
        AppCache chat = AppCacheUtils.findAppsByName("wechat").get(0);
        // The assertions demand that findAppsByName("wechat") matches "We-Chat 2", that an exact
        // lookup of "wechat" finds nothing, and that "wechat2" finds the app.
        assertEquals(0, AppCacheUtils.findAppsByNames(Arrays.asList("wechat")).size());
        assertEquals(1, AppCacheUtils.findAppsByNames(Arrays.asList("wechat2")).size());

        chat.nickName = "微信";
        Parcel parcel = Parcel.obtain();
        chat.writeToParcel(parcel, 0);
        // The read position is rewound so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        AppCache copy = AppCache.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("com.example.chat.Main", copy.ActivityName);
        assertEquals("微信", copy.nickName);
    }
}
