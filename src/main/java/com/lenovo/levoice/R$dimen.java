package com.lenovo.levoice;

/**
 * An empty final class with no members declared at all.
 */
public final class R$dimen {
}
