/*
 * Flattens search groups into one ticker list, treating null items as empty.
 */
@file:JvmName("TickersSearchItemKt")

package ru.valvario.tickers.domain.model

internal val List<TickersSearchItem>.allTickerItems: List<TickersItem>
    get() = flatMap { item -> item.items ?: emptyList() }
