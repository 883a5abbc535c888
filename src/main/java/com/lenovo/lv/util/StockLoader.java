/*
 * Drives a stock lookup. refreshStock checks the spoken name, sets loadingStatus 1 on any stored
 * history row for the code, and starts StockController$1. searchStock, fetchStockDetail and
 * saveStock fetch search and detail XML over HTTP, parse it with StockXmlParser into VehicleInfo
 * objects and persist those objects as JSON task history. Stock fields travel in VehicleInfo
 * getters whose names differ from the JSON keys, so saveStock and StockXmlParser.parseStockDetail
 * must keep the same getter-to-key mapping. getLevel carries the status; fetchStockDetail sets it
 * to 2 on success, which lets saveStock write the detail fields.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.widget.Toast;

import com.lenovo.lv.base.LVException;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.vehicle.command.VehicleInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class StockLoader {
    static final String TAG = StockLoader.class.getSimpleName();

    public static void refreshStock(final Context context, final String stockName, final String city,
            final boolean needUpdateTime, final boolean fromHistory, final String tempStockCode)
            throws JSONException {

        String message = "stockName == " + stockName + " || tempStockCode == " + tempStockCode + " ||city ==  " + city + " || fromHistory == "
                + fromHistory + " || needUpdateTime == " + needUpdateTime;
        DebugLogWriter.hookDebug();

        // A blank name stops here after a spoken prompt and a toast. No history row is touched and
        // no search starts.
        if (stockName == null || stockName.trim().equals("")) {
            TalkBackUtil.speakIfTalkBackEnabled("未能识别股票名，请重新说");
            Toast.makeText(context, "未能识别股票名，请重新说", Toast.LENGTH_LONG).show();
            return;
        }

        JSONObject jsonObject = null;
        int taskCount = TaskHistory.getTaskHistoryCountByTag2(tempStockCode);
        if (taskCount > 0) {
            TaskHistory taskHistory = TaskHistory.queryByTag2(tempStockCode);
            jsonObject = new JSONObject(taskHistory.content);
            // Status 1 is written back under the same tag2 key before the background work starts.
            // saveStock writes the stock's level into this same field.
            jsonObject.put("loadingStatus", 1);
            TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_STOCK", jsonObject, tempStockCode, needUpdateTime);

            if (needUpdateTime) {
                TaskHistory.scrollUp();
            }
        }

        // Searches in the background, stores up to three matches and reads them aloud; a stock
        // refreshed from its history row only matches its own code.
        new StockController$1(tempStockCode, context, stockName, city, needUpdateTime, fromHistory).start();

    }

    /**
     * Stores the stock in the task history; detail fields are only written once loading has finished.
     */
    static void saveStock(VehicleInfo stock, boolean needUpdateTime) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", stock.getBrand());
        jsonObject.put("name", stock.getModel());
        jsonObject.put("loadingStatus", stock.getLevel());
        // Below level 2, only the code, name and status are stored.
        if (stock.getLevel() == 2) {
            jsonObject.put("city", stock.getColor());
            jsonObject.put("stype", stock.getEngine());
            jsonObject.put("zuixin", stock.getFuel());
            jsonObject.put("zuoshou", stock.getGearbox());
            jsonObject.put("jinkai", stock.getTrim());
            jsonObject.put("zuidi", stock.getYear());
            jsonObject.put("zuigao", stock.getPlate());
            jsonObject.put("zhangdiee", stock.getOwner());
            jsonObject.put("zhangdiefu", stock.getRegion());
            jsonObject.put("mairujia", stock.getCountry());
            jsonObject.put("maichujia", stock.getLanguage());
            jsonObject.put("chengjiaoliang", stock.getVersion());
            jsonObject.put("chengjiaoe", stock.getSerial());
            jsonObject.put("time_image", stock.getLabel());
            jsonObject.put("day_k_image", stock.getPhone());
            jsonObject.put("week_k_image", stock.getAddress());
            jsonObject.put("month_k_image", stock.getCity());
            jsonObject.put("updatetime", stock.getZone());
            jsonObject.put("open", stock.getCode());
            jsonObject.put("suspension", stock.getTag());
        }
        // The code held in getBrand is the tag2 key, matching the key refreshStock passes as
        // tempStockCode.
        TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_STOCK", jsonObject, stock.getBrand(), needUpdateTime);
    }

    static VehicleInfo fetchStockDetail(String stockCode, VehicleInfo stockVo) throws LVException {
        String message = "stockType == " + stockVo.getNote();
        DebugLogWriter.hookDebug();
        VehicleInfo stock = null;
        try {
            // The detail request combines the stock code and the type from getNote, joined by a
            // hyphen.
            String url = ServerAddress.of("http://3g.sina.com.cn/interface/f/stock/common/stock_info.php?wm=b012&cpage=1&ch=stock_info&s=" + stockCode + "-" + stockVo.getNote());
            String xml = HttpHelper.get(url, new HashMap<>(), new HashMap<>());
            stock = StockXmlParser.parseStockDetail(xml);

            if (null != stock) {
                // The parsed code and name are overwritten with the requested code and the search
                // result's name. Level 2 marks the detail as present.
                stock.setBrand(stockCode);
                stock.setModel(stockVo.getModel());
                stock.setLevel(2);
            }
        } catch (Exception e) {
            // Any failure inside the try, such as a network error or malformed XML, is rethrown as
            // LVException. A null parse result is returned as null.
            throw new LVException("获取股票信息异常...", e);
        }
        return stock;
    }

    static List searchStock(String stockWord) throws LVException {
        List stocks = null;
        try {
            // Only the first token is searched: "abc def" becomes "abc", and "abc(def" also
            // becomes "abc" after the punctuation split below.
            stockWord = stockWord.replaceAll("\\s+", "-").split("-")[0];
            stockWord = Pattern.compile("[\\.|-|+|&|@|/|\\[|\\]|(|)|（|）|{|}|【|】|《|》|<|>|、|-|,|，|-]").matcher(stockWord).replaceAll("_")
                    .split("_")[0];
            String url = ServerAddress.of("http://3g.sina.com.cn/interface/f/stock/common/stock_search.php?wm=db012&cpage=1&word=" + URLEncoder.encode(stockWord, "UTF-8"));
            String xml = HttpHelper.get(url, new HashMap<>(), new HashMap<>());
            stocks = StockXmlParser.parseStockList(xml);
        } catch (Exception e) {
            throw new LVException("获取股票Type异常...", e);
        }
        return stocks;
    }

}
