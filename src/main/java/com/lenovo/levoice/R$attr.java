package com.lenovo.levoice;

/**
 * Empty final class; it declares no members of any kind.
 */
public final class R$attr {
}
