/*
 * Two constants, so a Kotlin when over them is exhaustive without an else branch.
 */
package ru.valvario.news.starter.model.purchases

/**
 * The kind of a store product: a one-time purchase or a subscription.
 */
enum class InAppProductType {
    INAPP,
    SUBS
}
