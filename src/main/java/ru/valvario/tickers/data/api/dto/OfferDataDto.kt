/*
 * Pairs an offer price with a start date held as text.
 */
package ru.valvario.tickers.data.api.dto

data class OfferDataDto(val price: Double, val dateStartText: String)
