package com.lenovo.lv.note.unit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attachment of a note to fetch from the note server: audio (type 0) or image (type 1), the
 * image either as its thumbnail (attachmentIcon "true") or in full. Travels to NoteEventService
 * inside an intent.
 */
public final class AssetDownEntity implements Parcelable {
	public String noteId;
	public String attachmentId;
	public int attachmentType;
	public String attachmentIcon;
	public String filePath;
	public long fileSize;

	public static final Parcelable.Creator<AssetDownEntity> CREATOR = new Parcelable.Creator<AssetDownEntity>() {
		@Override
		public AssetDownEntity createFromParcel(Parcel in) {
			AssetDownEntity entity = new AssetDownEntity();
			entity.noteId = in.readString();
			entity.attachmentId = in.readString();
			entity.attachmentType = in.readInt();
			entity.attachmentIcon = in.readString();
			entity.filePath = in.readString();
			entity.fileSize = in.readLong();
			return entity;
		}

		@Override
		public AssetDownEntity[] newArray(int size) {
			return new AssetDownEntity[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(noteId);
		out.writeString(attachmentId);
		out.writeInt(attachmentType);
		out.writeString(attachmentIcon);
		out.writeString(filePath);
		out.writeLong(fileSize);
	}
}
