/*
 * Rebuilds AitalkResult objects from a Parcel through their Parcel constructor and makes typed
 * AitalkResult arrays for Android's Parcelable handling.
 */
package com.iflytek.business.speech.aitalk.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

final class AitalkResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new AitalkResult(in);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AitalkResult[size];
	}
}
