/*
 * Wraps a non-null, read-only List of full TickersItem records.
 */
package ru.valvario.news.starter.model.indicators.data_model.tikers

data class TickersResponse(
    var items: List<TickersItem>
)
