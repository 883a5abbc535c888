package com.iflytek.business.speech.aitalk.interfaces;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One hypothesis of the local engine: the sentence id, the confidence (0 to 100) and its slots.
 * mSlot is the slot count the engine reported; mSlotList holds the slots that AddSlot received.
 */
public class AitalkResult implements Parcelable {
	public static final Parcelable.Creator CREATOR = new AitalkResultCreator();

	public int mSentenceId;
	public int mConfidence;
	public int mSlot;
	public List mSlotList = new ArrayList();

	public AitalkResult(int sentenceId, int confidence, int slotCount) {
		mSentenceId = sentenceId;
		mConfidence = confidence;
		mSlot = slotCount;
	}

	AitalkResult(Parcel in) {
		mSentenceId = in.readInt();
		mConfidence = in.readInt();
		mSlot = in.readInt();
		in.readTypedList(mSlotList, Slot.CREATOR);
	}

	public void AddSlot(String name, int itemCount, int[] itemIds, String[] itemTexts) {
		mSlotList.add(new Slot(name, itemCount, itemIds, itemTexts));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mSentenceId);
		out.writeInt(mConfidence);
		out.writeInt(mSlot);
		out.writeTypedList(mSlotList);
	}

}
