/*
 * Wraps the list of InfinityItem entries parsed for the feed.
 */
package ru.valvario.news.starter.model.news.presentation

data class InfinityModel(
    var items: List<InfinityItem>
)
