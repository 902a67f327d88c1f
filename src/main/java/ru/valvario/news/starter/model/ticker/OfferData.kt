/*
 * Pairs an offer price with its start date, which is kept as text.
 */
package ru.valvario.news.starter.model.ticker

data class OfferData (
    val price: Double,
    val dateStartText: String
)
