/*
 * Serializable value naming a subscription service by a numeric ident, a type ident and a name.
 */
package ru.valvario.subscriptions.api.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionService(
    val ident: Int,
    val typeIdent: String,
    val name: String,
)
