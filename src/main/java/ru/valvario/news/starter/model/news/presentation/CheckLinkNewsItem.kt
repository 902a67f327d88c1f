/*
 * Holds the news payload of a checked link and turns it into a NewsLink for navigation.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.annotations.SerializedName

import ru.valvario.core.navigation.refactor.NewsLink

data class CheckLinkNewsItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("project") val project: String?,
    @SerializedName("rbcmetr_id") val rbcmetrId: String?,
    @SerializedName("show_in_browser") val showInBrowser: Boolean = false,
    @SerializedName("fronturl") val fronturl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("modified_at") val modifiedAt: Long?,
) {

    /**
     * A null id, project or fronturl becomes an empty string, and the kind is always "article".
     * modified_at is read as milliseconds and cut to whole seconds, so 1700000000999 gives
     * 1700000000.
     */
    fun toNewsLink(): NewsLink {
        return NewsLink(
            id ?: "",
            project ?: "",
            fronturl ?: "",
            showInBrowser,
            "article",
            title,
            timestamp = modifiedAt?.let { (it / 1000).toInt() },
            rbcmetrId = rbcmetrId
        )
    }
}
