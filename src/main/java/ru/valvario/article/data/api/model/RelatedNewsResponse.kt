/*
 * Holds one related-news JSON entry and converts it into a NewsLink; showInBrowser defaults to
 * false when a caller omits it.
 */
package ru.valvario.article.data.api.model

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
     * Copies id, project, fronturl, title, showInBrowser and rbcmetrId, and fixes type to
     * "article"; modifiedAt is not passed on.
     */
    fun toNewsLink(): NewsLink {
        return NewsLink(
                id = id,
                project = project,
                frontUrl = fronturl,
                showInBrowser = showInBrowser,
                type = "article",
                title = title,
                rbcmetrId = rbcmetrId
        )
    }
}
