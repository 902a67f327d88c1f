/*
 * Gson target for a checked link's payload, where the type field says whether the nested newsItem
 * or videoItem carries the details.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.annotations.SerializedName

data class CheckLinkModel(
    @SerializedName("id") val id: String?,
    @SerializedName("project") val project: String?,
    @SerializedName("rbcmetr_id") val rbcmetrId: String?,
    @SerializedName("show_in_browser") val showInBrowser: Boolean = false,
    @SerializedName("fronturl") val fronturl: String?,
    @SerializedName("type") val type: CheckLinkItemType?,
    @SerializedName("newsItem") val newsItem: CheckLinkNewsItem?,
    @SerializedName("videoItem") val videoItem: CheckLinkVideoItem?,
)
