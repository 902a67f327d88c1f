package ru.valvario.core.navigation.refactor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable link that identifies a news item and how to open it.
 */
@Parcelize
@Serializable
data class NewsLink(
    val id: String,
    val project: String,
    val frontUrl: String,
    val showInBrowser: Boolean = false,
    val type: String = "article",
    val title: String? = "",
    var category: String? = null,
    val pictureUrl: String? = null,
    val timestamp: Int? = null,
    val requiredRbcService: String? = null,
    val rbcmetrId: String? = null,
    val newsSource: NewsSource? = null,
) : Parcelable
