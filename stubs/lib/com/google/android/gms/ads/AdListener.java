// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, play-services-ads, not on the
// classpath here), in its old (<= 19) form: the callbacks the Reader's NewsAdapter banner overrides, all no-ops.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
