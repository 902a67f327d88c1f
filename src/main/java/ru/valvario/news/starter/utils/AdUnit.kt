package ru.valvario.news.starter.utils

import com.google.android.gms.ads.AdSize

/**
 * Holds an ad unit id with every size it may serve.
 */
data class AdUnit(val unitId: String, val sizes: List<AdSize>) : BaseAdUnit() {
    // Largest size by area, or null when there are no sizes
    val maxAdSize: AdSize? = sizes.maxByOrNull { it.width * it.height }
}
