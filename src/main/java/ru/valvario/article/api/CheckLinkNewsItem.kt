/*
 * Holds a nullable news record and converts it into a NewsLink.
 */
package ru.valvario.article.api

import ru.valvario.core.navigation.refactor.NewsLink

data class CheckLinkNewsItem(
    val id: String?,
    val title: String?,
    val project: String?,
    val rbcmetrId: String?,
    val showInBrowser: Boolean = false,
    val fronturl: String?,
    val type: String?,
    val modifiedAt : Long?
) {
    /**
     * Null id, project and fronturl become empty strings, and the link type is always "article"
     * whatever the type field holds.
     */
    fun toNewsLink() : NewsLink{
        return NewsLink(
            id ?: "",
            project ?: "",
            fronturl ?: "",
            showInBrowser,
            "article",
            title = title,
            rbcmetrId = rbcmetrId
        )
    }
}
