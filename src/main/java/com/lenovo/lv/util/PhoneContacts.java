/*
 * Reads phone contacts from the Android contacts provider, contact-picker results, the call log
 * and SMS, and mirrors the phone rows into a local cache table reached through EADBHelper.
 * getNameSuggestions refreshes that table: it reads every phone row through getAllPhoneContacts
 * and parseSystemCursor, carries nicknames and last-use times over from the old cached rows, and
 * rewrites the table in one transaction in saveContacts. The cache readers (sortByLastUse,
 * prioritizeMatches, queryFullnames, getContactByNumber, getContactsByContactId) see only what the
 * last refresh saved plus later updateNicknames and updateLastUseTime writes. pickContact starts a
 * picker with request code 77, and getContactFromIntent or getContactsFromIntent parse the
 * returned intent, falling back to its extras.
 */
package com.lenovo.lv.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;

import com.lenovo.lv.LVApplication;
import com.lenovo.lv.db.EADBHelper;
import com.lenovo.lv.db.PhoneCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance state; every member is static, and the provider-reading methods fetch a
 * ContentResolver from LVApplication.getInstance() at each call.
 */
public final class PhoneContacts {

    /**
     * Resolves to "PhoneCache", the cache table name; it is concatenated straight into the raw SQL
     * in getNicknamedContacts and getNameSuggestions.
     */
    private static final String tableName = PhoneCache.class.getSimpleName();
    /**
     * For phone data rows, data1 holds the number and data2 the phone type; parseSystemCursor
     * looks these columns up by these same raw names, so the two lists must stay in step.
     */
    public static final String[] contactProjection = {"_id", "contact_id", "lookup", "display_name", "data1", "data2"};

    /**
     * Each extra is expected to be a List<String> holding the name at index 0 and the number at
     * index 1; a value that is not such a list throws inside the loop, is printed and skipped, so
     * one bad key does not drop the others.
     */
    private static List getContactsFromExtras(Intent intent)
    {
        if (intent == null) {
            return null;
        }
        PhoneCache cc = null;
        List intentDatas = new ArrayList();
        Bundle bundle = intent.getExtras();
        for (String key : bundle.keySet()) {
            try {
                List<String> contacts = (List<String>) bundle.get(key);
                String name = contacts.get(0);
                String number = contacts.get(1);
                if (name != null && name.length() > 0 && number != null && number.length() > 0) {
                    cc = new PhoneCache();
                    cc.fullname = name;
                    // On large screens the key is read as "id,flag": key "15,2" gives contact_id
                    // "15", while "15,3" keeps the entry with a null contact_id; on other screens
                    // the whole key becomes the id.
                    if (DeviceInfo.isLargeScreen()) {
                        String val = key.substring(key.indexOf(",") + 1);
                        if ("2".equals(val)) {
                            String contactId = key.substring(0, key.indexOf(","));
                            cc.contact_id = contactId;
                        }
                    } else {
                        cc.contact_id = key;
                    }
                    cc.number = number;
                    cc.fullname = contacts.get(0);
                    cc.number = contacts.get(1);
                    intentDatas.add(cc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        String message = "cc.contact_id" + (cc != null ? cc.contact_id : null);
        DebugLogWriter.hookDebug();
        return intentDatas;
    }

    /**
     * 从Intent的extras中获取第一个联系人
     */
    private static PhoneCache getContactFromExtras(Intent intent)
    {
        // Unlike the list version, only whichever key the bundle's key set yields first is used,
        // and a null intent or an empty bundle returns null.
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        Iterator<String> iterator = bundle.keySet().iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        String key = iterator.next();
        PhoneCache cc = null;
        try {
            List<String> contacts = (List<String>) bundle.get(key);
            String name = contacts.get(0);
            String number = contacts.get(1);
            if (TextUtils.isEmpty(name)) {
                return null;
            } else if (TextUtils.isEmpty(number)) {
                return null;
            } else {
                cc = new PhoneCache();
                cc.fullname = name;
                cc.number = number;
                // On large screens a comma key whose second part is not "2" rejects the contact
                // outright instead of keeping it without an id; keys without a comma are always
                // taken whole.
                if (key.contains(",")) {
                    if (DeviceInfo.isLargeScreen()) {
                        if ("2".equals(key.split(",")[1])) {
                            cc.contact_id = key.split(",")[0];
                        } else {
                            return null;
                        }
                    } else {
                        cc.contact_id = key;
                    }
                } else {
                    cc.contact_id = key;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cc;
    }

    /**
     * 根据联系人Intent获取号码
     */
    public static PhoneCache getContactFromIntent(Intent intent)
    {
        String model = Build.MODEL;
        String brand = Build.BRAND;
        PhoneCache cc = null;
        Cursor c = null;
        // Tries the data URI first and drops to getContactFromExtras when the intent has no URI,
        // the query fails, or both column sets give an empty name or number.
        if (intent != null) {
            Uri originUri = intent.getData();
            if (originUri != null) {
                try {
                    ContentResolver cr = LVApplication.getInstance().getContentResolver();
                    // The null projection returns every column of the picked row; moveToFirst is
                    // not checked, so a null or empty cursor throws on the next read and lands in
                    // the extras fallback.
                    c = cr.query(originUri, null, null, null, null);
                    c.moveToFirst();

                    // getColumnIndexOrThrow throws when a phone column is absent, which also ends
                    // in the catch; the "name"/"number"/_id set below is therefore tried only when
                    // the phone columns exist but hold an empty value.
                    String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                        name = c.getString(c.getColumnIndexOrThrow("name"));
                        number = c.getString(c.getColumnIndexOrThrow("number"));
                        contactId = c.getString(c.getColumnIndexOrThrow(BaseColumns._ID));
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                            cc = getContactFromExtras(intent);
                        } else {
                            cc = new PhoneCache();
                            cc.fullname = name;
                            cc.contact_id = contactId;
                            cc.number = number;
                        }
                    } else {
                        cc = new PhoneCache();
                        cc.fullname = name;
                        cc.contact_id = contactId;
                        cc.number = number;
                    }
                } catch (Exception e) {
                    cc = getContactFromExtras(intent);
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
            } else {
                cc = getContactFromExtras(intent);
            }
        } else {
            cc = getContactFromExtras(intent);
        }
        return cc;
    }

    /**
     * 根据联系人Intent获取号码
     */
    public static List getContactsFromIntent(Intent intent)
    {
        // Multi-row version of getContactFromIntent: every cursor row becomes one entry, and the
        // extras act as fallback in the same cases.
        List intentDatas = new ArrayList();
        Cursor c = null;
        if (intent != null) {
            Uri originUri = intent.getData();
            if (originUri != null) {
                try {
                    ContentResolver cr = LVApplication.getInstance().getContentResolver();
                    c = cr.query(originUri, null, null, null, null);
                    // A null or empty cursor yields an empty list here, whereas the single-contact
                    // version would fall back to the extras.
                    if (c != null && c.moveToFirst()) {
                        do {
                            String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                            String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                                name = c.getString(c.getColumnIndexOrThrow("name"));
                                number = c.getString(c.getColumnIndexOrThrow("number"));
                                contactId = c.getString(c.getColumnIndexOrThrow(BaseColumns._ID));
                                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
                                    // Replaces everything gathered so far with the extras list;
                                    // rows after this one are then appended to that extras list.
                                    intentDatas = getContactsFromExtras(intent);
                                } else {
                                    PhoneCache cc = new PhoneCache();
                                    cc.fullname = name;
                                    cc.contact_id = contactId;
                                    cc.number = number;
                                    intentDatas.add(cc);
                                }
                            } else {
                                PhoneCache cc = new PhoneCache();
                                cc.fullname = name;
                                cc.contact_id = contactId;
                                cc.number = number;
                                intentDatas.add(cc);
                            }
                        }
                        while (c.moveToNext());
                    }
                } catch (Exception e) {
                    // Any exception discards the rows already collected and returns the extras
                    // list instead.
                    intentDatas = getContactsFromExtras(intent);
                } finally {
                    if (c != null) {
                        c.close();
                    }
                }
            } else {
                intentDatas = getContactsFromExtras(intent);
            }
        } else {
            intentDatas = getContactsFromExtras(intent);
        }
        return intentDatas;
    }

    private static Cursor queryCache(String tableName, String where, String[] selectionArgs, String orderBy)
    {
        // Passing null columns selects every cache column, which readCacheList needs; groupBy and
        // having are unused.
        EADBHelper helper = EADBHelper.getInstance();
        return helper.query(tableName, null, where, selectionArgs, null, null, orderBy);
    }

    /**
     * 根据Cursor，解析出缓存的联系人列表
     */
    private static List readCacheList(Cursor c)
    {
        // Returns null, not an empty list, for a null or empty cursor; the callers test for null.
        int count = (c == null ? 0 : c.getCount());
        if (count == 0) return null;

        List<PhoneCache> dataList = new ArrayList<PhoneCache>(count);

        // getColumnIndex returns -1 for an absent column, so every cache column read below must
        // exist in the table.
        int _id = c.getColumnIndex("_id");
        int contact_id = c.getColumnIndex("contact_id");
        int phone_id = c.getColumnIndex("phone_id");
        int fullname = c.getColumnIndex("fullname");
        int pinyin = c.getColumnIndex("pinyin");
        int nickname = c.getColumnIndex("nickname");
        int number = c.getColumnIndex("number");
        int contact_uri = c.getColumnIndex("contact_uri");
        int type = c.getColumnIndex("type");
        int update_time = c.getColumnIndex("update_time");
        int last_use_time = c.getColumnIndex("last_use_time");
        // Starts from moveToNext, so the cursor must still sit before its first row, as a freshly
        // returned query cursor does.
        while (c.moveToNext()) {
            PhoneCache unit = new PhoneCache();
            unit._id = c.getLong(_id);
            unit.contact_id = c.getString(contact_id);
            unit.phone_id = c.getString(phone_id);
            unit.fullname = c.getString(fullname);
            unit.pinyin = c.getString(pinyin);
            unit.nickname = c.getString(nickname);
            unit.number = c.getString(number);
            unit.contact_uri = c.getString(contact_uri);
            unit.type = c.getString(type);
            unit.update_time = c.getLong(update_time);
            unit.last_use_time = c.getLong(last_use_time);
            dataList.add(unit);
        }
        return dataList;
    }

    /** 根据最后使用时间，来排序联系人 */
    public static List sortByLastUse(List names)
    {
        // When ListDeduper.removeDuplicates returns true nothing is queried and null is returned.
        if (ListDeduper.removeDuplicates(names)) {
            return null;
        }

        List result = null; // 最终返回的列表

        // Exact matching (likeMode false) of each name against either fullname or nickname in the
        // cache table.
        SelectionBuilder builder = SelectionBuilder.buildSelection(names, false, "fullname", "nickname");
        String selection = builder.selection;
        String[] selectionArgs = builder.selectionArgs;

        Cursor c = null;
        try {
            // Rows arrive most recently used first; the loop below then groups them by the order
            // of names.
            c = queryCache(tableName, selection, selectionArgs, "last_use_time DESC");
            result = readCacheList(c);
            int count = (result == null ? 0 : result.size());
            // n marks the end of the rows already placed; for each name, matching rows from n
            // onward are swapped forward to n. Example: names [A,B], rows [B1,A1,B2] → A1 swaps
            // with B1 giving [A1,B1,B2], then B1 and B2 are placed in turn. Rows matching no name
            // stay after all groups.
            if (count > 1) {
                int n = 0;
                for (int i = 0; i < names.size(); i++) {
                    String name = (String) names.get(i);
                    int matched = 0;
                    for (int m = n; m < count; m++) {
                        PhoneCache unit = (PhoneCache) result.get(m);
                        if (name.equals(unit.fullname) || name.equals(unit.nickname)) {
                            result.set(m, result.get(n));
                            result.set(n, unit);
                            n++;
                            matched++;
                        }
                    }
                    // 同名的多个号码中，优先把手机号排到前面
                    if (matched > 1) {
                        PhoneCache tmp = (PhoneCache) result.get(n - matched);
                        if (!"手机".equals(tmp.type) && tmp.last_use_time == 0) {
                            for (int j = n - matched; j < n; j++) {
                                PhoneCache unit = (PhoneCache) result.get(j);
                                if ("手机".equals(unit.type)) {
                                    result.set(n - matched, unit);
                                    result.set(j, tmp);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (c != null) c.close();
        }

        return result;
    }

    /**
     * 按名单中名字的顺序，把匹配的联系人排到前面
     */
    public static List prioritizeMatches(List names, String orderBy)
    {
        // Same grouping as sortByLastUse, but the caller chooses the SQL order and there is no
        // mobile-first step; null comes back when ListDeduper.removeDuplicates returns true, the
        // query finds nothing, or an exception occurs.
        List result = null;

        final int count;
        String name;
        PhoneCache unit;
        if (!ListDeduper.removeDuplicates(names)) {
            SelectionBuilder builder = SelectionBuilder.buildSelection(names, false, "fullname", "nickname");
            String selection = builder.selection;
            String[] selectionArgs = builder.selectionArgs;

            Cursor c = null;
            try {
                c = queryCache(tableName, selection, selectionArgs, orderBy);
                result = readCacheList(c);
                int nameCount = (names == null ? 0 : names.size());
                count = (result == null ? 0 : result.size());
                // With fewer than two names or two rows the list stays in plain query order.
                if (nameCount >= 2 && count >= 2) {
                    int n = 0;
                    for (int i = 0, size = names.size(); i < size; i++) {
                        name = (String) names.get(i);
                        for (int m = n; m < count; m++) {
                            unit = (PhoneCache) result.get(m);
                            if (name.equals(unit.fullname) || name.equals(unit.nickname)) {
                                result.set(m, result.get(n));
                                result.set(n, unit);
                                n++;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return result;
    }

    /**
     * 在缓存表中按名字查询全名，并与名单合并
     */
    private static List queryFullnames(List namesOrNums, boolean likeMode)
    {
        // Widens the input with the cached fullname of each row whose fullname or nickname
        // matches: input ["Ann"] with a cached row nicknamed "Ann" and named "Ann Lee" gives both
        // names. The HashSet drops duplicates and the input order.
        int size = (namesOrNums == null ? 0 : namesOrNums.size());
        if (size == 0) return null;

        Set nameSet = new HashSet(namesOrNums);
        final String[] columns = {"fullname"};
        SelectionBuilder builder = SelectionBuilder.buildSelection(namesOrNums, likeMode, "fullname", "nickname");
        String selection = builder.selection;
        String[] selectionArgs = builder.selectionArgs;

        Cursor c = null;
        try {
            EADBHelper helper = EADBHelper.getInstance();
            c = helper.query(tableName, columns, selection, selectionArgs, null, null, null);
            // With no cursor the caller's own list object is returned unchanged.
            if (c == null) {
                return namesOrNums;
            }

            int fullname = c.getColumnIndex("fullname");
            while (c.moveToNext()) {
                nameSet.add(c.getString(fullname));
            }

            List result = new ArrayList(nameSet);
            return result;
        } catch (Exception e) {
            e.getMessage();
            DebugLogWriter.hookDebug();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return namesOrNums;
    }

    /**
     * 根据名单中的名字，在通讯录中找出符合名单的联系人
     */
    public static List matchContacts(List names, boolean ENABLE_LIKE_MODE)
    {
        // Expands the names through the cache, then compares them against a fresh provider read
        // rather than against the cache.
        if (names == null || names.isEmpty()) return null;

        List nameList = queryFullnames(names, ENABLE_LIKE_MODE);
        if (nameList == null || nameList.isEmpty()) return null;

        List phoneList = getAllPhoneContacts();
        if (phoneList == null || phoneList.isEmpty()) return null;

        List result = null;
        List queries = new ArrayList(nameList.size());
        for (int i = 0, size = nameList.size(); i < size; i++) {
            String q = (String) nameList.get(i);
            if (q != null) {
                q = q.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]", "");
                q = q.toLowerCase();
            }
            queries.add(q);
        }
        result = new ArrayList();
        PhoneCache c;
        for (int i = 0, size = phoneList.size(); i < size; i++) {
            c = (PhoneCache) phoneList.get(i);
            if (c.fullname == null) {
                continue;
            }
            String name = c.fullname.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]", "");
            name = name.toLowerCase();
            for (int j = 0, SIZE = queries.size(); j < SIZE; j++) {
                String q = (String) queries.get(j);
                // Like mode is substring containment, otherwise equality. A contact matching
                // several queries is added once per query, so duplicates are possible; a query
                // stripped to "" matches every contact in like mode.
                if (ENABLE_LIKE_MODE && name.contains(q) || !ENABLE_LIKE_MODE && name.equals(q)) {
                    result.add(c);
                }
            }
        }
        return result;
    }

    /**
     * 去重
     */
    public static List removeDuplicateContacts(List contacts)
    {
        // Keeps the first entry per contact_id, so a contact's further phone numbers are dropped;
        // entries with a null contact_id share one key and only the first survives.
        if ((contacts == null ? 0 : contacts.size()) == 0) {
            return null;
        }

        HashSet set = new HashSet();
        List result = new ArrayList();
        for (int i = 0, size = contacts.size(); i < size; i++) {
            PhoneCache c = (PhoneCache) contacts.get(i);
            if (set.add(c.contact_id)) result.add(c);
        }
        return result;
    }

    /**
     * 根据输入搜索联系人
     */
    public static List searchByInput(String input)
    {
        // Like-mode search for one typed string, reduced to one entry per contact.
        input = KeywordExtractor.trimToNull(input);
        if (input == null) {
            return null;
        }

        List inputs = new ArrayList(1);
        inputs.add(input);

        List contacts = matchContacts(inputs, true);
        List result = removeDuplicateContacts(contacts);
        return result;
    }

    /**
     * 获取最近的联系人列表，从CallLog中取
     */
    public static List getRecentCallController(int count)
    {
        // Uses the current activity's resolver, so an activity must be current when this runs.
        if (count <= 0) return null;

        ContentResolver cr;
        Cursor c;

        List result = null;
        c = null;
        cr = LVApplication.getInstance().getCurrentActivity()
                .getContentResolver();
        try {
            String[] projection = {"name", "number"};
            // Types 1 and 2 are incoming and outgoing calls, so missed calls are left out; rows
            // without a cached name are excluded and the newest calls come first.
            c = cr.query(
                    CallLog.Calls.CONTENT_URI, projection,
                    "type IN (2,1) AND name NOT NULL", null, "date DESC");
            if (c != null && c.getCount() != 0) {
                result = new ArrayList();
                int nameIndex = c.getColumnIndex("name");
                int numberIndex = c.getColumnIndex("number");
                int n = 0;
                // n counts only entries actually added, so up to count distinct name/number pairs
                // are collected however many duplicate calls lie between them.
                for (; n < count && c.moveToNext(); ) {
                    String name = c.getString(nameIndex);
                    // An empty name is replaced by a fixed label, so unnamed calls to the same
                    // number are still merged by the duplicate check.
                    if (TextUtils.isEmpty(name)) name = "未知";
                    String number = c.getString(numberIndex);
                    boolean dup = false;
                    for (Iterator iterator = result.iterator(); iterator
                            .hasNext(); ) {
                        PhoneCache pc = (PhoneCache) iterator
                                .next();
                        // A duplicate needs both name and number equal; each check scans the whole
                        // result, which stays small because it is capped at count.
                        if (name.equals(pc.fullname)
                                && number.equals(pc.number)) {
                            dup = true;
                        }
                    }

                    if (!dup) {
                        PhoneCache d = new PhoneCache();
                        d.fullname = name;
                        d.number = number;
                        result.add(d);
                        n++;
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * 获取最近的联系人列表，从短信中取
     */
    public static List getRecentSmsController(int count)
    {
        // Gets its resolver from the current activity, like getRecentCallController.
        if (count <= 0) return null;

        ContentResolver cr;
        Cursor c;

        List result = null;
        c = null;
        cr = LVApplication.getInstance().getCurrentActivity()
                .getContentResolver();

        try {
            String[] projection = {"address"};
            // Message types 1, 2 and 4 are inbox, sent and outbox; rows with status 0 are also
            // taken, newest first.
            c = Telephony.Sms.query(
                    cr,
                    projection,
                    "type IN (1,4,2) OR status = 0",
                    "date DESC");
            if (c != null && c.getCount() != 0) {
                result = new ArrayList();
                int address = c.getColumnIndex("address");
                int n = 0;
                for (; n < count && c.moveToNext(); ) {
                    String number = c.getString(address);
                    // The address is normalized the same way parseSystemCursor stored cache
                    // numbers, so the exact number lookup in getContactByNumber can hit. Addresses
                    // not in the cache, or cached without a fullname, do not count toward count.
                    number = normalizeNumber(number);
                    PhoneCache pc = getContactByNumber(number);
                    if (pc != null && pc.fullname != null) {
                        boolean dup = false;
                        for (Iterator iterator = result
                                .iterator(); iterator.hasNext(); ) {
                            PhoneCache existPc = (PhoneCache) iterator
                                    .next();
                            if (pc.fullname.equals(existPc.fullname)
                                    && number.equals(existPc.number)) {
                                dup = true;
                            }
                        }

                        if (!dup) {
                            result.add(pc);
                            n++;
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * 获取所有联系人列表
     */
    public static List getAllPhoneContacts()
    {
        // Reads the application's resolver rather than the current activity's, so it works without
        // a visible activity.
        ContentResolver cr;
        Cursor c;

        List result = new ArrayList();
        c = null;

        cr = LVApplication.getInstance().getContentResolver();
        try {
            // Phone.CONTENT_URI has one row per phone number, so a contact with two numbers
            // produces two entries sharing a contact_id.
            c = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    contactProjection, null, null, null);
            List ret = parseSystemCursor(c);
            if (ret != null) {
                result.addAll(ret);
            }
        } catch (Exception e) {
            e.getMessage();
            DebugLogWriter.hookDebug();
            // A failure returns null, whereas a null cursor only yields an empty list; callers
            // treat both as "no contacts".
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    public static List getNicknamedContacts()
    {
        // Selects cached rows whose nickname is set and non-empty.
        String sql =
                "SELECT * FROM " + tableName + " WHERE nickname NOT NULL AND nickname != ''";
        return rawQueryContacts(sql);
    }

    /**
     * Returns null on error or when no rows match, because readCacheList returns null for empty
     * cursors.
     */
    private static List rawQueryContacts(String sql)
    {
        List result = null;
        Cursor c = null;
        try {
            c = EADBHelper.getInstance().rawQuery(sql, null);
            result = readCacheList(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * ID -> DisplayName -> Normalize(Number) -> WhereLookup
     */
    private static List parseSystemCursor(Cursor c)
    {
        // Turns provider phone rows into cache entries; the column names looked up here are those
        // in contactProjection.
        if (c == null) return null;

        List result = new ArrayList();

        int _id = c.getColumnIndex("_id");
        int fullname = c.getColumnIndex("display_name");
        PhoneCache cc;
        int contact_id = c.getColumnIndex("contact_id");
        int type = c.getColumnIndex("data2");
        int number = c.getColumnIndex("data1");
        int contact_lookup = c.getColumnIndex("lookup");
        while (c.moveToNext()) {
            cc = new PhoneCache();
            cc.phone_id = c.getString(_id);
            cc.fullname = c.getString(fullname); // Even null is allowed here.
            // Names are passed through TextCleaner.extractChineseName, so the cache, matching and
            // suggestions all use the cleaned form rather than the provider's display name.
            if (cc.fullname != null) cc.fullname = TextCleaner.extractChineseName(cc.fullname);
            cc.contact_id = String.valueOf(c.getLong(contact_id));

            // The lookup URI pairs the contact id with its lookup key; displayContact later opens
            // this string with ACTION_VIEW.
            Uri contactUri = ContactsContract.Contacts.getLookupUri(Long.parseLong(cc.contact_id), c.getString(contact_lookup));

            cc.contact_uri = contactUri.toString();

            // Phone types other than home, mobile and work all share the custom label;
            // sortByLastUse compares against the mobile label assigned here.
            switch (c.getInt(type)) {
                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                    cc.type = "家庭电话";
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    cc.type = "手机";
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                    cc.type = "工作电话";
                    break;
                default:
                    cc.type = "自定义";
                    break;
            }
            // Stored normalized, so exact number lookups must normalize their input first.
            cc.number = normalizeNumber(c.getString(number));
            result.add(cc);
            String message = "parseSysCursor() phoneList: [" + cc.fullname + "][" + cc.number + "][" + cc.contact_uri;
            DebugLogWriter.hookDebug();
        }
        return result;
    }

    private static String normalizeNumber(String number)
    {
        // Strips a leading +86 and then every non-digit: "+86 138-1234-5678" becomes
        // "13812345678". A "0086" prefix is not stripped and its digits remain.
        number = KeywordExtractor.trimToNull(number);
        if (number == null) return null;
        if (number.startsWith("+86")) number = number.substring(3);
        number = number.replaceAll("[^0-9]", "");
        return number;
    }

    /**
     * 显示联系人详情，默认操作是Intent.ACTION_VIEW
     */
    public static void displayContact(String contactId)
    {
        // The argument is parsed as a URI, so callers pass a URI string such as contact_uri.
        String message = "displayContact() contactUri: " + contactId;
        DebugLogWriter.hookDebug();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactId));
        // Started from the current activity, which must exist at call time.
        LVApplication.getInstance().getCurrentActivity().startActivity(intent);
    }

    /**
     * 打开“联系人列表”，供用户选择号码
     */
    public static void pickContact(Activity hostContext)
    {
        // This MIME type makes the picker return a phone data row, whose columns
        // getContactFromIntent reads first.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("vnd.android.cursor.dir/phone_v2");
        // The host activity's onActivityResult must check request code 77 before passing the
        // result intent to getContactFromIntent.
        hostContext.startActivityForResult(i, 77);
    }

    /**
     * 从数据库中查询联系人
     */
    public static PhoneCache getContactByNumber(String rawNumber)
    {
        // Compares the trimmed text exactly against the stored, already normalized numbers, so
        // formatted input like "+86 138…" will not match; getRecentSmsController normalizes before
        // calling.
        rawNumber = KeywordExtractor.trimToNull(rawNumber);
        if (rawNumber == null) {
            return null;
        }

        PhoneCache contact = null;

        Cursor c = null;
        try {
            c = queryCache(tableName, "number=?", new String[]{rawNumber}, null);
            // Only the first matching row is used when several cache rows share a number.
            if (c != null && c.moveToNext()) {
                PhoneCache found = new PhoneCache();
                found._id = c.getLong(c.getColumnIndex("_id"));
                found.contact_id = c.getString(c.getColumnIndex("contact_id"));
                found.phone_id = c.getString(c.getColumnIndex("phone_id"));
                found.fullname = c.getString(c.getColumnIndex("fullname"));
                found.pinyin = c.getString(c.getColumnIndex("pinyin"));
                found.nickname = c.getString(c.getColumnIndex("nickname"));
                found.number = c.getString(c.getColumnIndex("number"));
                found.contact_uri = c.getString(c.getColumnIndex("contact_uri"));
                found.type = c.getString(c.getColumnIndex("type"));
                found.update_time = c.getLong(c.getColumnIndex("update_time"));
                found.last_use_time = c.getLong(c.getColumnIndex("last_use_time"));
                contact = found;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return contact;
    }

    /**
     * 根据联系人ID从缓存表查找联系人
     */
    public static List getContactsByContactId(String contactId)
    {
        // Returns every cached phone row of one contact, or null when the id is empty, nothing
        // matches, or the query fails.
        if (TextUtils.isEmpty(contactId)) return null;
        String[] args = new String[]{contactId};

        List result = null;
        Cursor c = null;
        try {
            c = queryCache(tableName, "contact_id=?", args, null);
            result = readCacheList(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * 修改 nickname
     */
    public static void updateNicknames(List contacts)
    {
        // Each update is keyed by contact_id, so all phone rows of that contact get the same
        // nickname; a failing row is printed and the loop goes on.
        if (contacts == null) {
            return;
        }

        for (int i = 0, size = contacts.size(); i < size; i++) {
            PhoneCache contact = (PhoneCache) contacts.get(i);
            String message = "updateNickname() contactList:" + contact;
            DebugLogWriter.hookDebug();

            ContentValues values = new ContentValues();
            values.put("nickname", contact.nickname);
            try {
                EADBHelper helper = EADBHelper.getInstance();
                helper.update(tableName, values, "contact_id=?",
                        new String[]{contact.contact_id});

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新时间
     */
    public static void updateLastUseTime(String contactId)
    {
        // The argument is matched against phone_id, so only that number's row is stamped, in
        // milliseconds since the epoch; sortByLastUse orders by this value. Database errors are
        // not caught here.
        ContentValues values = new ContentValues();
        values.put("last_use_time", System.currentTimeMillis());
        EADBHelper helper = EADBHelper.getInstance();
        helper.update(tableName, values, "phone_id=?",
                new String[]{contactId});
    }

    public static String[] getNameSuggestions()
    {
        DebugLogWriter.hookDebug();
        DebugLogWriter.hookDebug();

        List contacts;
        String[] suggestions = null;

        // The cache refresh starts from a fresh provider read of every phone row.
        contacts = getAllPhoneContacts();
        DebugLogWriter.hookDebug();

        // With no contacts the cache table is emptied through saveContacts(null) and null is
        // returned.
        if (contacts == null || contacts.isEmpty()) {
            saveContacts(null);
            return null;
        }

        // Keeps the old rows that carry user data, nickname or last-use time, so saveContacts can
        // wipe the table without losing them.
        List oldList = rawQueryContacts("SELECT * FROM " + tableName
                + " WHERE (nickname NOT NULL AND nickname != '')"
                + " OR (last_use_time NOT NULL AND last_use_time != 0)"
        );

        // 合并相同联系人
        Set nameSet = new HashSet();
        // Nicknames pass to every fresh row with the same contact_id, but last_use_time only to
        // the row with the same phone_id. Example: old row (contact 5, phone 9, nickname "Boss",
        // time 1000) and fresh rows (5,9) and (5,10): both get "Boss", only (5,9) gets 1000.
        if (oldList == null || oldList.isEmpty()) {
            for (int i = 0, isize = contacts.size(); i < isize; i++) {
                PhoneCache contact = (PhoneCache) contacts.get(i);
                nameSet.add(contact.fullname);
            }
        } else {
            PhoneCache contact;
            for (int i = 0, isize = contacts.size(); i < isize; i++) {
                contact = (PhoneCache) contacts.get(i);
                nameSet.add(contact.fullname);
                for (int j = 0, osize = oldList.size(); j < osize; j++) {
                    PhoneCache oldContact = (PhoneCache) oldList.get(j);
                    String nickname = oldContact.nickname;
                    if (contact.contact_id.equals(oldContact.contact_id)) {
                        if (!TextUtils.isEmpty(nickname)) {
                            contact.nickname = nickname;
                            nameSet.add(nickname);
                        }
                        long lastUseTime = oldContact.last_use_time;
                        if (lastUseTime == 0 || !contact.phone_id
                                .equals(oldContact.phone_id))
                            continue;
                        contact.last_use_time = lastUseTime;
                    }
                }

            }
        }

        // Must follow the merge, because saving replaces every cached row with these contacts.
        saveContacts(contacts);

        // The suggestions are the distinct fullnames plus carried-over nicknames, in no set order;
        // a null fullname can appear as a null element.
        int sizeOfNameSets = nameSet.size();
        suggestions = new String[sizeOfNameSets];
        suggestions = (String[]) nameSet.toArray(suggestions);
        String message = "nameSet.size()" + sizeOfNameSets;
        DebugLogWriter.hookDebug();

        DebugLogWriter.hookDebug();
        return suggestions;
    }

    private static void saveContacts(List contactList)
    {
        DebugLogWriter.hookDebug();

        // Deletes every row and inserts the new list inside one transaction; if anything throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, leaving the previous
        // cache intact.
        SQLiteDatabase db = null;
        try {
            db = EADBHelper.getInstance().getWritableDatabase();
            db.beginTransaction();

            String message = "contactList: " + (contactList != null ? contactList.size() : null);
            DebugLogWriter.hookDebug();
            DebugLogWriter.hookDebug();
            db.delete(tableName, null, null);
            if (contactList != null) {
                for (int i = 0, size = contactList.size(); i < size; i++) {
                    PhoneCache c = (PhoneCache) contactList.get(i);
                    // Each entry is written through PhoneCache.toContentValues, so the columns
                    // saved are whatever that method emits.
                    ContentValues values = c.toContentValues();
                    db.insert(tableName, null, values);
                }
            }
            db.setTransactionSuccessful();
            DebugLogWriter.hookDebug();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) db.endTransaction();
        }

        DebugLogWriter.hookDebug();
    }


}
