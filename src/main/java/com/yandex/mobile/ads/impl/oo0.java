/*
 * Abstract base; the int constructor ignores its argument and calls the no-argument one.
 */
package com.yandex.mobile.ads.impl;

public abstract class oo0 {
    public oo0() {}
    public oo0(int version) {
        this();
    }
}
