// Stand-in for com.yandex.mobile.ads.common.AdRequest (Yandex Mobile Ads SDK), which the registry
// here does not serve. Only the members the app calls: a Builder that keeps the Adfox targeting
// parameters, passed to the stand-in BannerAdView.
package com.yandex.mobile.ads.common

class AdRequest private constructor(val parameters: Map<String, String>) {

    class Builder {
        private var parameters: Map<String, String> = emptyMap()

        fun setParameters(parameters: Map<String, String>): Builder = apply {
            this.parameters = parameters
        }

        fun build(): AdRequest = AdRequest(parameters)
    }
}
