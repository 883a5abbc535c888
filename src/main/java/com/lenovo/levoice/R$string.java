package com.lenovo.levoice;

/**
 * Empty final class; it contains no declared members at all.
 */
public final class R$string {
}
