/*
 * One listener serves every button and dispatches on the view id. send and handleRecognizeResult
 * both work on owner.contacts, which speech recognition or the phone picker started with request
 * code 6 fills before a send. The voice and text toggle decides both how a contact is picked and
 * whether the audio goes with the message.
 */
package com.lenovo.lv.note.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.lv.R;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.note.model.NoteEntity;
import com.lenovo.lv.note.util.MmsSender;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.PhotoUtil;
import com.lenovo.lv.vehicle.ui.taskview.TaskViewManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every button of the quick record screen. Recording ends with the confirm button, which moves to
 * the result page; mode 1 then opens the note editor with the recording, mode 3 sends it to the
 * chosen contacts as MMS and mode 4 uploads it as feedback.
 */
class QuickRecord$6 implements View.OnClickListener {
    final QuickRecord owner;

    QuickRecord$6(QuickRecord owner) {
        this.owner = owner;
    }

    /** Takes the contacts named in a recognized voice command. */
    final void handleRecognizeResult(JSONObject json) {
        // Spoken names come from the lvtcontact array; when that array is missing, the list stays
        // empty.
        List names = new ArrayList();
        JSONArray spoken = json.optJSONArray("lvtcontact");
        for (int i = 0; spoken != null && i < spoken.length(); i++)
            names.add(spoken.optString(i));
        List found = PhoneContacts.matchContacts(names, false);
        // Only a non-empty match replaces owner.contacts, so a failed recognition keeps the
        // earlier choice. The button shows only the first match's name and number, on two lines,
        // even when several contacts matched.
        if (found != null && found.size() > 0) {
            owner.contacts = found;
            PhoneCache cache = (PhoneCache) found.get(0);
            ((Button) owner.findViewById(R.id.btn_friend_name)).setText(cache.fullname + "\n" + cache.number);
        }
    }

    /**
     * Sends one MMS per chosen contact, each a new NoteEntity that carries the typed title as its
     * title, subject and text, then closes the screen.
     */
    private void send() {
        // With no contact chosen nothing is sent and the screen stays open.
        if (owner.contacts == null || owner.contacts.size() == 0) {
            Toast.makeText(owner, "请选择联系人", Toast.LENGTH_LONG).show();
            return;
        }
        // Voice is anything other than the text button being selected, so when neither toggle is
        // selected the audio is still attached.
        boolean voice = !owner.findViewById(R.id.btn_friend_text).isSelected();
        for (Object contact : owner.contacts) {
            PhoneCache cache = (PhoneCache) contact;
            NoteEntity note = new NoteEntity();
            note.tel = cache.number;
            note.name = cache.fullname;
            note.title = owner.titleEdit.getText().toString();
            note.subject = note.title;
            note.text = note.title;
            if (voice) {
                note.audio = owner.audioRecorder.label;
                // The length is stored in milliseconds: 12 recorded seconds give 12000.
                note.audioLength = owner.getRecordSeconds() * 1000;
            }
            // The photo and thumbnail paths go with every message, in voice mode and in text mode
            // alike.
            note.photo = owner.photoPath;
            note.photoThumb = owner.thumbPath;
            // A new MmsSender is created for each contact.
            new MmsSender().sendMms(owner.getApplicationContext(), note, true);
        }
        owner.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottomBar_leftBtn:
                // Confirm marks the recording done before stopping it, then shows the result page
                // (animator child 1) with the panel for the mode: the record result for 1, the
                // friend panel for 3, and the feedback panel for any other mode.
                QuickRecord.markRecordDone(owner);
                owner.stopRecording();
                owner.animator.setDisplayedChild(1);
                owner.findViewById(owner.mode == 1 ? R.id.recordResultLayout
                        : owner.mode == 3 ? R.id.friend_layout : R.id.feedback_layout).setVisibility(View.VISIBLE);
                // Only note mode shows the tag layout.
                if (owner.mode == 1)
                    QuickRecord.showTagLayout(owner);
                break;
            case R.id.saveNoteButton:
                // Mode 3 sends, mode 4 uploads feedback, and every other mode, 1 included, opens
                // the note editor.
                if (owner.mode == 3)
                    send();
                else if (owner.mode == 4)
                    QuickRecord.startFeedbackTask(owner);
                else
                    QuickRecord.openNoteEditor(owner);
                break;
            case R.id.btn_play:
            case R.id.listenButton:
                // The play and listen buttons share one path; after playback starts, the pause
                // button replaces the play button.
                QuickRecord.playRecord(owner);
                owner.playButton.setVisibility(View.GONE);
                owner.pauseButton.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_pause:
                // Pause touches the player only while it is playing, but the buttons swap back
                // either way.
                if (owner.player != null && owner.player.isPlaying())
                    owner.player.pause();
                owner.playButton.setVisibility(View.VISIBLE);
                owner.pauseButton.setVisibility(View.GONE);
                break;
            case R.id.cancelRecordButton:
            case R.id.discardNoteButton:
                // Cancel and discard both stop the recording and delete its file at
                // audioRecorder.label before closing.
                QuickRecord.markRecordDone(owner);
                owner.stopRecording();
                // The boolean result of delete is ignored, so a file that is already gone does not
                // stop the close.
                new File(owner.audioRecorder.label).delete();
                owner.finish();
                break;
            case R.id.iv_back:
                owner.finish();
                break;
            case R.id.img_friend_photo:
                // Opens the current photo full screen with request code 1003.
                Intent intent = new Intent(owner, ShowPictureActivity.class);
                intent.putExtra("picture", owner.photoPath);
                owner.startActivityForResult(intent, 1003);
                break;
            case R.id.img_friend_take_photo:
                PhotoUtil.startCamera(owner);
                break;
            case R.id.img_friend_delete:
                // Clearing the photo resets both paths, hides the photo and its delete button,
                // shows the camera button again and sets deleted.
                QuickRecord.clearPhotoPath(owner);
                QuickRecord.clearThumbPath(owner);
                owner.photoImage.setVisibility(View.GONE);
                owner.deleteImage.setVisibility(View.GONE);
                owner.cameraImage.setVisibility(View.VISIBLE);
                owner.deleted = true;
                break;
            case R.id.btn_friend_voice:
            case R.id.btn_friend_text:
                // The two buttons act as a radio pair: after either tap exactly one of them is
                // selected.
                owner.findViewById(R.id.btn_friend_voice).setSelected(v.getId() == R.id.btn_friend_voice);
                owner.findViewById(R.id.btn_friend_text).setSelected(v.getId() == R.id.btn_friend_text);
                break;
            case R.id.btn_friend_name:
                // Text mode picks a contact from the phone list with request code 6. Voice mode
                // asks for the name by speech, and the callback gets this listener through its
                // owner field.
                if (owner.findViewById(R.id.btn_friend_text).isSelected()) {
                    Intent pick = new Intent(Intent.ACTION_PICK);
                    pick.setType("vnd.android.cursor.dir/phone_v2");
                    owner.startActivityForResult(pick, 6);
                } else {
                    QuickRecord$6$1 callback = new QuickRecord$6$1();
                    callback.owner = this;
                    TaskViewManager.getInstance().startRecognize("请说联系人", CommandType.Contact, callback);
                }
                break;
            default:
                break;
        }
    }
}
