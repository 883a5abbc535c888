/*
 * Finds installed launcher apps, matches them against requested names, launches them, and keeps a
 * database table of apps and nicknames in step with the device. Lookups start from the package
 * manager's launcher activities. They widen the requested names with related keywords from
 * SearchCategory and with app names stored in the table, then compare normalized names either
 * exactly or by substring. refreshAppNames rewrites the table from the current launcher apps,
 * carrying stored nicknames over, and returns every name and keyword that can refer to an app. The
 * table is named after the AppCache class, and all database access goes through the EADBHelper
 * singleton.
 */
package com.lenovo.lv.util;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.AppCache;
import com.lenovo.lv.db.EADBHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppCacheUtils {
    /**
     * The simple name of AppCache doubles as the table name in every query, delete and insert
     * below.
     */
    private static final String TAG = AppCache.class.getSimpleName();

    /**
     * Asks the package manager for every activity handling MAIN with the LAUNCHER category, giving
     * one entry per launcher activity, so a package with two launcher icons yields two entries.
     * Only label, activity and package are filled in, and the result is null, not an empty list,
     * when nothing resolves.
     */
    public static List<AppCache> getLauncherApps() {
        List<AppCache> appCacheList = null;
        PackageManager packageManager = LVApplication.getInstance().getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
            appCacheList = new ArrayList();
            for (ResolveInfo resolveInfo : resolveInfoList) {
                AppCache appCache = new AppCache();
                appCache.Name = (String) resolveInfo.loadLabel(packageManager);
                appCache.ActivityName = resolveInfo.activityInfo.name;
                appCache.PackageName = resolveInfo.activityInfo.packageName;
                appCacheList.add(appCache);
            }
        }
        return appCacheList;
    }

    /**
     * Blank or whitespace-only input yields null before any lookup; otherwise the single trimmed
     * name goes through filterApps in approximate (substring) mode.
     */
    public static List<AppCache> findAppsByName(String name) {
        name = KeywordExtractor.trimToNull(name);
        if (name == null) {
            return null;
        }
        return filterApps(Arrays.asList(new String[]{name}), true);
    }

    /**
     * Passes false to keyword expansion, the table query and the final comparison alike, and
     * starts from the launcher list with stored nicknames merged in.
     */
    public static List<AppCache> findAppsByNames(Collection<String> names) {
        if (names == null || names.isEmpty()) {
            return null;
        }
        return matchApps(getAppsWithNicknames(), queryNamesAndNicknames(expandNames(names, false), false), false);
    }

    /**
     * Returns the launcher apps whose normalized Name equals (exact) or contains (approximate) any
     * normalized target, in launcher order; the break adds each app at most once. Null or empty
     * input on either side gives null rather than an empty list.
     */
    private static List<AppCache> matchApps(Collection<AppCache> launcherApps, Collection<String> namesAndNicknames, boolean isApproximate) {
        if (launcherApps == null || launcherApps.isEmpty() || namesAndNicknames == null || namesAndNicknames.isEmpty()) {
            return null;
        }
        List<AppCache> result = new ArrayList();
        // Normalizing keeps only ASCII letters, digits and CJK ideographs in the 一 to 龥 range,
        // then lowercases, and the set drops duplicates; "We Chat!" and "wechat" both become
        // "wechat".
        Set<String> targetNames = new HashSet();
        for (String name : namesAndNicknames) {
            targetNames.add(name.replaceAll("[^0-9a-zA-Z一-龥]", "").toLowerCase());
        }
        for (AppCache launcherApp : launcherApps) {
            String appName = launcherApp.Name.replaceAll("[^0-9a-zA-Z一-龥]", "").toLowerCase();
            for (String targetName : targetNames) {
                // Example: target "chat" matches app "WeChat" only in approximate mode, while
                // exact mode needs "wechat". A target that normalizes to an empty string is
                // contained in every name, so in approximate mode it selects all apps.
                if ((isApproximate && appName.contains(targetName)) || (!isApproximate && appName.equals(targetName))) {
                    result.add(launcherApp);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Lets the caller choose the mode and, unlike findAppsByNames, matches against plain launcher
     * apps without reading stored nicknames.
     */
    public static List<AppCache> filterApps(Collection<String> names, boolean approximate) {
        if (names == null || names.isEmpty()) {
            return null;
        }
        return matchApps(getLauncherApps(), queryNamesAndNicknames(expandNames(names, approximate), approximate), approximate);
    }

    /**
     * Adds to the given set the Name column of each table row that SelectionBuilder selects on
     * Name or nickName, then returns that same set, so the caller's set is mutated. Returns null
     * when the input is empty or the cursor is null.
     */
    private static Set<String> queryNamesAndNicknames(Set<String> names, boolean approximate) {
        if ((names == null ? 0 : names.size()) == 0) {
            return null;
        }
        Cursor cursor = null;
        String[] columns = new String[]{"Name"};
        SelectionBuilder builder = SelectionBuilder.buildSelection(names, approximate, "Name", "nickName");
        try {
            cursor = EADBHelper.getInstance().query(TAG, columns, builder.selection, builder.selectionArgs, null, null, null);
            if (cursor == null) {
                return null;
            }
            int cursorIndex = cursor.getColumnIndex("Name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursorIndex));
            }
            return names;
        } catch (Exception e) {
            String str = "queryNameAndNickname() " + e.getMessage();
            DebugLogWriter.hookError();
        } finally {
            // Closing in finally releases the cursor on success, on error and on the early return
            // alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        // On a query error the names gathered so far are returned
        return names;
    }

    /**
     * Builds an explicit intent for the stored package and activity, so it reaches exactly that
     * activity, and starts it from the application's current activity; both names must be set on
     * appCache.
     */
    public static void launchApp(AppCache appCache) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(appCache.PackageName, appCache.ActivityName));
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(268435456);
        LVApplication.getInstance().getCurrentActivity().startActivity(intent);
    }

    /**
     * Attaches nicknames saved in the table to fresh launcher entries by comparing ActivityName.
     * The first table row with a matching activity wins, and apps without one keep a null
     * nickname. If the table query fails or finds no nicknames, the plain launcher list is
     * returned.
     */
    public static List<AppCache> getAppsWithNicknames() {
        List<AppCache> appsWithNicknames = getLauncherApps();
        if (appsWithNicknames == null || appsWithNicknames.isEmpty()) {
            return null;
        }
        List<AppCache> nickAppList = queryAppsWithNickname();
        boolean hasNickApps = (nickAppList == null || nickAppList.isEmpty()) ? false : true;
        if (hasNickApps) {
            for (AppCache app : appsWithNicknames) {
                for (AppCache nickApp : nickAppList) {
                    if (nickApp.ActivityName.equals(app.ActivityName)) {
                        app.nickName = nickApp.nickName;
                        break;
                    }
                }
            }
        }
        return appsWithNicknames;
    }

    /**
     * Returns a new set holding the original names plus every name SearchCategory finds for each
     * of them in the chosen mode; the input collection is left unchanged.
     */
    private static Set<String> expandNames(Collection<String> names, boolean approximate) {
        if (names == null) {
            return null;
        }
        Set<String> expandedNames = new HashSet(names);
        for (String name : names) {
            List<String> matchedNames = SearchCategory.findNamesByKeyword(name, approximate);
            if (!matchedNames.isEmpty()) {
                expandedNames.addAll(matchedNames);
            }
        }
        return expandedNames;
    }

    /**
     * Order matters here. Nicknames are read from the table through getAppsWithNicknames before
     * the rows are deleted, so they survive the rebuild, while _id and BeUsedCount start fresh.
     * Version and icon fields get empty or zero placeholders.
     */
    public static String[] refreshAppNames() {
        List<AppCache> appCacheList = getAppsWithNicknames();
        if (appCacheList == null || appCacheList.isEmpty()) {
            return null;
        }
        SQLiteDatabase sqLiteDatabase = EADBHelper.getInstance().getWritableDatabase();
        // The delete and every insert run between beginTransaction and endTransaction, and
        // setTransactionSuccessful is reached only if none of them threw.
        sqLiteDatabase.beginTransaction();
        try {
            EADBHelper.getInstance().delete(TAG, null, null);
            for (AppCache appCache : appCacheList) {
                String Name = appCache.Name;
                String nickName = appCache.nickName;
                String ActivityName = appCache.ActivityName;
                String PackageName = appCache.PackageName;
                ContentValues initialValues = new ContentValues();
                initialValues.put("Name", Name);
                initialValues.put("ActivityName", ActivityName);
                initialValues.put("PackageName", PackageName);
                initialValues.put("VersionName", "");
                initialValues.put("VersionCode", Integer.valueOf(0));
                initialValues.put("nickName", nickName);
                initialValues.put("IconPath", "");
                initialValues.put("BeUsedCount", Integer.valueOf(0));
                EADBHelper.getInstance().insert(TAG, null, initialValues);
            }
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        // Observers are notified once the transaction has ended, whether or not it was marked
        // successful.
        AppCache.onChanged.notifyObservers();
        // Collects app names, non-blank nicknames and SearchCategory keywords into a set, so
        // duplicates collapse and the order of the returned array is not fixed.
        Set<String> names = new HashSet();
        for (AppCache app : appCacheList) {
            names.add(app.Name);
            if (KeywordExtractor.isNotBlank(app.nickName)) {
                names.add(app.nickName);
            }
            List<String> relatedNames = SearchCategory.getKeywordsByName(app.Name);
            if (!relatedNames.isEmpty()) {
                names.addAll(relatedNames);
            }
        }
        return (String[]) names.toArray(new String[0]);
    }

    /**
     * Filters the merged list in place through the iterator, keeping only apps whose nickname is
     * not blank.
     */
    public static List<AppCache> getNicknamedApps() {
        List<AppCache> appsWithNicknames = getAppsWithNicknames();
        Iterator<AppCache> it = appsWithNicknames.iterator();
        while (it.hasNext()) {
            if (KeywordExtractor.isBlank(it.next().nickName)) {
                it.remove();
            }
        }
        return appsWithNicknames;
    }

    /**
     * Loads every column of rows whose nickName is neither NULL nor empty. Returns null when the
     * cursor is null or any step throws; an empty list means there are no nicknamed rows.
     */
    private static List<AppCache> queryAppsWithNickname() {
        List<AppCache> appCacheList;
        Cursor cursor = null;
        try {
            cursor = EADBHelper.getInstance().query(TAG, null, "nickName NOT NULL AND nickName != ''", null, null, null, null);
            if (cursor == null) {
                return null;
            }
            appCacheList = new ArrayList();
            int _idIndex = cursor.getColumnIndex("_id");
            int NameIndex = cursor.getColumnIndex("Name");
            int ActivityNameIndex = cursor.getColumnIndex("ActivityName");
            int PackageNameIndex = cursor.getColumnIndex("PackageName");
            int nickNameIndex = cursor.getColumnIndex("nickName");
            int IconPathIndex = cursor.getColumnIndex("IconPath");
            int BeUsedCountIndex = cursor.getColumnIndex("BeUsedCount");
            while (cursor.moveToNext()) {
                AppCache appCache = new AppCache();
                appCache._id = cursor.getLong(_idIndex);
                appCache.Name = cursor.getString(NameIndex);
                appCache.ActivityName = cursor.getString(ActivityNameIndex);
                appCache.PackageName = cursor.getString(PackageNameIndex);
                appCache.nickName = cursor.getString(nickNameIndex);
                appCache.IconPath = cursor.getString(IconPathIndex);
                appCache.BeUsedCount = cursor.getInt(BeUsedCountIndex);
                appCacheList.add(appCache);
            }
            return appCacheList;
        } catch (Exception e) {
            String str = "queryHaveNickApp() " + e.getMessage();
            DebugLogWriter.hookError();
            appCacheList = null;
            return appCacheList;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
