/*
 * Maps backend key-indicator DTOs to KeyIndicator rows, using the map key as the tag.
 */
package ru.valvario.widget.data

import ru.valvario.core.database.tickers.indicator.KeyIndicator
import ru.valvario.core.network.api.mobile.v3.dto.IndicatorsKeyIndicatorsOkResponseItemDto

/**
 * Order -1 stores Int.MAX_VALUE with show false, so the row sorts last; a null closed becomes
 * false.
 */
fun IndicatorsKeyIndicatorsOkResponseItemDto.toEntity(
    tag: String,
    order: Int,
) = KeyIndicator(
    tag = tag,
    diffHigh = diffHigh,
    timestamp = timestamp,
    bid = bid,
    high = high,
    ask = ask,
    dt = dt,
    diffLow = diffLow,
    chgPercent = chgPercent,
    chgAbs = chgAbs,
    value = value,
    low = low,
    closed = closed == true,
    order = if (order == -1) Int.MAX_VALUE else order,
    show = order != -1,
)

fun Map<String, IndicatorsKeyIndicatorsOkResponseItemDto>.toList(): List<KeyIndicator> {
    // Passes -1 for every entry, so all rows come out hidden.
    return map { it.value.toEntity(it.key, -1) }
}
