/*
 * A serializable news item record. Its time fields use kotlin.time.Instant, and fields given
 * defaults may be omitted from the encoded input.
 */
package ru.valvario.articlelist.api.model

import kotlinx.serialization.Serializable
import ru.valvario.articlelist.api.CategoryIconUrl
import kotlin.time.Instant

/**
 * Exact, case-sensitive match against "rbcpro".
 */
fun isRbcProProject(project: String) = project == "rbcpro"

@Serializable
data class Item(
    val id: String,
    val rbcmetrId: String?,
    val project: String,
    val fronturl: String,
    val showInBrowser: Boolean = false,
    val timestamp: Instant?,
    val modifiedTimestamp: Instant?,
    val title: String?,
    val category: String = "",
    val categoryNick: String?,
    val photoUrl: String?,
    val type: String,
    val requiredRbcService: String? = null,
    val categoryIconUrls: List<CategoryIconUrl?>? = null,
    val isRadio: Boolean
) {
    /**
     * Computed from project when the object is built, and recomputed by copy().
     */
    val isRbcPro: Boolean = isRbcProProject(project)
}
