/*
 * Holds one "cut" body part, decoded as a BaseBodyPartItemDto variant whose type discriminator is
 * "cut".
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so each one accepts a null value.
 */
@Serializable
@SerialName("cut")
data class BodyPartCutDto(
    val sourceType: String?,
    val sourceBody: String?,
    val sourceFields: List<String>?,
    val rbcAccessDeniedReason: String?,
    val rbcServiceName: String?,
    val rbcServiceNick: String?
) : BaseBodyPartItemDto
