/*
 * Null-coalescing helpers for mapping: a missing value becomes the given default, or false.
 */
package ru.valvario.tickers.data

internal fun <T : Any> T?.orDefault(default: T): T = this ?: default

internal fun Boolean?.orFalse(): Boolean = this ?: false
