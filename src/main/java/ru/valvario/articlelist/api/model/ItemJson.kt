/*
 * Holds one feed entry as Gson parses it from the JSON keys named in @SerializedName, with every
 * field nullable, and turns it into the domain Item through toItem. A missing id, title, timestamp
 * or fronturl makes the conversion throw IllegalMappingValueException. Other absent values get
 * defaults or stay null. The parsed anons, titleHighlight, categoryUrl, categoryIconNick,
 * hasVideo, hasPhoto and statUrl are not passed to Item.
 */
package ru.valvario.articlelist.api.model

import com.google.gson.annotations.SerializedName
import ru.valvario.article.api.CategoryIconNick
import ru.valvario.article.api.CategoryIconUrl
import ru.valvario.core.network.mapping.IllegalMappingValueException
import kotlin.time.Instant

data class ItemJson(
    @SerializedName("id") val id: String?,
    @SerializedName("rbcmetr_id") val rbcmetrId: String?,
    @SerializedName("project") val project: String?,
    @SerializedName("fronturl") val fronturl: String?,
    @SerializedName("show_in_browser") val showInBrowser: Boolean?,
    @SerializedName("timestamp") val timestamp: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("anons") val anons: String?,
    @SerializedName("title_highlight") val titleHighlight: Boolean?,
    @SerializedName("category") val category: String?,
    @SerializedName("category_url") val categoryUrl: String?,
    @SerializedName("category_nick") val categoryNick: String?,
    @SerializedName("category_icon_nick") val categoryIconNick: CategoryIconNick?,
    @SerializedName("has_video") val hasVideo: Boolean?,
    @SerializedName("has_photo") val hasPhoto: Boolean?,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("stat_url") val statUrl: String?,
    @SerializedName("type") val typeRaw: String?,
    @SerializedName("rbc_service_required") val requiredRbcService: String?,
    @SerializedName("category_icon_urls") val categoryIconUrls: List<CategoryIconUrl>?,
    @SerializedName("is_radio") val isRadio: Boolean?
) {
    /**
     * Arguments are evaluated in order, so the first missing required field (id, title, timestamp,
     * then fronturl) names the exception.
     */
    @Throws(IllegalMappingValueException::class)
    fun toItem(): Item {
        // The timestamp is read as whole seconds since the Unix epoch, so 1700000000 becomes that
        // many seconds. modifiedTimestamp gets the same value, because after the throw the
        // compiler treats timestamp as non-null. A missing project, category or type becomes an
        // empty string, and a missing showInBrowser or isRadio becomes false. Icon URL pairs are
        // copied dark and light into the articlelist CategoryIconUrl type.
        return Item(
            id = id ?: throw IllegalMappingValueException("id"),
            rbcmetrId = rbcmetrId,
            project = project ?: "",
            title = title ?: throw IllegalMappingValueException("title"),
            timestamp = Instant.fromEpochSeconds((timestamp
                ?: throw IllegalMappingValueException("timestamp")).toLong()),
            modifiedTimestamp = Instant.fromEpochSeconds(timestamp.toLong()),
            fronturl =
            fronturl ?: throw IllegalMappingValueException("fronturl"),
            showInBrowser = showInBrowser ?: false,
            category = category ?: "",
            categoryNick = categoryNick,
            photoUrl = photoUrl,
            type = typeRaw ?: "",
            requiredRbcService = requiredRbcService,
            categoryIconUrls = categoryIconUrls?.map { ru.valvario.articlelist.api.CategoryIconUrl(it.darkUrl, it.lightUrl) },
            isRadio = isRadio ?: false
        )
    }
}
