/*
 * Data holder for an announce group: a type, announce strings and a positions string.
 */
package ru.valvario.news.starter.model.main_page

data class AnnounceGroup(
    val type: String,
    val announces: List<String>,
    val positions: String
)
