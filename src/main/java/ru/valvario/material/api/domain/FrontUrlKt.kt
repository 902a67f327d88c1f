/*
 * Passes a front URL and fixed app UTM tags to Utm.build, adding utm_term only when a referer is
 * given.
 */
package ru.valvario.material.api.domain

import ru.valvario.core.network.url.Utm
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.toSourceTerm

fun String.frontUrlWithUtm(source: Referer? = null): String = Utm.build(
    this,
    buildMap {
        put("utm_source", "application")
        put("utm_medium", "android")
        put("utm_campaign", "webview")
        put("utm_content", "article")
        // With no referer the map has no utm_term key at all, not an empty one.
        if (source != null) {
            put("utm_term", source.kind.toSourceTerm())
        }
    },
)

/**
 * Uses the item's own frontUrl.
 */
fun MaterialItem.frontUrlWithUtm(source: Referer? = null): String = frontUrl.frontUrlWithUtm(source)
