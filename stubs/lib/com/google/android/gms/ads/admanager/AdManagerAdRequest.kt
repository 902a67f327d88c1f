// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (Google Mobile Ads SDK,
// play-services-ads >= 19.7), which the served play-services-ads 19.0.1 lacks. Only the members
// the app calls: an empty request made by its Builder, passed to the stand-in AdManagerAdView.
package com.google.android.gms.ads.admanager

class AdManagerAdRequest private constructor() {

    class Builder {
        fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}
