/*
 * Describes one dividend payment: all three dates are strings and yield is nullable.
 */
package ru.valvario.tickers.domain.model

data class DividendsPaymentData(
    val amount: Double,
    val date: String,
    val datePayment: String,
    val yield: Double?,
    val dateClose: String,
    val paid: Boolean)
