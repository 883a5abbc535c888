/*
 * Renders a stock history card in one of three states chosen by the JSON "loadingStatus": 1
 * loading with a spinning icon, 3 empty or error with a message, 2 data with price, change,
 * trading status and market icon. Each bind first cancels any animation left on a recycled view's
 * loading icon, then shows exactly one of the three layouts for a known status. Click listeners on
 * the loading icon and the data layout are set after the state is drawn and carry the stock's
 * name, city and code.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.lv.R;
import com.lenovo.lv.util.DebugLogWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryOwnerStock extends HistoryItemRenderer {
    static final String TAG = HistoryOwnerStock.class.getSimpleName();

    @Override // com.lenovo.lv.vehicle.ui.taskhistory.HistoryItemRenderer
    public final View getView(Context context, View convertView, JSONObject json) {
        String str = TAG;
        new StringBuilder("getViewUesCache ---- 【json == ").append(json).append("】");
        DebugLogWriter.hookDebug();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_stock_layout_front, null);
        }
        LinearLayout layoutStockLoading = (LinearLayout) convertView.findViewById(R.id.layout_stock_loading);
        RelativeLayout layoutStockEmpty = (RelativeLayout) convertView.findViewById(R.id.layout_stock_empty);
        final LinearLayout layoutStockData = (LinearLayout) convertView.findViewById(R.id.layout_stock_data);
        final TextView loadingIcon = (TextView) convertView.findViewById(R.id.iv_stock_loading);
        LinearLayout llstock = (LinearLayout) convertView.findViewById(R.id.layout_stock_data);
        // A recycled view may still carry the spinner from an earlier loading bind; cancelling and
        // clearing it here stops it spinning on a card that now shows data or an error.
        Animation mAnim = loadingIcon.getAnimation();
        if (mAnim != null) {
            mAnim.cancel();
            loadingIcon.setAnimation(null);
        }
        int loadingStatus = 0;
        String name = "";
        String code = "";
        String city = "";
        TextView tvStockName;
        try {
            // A missing status gives -1, and any status other than 1, 2 or 3 changes no layout
            // visibility, so a recycled card keeps its previous state.
            loadingStatus = json.optInt("loadingStatus", -1);
            name = json.optString("name", "");
            code = json.optString("code", "");
            city = json.optString("city", "");
            if (loadingStatus == 1) {
                ((TextView) convertView.findViewById(R.id.tv_stock_name)).setText(name);
                layoutStockLoading.setVisibility(View.VISIBLE);
                layoutStockEmpty.setVisibility(View.GONE);
                layoutStockData.setVisibility(View.GONE);
                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 and 0.5 spin the icon about
                // its centre. 36,000,000 degrees over 80,000,000 ms is 0.45 degrees per ms, one
                // full turn every 800 ms, and a repeat count of -1 repeats without end.
                RotateAnimation mAnim1 = new RotateAnimation(0.0f, 36000000.0f, 1, 0.5f, 1, 0.5f);
                mAnim1.setDuration(80000000L);
                mAnim1.setInterpolator(new LinearInterpolator());
                mAnim1.setRepeatCount(-1);
                loadingIcon.setAnimation(mAnim1);
                // reset followed by startNow starts the spin from its first frame right away.
                loadingIcon.getAnimation().reset();
                loadingIcon.getAnimation().startNow();
            } else if (loadingStatus == 3) {
                ((TextView) convertView.findViewById(R.id.tv_stock_empty_error)).setText(name);
                layoutStockLoading.setVisibility(View.GONE);
                layoutStockEmpty.setVisibility(View.VISIBLE);
                layoutStockData.setVisibility(View.GONE);
            } else if (loadingStatus == 2) {
                tvStockName = (TextView) convertView.findViewById(R.id.tv_stock_stockname);
                TextView tvStockCode = (TextView) convertView.findViewById(R.id.tv_stock_code);
                TextView tvStockStatus = (TextView) convertView.findViewById(R.id.tv_stock_status);
                TextView tvStockLatestPrice = (TextView) convertView.findViewById(R.id.tv_stock_latest_price);
                TextView tvStockDeff = (TextView) convertView.findViewById(R.id.tv_stock_deff);
                TextView tvStockDeffPercent = (TextView) convertView.findViewById(R.id.tv_stock_deff_precent);
                ImageView ivStockMarketIcon = (ImageView) convertView.findViewById(R.id.iv_stock_market_icon);
                TextView tvStockUpDown = (TextView) convertView.findViewById(R.id.tv_stock_updown);
                tvStockName.setText(name);
                tvStockCode.setText(code);
                // "zuixin", "zhangdiefu" and "updatetime" are read with getString, so a data card
                // missing any of them throws and the catch skips the listener setup below.
                tvStockLatestPrice.setText(json.getString("zuixin"));
                String deff = json.getString("zhangdiefu");
                // The percent sign is dropped from the change text, e.g. "-1.23%" is shown as
                // "-1.23".
                tvStockDeff.setText(deff.replace("%", ""));
                tvStockUpDown.setVisibility(View.VISIBLE);
                // The sign decides the colours: a leading '-' uses the green colour, a leading '+'
                // the red one, and an unsigned value such as "0.00%" makes both texts transparent
                // and hides the up-down icon.
                if (deff.startsWith("-")) {
                    tvStockDeff.setTextColor(context.getResources().getColor(R.color.prompt_stock_green));
                    tvStockDeffPercent.setTextColor(context.getResources().getColor(R.color.prompt_stock_green));
                    tvStockUpDown.setBackgroundResource(R.drawable.list_stock_iconred);
                } else if (deff.startsWith("+")) {
                    tvStockDeff.setTextColor(context.getResources().getColor(R.color.prompt_stock_red));
                    tvStockDeffPercent.setTextColor(context.getResources().getColor(R.color.prompt_stock_red));
                    tvStockUpDown.setBackgroundResource(R.drawable.list_stock_icongrep);
                } else {
                    tvStockDeff.setTextColor(context.getResources().getColor(R.color.transparent));
                    tvStockDeffPercent.setTextColor(context.getResources().getColor(R.color.transparent));
                    // The icon is shown above and hidden only here.
                    tvStockUpDown.setVisibility(View.GONE);
                }
                // "open" is parsed as an integer with "-1" as default: 0 shows the halted label, 1
                // shows the update time, and any other value an empty status.
                int status = Integer.parseInt(json.optString("open", "-1"));
                if (status == 0) {
                    tvStockStatus.setText("停盘");
                } else if (status == 1) {
                    tvStockStatus.setText(json.getString("updatetime"));
                } else {
                    tvStockStatus.setText("");
                }
                // The city is compared case-insensitively. Only "sh", "sz" and "hk" choose a
                // market icon; any other city hides it.
                ivStockMarketIcon.setVisibility(View.VISIBLE);
                if (city.equalsIgnoreCase("sh")) {
                    ivStockMarketIcon.setImageResource(R.drawable.stock_market_sh);
                } else if (city.equalsIgnoreCase("sz")) {
                    ivStockMarketIcon.setImageResource(R.drawable.stock_market_sz);
                } else if (city.equalsIgnoreCase("hk")) {
                    ivStockMarketIcon.setImageResource(R.drawable.stock_market_hk);
                } else {
                    ivStockMarketIcon.setVisibility(View.GONE);
                }
                layoutStockLoading.setVisibility(View.GONE);
                layoutStockEmpty.setVisibility(View.GONE);
                layoutStockData.setVisibility(View.VISIBLE);
            }
            // The icon is re-enabled and both listeners replaced on every bind that gets this far,
            // whatever the status.
            loadingIcon.setEnabled(true);
            loadingIcon.setOnClickListener(new HistoryOwnerStock$1(this, loadingIcon, context, name, city, code));
            llstock.setOnClickListener(new HistoryOwnerStock$2(this, city, context, code));
        } catch (JSONException e) {
            String str2 = TAG;
            // Reached only when a data field is missing; the views already set stay as they are
            // and no new listeners are attached.
            DebugLogWriter.hookStop();
        }
        return convertView;
    }
}
