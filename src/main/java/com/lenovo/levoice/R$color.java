package com.lenovo.levoice;

/**
 * Declares an empty final class containing no fields or methods.
 */
public final class R$color {
}
