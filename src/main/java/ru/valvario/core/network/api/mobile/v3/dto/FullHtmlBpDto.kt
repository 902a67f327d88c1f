/*
 * Body-part variant holding raw HTML; kotlinx.serialization selects it in polymorphic decoding by
 * the name full_html.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("full_html")
data class FullHtmlBpDto(
    val body: String?,
) : BaseBodyPartItemDto
