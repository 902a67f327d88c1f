/*
 * Checks whether products are priced in rubles; a null product counts as not rubles.
 */
@file:JvmName("InAppProductModelKt")

package ru.valvario.news.starter.model.purchases

fun InAppProductModel?.isPricedInRubbles() = this?.currencyIsoCode == InAppProductModel.CURRENCY_RUB


/**
 * Only the first item decides, and an empty list gives false.
 */
fun List<InAppProductModel>.arePricedInRubbles() = firstOrNull().isPricedInRubbles()
