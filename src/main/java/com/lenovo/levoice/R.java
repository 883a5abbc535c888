package com.lenovo.levoice;

public final class R {
}
