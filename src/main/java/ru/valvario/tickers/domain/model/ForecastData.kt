/*
 * Immutable forecast record; equality compares all fields, and the expiration date is plain text.
 */
package ru.valvario.tickers.domain.model

data class ForecastData(
    val id: String,
    val frontUrl: String,
    val expirationDate: String,
    val sharePrice: Double,
    val potential: Double,
    val analytic: String,
    val reliability: Int,
    val isNews: Boolean,
    val reliabilityDescribeUrl: String,
)
