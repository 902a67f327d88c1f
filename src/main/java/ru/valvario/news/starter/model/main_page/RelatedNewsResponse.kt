/*
 * Describes a related news entry that Gson fills from JSON keys such as fronturl and
 * show_in_browser, and turns it into a NewsLink.
 */
package ru.valvario.news.starter.model.main_page

import com.google.gson.annotations.SerializedName

import ru.valvario.core.navigation.refactor.NewsLink

data class RelatedNewsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("fronturl")
    val fronturl: String,
    @SerializedName("project")
    val project: String,
    @SerializedName("show_in_browser")
    val showInBrowser: Boolean = false,
    @SerializedName("rbcmetr_id")
    val rbcmetrId: String?,
    @SerializedName("modified_at")
    val modifiedAt: Long?
){
    /**
     * Copies fields across one to one, except that type is always NewsType.ARTICLE and modifiedAt
     * is not passed on.
     */
    fun toNewsLink(): NewsLink = NewsLink(
        id = id,
        project = project,
        title = title,
        frontUrl = fronturl,
        showInBrowser = showInBrowser,
        type = NewsType.ARTICLE,
        rbcmetrId = rbcmetrId
    )

}
