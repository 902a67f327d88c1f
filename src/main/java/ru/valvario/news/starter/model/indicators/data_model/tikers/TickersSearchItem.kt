/*
 * Groups TickersItem entries under one type; the group list may be null.
 */
package ru.valvario.news.starter.model.indicators.data_model.tikers

data class TickersSearchItem(
    var type: String? = null,
    var typeName: String? = null,
    var items: ArrayList<TickersItem>? = null

)
