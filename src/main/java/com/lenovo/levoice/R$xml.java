package com.lenovo.levoice;

/**
 * Declares an empty final class holding no members of any kind.
 */
public final class R$xml {
}
