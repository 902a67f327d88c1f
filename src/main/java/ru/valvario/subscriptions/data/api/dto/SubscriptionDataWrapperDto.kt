package ru.valvario.subscriptions.data.api.dto

data class SubscriptionDataWrapperDto(val subscriptions: List<SubscriptionDataDto>? = null) {

    // Picks the subscription with the highest product rank; null when there are none
    val mostExtendedSubscription: SubscriptionDataDto?
        get() = subscriptions?.maxByOrNull {
            // Unknown idents rank -1. Among equal ranks, maxByOrNull keeps the first in list
            // order, and an empty list gives null.
            when (it.productIdent) {
                "BANNERS" -> 1
                "RBC_PRO" -> 3
                else -> -1
            }
        }
}
