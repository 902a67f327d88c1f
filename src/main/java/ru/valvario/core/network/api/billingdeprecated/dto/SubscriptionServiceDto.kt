/*
 * Serializable subscription service record; every field accepts an explicit JSON null.
 */
package ru.valvario.core.network.api.billingdeprecated.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionServiceDto(
    val name: String?,
    val active: Boolean?,
    val typeIdent: String?,
    val ident: Int?,
)
