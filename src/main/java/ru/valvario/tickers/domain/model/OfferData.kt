/*
 * An offer price paired with its start date, which is kept as unparsed text.
 */
package ru.valvario.tickers.domain.model

data class OfferData(
    val price: Double,
    val dateStartText: String
)
