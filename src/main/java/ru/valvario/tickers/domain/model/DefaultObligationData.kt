/*
 * Pairs a type name with its default date, kept as text.
 */
package ru.valvario.tickers.domain.model

data class DefaultObligationData(val typeName: String,
                            val dateDefaultText: String) {
}
