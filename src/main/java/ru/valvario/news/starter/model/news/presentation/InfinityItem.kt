/*
 * A feed entry that converts itself into a NewsLink.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.annotations.SerializedName

import ru.valvario.core.navigation.refactor.NewsLink

data class InfinityItem(
    @SerializedName("id") var id: String,
    @SerializedName("project") var project: String,
    @SerializedName("type") var type: String? = null,
    @SerializedName("fronturl") var frontUrl: String? = null,
    @SerializedName("show_in_browser") var showInBrowser: String? = null,
    @SerializedName("rbcmetrId") val rbcmetrId: String?
) {

    /**
     * showInBrowser arrives as a string, and only a case-insensitive "true" gives true, while null
     * gives false. A missing url or type becomes an empty string, and the title is always empty.
     */
    fun toNewsLink(): NewsLink {
        return NewsLink(
            id,
            project,
            frontUrl ?: "",
            showInBrowser.toBoolean(),
            type ?: "",
            title = ""
        )
    }
}
