package com.lenovo.lv.db;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.lenovo.lv.db.easyandroid.EABaseModel;
import com.lenovo.lv.db.easyandroid.EADBField;
import com.lenovo.lv.db.easyandroid.EADBField.EADBFieldMode;
import com.lenovo.lv.util.ChangeNotifier;

/**
 * The installed launcher apps with the nicknames the user gave them. AppCacheUtils fills the table
 * from the package manager and reads it back. It travels between screens as a Parcelable.
 */
public class AppCache extends EABaseModel implements Parcelable {
    /** Reads the fields in the order writeToParcel writes them. */
    public static final Creator<AppCache> CREATOR = new Creator<AppCache>() {
        @Override
        public AppCache createFromParcel(Parcel source) {
            AppCache app = new AppCache();
            app._id = source.readLong();
            app.Name = source.readString();
            app.ActivityName = source.readString();
            app.PackageName = source.readString();
            app.VersionName = source.readString();
            app.VersionCode = source.readInt();
            app.nickName = source.readString();
            app.IconPath = source.readString();
            app.BeUsedCount = source.readInt();
            return app;
        }

        @Override
        public AppCache[] newArray(int size) {
            return new AppCache[size];
        }
    };
    public static ChangeNotifier onChanged = new ChangeNotifier();

    @EADBField(mode = EADBFieldMode.Key)
    public long _id;
    @EADBField
    public String Name;
    @EADBField
    public String ActivityName;
    @EADBField
    public String PackageName;
    @EADBField
    public String VersionName;
    @EADBField
    public int VersionCode;
    @EADBField
    public String nickName;
    @EADBField
    public String IconPath;
    @EADBField
    public int BeUsedCount;

    /**
     * Sets the nickname of the app with this launcher activity; a null nickname clears it.
     * Returns the number of rows changed.
     */
    public static int updateAppNickname(String activityName, String nickName) {
        ContentValues values = new ContentValues();
        values.put("nickName", nickName);
        int count = EADBHelper.getInstance().update(AppCache.class.getSimpleName(), values, "ActivityName=?",
                new String[] {activityName});
        onChanged.notifyObservers(count);
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(Name);
        dest.writeString(ActivityName);
        dest.writeString(PackageName);
        dest.writeString(VersionName);
        dest.writeInt(VersionCode);
        dest.writeString(nickName);
        dest.writeString(IconPath);
        dest.writeInt(BeUsedCount);
    }
}
