/*
 * Serializable holder of a nullable nick and title; either may be null.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProChannelDto(
    val nick: String?,
    val title: String?
)
