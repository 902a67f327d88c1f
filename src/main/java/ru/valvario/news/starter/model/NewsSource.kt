/*
 * Tells where a news link came from: kind, optional id and title.
 */
package ru.valvario.news.starter.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsSource(
    val sourceType: NewsSourceType,
    val sourceId: String? = null,
    val title: String? = null,
) : Parcelable
