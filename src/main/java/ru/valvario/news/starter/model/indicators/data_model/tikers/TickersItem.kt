/*
 * Holds one ticker's full record. Only emitbaseId is required; every other field is nullable and
 * defaults to null, so an instance can be built when those values are absent.
 */
package ru.valvario.news.starter.model.indicators.data_model.tikers

data class TickersItem(
    var emitbaseId: Int,
    var name: String? = null,
    var shortName: String? = null,
    var type: String? = null,
    var typeName: String? = null,
    var frontUrl: String? = null,
    var logoUrl: String? = null,
    var price: Double? = null,
    var currency: String? = null,
    var isSession: Boolean? = null,
    var sessionStart: Int? = null,
    var sessionStop: Int? = null,
    var changeAbs: Double? = null,
    var changeRel: Double? = null,
    var timestampMillis: Long? = null
)
