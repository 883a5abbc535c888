/*
 * Rebuilds Slot objects from a Parcel through their Parcel constructor and makes typed Slot arrays
 * for unparcelling.
 */
package com.iflytek.business.speech.aitalk.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

final class SlotCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new Slot(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Slot[size];
	}
}
