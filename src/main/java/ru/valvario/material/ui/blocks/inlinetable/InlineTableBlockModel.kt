/*
 * Holds the display state of an inline table block and draws it through InlineTableBlock. A
 * secondary constructor builds it from an InlineTableV3Part using the mapping extensions, and
 * derives the table width from the columns' clamped widths. The nested Row, Cell and Column types
 * carry the mapped per-row, per-cell and per-column data.
 */
package ru.valvario.material.ui.blocks.inlinetable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.InlineTableV3Part
import ru.valvario.material.ui.blocks.BaseBlockModel

/**
 * When built through the primary constructor, tableWidth defaults to one minimum width per column,
 * so three columns give 450dp. columnMinWidth defaults to the same 150dp base.
 */
data class InlineTableBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val rows: List<Row>,
    val columns: List<Column>,
    val columnMinWidth: Dp = columnMinWidthDp.dp,
    val tableWidth: Dp = columnMinWidthDp.dp * columns.size,
    val onLinkClick: (path: String) -> Unit
) : BaseBlockModel {

    /**
     * Rows are mapped against the part's raw columns. For tableWidth, a column of width 50 and one
     * of 120 give 75dp plus 150dp, which is 225dp, so narrow columns can make the table narrower
     * than one minimum width per column.
     */
    constructor(
        part: InlineTableV3Part,
        onLinkClick: (path: String) -> Unit
    ) : this(
        materialVirtualId = part.materialVirtualId,
        rows = part.rows.toUiModelList(part.columns),
        columns = part.columns.toUiModelList(),
        // Each column contributes its clamped width fraction of the minimum column width
        tableWidth = Dp(part.columns.sumOf { (it.width / 100.0).coerceIn(0.0, 1.0) * columnMinWidthDp }.toFloat()),
        onLinkClick = onLinkClick
    )

    /**
     * Passes this model and its link handler to InlineTableBlock, which reads rows and columns
     * from this instance.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        InlineTableBlock(
            model = this,
            onLinkClick = onLinkClick,
            modifier = modifier
        )
    }

    data class Row(
        val number: String,
        val cells: List<Cell>,
        val isDescriptionExpanded: Boolean,
        val description: String?
    )

    /**
     * widthFraction repeats the owning column's clamped width.
     */
    data class Cell(
        val isDescriptionFoldable: Boolean,
        val isHighlighted: Boolean,
        val text: String,
        val widthFraction: Float
    )

    data class Column(
        val header: String,
        val sortingType: SortingType,
        val widthFraction: Float,
        val description: String?
    )

    enum class SortingType {
        Disabled,
        Text,
        Number
    }
}
