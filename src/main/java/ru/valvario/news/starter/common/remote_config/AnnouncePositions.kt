/*
 * Immutable value keeping separate integer position lists for tablet and phone layouts.
 */
package ru.valvario.news.starter.common.remote_config

data class AnnouncePositions(
    val tablet: List<Int>,
    val phone: List<Int>,
)
