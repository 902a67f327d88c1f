/*
 * Holds a coupon amount, with its payment date and frequency kept as unparsed strings.
 */
package ru.valvario.tickers.domain.model

data class CouponData (
    val amount: Double,
    val datePaymentText: String,
    val frequency: String)
