package com.britevex.zoomable.zoomable;

public final class R {
    private R() {}
}
