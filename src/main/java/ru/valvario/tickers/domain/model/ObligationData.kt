/*
 * Groups obligation figures; only the offer may be null, while coupon and default are required.
 */
package ru.valvario.tickers.domain.model

data class ObligationData(
    val nominal: Double,
    val yieldToMaturity: Double,
    val accruedInterest: Double,
    val datePaymentText: String,
    val offer: OfferData?,
    val coupon: CouponData,
    val default: DefaultObligationData
)
