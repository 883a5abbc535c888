package com.lenovo.lv.vehicle.command;

import com.lenovo.lv.db.PhoneCache;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact being worked on, with the list of its number types.
 */
public class PhoneCallSession {
    private PhoneCache phoneCache;
    private List<String> list = new ArrayList<String>();

    public PhoneCache getPhoneCache() {
        return phoneCache;
    }

    public void setPhoneCache(PhoneCache phoneCache) {
        this.phoneCache = phoneCache;
    }

    public List<String> getList() {
        return list;
    }
}
