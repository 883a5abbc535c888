/*
 * Renders a history row for setting or deleting a contact's nickname or alias, built from the
 * row's JSON. "opt" chooses the action (1 set, 2 delete) and "nickname_type" the kind (1 nickname,
 * 2 alias), which also picks the icon.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.DebugLogWriter;

import org.json.JSONObject;

public final class HistoryOwnerNickname extends HistoryItemRenderer {
    private static final String TAG = HistoryOwnerMusic.class.getSimpleName();

    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View view, JSONObject json) {
        String str = TAG;
        DebugLogWriter.hookDebug();
        if (view == null) {
            view = View.inflate(context, R.layout.history_owner_nickname_layout, null);
        }
        TextView tvInfo = (TextView) view.findViewById(R.id.info);
        TextView tvIcon = (TextView) view.findViewById(R.id.iv_icon_nickname);
        // Missing keys fall back to 0 or "", and any opt or type other than 1 or 2 leaves the text
        // empty and does not touch the icon, so a recycled view keeps its previous icon.
        int nicknameType = json.optInt("nickname_type", 0);
        int opt = json.optInt("opt", 0);
        String fullname = json.optString("fullname", "");
        String name = json.optString("name", "");
        String infoStrings = "";
        if (opt == 1) {
            if (nicknameType == 1) {
                // For example opt 1, type 2, fullname "A" and name "B" give "设置A的别名：B"; the delete
                // texts leave the name out.
                infoStrings = "设置" + fullname + "的昵称：" + name;
                tvIcon.setBackgroundResource(R.drawable.icon_nickname);
            } else if (nicknameType == 2) {
                infoStrings = "设置" + fullname + "的别名：" + name;
                tvIcon.setBackgroundResource(R.drawable.icon_alias);
            }
        } else if (opt == 2) {
            if (nicknameType == 1) {
                infoStrings = "删除" + fullname + "的昵称";
                tvIcon.setBackgroundResource(R.drawable.icon_nickname);
            } else if (nicknameType == 2) {
                infoStrings = "删除" + fullname + "的别名";
                tvIcon.setBackgroundResource(R.drawable.icon_alias);
            }
        }
        tvInfo.setText(infoStrings);
        ((LinearLayout) view.findViewById(R.id.nickname_layout)).setOnClickListener(new HistoryOwnerNickname$1(this, fullname, nicknameType));
        String str2 = TAG;
        DebugLogWriter.hookDebug();
        return view;
    }
}
