/*
 * A JSONObject that holds a place-search request under the keys endPlace and, for two of its
 * constructors, beginPlace. It can be built from a command intent, by copying those two keys out
 * of a JSON string, or from two given strings, and getEndPlace reads the destination back for
 * display. Each constructor catches its own exceptions, so a failure leaves an object with fewer
 * keys rather than throwing to the caller.
 */
package com.lenovo.lv.vehicle.ui.taskhistory;

import com.lenovo.lv.vehicle.ui.taskview.CmdManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryOwnerMap$WaitSearchPlaceJSONObject extends JSONObject
{

    /**
     * Picks the destination in this order: the intent text, then the payload's endPlace key if
     * present, else the first entry of its lvtlocate array. A null intent yields an empty object.
     * Example: a payload of {"lvtlocate":["A","B"]} with no endPlace key gives endPlace "A".
     */
    public HistoryOwnerMap$WaitSearchPlaceJSONObject(CmdManager.CmdIntent cmdintent)
    {
        if (cmdintent != null)
        {
            String place = "\u6211\u7684\u4f4d\u7F6E";
            if (cmdintent != null)
            {
                place = cmdintent.getText();
            }
            JSONObject data = cmdintent.getJson();
            if (data != null)
            {
                if (data.has("endPlace"))
                {
                    place = data.optString("endPlace", "");
                } else
                {
                    JSONArray locations = data.optJSONArray("lvtlocate");
                    if (locations != null && locations.length() > 0)
                    {
                        place = locations.optString(0, "");
                    }
                }
            }
            String endPlace = place;
            if (data != null)
            {
                // Action 50130 from engine 1 always targets the current location
                if (50130 == data.optInt("actionid", -1) && data.optInt("engine", -1) == 1)
                {
                    // optInt falls back to -1 for both keys, so a payload missing either key never
                    // takes this branch and keeps the chosen place.
                    endPlace = "\u6211\u7684\u4F4D\u7F6E";
                } else
                {
                    endPlace = place;
                }
            }
            try
            {
                put("endPlace", endPlace);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies only beginPlace and endPlace out of the serialized JSON, each defaulting to an empty
     * string, and drops every other key. Input that does not parse leaves the object empty.
     */
    public HistoryOwnerMap$WaitSearchPlaceJSONObject(String s)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            String s1 = jsonobject.optString("beginPlace", "");
            String s2 = jsonobject.optString("endPlace", "");
            put("beginPlace", s1);
            put("endPlace", s2);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A null argument leaves its key out, because org.json's put with a null value removes the key
     * instead of storing it.
     */
    public HistoryOwnerMap$WaitSearchPlaceJSONObject(String s, String s1)
    {
        try
        {
            put("beginPlace", s);
            put("endPlace", s1);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final String getEndPlace()
    {
        return optString("endPlace", "").replace("\u3002", "");
    }
}
