/*
 * Maps a news source kind to a metrics referrer; only video, notification and shared link differ,
 * and every other kind reports Other.
 */
@file:JvmName("NewsSourceKt")

package ru.valvario.news.starter.model

import ru.valvario.metrics.model.ReferrerSource

fun NewsSourceType.toReferrerSource() =
    when (this) {
        NewsSourceType.VIDEO -> ReferrerSource.Video
        NewsSourceType.NOTIFICATION -> ReferrerSource.Notification
        NewsSourceType.SHARED_LINK -> ReferrerSource.SharedLink
        else -> ReferrerSource.Other
    }
