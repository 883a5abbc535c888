package com.lenovo.levoice;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class R$anim {
}
