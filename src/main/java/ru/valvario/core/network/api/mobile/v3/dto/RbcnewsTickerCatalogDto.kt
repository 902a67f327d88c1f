/*
 * Holds one ticker catalog entry with its name, price, trading session window and absolute and
 * relative change, decoded by kotlinx.serialization.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable without a default, so an explicit JSON null decodes cleanly.
 */
@Serializable
data class RbcnewsTickerCatalogDto(
    val emitbaseId: Int?,
    val name: String?,
    val shortName: String?,
    val type: String?,
    val typeName: String?,
    val price: Double?,
    val frontUrl: String?,
    val logoUrl: String?,
    val currency: String?,
    val isSession: Boolean?,
    val sessionStart: Int?,
    val sessionStop: Int?,
    val changeAbs: Double?,
    val changeRel: Double?,
    val timestampMillis: Long?
)
