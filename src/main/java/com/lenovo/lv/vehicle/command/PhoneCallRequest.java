package com.lenovo.lv.vehicle.command;

import com.lenovo.lv.db.PhoneCache;

/**
 * One candidate of a call or message: the number to use and whether it came from outside the
 * contacts (the call log or a spoken number), which the screens show in another colour.
 */
public class PhoneCallRequest {
    public PhoneCache phoneCache;
    public boolean fromDefault;

    public PhoneCallRequest(PhoneCache phoneCache, boolean fromDefault) {
        this.phoneCache = phoneCache;
        this.fromDefault = fromDefault;
    }

    /** A number that was spoken, not picked from the contacts. */
    public PhoneCallRequest(PhoneCache phoneCache) {
        this(phoneCache, true);
    }
}
