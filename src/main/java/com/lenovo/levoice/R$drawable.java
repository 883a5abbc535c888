package com.lenovo.levoice;

/**
 * Declares an empty final class; it holds no fields or methods.
 */
public final class R$drawable {
}
