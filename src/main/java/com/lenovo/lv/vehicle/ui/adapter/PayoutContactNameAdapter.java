package com.lenovo.lv.vehicle.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.lv.vehicle.command.PhoneCallRequest;

/**
 * Rows of a contact popup, one other contact each (PhoneCallRequest items): the name, or the
 * number when the contact has no name.
 */
public class PayoutContactNameAdapter extends PayoutContactNumberAdapter {
	public PayoutContactNameAdapter(Context context, ListItemClick listener) {
		super(context, listener);
	}

	@Override
	String textOf(Object item) {
		PhoneCallRequest request = (PhoneCallRequest) item;
		return TextUtils.isEmpty(request.phoneCache.fullname) ? request.phoneCache.number : request.phoneCache.fullname;
	}
}
