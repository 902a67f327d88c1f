/*
 * Treats a missing subscription type the same as SubscriptionType.AUTH.
 */
@file:JvmName("ActiveSubscriptionModelKt")

package ru.valvario.news.starter.model.purchases

fun SubscriptionType?.isAuth(): Boolean = this == null || this == SubscriptionType.AUTH
