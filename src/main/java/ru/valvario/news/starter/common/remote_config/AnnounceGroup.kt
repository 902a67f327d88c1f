/*
 * Immutable value grouping a type, a list of announces and a positions string.
 */
package ru.valvario.news.starter.common.remote_config

data class AnnounceGroup(
    val type: String,
    val announces: List<String>,
    val positions: String,
)
