/*
 * Pairs a default's type name with its date given as text.
 */
package ru.valvario.tickers.data.api.dto

data class DefaultObligationDataDto(
    val typeName: String,
    val dateDefaultText: String
)
