/*
 * Describes one ticker; emitbaseId is required and every other field defaults to null.
 */
package ru.valvario.tickers.domain.model

/**
 * Only the four quote fields are var, and updateBy replaces exactly those four.
 */
data class TickersItem(
    val emitbaseId: Int,
    val name: String? = null,
    val shortName: String? = null,
    val type: String? = null,
    val typeName: String? = null,
    val frontUrl: String? = null,
    val logoUrl: String? = null,
    var price: Double? = null,
    val currency: String? = null,
    val isSession: Boolean? = null,
    val sessionStart: Int? = null,
    val sessionStop: Int? = null,
    var changeAbs: Double? = null,
    var changeRel: Double? = null,
    var timestampMillis: Long? = null
)
