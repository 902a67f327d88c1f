/*
 * Carries one authorization session's details as text, with the date kept as an unparsed string.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

/**
 * The fields are nullable but have no defaults, so JSON nulls decode while missing keys can still
 * fail.
 */
@Serializable
data class AuthorizationSessionDto(
    val sessionId: String?,
    val icon: String?,
    val title: String?,
    val description: String?,
    val client: String?,
    val date: String?
)
