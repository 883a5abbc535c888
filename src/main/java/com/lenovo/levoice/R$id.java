package com.lenovo.levoice;

/**
 * Empty final class declaring no fields, methods or constructors.
 */
public final class R$id {
}
