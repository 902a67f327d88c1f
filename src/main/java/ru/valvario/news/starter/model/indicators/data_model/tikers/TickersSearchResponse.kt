/*
 * Nests results two deep: this list holds groups, and each group holds TickersItem entries.
 */
package ru.valvario.news.starter.model.indicators.data_model.tikers

data class TickersSearchResponse(
    var items: ArrayList<TickersSearchItem>
)
