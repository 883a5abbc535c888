package com.lenovo.levoice;

/**
 * Declares an empty final class without any fields or methods.
 */
public final class R$raw {
}
