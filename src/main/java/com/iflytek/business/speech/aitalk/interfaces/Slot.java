package com.iflytek.business.speech.aitalk.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One slot of a local result: the slot's name and the items recognised in it, as ids and texts.
 */
public class Slot implements Parcelable {
	public static final Parcelable.Creator CREATOR = new SlotCreator();

	public String mName;
	public int mItemCount;
	public int[] mItemIds;
	public String[] mItemTexts;

	public Slot(String name, int itemCount, int[] itemIds, String[] itemTexts) {
		mName = name;
		mItemCount = itemCount;
		mItemIds = itemIds;
		mItemTexts = itemTexts;
	}

	Slot(Parcel in) {
		mName = in.readString();
		mItemCount = in.readInt();
		mItemIds = in.createIntArray();
		mItemTexts = in.createStringArray();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(mName);
		out.writeInt(mItemCount);
		out.writeIntArray(mItemIds);
		out.writeStringArray(mItemTexts);
	}
}
