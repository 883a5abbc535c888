package com.lenovo.levoice;

/**
 * An empty final class; no members are declared in it.
 */
public final class R$layout {
}
