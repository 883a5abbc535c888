package com.iflytek.util.system;

/**
 * The SIM card whose access points ApnManager reads.
 */
public class SimInfoManager {
}
