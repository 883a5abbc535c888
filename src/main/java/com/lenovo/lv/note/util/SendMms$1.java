/*
 * Sends one note as an MMS and reports the outcome three ways: a status through
 * MmsSender.saveRecordStatus, a broadcast carrying the note's sid, and a toast Runnable posted to
 * MmsSender.handler. On SDK above 13 the send goes entirely through MMSHelper.sendMms. Otherwise a
 * SendReq PDU is built from the note's subject, recipient and attachments, the MMS APN is
 * configured, and MmsSender.postMms is tried up to ten times over MmsSender.mmsApnInfo.
 */
package com.lenovo.lv.note.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.SendReq;
import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.util.MMSHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

class SendMms$1 implements Runnable
{
	final MmsSender sender;
	private final Context context;
	private final NoteEntity note;
	private final boolean manual;

	SendMms$1(MmsSender mmsSender, Context ctx, NoteEntity noteEntity, boolean isManual)
	{
		this.sender = mmsSender;
		this.context = ctx;
		this.note = noteEntity;
		this.manual = isManual;
	}

	@Override
	public void run()
	{
		int retCount = 0;
		// Newer platforms send through MMSHelper; older ones compose the PDU and post it directly.
		if (Build.VERSION.SDK_INT > 13)
		{
			try
			{
				MMSHelper.sendMms(this.context, this.note.tel, this.note.subject, this.note.text, this.note.photo, this.note.audio);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				// Failure is saved as status 2 before the FAILED broadcast and toast, and the
				// return skips the success steps below.
				MmsSender.saveRecordStatus(this.note, 2, this.manual, 2);
				Intent failedIntent = new Intent("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_FAILED");
				failedIntent.putExtra("sid", this.note.sid);
				this.context.sendBroadcast(failedIntent);
				MmsSender.handler.post(new SendMms$1$1(this, this.note, this.context));
				return;
			}
			// Reached only when sendMms returns normally; an exception other than IOException
			// leaves run with no status, broadcast or toast.
			MmsSender.saveRecordStatus(this.note, 1, this.manual, 1);
			Intent successIntent = new Intent("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_SUCCESS");
			successIntent.putExtra("sid", this.note.sid);
			this.context.sendBroadcast(successIntent);
			MmsSender.handler.post(new SendMms$1$2(this, this.note, this.context));
		}
		else
		{
			SendReq mmsReq = new SendReq();
			// Only the first extracted value is used for subject and recipient; a null or empty
			// result leaves that header unset.
			EncodedStringValue[] subject = EncodedStringValue.extract(this.note.subject);
			if (subject != null && subject.length > 0)
				mmsReq.setSubject(subject[0]);
			EncodedStringValue[] realPush = EncodedStringValue.extract(this.note.tel);
			if (realPush != null && realPush.length > 0)
				mmsReq.addTo(realPush[0]);
			PduBody body = new PduBody();
			// Charset 106 is UTF-8.
			if (!TextUtils.isEmpty(this.note.photo))
			{
				PduPart part = new PduPart();
				part.setCharset(106);
				// The name is the text after the last slash, so "/sdcard/n/p.png" gives "p.png";
				// with no slash lastIndexOf is -1 and the whole path is kept.
				part.setName(this.note.photo.substring(this.note.photo.lastIndexOf("/") + 1).getBytes());
				part.setContentType("image/png".getBytes());
				part.setDataUri(Uri.fromFile(new File(this.note.photo)));
				body.addPart(part);
			}
			if (!TextUtils.isEmpty(this.note.audio))
			{
				PduPart part = new PduPart();
				part.setCharset(106);
				part.setName(this.note.audio.substring(this.note.audio.lastIndexOf("/") + 1).getBytes());
				part.setContentType("audio/amr".getBytes());
				part.setDataUri(Uri.fromFile(new File(this.note.audio)));
				body.addPart(part);
			}
			if (!TextUtils.isEmpty(this.note.text))
			{
				PduPart part = new PduPart();
				part.setCharset(106);
				part.setName("mms_text.txt".getBytes());
				part.setContentType("text/plain".getBytes());
				// Text goes inline as bytes in the platform default charset, while the photo and
				// audio parts only point at their files by Uri.
				part.setData(this.note.text.getBytes());
				body.addPart(part);
			}
			mmsReq.setBody(body);
			byte[] pdu = new PduComposer(this.context, mmsReq).make();
			try
			{
				MmsSender.configureMmsApn(this.context);
			}
			catch (Exception e)
			{
				// A configuration error only shows a toast; sending still proceeds with whatever
				// mmsApnInfo holds.
				MmsSender.handler.post(new SendMms$1$3(this, this.context));
			}
			// A null or empty list skips every attempt and goes straight to the failure steps.
			List apnList = MmsSender.mmsApnInfo;
			// Up to 10 attempts, 3 seconds apart.
			if ((apnList != null) && (apnList.size() > 0))
				do
				{
					Log.d(MmsSender.TAG, "重试次数：" + (retCount + 1));
					try
					{
						if (MmsSender.postMms(apnList, this.context, pdu))
						{
							MmsSender.saveRecordStatus(this.note, 1, this.manual, 1);
							Intent successIntent = new Intent("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_SUCCESS");
							successIntent.putExtra("sid", this.note.sid);
							this.context.sendBroadcast(successIntent);
							MmsSender.handler.post(new SendMms$1$4(this, this.note, this.context));
							return;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// A false return and a thrown exception each count as one attempt, and the
					// sleep follows every failed attempt including the tenth, so full failure
					// takes about 30 seconds.
					retCount++;
					try
					{
						Thread.sleep(3000L);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
				while (retCount < 10);
			MmsSender.saveRecordStatus(this.note, 2, this.manual, 2);
			Intent failedIntent = new Intent("com.lenovo.lv.note.util.BROADCAST_SEND_MMS_FAILED");
			failedIntent.putExtra("sid", this.note.sid);
			this.context.sendBroadcast(failedIntent);
			MmsSender.handler.post(new SendMms$1$5(this, this.note, this.context));
			// restoreNetwork is called only here; the success return inside the loop leaves before
			// reaching it.
			MmsSender.restoreNetwork(this.context);
		}
	}
}
