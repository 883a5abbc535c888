/*
 * Holds one cached contact phone number, both as a database row and as a Parcelable that can pass
 * between Android components. By default every string field is empty, update_time is the moment of
 * construction and last_use_time is zero. toContentValues builds the values for a database write.
 * writeToParcel and CREATOR must handle the same eleven fields in the same order for a parcel to
 * round-trip.
 */
package com.lenovo.lv.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lenovo.lv.db.easyandroid.EABaseModel;
import com.lenovo.lv.db.easyandroid.EADBField;
import com.lenovo.lv.db.easyandroid.EADBField.EADBFieldMode;
import com.lenovo.lv.util.ChangeNotifier;

/**
 * 通讯录手机号缓存表<br>
 */
public class PhoneCache extends EABaseModel implements Parcelable {
    /**
     * Each string equals an annotated field name and is a key that toContentValues writes.
     */
    public static class Columns {
        public static final String _id = "_id";
        public static final String contact_id = "contact_id";
        public static final String phone_id = "phone_id";
        public static final String fullname = "fullname";
        public static final String pinyin = "pinyin";
        public static final String nickname = "nickname";
        public static final String number = "number";
        public static final String type = "type";
        public static final String contact_uri = "contact_uri";
        public static final String update_time = "update_time";
        public static final String last_use_time = "last_use_time";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: _id, then eight strings, then
     * the two times. Adding a field means changing both places together.
     */
    public static final Creator<PhoneCache> CREATOR = new Creator<PhoneCache>() {
        @Override
        public PhoneCache createFromParcel(Parcel source) {
            final PhoneCache model = new PhoneCache();
            model._id = source.readLong();
            model.contact_id = source.readString();
            model.phone_id = source.readString();
            model.fullname = source.readString();
            model.pinyin = source.readString();
            model.nickname = source.readString();
            model.number = source.readString();
            model.type = source.readString();
            model.contact_uri = source.readString();
            model.update_time = source.readLong();
            model.last_use_time = source.readLong();
            return model;
        }

        @Override
        public PhoneCache[] newArray(int size) {
            return new PhoneCache[size];
        }
    };

    public static ChangeNotifier onChanged = new ChangeNotifier();
    @EADBField(mode = EADBFieldMode.Key)
    public long _id;
    @EADBField
    public String contact_id = "";
    @EADBField
    public String phone_id = "";
    @EADBField
    public String fullname = "";
    @EADBField
    public String pinyin = "";
    @EADBField
    public String nickname = "";
    @EADBField
    public String number = "";
    @EADBField
    public String type = "";
    @EADBField
    public String contact_uri = "";
    /**
     * Defaults to the moment of construction; CREATOR and callers may overwrite it afterwards.
     */
    @EADBField
    public long update_time = System.currentTimeMillis();
    @EADBField
    public long last_use_time = 0;

    /**
     * 转换为 ContentValues<br>
     * 注意: 不带有"_id", 空字段不写入 (nickname 除外)
     * @return ContentValues 数据对象
     */
    public ContentValues toContentValues() {
        // For example, a model with only number "123" set yields number, nickname as empty,
        // update_time and last_use_time. Null or empty string fields are left out, so an update
        // with these values leaves those stored columns unchanged.
        final ContentValues values = new ContentValues();
        if (!TextUtils.isEmpty(contact_id)) {
            values.put(Columns.contact_id, contact_id);
        }
        if (!TextUtils.isEmpty(phone_id)) {
            values.put(Columns.phone_id, phone_id);
        }
        if (!TextUtils.isEmpty(fullname)) {
            values.put(Columns.fullname, fullname);
        }
        if (!TextUtils.isEmpty(pinyin)) {
            values.put(Columns.pinyin, pinyin);
        }
        // nickname is always written, even when empty, so an update can clear a stored nickname.
        values.put(Columns.nickname, nickname);
        if (!TextUtils.isEmpty(number)) {
            values.put(Columns.number, number);
        }
        if (!TextUtils.isEmpty(type)) {
            values.put(Columns.type, type);
        }
        if (!TextUtils.isEmpty(contact_uri)) {
            values.put(Columns.contact_uri, contact_uri);
        }
        // Both times are always written, so an update sets last_use_time back to 0 unless the
        // caller has set it.
        values.put(Columns.update_time, update_time);
        values.put(Columns.last_use_time, last_use_time);
        return values;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "_id:" + _id + "; contact_id:" + contact_id + "; phone_id:" + phone_id + "; fullname:" + fullname + "; nickname:" + nickname + "; number:" + number
                + "; type:" + type + "; last_use_time:" + last_use_time;
    }

    /**
     * 序列化存储, 反序列化读取请参照 CREATOR 的实现
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in CREATOR returns it as null, so null fields
        // survive the round trip.
        dest.writeLong(_id);
        dest.writeString(contact_id);
        dest.writeString(phone_id);
        dest.writeString(fullname);
        dest.writeString(pinyin);
        dest.writeString(nickname);
        dest.writeString(number);
        dest.writeString(type);
        dest.writeString(contact_uri);
        dest.writeLong(update_time);
        dest.writeLong(last_use_time);
    }
}
