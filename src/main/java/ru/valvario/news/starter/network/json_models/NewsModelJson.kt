/*
 * Holds one news item as Gson reads it from JSON, for both API versions the field comments name.
 * Several values come under two keys: a snake_case or older key fills one property and a camelCase
 * key fills its twin. Callers that read such a value have to check both properties of the pair.
 * The publish time shows this: an Int under "timestamp" or a Long under "publishDateMillis". The
 * "items" list stays a raw JsonArray with no typed mapping.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.main_page.CategoryIconUrl
import ru.valvario.news.starter.model.main_page.RelatedNewsResponse
import ru.valvario.news.starter.model.news.Authors
import ru.valvario.news.starter.model.news.Marker
import ru.valvario.news.starter.model.news.Photo
import ru.valvario.news.starter.model.news.Video
import ru.valvario.news.starter.model.news.bodypart.BodyPart
import ru.valvario.article.data.api.model.json.RbcAccess

/**
 * Every property is nullable because Gson usually fills a Kotlin class like this without running
 * its constructor. Any key missing from the payload therefore stays null, whatever type is
 * declared. For a v4 payload, for example, rbcmetrIdV3, fronturlV3, bodyPartsV3, statUrlV3,
 * imageV3 and timestampV3 all stay null.
 */
data class NewsModelJson (
    @SerializedName("id") val id: String?,

    // --- ЕДИНЫЙ НАБОР МЕТАИНФОРМАЦИИ (API v3/v4) ---
    @SerializedName("rbcmetr_id") val rbcmetrIdV3: String?,
    @SerializedName("rbcmetrId") val rbcmetrIdV4: String?,
    @SerializedName("type") val typeRaw: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("fronturl") val fronturlV3: String?,
    @SerializedName("frontUrl") val fronturlV4: String?,
    @SerializedName("body_parts") val bodyPartsV3: List<BodyPart>?,
    @SerializedName("bodyParts") val bodyPartsV4: List<BodyPart>?,
    @SerializedName("stat_url") val statUrlV3: String?,
    @SerializedName("statUrl") val statUrlV4: String?,
    @SerializedName("image") val imageV3: Photo?,
    @SerializedName("picture") val imageV4: Photo?,
    @SerializedName("timestamp") val timestampV3: Int?,
    @SerializedName("publishDateMillis") val timestampV4: Long?,

    // Остальные поля
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("anons") val anons: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("category_nick") val categoryNick: String?,
    @SerializedName("category_url") val categoryUrl: String?,
    @SerializedName("category_icon_urls") val categoryIconUrls: List<CategoryIconUrl>?,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("authors_array") val authorsArray: List<String>?,
    @SerializedName("author_involved_array") val authorInvolvedArray: List<String>?,
    @SerializedName("video") val video: Video?,
    @SerializedName("markers") val markers: ArrayList<Marker>?,
    @SerializedName("items") val items: JsonArray?,
    @SerializedName("related") val related: List<RelatedNewsResponse>?,
    @SerializedName("opinion_authors") val opinionAuthors: List<Authors>?,
    @SerializedName("showInBrowser") val showInBrowser: Boolean?,
    @SerializedName("rbcServiceRequired") val rbcServiceRequired: String?,
    @SerializedName("rbcServiceNick") val rbcServiceNick: String?,
    @SerializedName("rbcServiceName") val rbcServiceName: String?,
    @SerializedName("rbcAccess") val rbcAccess: RbcAccess?,
)
