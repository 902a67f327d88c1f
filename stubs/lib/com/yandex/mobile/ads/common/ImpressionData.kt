// Stand-in for com.yandex.mobile.ads.common.ImpressionData (Yandex Mobile Ads SDK), which the
// registry here does not serve. Only the type the app's listener names.
package com.yandex.mobile.ads.common

interface ImpressionData {
    val rawData: String
}
