/*
 * Groups numeric figures, a payment date text and nested offer, coupon and default data; only the
 * offer may be null.
 */
package ru.valvario.tickers.data.api.dto

data class ObligationData(
    val nominal: Double,
    val yieldToMaturity: Double,
    val accruedInterest: Double,
    val datePaymentText: String,
    val offer: OfferDataDto?,
    val coupon: CouponDataDto,
    val default: DefaultObligationDataDto
)
