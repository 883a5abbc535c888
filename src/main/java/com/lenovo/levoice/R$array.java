package com.lenovo.levoice;

/**
 * An empty final class; nothing is declared inside it.
 */
public final class R$array {
}
