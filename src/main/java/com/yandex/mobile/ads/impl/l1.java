/*
 * Pairs two final values; the one-argument constructor supplies a newly constructed ew as the
 * second.
 */
package com.yandex.mobile.ads.impl;

public final class l1 {
    public final kh2 a;
    public final ew b;

    public l1(qm1 sourceAdapter) {
        this(sourceAdapter, new ew());
    }

    public l1(qm1 sourceAdapter, ew adRequestConfiguration) {
        this.a = sourceAdapter;
        this.b = adRequestConfiguration;
    }
}
