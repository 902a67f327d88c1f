/*
 * Describes one news feed entry as Gson decodes it from JSON, with each @SerializedName mapping a
 * snake_case key to a property, for example rbc_service_required to requiredRbcService.
 * NewsFeedJson and NewsFeedUpdateJson hold lists of it.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName
import ru.valvario.news.starter.model.main_page.CategoryIconNick
import ru.valvario.news.starter.model.main_page.CategoryIconUrl

/**
 * Every property is nullable because a key missing from the JSON, or sent as null, leaves its
 * property null. The timestamp must fit in an Int, and the type key is kept as the unparsed string
 * typeRaw.
 */
data class ItemJson (
    @SerializedName("id")
    val id: String?,

    @SerializedName("rbcmetr_id")
    val rbcmetrId: String?,

    @SerializedName("project")
    val project: String?,

    @SerializedName("fronturl")
    val fronturl: String?,

    @SerializedName("show_in_browser")
    val showInBrowser: Boolean?,

    @SerializedName("timestamp")
    val timestamp: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("anons")
    val anons: String?,

    @SerializedName("title_highlight")
    val titleHighlight: Boolean?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("category_url")
    val categoryUrl: String?,

    @SerializedName("category_nick")
    val categoryNick: String?,

    @SerializedName("category_icon_nick")
    val categoryIconNick: CategoryIconNick?,

    @SerializedName("has_video")
    val hasVideo: Boolean?,

    @SerializedName("has_photo")
    val hasPhoto: Boolean?,

    @SerializedName("photo_url")
    val photoUrl: String?,

    @SerializedName("stat_url")
    val statUrl: String?,

    @SerializedName("type")
    val typeRaw: String?,

    @SerializedName("rbc_service_required")
    val requiredRbcService: String?,

    @SerializedName("category_icon_urls")
    val categoryIconUrls: List<CategoryIconUrl>?
)
