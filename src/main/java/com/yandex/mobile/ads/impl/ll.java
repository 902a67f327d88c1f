/*
 * Bundles a Handler, a reference to an nl, and a mutable flag.
 */
package com.yandex.mobile.ads.impl;

import android.os.Handler;

public final class ll {
    public final nl b;
    public boolean c;
    public final Handler a;

    public ll(Handler handler, we listener) {
        this.a = handler;
        this.b = listener;
    }
}
