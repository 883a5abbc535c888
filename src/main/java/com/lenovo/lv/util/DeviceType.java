/*
 * Declares two named device modes, default_mode and lenovo_a780, as enum constants.
 */
package com.lenovo.lv.util;

public enum DeviceType {
    default_mode, lenovo_a780
}
