/*
 * Runs the SMS composing screen: a contact name field, a number field, a content box and a
 * countdown ActionButton, driven by voice recognition and TTS through TaskViewManager. Command
 * JSON from wakeUp, listen or the contact recognizer goes through applyCommandData. That method
 * resolves PhoneCache rows, calls showContact to rebuild selectedContacts and the counts, and then
 * either asks for the missing contact or content or speaks a confirmation through speakPrompt. A
 * confirmed message reaches sendSms from the countdown, the send view or a spoken Ok/Send command,
 * while cancel and back save a draft through saveDraftAndClose. Drafts and send states go to
 * TaskHistory as JSON records keyed by a UUID that is reused for a loaded draft. Shared flags such
 * as canStartEdit, spokenInput, wakeFromVoice and the hasMultiple pair decide the highlight,
 * prompt and recognizer mode of each step.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lenovo.levoice.command.CommandType;
import com.lenovo.levoice.voiceapi.RecognizerResult;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.base.TaskException;
import com.lenovo.lv.db.PhoneCache;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.util.APNTool;
import com.lenovo.lv.util.ContactPopup;
import com.lenovo.lv.util.DeviceInfo;
import com.lenovo.lv.util.PhoneContacts;
import com.lenovo.lv.util.SendSmsHelper;
import com.lenovo.lv.util.ViewDensityUtil;
import com.lenovo.lv.util.ViewEnableLocker;
import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.command.PhoneCallRequest;
import com.lenovo.lv.vehicle.config.ExecuteTimeConfig;
import com.lenovo.lv.vehicle.ui.adapter.PayoutContactNameAdapter;
import com.lenovo.lv.vehicle.ui.adapter.PayoutContactNumberAdapter;
import com.lenovo.lv.vehicle.ui.taskview.speech.SpeechErrorMessages;
import com.lenovo.lv.vehicle.ui.view.ActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapters' ListItemClick so that both dropdown adapters report the tapped row
 * position back through onItemClick.
 */
public class TaskViewSMS extends TaskBaseView implements PayoutContactNumberAdapter.ListItemClick{
    Context context;
    /**
     * The recipient the message will go to; it is null until a contact is resolved, and every send
     * path checks it and its number before sending.
     */
    PhoneCallRequest currentContact;
    TextView promptView;
    PayoutContactNumberAdapter numberAdapter;
    PayoutContactNameAdapter contactAdapter;
    ContactPopup contactPopup;
    TextView nameView, numberView;
    Button confirmButton;
    EditText contentEdit;
    private TextView cancelView;
    TextView sendView;
    TextView countView;
    /**
     * True while the next tap on the content box should enter voice-entry mode; it turns false
     * once that happens, so a later tap switches to keyboard typing.
     */
    boolean canStartEdit = true;
    /**
     * UUID of a loaded draft or failed send, taken from the command JSON; when set, saves and
     * sends reuse it instead of a fresh random UUID.
     */
    private String draftUuid = null;
    /**
     * Spoken action word from the command JSON, consulted only when no contact could be resolved.
     */
    private String actionText = null;
    /**
     * Content and number of the record the screen was opened from; saveDraftAndClose skips saving
     * while neither has changed.
     */
    private String draftContent = null;
    private String draftNumber = null;
    /**
     * True when the popup lists numbers of one contact, false when it lists other contacts;
     * onItemClick branches on it.
     */
    boolean sameContactList = false;
    /**
     * Gate for the name dropdown: it is cleared when the dropdown opens and set again by handler
     * message 0, which is sent 200 ms after the popup is dismissed.
     */
    boolean canShowDropdown = true;
    /**
     * Same gate for the number dropdown, cleared only when that dropdown actually opens.
     */
    boolean canShowContactDropdown = true;
    /**
     * Set by showContact when selectedContacts holds more than one entry; it selects the
     * list-style background of the name field.
     */
    boolean hasMultipleContacts = false;
    /**
     * Set when the current contact has more than one number; it selects the list-style background
     * of the number field.
     */
    boolean hasMultipleNumbers = false;
    /**
     * Countdown button: speakPrompt starts it after TTS, and its notifier triggers the send when
     * it reports a non-zero value.
     */
    ActionButton actionButton;
    /**
     * True when wakeUp arrived without JSON; it lets recognition run with an empty prompt even
     * when talk-back is off.
     */
    private boolean wakeFromVoice = false;
    /**
     * True when the contact or content came from command data; speakPrompt then skips the
     * countdown and listens for a spoken confirm instead.
     */
    private boolean spokenInput = false;
    /**
     * Number of phone caches sharing the current contact's contact_id, the current one included.
     */
    private int sameContactCount = 0;
    /**
     * Distinct contacts found in phoneCaches, spoken in the "found N contacts" prompt; recent SMS
     * contacts appended later are not counted.
     */
    private int contactCount = 0;
    InputMethodManager inputMethodManager;
    /**
     * PhoneCache rows for the resolved name or contact id; the first entry becomes the default
     * recipient.
     */
    List phoneCaches;
    /**
     * Rows currently shown in the popup, in adapter order, so onItemClick can index them by
     * position.
     */
    List candidates;
    /**
     * Current contact first, then one entry per other contact_id, then up to three recent SMS
     * contacts; this is the source of the name dropdown.
     */
    List selectedContacts;
    /**
     * Recognizer mode reported by getRecogType: Web while the content box takes dictation, Local
     * otherwise.
     */
    SpeechRecognizer$RecogType recogType = SpeechRecognizer$RecogType.Local;

    /**
     * Builds one JSON history record for a message and hands it to TaskHistory under the SMS
     * command type, keyed by uuid.
     */
    private static void saveSmsRecord(PhoneCache phoneCache,
            String sendSmsStatus, String content, final String uuid) {
        JSONObject info = new JSONObject();

        try {
            // Android's JSONObject.put removes the key for a null value, so a record without a
            // contact carries no name or number keys at all.
            if (phoneCache == null) {
                info.put("contactName", null);
                info.put("contactNumber", null);
            } else {
                info.put("contactName", phoneCache.fullname);
                info.put("contactNumber", phoneCache.number);
                info.put("contactId", phoneCache.contact_id);
                info.put("phoneId", phoneCache.phone_id);
            }
            info.put("sendSmsStatus", sendSmsStatus);
            info.put("smsContent", content);
            // The timestamp is stored as a decimal string of epoch milliseconds rather than as a
            // JSON number.
            info.put("timeStamp", new StringBuilder(String.valueOf(System
                    .currentTimeMillis())).toString());
            info.put("UUID", uuid);

            // Because the uuid is passed in, the draft, sending and status records for one message
            // all carry the same key.
            TaskHistory.insertOrUpdate4SMS("SUPPORT_CMD_SMS", uuid, info);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (TaskException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds the view tree and wires every listener. The listeners read contactPopup and
     * inputMethodManager, which are assigned at the end of the constructor, so they rely on user
     * events arriving only after construction.
     */
    public TaskViewSMS(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View container = View.inflate(context, R.layout.sms, null);
        numberAdapter = new PayoutContactNumberAdapter(getContext(), this);
        contactAdapter = new PayoutContactNameAdapter(getContext(), this);

        // All three lists exist from construction on, so later code can clear and refill them in
        // place.
        phoneCaches = new ArrayList();
        candidates = new ArrayList();
        selectedContacts = new ArrayList();
        addView(container, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        nameView = (TextView) container.findViewById(R.id.nameView);
        numberView = (TextView) container.findViewById(R.id.numberView);
        confirmButton = (Button) container.findViewById(R.id.sms_deleteMsg);
        contentEdit = (EditText) container.findViewById(R.id.contentView);
        cancelView = (TextView) container.findViewById(R.id.cancelView);
        promptView = (TextView) container.findViewById(R.id.sms_BtnMsg);
        sendView = (TextView) container.findViewById(R.id.sendView);
        // Looked up from this view rather than from container; it is found because container was
        // added a few lines above.
        countView = (TextView) findViewById(R.id.char_count);

        actionButton = (ActionButton) container.findViewById(R.id.actionButton);
        // The countdown length comes from ExecuteTimeConfig and is set again on every wake and
        // listen.
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        actionButton.notifier.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                // Only a non-zero Integer notification acts, and it then runs the same steps as
                // tapping the send view below.
                if ((data instanceof Integer) && ((Integer) data) != 0) {
                    ViewEnableLocker.lockView(sendView);
                    // Hides the soft keyboard so it does not stay over the screen that opens after
                    // sending.
                    if (inputMethodManager.isActive())
                        inputMethodManager.hideSoftInputFromWindow(
                                contentEdit.getWindowToken(), 0);
                    if ((currentContact != null)
                            && (!TextUtils.isEmpty(currentContact.phoneCache.number))) {
                        String content = contentEdit.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            // sendSms returns false in airplane mode and leaves the popup open;
                            // the delayed message 2 closes it 500 ms later in either case.
                            if (sendSms(content))
                                dismissContactPopup();
                            handler.sendEmptyMessageDelayed(2, 500L);
                        } else {
                            // There is a recipient but no content, so confirmSend asks for the
                            // content by voice.
                            confirmSend();
                        }
                    } else {
                        // There is no recipient with a number, so confirmSend asks for a contact.
                        confirmSend();
                    }
                }
            }
        });
        contentEdit.addTextChangedListener(textWatcher);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the cancel view through ViewEnableLocker before the draft is saved and the
                // screen closes.
                ViewEnableLocker.lockView(v);
                saveDraftAndClose();
            }
        });

        // 发送
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the countdown observer: hide the keyboard, send if recipient and
                // content exist, otherwise let confirmSend ask for what is missing.
                ViewEnableLocker.lockView(sendView);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(
                            contentEdit.getWindowToken(), 0);
                }
                if ((currentContact != null)
                    && (!TextUtils.isEmpty(currentContact.phoneCache.number))) {
                    String content = contentEdit.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        if (sendSms(content))
                            dismissContactPopup();
                        handler.sendEmptyMessageDelayed(2, 500L);
                    } else {
                        confirmSend();
                    }
                } else {
                    confirmSend();
                }
            }
        });

        // 联系人按钮
        nameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any manual pick cancels a running countdown and ongoing speech before the
                // dropdown opens.
                actionButton.setVisibility(View.GONE);
                actionButton.stop();
                contentEdit.setBackgroundResource(R.drawable.layout_bgsms);
                confirmButton.requestFocusFromTouch();
                contentEdit.setTextColor(Color.GRAY);
                contentEdit.setHintTextColor(Color.GRAY);
                recogType = SpeechRecognizer$RecogType.Local;

                TaskViewManager.getInstance().stopTtsAndRecognize();
                // Ignored while the gate is closed, that is, from opening until 200 ms after the
                // popup is dismissed.
                if (canShowDropdown) {
                    if (hasMultipleContacts) {
                        nameView.setBackgroundResource(R.drawable.combowithlistnamebg_focused);
                    }
                    else
                    {
                        sameContactList = false;
                        nameView.setBackgroundResource(R.drawable.combobg_focused);
                    }

                    contactPopup.setHeaderVisible(true);

                    // With no selections the list is hidden and the popup shrinks to its header
                    // height.
                    if (selectedContacts.size() == 0) {
                        contactPopup.hideMoreView();
                        contactPopup.setListVisible(false);
                        if (DeviceInfo.isLargeScreen()) {
                            contactPopup.getPopupWindow().setHeight(75);
                        } else {
                            contactPopup.getPopupWindow().setHeight(60);
                        }
                        numberAdapter.clear();

                    } else {

                        //将selectedContacts中除了currentContact的记录改成contactAdapter并显示
                        candidates.clear();
                        candidates.addAll(selectedContacts);
                        candidates.remove(currentContact);

                        numberAdapter.clear();
                        contactAdapter.clear();
                        // Marks the popup as a contact list so onItemClick switches the recipient
                        // instead of reordering numbers.
                        sameContactList = false;
                        for (PhoneCallRequest candidate : (List<PhoneCallRequest>) candidates) {
                            contactAdapter.add(candidate);
                        }
                        contactPopup.setAdapter(contactAdapter);

                        // The height grows with the row count and stops growing at three rows: 0
                        // rows give 75/60, 1 gives 125/105, 2 gives 190/150 and 3 or more give
                        // 250/200, large screen first. These heights are passed as given, while
                        // the width below is converted from dp.
                        if (candidates.size() == 0) {
                            contactPopup.hideMoreView();
                            contactPopup.setListVisible(false);
                            if(DeviceInfo.isLargeScreen()){
                                contactPopup.getPopupWindow().setHeight(75);
                            }
                            else {
                                contactPopup.getPopupWindow().setHeight(60);
                            }
                            numberAdapter.clear();
                        } else if (candidates.size() == 1) {
                            if(DeviceInfo.isLargeScreen()){
                                contactPopup.getPopupWindow().setHeight(125);
                            }
                            else {
                                contactPopup.getPopupWindow().setHeight(105);
                            }
                            contactPopup.fitListHeight(contactAdapter, 1);
                        } else if (candidates.size() == 2) {
                            if(DeviceInfo.isLargeScreen()){
                                contactPopup.getPopupWindow().setHeight( 190);
                            }
                            else {
                                contactPopup.getPopupWindow().setHeight(150);
                            }
                            contactPopup.fitListHeight(contactAdapter, 2);
                        } else {
                            if(DeviceInfo.isLargeScreen()){
                                contactPopup.getPopupWindow().setHeight(250);
                            }
                            else {
                                contactPopup.getPopupWindow().setHeight(200);
                            }
                            contactPopup.fitListHeight(contactAdapter, 3);
                        }
                    }
                    // The popup is 135 dp wide and opens below the tapped name field.
                    contactPopup.getPopupWindow().setWidth((int) ViewDensityUtil.dpToPx(nameView, 135.0F));
                    contactPopup.getPopupWindow().showAsDropDown(view);
                    // Closes the gate so a further tap does not reopen the dropdown until handler
                    // message 0 re-arms it.
                    canShowDropdown = false;
                    nameView.setTextColor(Color.WHITE);
                    nameView.setHintTextColor(Color.WHITE);
                }
            }
        });

        //联系人号码按钮
        numberView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                actionButton.setVisibility(View.GONE);
                actionButton.stop();
                recogType = SpeechRecognizer$RecogType.Local;
                // Picking a number ends voice entry, so the next tap on the content box starts it
                // again.
                canStartEdit = true;
                contentEdit.setBackgroundResource(R.drawable.layout_bgsms);
                confirmButton.requestFocusFromTouch();

                if (hasMultipleContacts) {
                    nameView.setBackgroundResource(R.drawable.combowithlistnamebg_focused);
                }
                else {
                    sameContactList = false;
                    nameView.setBackgroundResource(R.drawable.combobg_focused);
                }
                nameView.setTextColor(Color.WHITE);
                nameView.setHintTextColor(Color.WHITE);
                contentEdit.setTextColor(Color.GRAY);
                contentEdit.setHintTextColor(Color.GRAY);
                TaskViewManager.getInstance().stopTtsAndRecognize();

                if (canShowContactDropdown) {
                    try {
                        // Without phone caches there is nothing to choose, so the tap repeats the
                        // confirmation when content exists and otherwise asks for content.
                        if ((phoneCaches == null) || (phoneCaches.size() <= 0)) {
                            String content = contentEdit.getText().toString();
                            if (!TextUtils.isEmpty(content)) {
                                String prompt;

                                if (TextUtils.isEmpty(currentContact.phoneCache.fullname)) {

                                    prompt = "给" + currentContact.phoneCache.number + "发送短信,内容是" + content + "。";
                                } else
                                    prompt = "给" + currentContact.phoneCache.fullname + "发送短信,内容是" + content + "。";

                                // With the countdown disabled the question "confirm or cancel" is
                                // appended so that the spoken reply decides.
                                if (!ExecuteTimeConfig.enabled) {
                                    prompt = prompt + "确定还是取消？";
                                }
                                speakPrompt(prompt);

                                Log.d("sendsms", currentContact.phoneCache.number + "-----" + currentContact.phoneCache.fullname);
                                promptView.setText("确定发送短信吗？");
                            } else {
                                listenForContent("请说短信内容。");
                                promptView.setText( "请说短信内容。");

                            }
                            return;
                        }

                        //收集与当前联系人contact_id相同的所有号码
                        List contactCount = (new ArrayList());

                        Iterator<PhoneCache> cacheIterator = phoneCaches.iterator();
                        PhoneCache cache = null;
                        while (cacheIterator.hasNext()) {
                            cache = (PhoneCache) cacheIterator.next();
                            if (cache.contact_id.equals(currentContact.phoneCache.contact_id)) {
                                contactCount.add(new PhoneCallRequest(cache, false));
                            }
                        }
                        Log.w("sendsms", "contacts2=" + contactCount.size());

                        candidates.clear();
                        candidates.addAll(contactCount);

                        numberAdapter.clear();
                        contactAdapter.clear();
                        // Marks the popup as a number list so onItemClick reorders
                        // selectedContacts instead of switching contact.
                        sameContactList = true;
                        for (PhoneCallRequest candidate : (List<PhoneCallRequest>) candidates) {
                            numberAdapter.add(candidate.phoneCache);
                        }
                        contactPopup.setAdapter(numberAdapter);
                        // The dropdown only opens when the contact has two or more numbers; with
                        // one number the tap changes only the highlights.
                        if (contactCount.size() > 1) {
                            if (hasMultipleNumbers) {
                                numberView.setBackgroundResource(R.drawable.combowithlistnamebg_focused);
                            }
                            else
                                numberView.setBackgroundResource(R.drawable.combobg_focused);
                            numberView.setTextColor(Color.WHITE);

                            contactPopup.setListVisible(true);
                            contactPopup.setHeaderVisible(false);
                            contactPopup.fitListHeight(numberAdapter, 2);
                            if(DeviceInfo.isLargeScreen()){
                                contactPopup.showDropDown((int) ViewDensityUtil.dpToPx(nameView, 242.0F), 120, view);
                            }
                            else {
                                contactPopup.showDropDown((int) ViewDensityUtil.dpToPx(nameView, 242.0F), 100, view);
                            }
                            // The gate closes only after a real open, so a contact with a single
                            // number can be tapped again at any time.
                            canShowContactDropdown = false;
                        }
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        contentEdit.setOnTouchListener(new View.OnTouchListener() {
            // Time of the tap that entered voice-entry mode; it is kept per listener instance and
            // only set on that first tap.
            long lastTapTime = 0L;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // First tap after re-arming: switch the box to voice entry instead of opening
                    // the keyboard.
                    if (canStartEdit) {
                        //上次点击内容框有效的毫秒数
                        lastTapTime = System.currentTimeMillis();
                        // TYPE_NULL keeps the soft keyboard from typing into the box while voice
                        // entry is active.
                        contentEdit.setInputType(InputType.TYPE_NULL);
                        contentEdit.setSingleLine(false);
                        // getRecogType now reports network recognition, which the content grammar
                        // needs.
                        recogType = SpeechRecognizer$RecogType.Web;
                        //放弃TTS  取消INTENT等待
                        TaskViewManager.getInstance().stopTtsAndRecognize();
                        //set hint color before voice
                        contentEdit.setHintTextColor(Color.WHITE);
                        //set text color before voice
                        contentEdit.setTextColor(Color.WHITE);
                        contentEdit.setBackgroundResource(R.drawable.layout_bgsms_right);
                        promptView.setText("请说短信内容。");
                        inputMethodManager.hideSoftInputFromWindow(
                                contentEdit.getWindowToken(),
                                InputMethodManager.HIDE_IMPLICIT_ONLY);
                        // Disarms voice entry, so the next qualifying tap takes the keyboard
                        // branch.
                        canStartEdit = false;
                    } else if ((System.currentTimeMillis() - lastTapTime) >= 1000L) {
                        TaskViewManager.getInstance().stopTtsAndRecognize();
                        // Restores a multi-line text input type so the forced soft keyboard can
                        // edit the content.
                        contentEdit.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        contentEdit.setBackgroundResource(R.drawable.layout_bgedittext);
                        contentEdit.setHintTextColor(Color.GRAY);
                        contentEdit.setTextColor(Color.GRAY);
                        inputMethodManager.showSoftInput(contentEdit,
                                InputMethodManager.SHOW_FORCED);
                    }

                } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    contentEdit.setBackgroundResource(R.drawable.layout_bgsms);
                    confirmButton.requestFocusFromTouch();
                    canStartEdit = true;
                    contentEdit.setHintTextColor(Color.GRAY);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    actionButton.setVisibility(View.GONE);
                    actionButton.stop();
                    if(hasMultipleContacts){
                        nameView.setBackgroundResource(R.drawable.combowithlistnamebg);
                    }
                    else{
                        nameView.setBackgroundResource(R.drawable.combobg);
                    }
                    nameView.setTextColor(context.getResources()
                            .getColor(R.color.white));
                    nameView.setHintTextColor(context.getResources()
                            .getColor(R.color.white));
                }
                // Returning false lets the EditText handle the touch itself, so cursor placement
                // and focus still happen.
                return false;
            }
        }
        );
        // Popup used for both the contact and the number dropdowns; its show and hide callbacks
        // are overridden here.
        contactPopup = new ContactPopup(getContext(), "联系人") {

            @Override
            public final void onShow() {
                dismissContactPopup();
            }

            @Override
            public final void onHide() {
                dismissContactPopup();
                TaskViewManager.getInstance().stopTtsAndRecognize();

                PhoneContacts.pickContact((Activity) TaskViewSMS.this.getContext());
            }
        };

        // Assigned last; every listener above dereferences it only on user events.
        inputMethodManager = ((InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    /**
     * Keeps the character counter under the content box in step with every edit.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int index, int size, int newSize) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // calculateLength returns the message count, the code units used, the units left in
            // the current part and the unit size; with use7bitOnly false, text outside GSM-7 is
            // counted as 16-bit.
            int[] result = SmsMessage.calculateLength(charSequence, false);
            int messages = result[0];
            int codeUnitsCount = result[1];
            int codeUnitsRemaining = result[2];
            // Empty text yields one message with zero units, which hides the counter. Five Chinese
            // characters are 16-bit, giving 1 message with 65 units left and the text "65 / 1".
            boolean showCounter = (messages > 1) || (codeUnitsCount > 0);
            if (showCounter) {
                String displayText = codeUnitsRemaining + " / " + messages;
                countView.setText(displayText);
                countView.setVisibility(View.VISIBLE);
            } else {
                countView.setVisibility(View.GONE);
            }
        }

        public void afterTextChanged(Editable charSequence) {
        }
    };

    /**
     * Hides the keyboard, saves the content as a draft when it differs from what was loaded, then
     * resets draft state and returns to the main task.
     */
    final void saveDraftAndClose() {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(
                    contentEdit.getWindowToken(), 0);
        }

        String content = contentEdit.getText().toString();
        // A draft is saved only for non-empty content that is new or changed, or whose recipient
        // changed or is missing. For example, a loaded draft "hi" to the same number is not saved
        // again, while editing it to "hi!" saves it.
        if ((!TextUtils.isEmpty(content))
                && ((draftContent == null) || (!draftContent.equals(content)) || (draftNumber == null)
                || (currentContact == null) || (!draftNumber
                .equals(currentContact.phoneCache.number)))
                )
            if (!TextUtils.isEmpty(this.draftUuid)) {
                if (currentContact != null) {
                    saveSmsRecord(currentContact.phoneCache,
                            "ACTION_TASK_RESULT_SMS_DRAFT", content,
                            this.draftUuid);
                } else {
                    saveSmsRecord(null, "ACTION_TASK_RESULT_SMS_DRAFT", content,
                            this.draftUuid);
                }
            } else if (currentContact != null) {
                saveSmsRecord(currentContact.phoneCache,
                        "ACTION_TASK_RESULT_SMS_DRAFT", content, UUID
                                .randomUUID().toString());
            } else {
                saveSmsRecord(null, "ACTION_TASK_RESULT_SMS_DRAFT", content,
                        UUID.randomUUID().toString());
            }

        // Clears the change markers so the next session starts with no loaded draft.
        draftContent = null;
        draftNumber = null;
        numberAdapter.clear();
        contactAdapter.clear();
        TaskViewManager.getInstance().openMainTask();
    }

    /**
     * Created with the no-argument constructor, so it runs on the thread that built the view.
     * Message 0 re-arms both dropdowns, message 1 runs confirmSend, and message 2 closes the
     * popup.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                canShowDropdown = true;
                canShowContactDropdown = true;
            } else if (msg.what == 1) {
                confirmSend();

            } else if (msg.what == 2) {
                dismissContactPopup();
            }
        }
    };

    /**
     * Starts local recognition with the contact grammar, marks the name field as active in the
     * prompt text, and feeds any result back into applyCommandData.
     */
    private void listenForContact(final String mText) {
        //只支持本地识别
        recogType = SpeechRecognizer$RecogType.Local;
        String prompt = mText;
        // With talk-back off, recognition runs only after a voice wake and without any spoken
        // prompt; a touch-started session simply waits.
        if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
            if (!wakeFromVoice)
                return;
            prompt = "";
        }
        promptView.setText("请说联系人。");
        TaskViewManager.getInstance().startRecognize(
                "点击说话",
                prompt,
                SpeechRecognizer$RecogType.Local,//识别方式
                CommandType.Contact,//识别语法类型
                new TaskViewManager$RecognizeCallback() {

                    @Override
                    public void onIntent(boolean isOk,
                                         final CmdManager.CmdIntent intent,
                                         final ITaskListen.UserCommand userCommand) {

                        // A recognized contact arrives as command JSON and is applied exactly like
                        // wake-up data, which may start a new prompt or a new recognition.
                        if (isOk) {
                            final JSONObject json = intent.getJson();

                            if (json != null) {
                                applyCommandData(json);
                                Log.d("mycall", "ttsCallbackContact json=" + json);
                            }else {
                                TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有听清");
                            }
                        }
                        else {
                            TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有听清");
                        }
                    }
                }
        );
    }

    /**
     * Starts sending the content to currentContact and returns false only in airplane mode;
     * callers must check currentContact and its number first.
     */
    final boolean sendSms(String content) {
        boolean flg = true;
        // Reuses a loaded draft's UUID so the sending record is written under the draft's key.
        final String uuid = !TextUtils.isEmpty(draftUuid) ?
                draftUuid : UUID.randomUUID().toString();

        if (SendSmsHelper.isAirplaneModeOff(context)) {
            // On the multi-SIM model the SIM dialog takes over with the same uuid; nothing is
            // recorded or closed here, and true is still returned.
            if (SendSmsHelper.isA780ModelAndMultiSimEnabled()) {
                SendSmsHelper.showChooseSimDialog(currentContact.phoneCache,
                        content, uuid, true);
            } else {
                // The main task opens before the send call, so this view is left whatever the send
                // outcome.
                TaskViewManager.getInstance().openMainTask();

                SendSmsHelper.sendTextMessage(context,
                        currentContact.phoneCache, content, uuid, -2,
                        true);

                // Recorded as sending under the same uuid straight after the send is started.
                saveSmsRecord(currentContact.phoneCache,
                        "ACTION_TASK_SMS_IS_SENDIG", content, uuid);
            }
        } else
            flg = false;
        return flg;
    }

    /**
     * Makes contact the recipient, fills the two fields, and rebuilds selectedContacts, the counts
     * and the list flags from phoneCaches.
     */
    private void showContact(PhoneCallRequest contact) {
        this.currentContact = contact;
        if (!TextUtils.isEmpty(contact.phoneCache.fullname)) {
            nameView.setText(contact.phoneCache.fullname);
        } else {
            nameView.setText(null);
        }
        numberView.setVisibility(View.VISIBLE);
        numberView.setText(contact.phoneCache.number);
        // Lists and counts are rebuilt only when phoneCaches has rows; otherwise only the labels
        // change.
        if ((phoneCaches != null) && (phoneCaches.size() > 0)) {
            selectedContacts.clear();
            selectedContacts.add(contact);
            sameContactCount = 0;
            contactCount = 0;
            // For example, caches [A1, A2, B1] with current A1 give sameContactCount 2 and
            // selectedContacts [A1, B1], so contactCount is 2.
            if (phoneCaches.size() != 1) {
                for (PhoneCache cache : (List<PhoneCache>) phoneCaches) {
                    if (cache.contact_id.equals(this.currentContact.phoneCache.contact_id)) {
                        sameContactCount++;
                    }
                    //每个contact_id只加入一次
                    for (int i = 0; i < selectedContacts.size()
                            && !cache.contact_id.equals(((PhoneCallRequest) selectedContacts.get(i)).phoneCache.contact_id); i++) {
                        if (i == selectedContacts.size() - 1) {
                            selectedContacts.add(new PhoneCallRequest(cache, false));
                        }
                    }
                }
                contactCount = selectedContacts.size();
            } else {
                // A single cache is one contact, and sameContactCount stays 0, so the number field
                // shows the plain background.
                contactCount = 1;
                nameView.setBackgroundResource(R.drawable.combowithlistnamebg);
                nameView.setTextColor(context.getResources().getColor(R.color.white));
                numberView.setBackgroundResource(R.drawable.combobg);
            }

            //最多追加3个不在列表中的最近联系人
            List recentCaches = PhoneContacts.getRecentSmsController(10);
            if (recentCaches != null) {
                int remaining = 3;
                for (PhoneCache recent : (List<PhoneCache>) recentCaches) {
                    boolean listed = false;
                    for (PhoneCache cache : (List<PhoneCache>) phoneCaches) {
                        if (cache.number.equals(recent.number)) {
                            listed = true;
                            break;
                        }
                    }
                    if (!listed) {
                        selectedContacts.add(new PhoneCallRequest(recent, true));
                        remaining--;
                        if (remaining <= 0) {
                            break;
                        }
                    }
                }
            }

            // The flags set here drive the backgrounds used later by the click handlers,
            // listenForContent and speakPrompt.
            if (selectedContacts.size() > 1) {
                nameView.setBackgroundResource(R.drawable.combowithlistnamebg);
                nameView.setTextColor(context.getResources().getColor(R.color.white));
                contactPopup.setListVisible(true);
                hasMultipleContacts = true;
            } else {
                nameView.setBackgroundResource(R.drawable.combobg);
                nameView.setTextColor(context.getResources().getColor(R.color.white));
                contactPopup.setListVisible(false);
                hasMultipleContacts = false;
            }
            if (sameContactCount > 1) {
                numberView.setBackgroundResource(R.drawable.combowithlistnamebg);
                hasMultipleNumbers = true;
            } else {
                numberView.setBackgroundResource(R.drawable.combobg);
                hasMultipleNumbers = false;
            }
        }
    }

    /**
     * Applies command JSON, either from recognition or from a stored record, and moves the screen
     * to its next step. It resolves the recipient by number, by contact id or by name, then asks
     * for what is missing or speaks a confirmation, and finally picks up draft markers from
     * sendSmsStatus.
     */
    public final void applyCommandData(JSONObject json) {
        String smsContent, sendStatus, contactName, contactNumber, contactId, phoneId;
        phoneId = contactId = contactNumber = smsContent = sendStatus = contactName = null;
        // Everything from the previous resolution is dropped first, so each call starts from an
        // empty contact state.
        dismissContactPopup();

        List<String> alternatives = new ArrayList();
        numberAdapter.clear();
        contactAdapter.clear();
        if (phoneCaches != null)
            phoneCaches.clear();
        if (candidates != null)
            candidates.clear();

        try {
            contactName = null;
            // contactName is set only for a plain string or a one-element array, and every
            // non-empty name goes into alternatives. For example, ["A","B"] leaves contactName
            // null and alternatives [A, B].
            if (!json.isNull("lvtcontact")) {
                if ((json.opt("lvtcontact") instanceof String)) {
                    contactName = json.optString("lvtcontact");
                    if (!TextUtils.isEmpty(contactName)) {
                        alternatives.add(contactName);
                    }
                }
                else if ((json.opt("lvtcontact") instanceof JSONArray)) {
                    JSONArray names = json.optJSONArray("lvtcontact");
                    if ((names != null) && (names.length() > 0)) {
                        if (names.length() == 1)
                            contactName = names.getString(0);
                        for (int i = 0; i < names.length(); i++) {
                            String name = names.getString(i);
                            if (!TextUtils.isEmpty(name))
                                alternatives.add(name);
                        }
                    }
                }
            }
            // optString gives an empty string for absent keys, so the TextUtils.isEmpty tests
            // below treat absent and empty values alike.
            phoneId = json.optString("phoneId");
            contactId = json.optString("contactId");

            contactNumber = json.optString("contactNumber");
            smsContent = json.optString("content");
            sendStatus = json.optString("sendSmsStatus");
            actionText = json.optString("actiontext");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Content from the data replaces the box and marks the input as spoken.
        if (!TextUtils.isEmpty(smsContent)) {
            spokenInput = true;
            contentEdit.setText(smsContent);
        }

        // Read back from the box, so text that was already there counts when no content came with
        // the data.
        String content = contentEdit.getText().toString();
        // A bare number without a contact id becomes a one-row ad-hoc PhoneCache.
        if ((!TextUtils.isEmpty(contactNumber))
                && (TextUtils.isEmpty(contactId))) {
            spokenInput = true;
            PhoneCache cache = new PhoneCache();
            if (!TextUtils.isEmpty(contactName))
                cache.fullname = contactName;
            cache.number = contactNumber;
            if (phoneCaches == null) {
                phoneCaches = new ArrayList();
            }
            phoneCaches.add(cache);
            // With phoneCaches holding just this row, showContact takes its single-row path.
            showContact(new PhoneCallRequest(cache, false));
            numberView.setVisibility(View.VISIBLE);
            nameView.setBackgroundResource(R.drawable.combobg);
            numberView.setBackgroundResource(R.drawable.combobg);

            if (!TextUtils.isEmpty(content)) {
                String prompt;

                if (!TextUtils.isEmpty(contactName)) {
                    prompt = "给" + contactName + "发短信，内容是" + content + "。";
                } else
                    prompt = "给" + contactNumber + "发短信，内容是" + content + "。";

                // Spoken input always gets the question "confirm or cancel"; other input gets it
                // only when the countdown is disabled.
                if (spokenInput || !ExecuteTimeConfig.enabled) {
                    prompt = prompt + "确定还是取消？";
                }
                speakPrompt(prompt);
                promptView.setText( "确定发送短信吗？");
            } else {
                listenForContent("请说短信内容。");
                promptView.setText("请说短信内容。");
            }
        } else {

            // A contact id loads all its numbers, with the row matching phoneId placed first.
            if (!TextUtils.isEmpty(contactId)) {
                spokenInput = true;
                LinkedList infos = new LinkedList();
                phoneCaches = PhoneContacts.getContactsByContactId(contactId);
                if ((phoneCaches != null) && (phoneCaches.size() > 0)) {
                    infos.addAll(phoneCaches);
                    // For example, rows [p1, p2, p3] with phoneId p2 become [p2, p1, p3].
                    for (PhoneCache i : (List<PhoneCache>) phoneCaches) {
                        if (i.phone_id.equals(phoneId)) {
                            infos.remove(i);
                            infos.addFirst(i);
                        }
                    }
                    phoneCaches = infos;
                } else {
                    // No rows for the id: fall back to a single row with the first alternative
                    // name and the given number.
                    contactPopup.setListVisible(true);
                    numberView.setVisibility(View.VISIBLE);
                    PhoneCache cache = new PhoneCache();
                    if (alternatives.size() > 0)
                        cache.fullname = ((String) alternatives.get(0));
                    cache.number = contactNumber;
                    if (phoneCaches == null) {
                        phoneCaches = new ArrayList();
                    }
                    phoneCaches.add(cache);
                    showContact(new PhoneCallRequest(cache, false));
                    numberView.setBackgroundResource(R.drawable.combobg);
                }
            } else {
                spokenInput = false;
                // Plain names are looked up and ordered by last use; input resolved this way is
                // not treated as spoken, so the countdown can apply.
                phoneCaches = PhoneContacts.sortByLastUse(alternatives);
            }

            // The first row becomes the recipient, and the prompt then depends on how many
            // contacts and numbers were found.
            if ((phoneCaches != null) && (phoneCaches.size() > 0)) {
                showContact(new PhoneCallRequest(
                        (PhoneCache) phoneCaches.get(0), false));
                if (phoneCaches.size() == 1) {
                    if (!TextUtils.isEmpty(content)) {
                        String prompt = "给" + (TextUtils.isEmpty(currentContact.phoneCache.fullname)
                                ? currentContact.phoneCache.number : currentContact.phoneCache.fullname)
                                + "发短信，内容是" + content + "。";

                        if (spokenInput || !ExecuteTimeConfig.enabled) {
                            prompt = prompt + "确定还是取消？";
                        }
                        speakPrompt(prompt);
                        promptView.setText("确定发送短信吗？");
                    } else {
                        listenForContent("请说短信内容");
                        promptView.setText("请说短信内容。");
                    }
                } else if (selectedContacts.size() > 1) {
                    // Several contacts: the on-screen hint mentions tapping the number too only
                    // when the chosen contact also has several numbers.
                    if (sameContactCount > 1) {

                        if (!TextUtils.isEmpty(content)) {
                            String prompt = "给" + currentContact.phoneCache.fullname
                                    + "发短信，内容是" + content + "。";

                            if (!ExecuteTimeConfig.enabled) {
                                prompt = prompt + "确定还是取消？";
                            }
                            speakPrompt(prompt);
                            promptView.setText(new StringBuilder(
                                    "找到").append(contactCount)
                                    .append("个联系人，可以点击联系人或号码更改选择。")
                                    .toString());

                        } else {
                            listenForContent("请说短信内容。");
                            promptView.setText(new StringBuilder(
                                    "找到").append(contactCount)
                                    .append("个联系人，可以点击联系人或号码更改选择。")
                                    .toString());

                        }
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            String prompt = "给" + currentContact.phoneCache.fullname
                                    + "发短信，内容是" + content + "。";

                            if (!ExecuteTimeConfig.enabled) {
                                prompt = prompt + "确定还是取消？";
                            }
                            speakPrompt(prompt);

                            promptView.setText(new StringBuilder(
                                    "找到").append(contactCount)
                                    .append("个联系人，可以点击联系人更改选择。")
                                    .toString());

                        } else {
                            listenForContent("请说短信内容。");
                            promptView.setText(new StringBuilder(
                                    "找到").append(contactCount)
                                    .append("个联系人，可以点击联系人更改选择。")
                                    .toString());
                        }
                    }
                } else if (!TextUtils.isEmpty(content)) {
                    String prompt = "给" + currentContact.phoneCache.fullname
                            + "发短信，内容是" + content + "。";

                    if (!ExecuteTimeConfig.enabled) {
                        prompt = prompt + "确定还是取消？";
                    }
                    speakPrompt(prompt);
                    promptView.setText(new StringBuilder(
                            "此联系人有").append(this.sameContactCount)
                            .append("个号码，可点击号码选择。").toString());
                } else {
                    listenForContent("请说短信内容。");
                    promptView.setText(new StringBuilder(
                            "此联系人有").append(sameContactCount)
                            .append("个号码，可点击号码选择。").toString());
                }
            } else {
                if (!TextUtils.isEmpty(actionText)) {
                    // A send or confirm word with no recipient asks for the contact with an "empty
                    // contact" prompt, while cancel saves a draft and closes.
                    if ((actionText.equals("发送"))
                            || (actionText.equals("确定"))) {
                        numberView.setVisibility(View.GONE);
                        nameView.setTextColor(Color.WHITE);
                        promptView.setText("请说联系人。");
                        nameView.setBackgroundResource(R.drawable.combobg_focused);
                        listenForContact("联系人不能为空，请说联系人名称。");
                    } else if (actionText.equals("取消")) {
                        saveDraftAndClose();
                    } else {
                        numberView.setVisibility(View.GONE);
                        nameView.setBackgroundResource(R.drawable.combobg_focused);
                        nameView.setHintTextColor(Color.WHITE);
                        promptView.setText( "请说联系人。");
                        listenForContact("请说联系人。");
                    }
                } else {
                    numberView.setVisibility(View.GONE);
                    nameView.setBackgroundResource(R.drawable.combobg_focused);
                    nameView.setHintTextColor(Color.WHITE);
                    promptView.setText("请说联系人。");
                    listenForContact("请说联系人。");
                }
            }
        }

        // Data that carries a send status came from a stored record; its content and number become
        // the baseline for draft change detection.
        if (!TextUtils.isEmpty(sendStatus)) {
            if (!TextUtils.isEmpty(smsContent)) {
                draftContent = smsContent;
                draftNumber = contactNumber;
            }
            // Only error or draft records hand over their UUID, so later saves and sends reuse it;
            // an OK record leaves draftUuid as it was.
            if (sendStatus.compareTo("ACTION_TASK_RESULT_OK") != 0
                    && (sendStatus.compareTo("ACTION_TASK_RESULT_ERROR") == 0
                    || sendStatus.compareTo("ACTION_TASK_RESULT_SMS_DRAFT") == 0)) {
                draftUuid = json.optString("UUID");
            }
        }
    }

    /**
     * Switches the content box to dictation and starts web recognition with the SMS grammar;
     * without a network it only tells the user to type.
     */
    public final void listenForContent(final String mText) {
        // Returns before any styling, so the box keeps its previous look when there is no network.
        if (APNTool.getNetworkType(this.context) < 0) {
            Toast.makeText(context, "没有检测到网络，请手动输入短信内容", Toast.LENGTH_LONG).show();
            TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有检测到网络，请手动输入短信内容");
            return;
        }
        //设置内容框样式
        contentEdit.setHintTextColor(Color.WHITE);
        contentEdit.setTextColor(Color.WHITE);
        contentEdit.setBackgroundResource(R.drawable.layout_bgsms_right);
        if (hasMultipleContacts) {
            nameView.setBackgroundResource(R.drawable.combowithlistnamebg);
        }
        else {
            nameView.setBackgroundResource(R.drawable.combobg);
        }
        nameView.setTextColor(context.getResources().getColor(R.color.white));
        nameView.setHintTextColor(context.getResources().getColor(R.color.white));

        //只支持网络识别
        recogType = SpeechRecognizer$RecogType.Web;
        String prompt = mText;
        // Same talk-back rule as listenForContact: with it off, recognition runs only after a
        // voice wake, and silently.
        if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
            if (!wakeFromVoice)
                return;
            prompt = "";
        }
        TaskViewManager.getInstance().startRecognize(
                "点击说话",
                prompt,
                SpeechRecognizer$RecogType.Web,//识别方式
                (CommandType.Sms),//识别语法类型
                new TaskViewManager$RecognizeCallback() {
                    @Override
                    public final void onError(int error, String msg) {
                        super.onError(error, msg);

                        String toast = SpeechErrorMessages.getErrorMessage(error);
                        if (toast != null) {
                            Toast.makeText(getContext(), toast, Toast.LENGTH_LONG).show();
                            TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn(toast);
                        }
                        else {
                            dealRecoFailure(SpeechRecognizer$RecogType.Web, CommandType.Sms);
                        }
                    }

                    @Override
                    public final void onResult(List results, boolean end) {
                        super.onResult(results, end);
                        if ((results != null) && (results.size() > 0) && (!end)) {
                            String result = ((RecognizerResult) results.get(0)).getText();
                            int start = contentEdit.getSelectionStart();
                            contentEdit.getEditableText().insert(start, result);
                        }
                        if (end) {
                            confirmSend();
                        }
                    }
                }
        );
    }

    /**
     * Returns false when it closed a showing popup and true when none was open; onBackPressed uses
     * this to make back a two-step action.
     */
    public final boolean dismissContactPopup() {
        boolean flg;
        if (contactPopup.getPopupWindow().isShowing()) {
            contactPopup.getPopupWindow().dismiss();
            // Re-arms both dropdown gates 200 ms after the close.
            handler.sendEmptyMessageDelayed(0, 200L);
            flg = false;
            // Restores the number field's resting background to match whether the contact has
            // several numbers.
            if (hasMultipleNumbers) {
                numberView.setBackgroundResource(R.drawable.combowithlistnamebg);
            } else {

                numberView.setBackgroundResource(R.drawable.combobg);
            }
            numberView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            flg = true;
        }
        return flg;
    }

    @Override
    public boolean dealRecoFailure(SpeechRecognizer$RecogType type, CommandType cmdtype) {
        // Stays true for every web SMS failure, even when neither check below shows a message.
        boolean handled = true;
        if (type == SpeechRecognizer$RecogType.Web && cmdtype == CommandType.Sms) {
            if (APNTool.isAirplaneModeOn(this.context)) {
                String toast = "飞行模式下无法发送信息，请更改情景模式后再试";
                Toast.makeText(getContext(), toast, Toast.LENGTH_LONG).show();
                TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn(toast);
            }
            else if (APNTool.getNetworkType(this.context) < 0) {
                String toast = "没有检测到网络，请手动输入短信内容";
                Toast.makeText(context, toast, Toast.LENGTH_LONG).show();
                TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn(toast);
            }
        }
        else {
            handled = false;
        }

        return handled;
    }

    /**
     * Moves to the next missing piece: with recipient and content it speaks the confirmation, with
     * a recipient only it asks for content, and otherwise it asks for a contact.
     */
    public final void confirmSend() {
        String content = contentEdit.getText().toString();
        if ((currentContact != null)
                && (!TextUtils.isEmpty(currentContact.phoneCache.number))) {
            if (!TextUtils.isEmpty(content)) {
                contentEdit.setBackgroundResource(R.drawable.layout_bgsms);
                confirmButton.requestFocusFromTouch();
                contentEdit.setTextColor(Color.GRAY);
                promptView.setText( "确定发送短信吗？");
                // Re-arms voice entry so a later tap on the box starts dictation again.
                canStartEdit = true;
                String prompt;
                if (TextUtils.isEmpty(currentContact.phoneCache.fullname)) {

                    prompt = "给" + currentContact.phoneCache.number + "发送短信,内容是" + content + "。";
                } else
                    prompt = "给" + currentContact.phoneCache.fullname + "发送短信,内容是" + content + "。";

                // Spoken input or a disabled countdown adds the question, because a spoken reply
                // then decides.
                if (spokenInput || !ExecuteTimeConfig.enabled) {
                    prompt = prompt + "确定还是取消？";
                }
                speakPrompt(prompt);
            } else {
                listenForContent("请说短信内容。");
                promptView.setText( "请说短信内容。");
            }
        } else {
            if (hasMultipleContacts) {
                nameView.setBackgroundResource(R.drawable.combowithlistnamebg_focused);
            }
            else {
                sameContactList = false;
                nameView.setBackgroundResource(R.drawable.combobg_focused);
            }
            nameView.setTextColor(Color.WHITE);
            nameView.setHintTextColor(Color.WHITE);
            contentEdit.setBackgroundResource(R.drawable.layout_bgsms);
            contentEdit.setTextColor(Color.GRAY);
            contentEdit.setHintTextColor(Color.GRAY);
            confirmButton.requestFocusFromTouch();
            listenForContact("联系人不能为空，请说联系人名称");
        }
    }

    /**
     * Speaks text and then either runs the countdown or listens for a spoken command. For input
     * that was not spoken and has the countdown enabled, it always uses the countdown; otherwise
     * it needs talk-back or a voice wake before it listens.
     */
    public final void speakPrompt(String text) {
        recogType = SpeechRecognizer$RecogType.Local;
        nameView.setTextColor(Color.WHITE);
        nameView.setHintTextColor(Color.WHITE);
        if (hasMultipleContacts) {
            nameView.setBackgroundResource(R.drawable.combowithlistnamebg_focused);
        } else {
            nameView.setBackgroundResource(R.drawable.combobg_focused);
        }
        String prompt;
        if (!spokenInput) {
            // Countdown path: the button appears now and starts counting only when TTS reports it
            // has finished; no command recognition follows.
            if (ExecuteTimeConfig.enabled) {
                //播报完毕后开始倒计时
                actionButton.setVisibility(View.VISIBLE);
                TaskViewManager.getInstance().speakByTts(text, new Observer() {
                    @Override
                    public void update(Observable observable, Object data) {
                        actionButton.setDelay(ExecuteTimeConfig.executeTime);
                        actionButton.start();
                    }
                });
                return;
            }
            // A voice wake listens even with talk-back off, but with an empty prompt so nothing is
            // spoken.
            if (wakeFromVoice) {
                if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
                    prompt = "";
                } else {
                    prompt = text;
                }
            } else {
                // Touch-started sessions with talk-back off end here, with no speech and no
                // listening.
                if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
                    return;
                }
                prompt = text;
            }
        } else {
            // Spoken input never uses the countdown; without talk-back nothing follows.
            if (!TaskViewManager.getInstance().isTalkBackEnabled()) {
                return;
            }
            prompt = text;
        }
        // Listens with both recognizers and the command grammar, so replies such as ok, send or
        // cancel reach doUserCommand.
        TaskViewManager.getInstance().startRecognize(
                "点击说话",
                prompt,
                SpeechRecognizer$RecogType.Both,//识别方式
                CommandType.Cmd,//识别语法类型
                new TaskViewManager$RecognizeCallback() {

                    @Override
                    public void onIntent(boolean isOk,
                                         final CmdManager.CmdIntent intent,
                                         final ITaskListen.UserCommand userCommand) {
                        if (isOk) {
                            if (userCommand != null) {
                                doUserCommand(userCommand);
                            } else {
                                TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有听清");
                            }
                        } else {
                            TaskViewManager.getInstance().speakByTtsIfTalkBackIsOn("没有听清");
                        }
                    }
                }
        );
    }

    @Override
    public final void onItemClick(int mPosition) {
        PhoneCallRequest selectRequest = (PhoneCallRequest) candidates.get(mPosition);
        if (!TextUtils.isEmpty(selectRequest.phoneCache.fullname))
            nameView.setText(selectRequest.phoneCache.fullname);
        else {
            nameView.setText(null);
        }
        numberView.setVisibility(View.VISIBLE);
        numberView.setText(selectRequest.phoneCache.number);
        // Contact list: the tapped row becomes the recipient, and its numbers are counted again
        // over phoneCaches.
        if (!sameContactList) {
            currentContact = selectRequest;
            sameContactCount = 0;

            // An empty contact id leaves the count at zero, giving a plain number background.
            if (!TextUtils.isEmpty(currentContact.phoneCache.contact_id)) {
                Iterator<PhoneCache> phoneCacheIterator = phoneCaches.iterator();
                while (phoneCacheIterator.hasNext()) {
                    PhoneCache i = phoneCacheIterator.next();
                    if (i.contact_id
                            .equals(this.currentContact.phoneCache.contact_id)) {
                        sameContactCount += 1;
                    }
                }
            }

            if (sameContactCount > 1) {
                numberView.setBackgroundResource(R.drawable.combowithlistnamebg);
                hasMultipleNumbers = true;
            } else {
                numberView.setBackgroundResource(R.drawable.combobg);
                hasMultipleNumbers = false;
            }
        } else {
            // Number list: the chosen number replaces the current one at the head of
            // selectedContacts.
            selectedContacts.remove(currentContact);
            selectedContacts.add(0, selectRequest);
            currentContact = selectRequest;
        }

        String content = contentEdit.getText().toString();
        // The spoken text is empty unless the countdown is disabled; speakPrompt then chooses
        // between the countdown and command recognition as usual.
        if (!TextUtils.isEmpty(content)) {
            String prompt = "";

            if (!ExecuteTimeConfig.enabled) {
                prompt = prompt + "确定发送短信吗？";
            }
            speakPrompt(prompt);

            promptView.setText("确定发送短信吗？");
        } else {
            listenForContent("请说短信内容");
            promptView.setText("请说短信内容。");
        }

        // Closing the popup last also re-arms both dropdown gates.
        dismissContactPopup();
    }

    @Override
    public CommandType getEGrammarType() {
        return CommandType.Sms;
    }

    @Override
    public List getHandToolsContent() {
        List contents = new ArrayList();
        contents.add("联系人选中时点击收音按钮说联系人(仅说姓名)");
        contents.add("内容框选中时点击收音按钮可输入短信");
        contents.add("再次点击内容框可手动修改");
        return contents;
    }

    @Override
    public SpeechRecognizer$RecogType getRecogType() {
        return recogType;
    }

    @Override
    public void listen(final CmdManager.CmdIntent intent) {
        super.listen(intent);
        actionButton.setVisibility(View.GONE);
        actionButton.setDelay(ExecuteTimeConfig.executeTime);

        JSONObject json = intent.getJson();

        if (json != null) {
            applyCommandData(json);
        } else {
            String content = intent.getText();
            if (!TextUtils.isEmpty(content)) {
                contentEdit.getSelectionStart();
            }

            confirmSend();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 77:
                if ((resultCode == Activity.RESULT_OK) && (intent != null)) {
                    numberAdapter.clear();
                    contactAdapter.clear();
                    PhoneCache cache = PhoneContacts
                            .getContactFromIntent(intent);
                    if (cache != null) {
                        if (phoneCaches != null)
                            phoneCaches.clear();
                        if (candidates != null)
                            candidates.clear();
                        // A picked contact stands alone, so both list flags are cleared before
                        // showContact runs.
                        hasMultipleContacts = false;
                        hasMultipleNumbers = false;
                        if (phoneCaches == null)
                            phoneCaches = new ArrayList();
                        phoneCaches.add(cache);
                        showContact(new PhoneCallRequest(cache, false));
                        // confirmSend runs 400 ms later through handler message 1, after the
                        // popup's own callbacks have finished.
                        handler.sendEmptyMessageDelayed(1, 400L);
                    }
                }
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean flg = dismissContactPopup();
        if (flg) {
            saveDraftAndClose();
        }
        return flg;
    }

    @Override
    public void onClickExternal() {
        super.onClickExternal();
        actionButton.stop();
        actionButton.setVisibility(View.GONE);
    }

    @Override
    public void onRecoResults(SpeechRecognizer$RecogType type, CommandType cmdType, List results, boolean end) {
        if ((CommandType.Sms == cmdType)
                && (results != null) && (results.size() > 0) && (!end)) {
            String result = ((RecognizerResult) results.get(0)).getText();
            int start = contentEdit.getSelectionStart();
            contentEdit.getEditableText().insert(start, result);
        }
    }

    @Override
    public void onSoftKeyboardStatusChanged(boolean hidden) {
        super.onSoftKeyboardStatusChanged(hidden);

        if (!hidden) {
            // hidden is false on this branch, so canStartEdit becomes false and the next tap is
            // treated as a keyboard tap.
            canStartEdit = hidden;
            if (contentEdit.isFocused()) {
                contentEdit.setHintTextColor(Color.WHITE);
                contentEdit.setTextColor(Color.WHITE);
                contentEdit.setBackgroundResource(R.drawable.layout_bgsms_right);
            }
        }
    }

    @Override
    public void sleep() {
        super.sleep();

        wakeFromVoice = false;
        actionButton.stop();
    }

    @Override
    public void wakeUp(final CmdManager.CmdIntent intent) {
        super.wakeUp(intent);
        actionButton.setVisibility(View.GONE);
        actionButton.setDelay(ExecuteTimeConfig.executeTime);
        canStartEdit = true;
        contentEdit.setText(null);
        draftContent = null;
        draftNumber = null;
        numberView.setText(null);
        draftUuid = null;
        hasMultipleContacts = false;
        hasMultipleNumbers = false;
        currentContact = null;
        nameView.setText(null);
        numberAdapter.clear();
        contactAdapter.clear();
        if (phoneCaches != null)
            phoneCaches.clear();
        if (candidates != null)
            candidates.clear();
        if (selectedContacts != null)
            selectedContacts.clear();
        dismissContactPopup();
        nameView.setBackgroundResource(R.drawable.combobg);
        nameView.setTextColor(context.getResources().getColor(R.color.white));
        contentEdit.setBackgroundResource(R.drawable.layout_bgsms);
        contentEdit.setHintTextColor(Color.GRAY);
        contentEdit.setTextColor(Color.GRAY);
        //没有传入数据时提示说联系人，否则解析数据
        JSONObject json = intent.getJson();
        Log.d("sendsms", "wakeUp json=" + json);
        // wakeFromVoice is set before applyCommandData so that the prompts it triggers already see
        // the right value.
        if ((json != null)) {
            wakeFromVoice = false;
            applyCommandData(json);
        } else {
            wakeFromVoice = true;
            nameView.setBackgroundResource(R.drawable.combobg_focused);
            nameView.setHintTextColor(Color.WHITE);
            promptView.setText( "请说联系人。");
            numberView.setVisibility(View.GONE);
            contactPopup.setListVisible(false);
            listenForContact("请说联系人。");
        }
    }

    @Override
    public void doUserCommand(ITaskListen.UserCommand command) {
        super.doUserCommand(command);
        String name = contentEdit.getText().toString();

        if (ITaskListen.UserCommand.Cancel == command) {
            saveDraftAndClose();
        } else if ((ITaskListen.UserCommand.Ok == command)
                || (ITaskListen.UserCommand.Send == command)) {
            if ((currentContact != null)
                    && (!TextUtils.isEmpty(currentContact.phoneCache.number))) {
                if (!TextUtils.isEmpty(name)) {
                    // The result of sendSms is not used here, and the popup is left as it is.
                    sendSms(name);
                } else {
                    confirmSend();
                }
            } else {
                listenForContact("联系人不能为空，请说联系人名称。");
            }
        }
    }
}
