/*
 * Detail handler for a stock history card: it locks the view and opens a stock quote web page with
 * a VIEW intent. One page is used for the sh and sz markets and another for hk, matched without
 * regard to case. The stock code is URL-encoded as GBK, and the full address goes through
 * ServerAddress.of before Uri.parse. Any other market opens nothing, although the view stays
 * locked.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.util.ViewEnableLocker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class HistoryOwnerStock$2 implements View.OnClickListener
{
    final HistoryOwnerStock owner;
    private final String market;
    private final Context context;
    private final String stock_code;

    HistoryOwnerStock$2(HistoryOwnerStock historyownerstock, String s, Context context, String s1)
    {
        owner = historyownerstock;
        market = s;
        this.context = context;
        stock_code = s1;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            ViewEnableLocker.lockView(view);
            // Example: market "SZ" takes the first branch, "hk" takes the second, and "us" takes
            // neither.
            if (market.equalsIgnoreCase("sh") || market.equalsIgnoreCase("sz"))
            {
                // URLEncoder with "gbk" percent-escapes the code's GBK bytes, so non-ASCII codes
                // are encoded as GBK rather than UTF-8, while a code made only of digits passes
                // through unchanged.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ServerAddress.of((new StringBuilder()).append("http://stock1.sina.cn/prog/wapsite/stock/v2/stockquery.php?pos=21&vt=4&code=").append(URLEncoder.encode(stock_code, "gbk")).toString()))));
            } else
            if (market.equalsIgnoreCase("hk"))
            {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ServerAddress.of((new StringBuilder()).append("http://stock1.sina.cn/prog/wapsite/stock/v2/hk_stock.php?vt=4&code=").append(URLEncoder.encode(stock_code, "gbk")).toString()))));
            }
            return;
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }
}
