/*
 * Holds a video item's id and playlist, either of which may be null.
 */
package ru.valvario.article.api

data class CheckLinkVideoItem(
    val id: String?,
    val playlist: String?,
)
