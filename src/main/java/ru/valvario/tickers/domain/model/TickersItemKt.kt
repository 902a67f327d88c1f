/*
 * Applies a quote refresh to an existing ticker.
 */
@file:JvmName("TickersItemKt")

package ru.valvario.tickers.domain.model

internal fun TickersItem.updateBy(item: TickersRefreshItem): TickersItem {
    // Throws IllegalArgumentException if the IDs differ.
    require(emitbaseId == item.emitbaseId) {
        "Emitbase IDs are not equals: old = $emitbaseId, new = ${item.emitbaseId}"
    }
    // Returns a copy in which null refresh values overwrite old ones and Float changes widen to
    // Double.
    return copy(
        price = item.price,
        changeAbs = item.changeAbs?.toDouble(),
        changeRel = item.changeRel?.toDouble(),
        timestampMillis = item.timestampMillis
    )
}
