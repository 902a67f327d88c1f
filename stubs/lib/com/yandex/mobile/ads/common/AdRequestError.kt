// Stand-in for com.yandex.mobile.ads.common.AdRequestError (Yandex Mobile Ads SDK), which the
// registry here does not serve. Only the type the app's listener names; the stand-in never fails a
// request, so it is never built.
package com.yandex.mobile.ads.common

class AdRequestError(val code: Int, val description: String)
