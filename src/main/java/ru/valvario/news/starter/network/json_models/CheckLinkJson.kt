/*
 * Gson model of a checked link's JSON: its ids, project, front URL, whether to open it in a
 * browser, its type, and a news or video item.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

import ru.valvario.news.starter.model.news.presentation.CheckLinkItemType
import ru.valvario.news.starter.model.news.presentation.CheckLinkNewsItem
import ru.valvario.news.starter.model.news.presentation.CheckLinkVideoItem

/**
 * Every field is nullable because Gson leaves any key missing from the JSON as null.
 */
class CheckLinkJson(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rbcmetrId")
    val rbcmetrId: String?,
    @SerializedName("project")
    val project: String?,
    @SerializedName("fronturl")
    val fronturl: String?,
    @SerializedName("show_in_browser")
    val showInBrowser: Boolean?,
    @SerializedName("type")
    val type: CheckLinkItemType?,
    @SerializedName("newsItem")
    val newsItem: CheckLinkNewsItem?,
    @SerializedName("videoItem")
    val videoItem: CheckLinkVideoItem?
)
