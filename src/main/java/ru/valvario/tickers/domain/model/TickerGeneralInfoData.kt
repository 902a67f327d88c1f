/*
 * Holds summary fields for one ticker, filled either directly or by copying from a TickerInfoData.
 */
package ru.valvario.tickers.domain.model

/**
 * Only emitbaseId and refinedName are non-null, and isFavorite defaults to false.
 */
data class TickerGeneralInfoData(
    val name: String?,
    val emitbaseId: Int,
    val shortName: String?,
    val price: Double?,
    val logoUrl: String?,
    val refinedName: String,
    val stockNick: String?,
    val change: Double?,
    val timestamp: Long?,
    val currency: String?,
    val isFavorite: Boolean = false
) {

    /**
     * Copies each matching field from the full info and converts its timestamp to epoch
     * milliseconds, leaving it null when absent; isFavorite comes from the argument.
     */
    constructor(fullTickerInfo: TickerInfoData, isFavorite: Boolean = false) : this(
        name = fullTickerInfo.name,
        emitbaseId = fullTickerInfo.emitbaseId,
        shortName = fullTickerInfo.shortName,
        price = fullTickerInfo.price,
        logoUrl = fullTickerInfo.logoUrl,
        refinedName = fullTickerInfo.refinedName,
        stockNick = fullTickerInfo.stockNick,
        change = fullTickerInfo.change,
        timestamp = fullTickerInfo.timestamp?.toEpochMilliseconds(),
        currency = fullTickerInfo.currency,
        isFavorite = isFavorite
    )
}
