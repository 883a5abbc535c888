/*
 * Runs a stock lookup on its own thread and reports the result by speech. It searches by name,
 * fetches details for at most the first three results, and saves each with StockLoader.saveStock.
 * It then builds a sentence per stock and speaks it only while the speech recognizer is neither
 * starting nor recording. Stock data travels in VehicleInfo fields: brand holds the code, model
 * the name, color the market, fuel the price and region the signed change. Records saved on any
 * failure carry level 3.
 */
package com.lenovo.lv.util;

import android.content.Context;

import com.lenovo.levoice.voiceapi.SpeechApiManager;
import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecoStatus;
import com.lenovo.lv.vehicle.command.VehicleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class StockController$1 extends Thread {
    /**
     * Captured query inputs. codeMatchOnly limits reporting to results whose code equals
     * stockCode, ignoring case.
     */
    private final Context context;
    private final boolean codeMatchOnly;
    private final String market;
    private final boolean saveHistory;
    private final String stockCode;
    private final String stockName;

    StockController$1(String stockCode, Context context, String stockName, String market, boolean saveHistory,
            boolean codeMatchOnly) {
        this.stockCode = stockCode;
        this.context = context;
        this.stockName = stockName;
        this.market = market;
        this.saveHistory = saveHistory;
        this.codeMatchOnly = codeMatchOnly;
    }

    public void run() {
        String TAG = StockLoader.TAG;
        // Paired with the hookStop calls on the failure paths below.
        DebugLogWriter.hookDebug();
        String code = this.stockCode;
        List result = new ArrayList();

        // On a search failure an error record is saved and result stays empty. The else branch at
        // the end then saves a second record keyed by stockName.
        try {
            List list = StockLoader.searchStock(stockName);
            result = list;
        } catch (Exception e) {
            VehicleInfo errorInfo = new VehicleInfo();
            errorInfo.setBrand(code);
            errorInfo.setModel(stockName);
            errorInfo.setColor(market);
            errorInfo.setLevel(3);

            try {
                StockLoader.saveStock(errorInfo, this.saveHistory);
            } catch (Exception e1) {
                String TAG1 = StockLoader.TAG;
                DebugLogWriter.hookStop();
            }

            String TAG1 = StockLoader.TAG;
            DebugLogWriter.hookStop();
        }

        if(result != null && result.size() > 0) {
            StringBuffer sb = new StringBuffer();
            int count = 0;
            Iterator it = result.iterator();

            while(it.hasNext()) {
                VehicleInfo tempVi = (VehicleInfo)it.next();
                int i1 = count + 1;

                // count grows for every examined entry, skipped or failed ones included, so at
                // most three entries are examined. With five results and a first entry whose code
                // doesn't match, entries two and three are the only ones that can still be spoken.
                if(i1 - 1 >= 3) {
                    break;
                }

                if(this.codeMatchOnly && !this.stockCode.equalsIgnoreCase(tempVi.getBrand())) {
                    count = i1;
                } else {
                    try {
                        // Strips letters so only digits go to the detail fetch, e.g. "ab123"
                        // becomes "123".
                        code = tempVi.getBrand().replaceAll("[a-zA-Z]", "");
                        VehicleInfo vi = StockLoader.fetchStockDetail(code, tempVi);

                        if(vi == null) {
                            count = i1;
                        } else {
                            StockLoader.saveStock(vi, this.saveHistory);
                            // Each stock adds name, a market label for hk, sh or sz, the price and
                            // the signed percentage, ending with a full stop.
                            sb = sb.append(vi.getModel()).append(",");

                            if(vi != null) {
                                String tmp = vi.getColor();

                                if(tmp.equalsIgnoreCase("hk")) {
                                    sb.append("港股");
                                } else if(tmp.equalsIgnoreCase("sh")) {
                                    sb.append("沪指");
                                } else if(tmp.equalsIgnoreCase("sz")) {
                                    sb.append("深指");
                                }
                            }

                            sb = sb.append("股价").append(vi.getFuel()).append(",");
                            String region = vi.getRegion();

                            // The sign of region picks the fall or rise wording, e.g. "-1.25%" is
                            // read as a fall of 1.25 with the sign and percent removed.
                            if(region.startsWith("-")) {
                                sb.append("跌幅百分之");
                            } else {
                                sb.append("涨幅百分之");
                            }

                            sb = sb.append(region.replaceAll("-", "").replaceAll("\\+", "").replaceAll("%", ""));
                            sb.append("。");
                            count = i1;
                        }
                    } catch (Exception e1) {
                        // Saves an error record under the entry's own code and name, then moves on
                        // to the next entry.
                        String TAG1 = StockLoader.TAG;
                        String exp = "获取股票信息异常...【code == " + code + " | name == " + tempVi.getModel() + "】";
                        VehicleInfo errorInfo = new VehicleInfo();
                        errorInfo.setBrand(tempVi.getBrand());
                        errorInfo.setModel(tempVi.getModel());
                        errorInfo.setColor(market);
                        errorInfo.setLevel(3);

                        try {
                            StockLoader.saveStock(errorInfo, this.saveHistory);
                        } catch (Exception e2) {
                            DebugLogWriter.hookStop();
                        }

                        count = i1;
                        DebugLogWriter.hookStop();
                    }
                }
            }

            // Skips speaking while the recognizer is starting or recording, so the output does not
            // overlap voice input.
            if(SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.BeginRecord && SpeechApiManager.getInstance().getRecogStatus() != SpeechRecognizer$RecoStatus.Recording) {
                TalkBackUtil.speakIfTalkBackEnabled(sb.toString());
            }
        } else {
            // No results: saves a level-3 record with stockName as both code and name.
            VehicleInfo vi = new VehicleInfo();
            vi.setBrand(stockName);
            vi.setModel(stockName);
            vi.setColor(market);
            vi.setLevel(3);

            try {
                StockLoader.saveStock(vi, this.saveHistory);
            } catch (Exception e) {
                String TAG1 = StockLoader.TAG;
                DebugLogWriter.hookStop();
            }
        }
    }

    
}
