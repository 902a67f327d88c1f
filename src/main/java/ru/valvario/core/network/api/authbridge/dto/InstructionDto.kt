/*
 * Deserializes contact, login, ttl, attempts, name and a nested session list; every field accepts
 * JSON null.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class InstructionDto(
    val email: String?,
    val mobile: String?,
    val login: String?,
    val ttl: Int?,
    val attempts: Int?,
    val name: String?,
    val sessions: List<AuthorizationSessionDto>?
)
