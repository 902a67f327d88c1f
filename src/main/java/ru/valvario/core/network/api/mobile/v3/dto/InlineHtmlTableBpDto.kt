/*
 * Holds an inline HTML table body part as a single nullable markup string.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("inline_html_table")
data class InlineHtmlTableBpDto(val body: String?) : BaseBodyPartItemDto
