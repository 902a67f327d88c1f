/*
 * Defines a serializable body part for an inline table, tagged "inline_table" when serialized
 * polymorphically, with optional text and optional row and column lists.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Табличка
 */
@Serializable
@SerialName("inline_table")
data class InlineTableBpDto(
    val body: String?,
    @SerialName("inline_table")
    val inlineTable: InlineTableDto?,
) : BaseBodyPartItemDto {

    /**
     * Keeps rows and columns as separate lists, each of which may be null.
     */
    @Serializable
    data class InlineTableDto(
        val rows: List<RowItemBpDto>?,
        val columns: List<ColumnItemBpDto>?
    )
}
