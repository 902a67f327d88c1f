/*
 * Serializable showcase with no fields. Every use refers to the same single object.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
internal data object UnknownShowcaseDto : ShowcaseDto
