/*
 * Holds an inline table body part as lists of rows and columns, where each row and column carries
 * its own style and an optional description.
 */
package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

data class InlineTableV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val rows: List<Row>,
    val columns: List<Column>,
) : V3MaterialBodyPart {
    enum class Style {
        Default,
        Special
    }

    enum class Sort {
        Off,
        Text,
        Number
    }

    /**
     * Cell contents are kept as strings in values, and number is also a String rather than a
     * numeric type.
     */
    data class Row(
        val number: String,
        val style: Style,
        val values: List<String>,
        val isShown: Boolean,
        val description: String?,
    )

    data class Column(
        val header: String,
        val sort: Sort,
        val width: Int,
        val style: Style,
        val isToggle: Boolean,
        val description: String?,
    )
}
