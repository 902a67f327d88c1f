/*
 * Wraps a non-null, mutable ArrayList of TickersRefreshItem updates.
 */
package ru.valvario.news.starter.model.indicators.data_model.tikers

data class TickersRefreshResponse(
    var items: ArrayList<TickersRefreshItem>
)
