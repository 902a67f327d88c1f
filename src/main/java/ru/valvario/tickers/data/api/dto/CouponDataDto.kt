/*
 * Holds a coupon amount together with its payment date text and frequency.
 */
package ru.valvario.tickers.data.api.dto

data class CouponDataDto(
    val amount: Double,
    val datePaymentText: String,
    val frequency: String
)
