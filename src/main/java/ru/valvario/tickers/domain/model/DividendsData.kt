/*
 * Bundles a list of dividend payments with one shared currency and source.
 */
package ru.valvario.tickers.domain.model

data class DividendsData (val list: List<DividendsPaymentData>,
                            val currency: String,
                            val source: String)
