/*
 * Holds one news item as Gson reads it from JSON, with each @SerializedName key mapping one JSON
 * property onto one constructor property. Several values can arrive under two keys, such as
 * "fronturl" and "frontUrl" or "body_parts" and "bodyParts". Each key fills its own V3 or V4
 * property, so the key the payload uses is set and its partner stays null. Code that reads this
 * class has to choose between each pair itself.
 */
package ru.valvario.article.data.api.model.json

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import ru.valvario.article.api.BodyPart
import ru.valvario.article.api.CategoryIconUrl
import ru.valvario.article.data.api.model.Authors
import ru.valvario.article.data.api.model.Marker
import ru.valvario.article.data.api.model.Photo
import ru.valvario.article.data.api.model.RelatedNewsResponse
import ru.valvario.article.data.api.model.Video

/**
 * Every property except isRadio is nullable, so an absent key reads as null. This class has no
 * no-argument constructor, so Gson creates it without running the Kotlin constructor, and isRadio
 * stays false when "is_radio" is missing. The timestamp pairs differ in type as well as key: Int
 * for the V3 properties and Long for the V4 ones. The "items" property keeps the raw JsonArray
 * unparsed for later code to interpret.
 */
data class NewsModelJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rbcmetr_id")
    val rbcmetrIdV3: String?,
    @SerializedName("rbcmetrId")
    val rbcmetrIdV4: String?,
    @SerializedName("type")
    val typeRaw: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("fronturl")
    val fronturlV3: String?,
    @SerializedName("frontUrl")
    val fronturlV4: String?,
    @SerializedName("body_parts")
    val bodyPartsV3: List<BodyPart>?,
    @SerializedName("bodyParts")
    val bodyPartsV4: List<BodyPart>?,
    @SerializedName("stat_url")
    val statUrlV3: String?,
    @SerializedName("statUrl")
    val statUrlV4: String?,
    @SerializedName("image")
    val imageV3: Photo?,
    @SerializedName("picture")
    val imageV4: Photo?,
    @SerializedName("timestamp")
    val timestampV3: Int?,
    @SerializedName("modified")
    val modifiedV3: Int?,
    @SerializedName("publishDateMillis")
    val timestampV4: Long?,
    @SerializedName("modifiedDateMillis")
    val modifiedV4: Long?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("anons")
    val anons: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("category_nick")
    val categoryNick: String?,
    @SerializedName("category_url")
    val categoryUrl: String?,
    @SerializedName("category_icon_urls")
    val categoryIconUrls: List<CategoryIconUrl>?,
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("authors_array")
    val authorsArray: List<String>?,
    @SerializedName("author_involved_array")
    val authorInvolvedArray: List<String>?,
    @SerializedName("video")
    val video: Video?,
    @SerializedName("markers")
    val markers: ArrayList<Marker>?,
    @SerializedName("items")
    val items: JsonArray?,
    @SerializedName("related")
    val related: List<RelatedNewsResponse>?,
    @SerializedName("opinion_authors")
    val opinionAuthors: List<Authors>?,
    @SerializedName("is_radio")
    val isRadio: Boolean,
    @SerializedName("photo")
    val photo: Photo?,
    @SerializedName("showInBrowser")
    val showInBrowser: Boolean?,
    @SerializedName("rbcServiceRequired")
    val rbcServiceRequired: String?,
    @SerializedName("rbcServiceNick")
    val rbcServiceNick: String?,
    @SerializedName("rbcServiceName")
    val rbcServiceName: String?,
    @SerializedName("rbcAccess")
    val rbcAccess: RbcAccess?
)
