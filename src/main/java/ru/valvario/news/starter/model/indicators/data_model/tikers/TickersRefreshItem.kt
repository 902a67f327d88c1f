/*
 * Lighter update keyed by emitbaseId; unlike TickersItem, changeAbs and changeRel are read-only
 * Floats.
 */
package ru.valvario.news.starter.model.indicators.data_model.tikers

data class TickersRefreshItem(
    var emitbaseId: Int,
    var price: Double? = null,
    val changeAbs: Float? = null,
    val changeRel: Float? = null,
    var timestampMillis: Long? = null

)
