/*
 * Serializable record of one authorization session, with its icon source and optional description,
 * client and date.
 */
package ru.valvario.account.api.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizationSession(
    val id: String,
    val icon: AuthorizationSessionSource,
    val title: String,
    val description: String?,
    val client: String?,
    val date: String?
)
