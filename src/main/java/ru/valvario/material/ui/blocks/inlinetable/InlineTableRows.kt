/*
 * Renders the body rows of an inline table, optionally re-sorted by one column, with each row able
 * to show a foldable description underneath. Sorting happens once per composition into a new list,
 * then each row is composed under its own key so its local expanded flag stays with that row.
 * Clicking any foldable cell flips that flag, which switches the cell's plus/minus icon and
 * animates the description panel below the row in or out. Links inside descriptions are passed to
 * the caller through onLinkClick.
 */
package ru.valvario.material.ui.blocks.inlinetable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.core.utils.html.AnnotatedString
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.minusMedium
import ru.valvario.uikit.iconpack.icon.plusMedium
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.typography.graphicFontFamily
import ru.valvario.uikit.utils.clickableDebounced

@Composable
internal fun InlineTableRows(
    tableWidth: Dp,
    columnMinWidth: Dp,
    sortedColumnIndex: Int?,
    isAscending: Boolean,
    sortingType: InlineTableBlockModel.SortingType?,
    rows: List<InlineTableBlockModel.Row>,
    onLinkClick: (String) -> Unit
) {
    // The row number as a number for numeric sorting, so "9" sorts before "10"; otherwise the
    // sorted column's text, case-insensitive
    fun sortKey(row: InlineTableBlockModel.Row): Comparable<*>? =
        when (sortingType) {
            InlineTableBlockModel.SortingType.Number -> row.number.toDoubleOrNull()
            else -> row.cells.getOrNull(sortedColumnIndex ?: -1)?.text.orEmpty().lowercase()
        }

    // With no sorted column the caller's order is kept and isAscending has no effect.
    val sortedRows = when (sortedColumnIndex) {
        null -> rows
        else -> if (isAscending) {
            // sortedWith is stable, so rows with equal keys keep their original relative order.
            rows.sortedWith(compareBy { sortKey(it) })
        } else {
            // Descending reverses the whole ordering, so rows with a null numeric key end up last.
            rows.sortedWith(compareByDescending { sortKey(it) })
        }
    }
    sortedRows.forEach { row -> key(row) {
        Column {
            // Keyed by the row, so after a re-sort the expanded state moves with its row.
            var isExpanded by remember { mutableStateOf(row.isDescriptionExpanded) }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cell width is columnMinWidth scaled by the cell's fraction, for example 100.dp ×
                // 1.5 = 150.dp, independent of tableWidth.
                row.cells.forEach { cell ->
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .clickableDebounced {
                                // Every foldable cell in a row toggles the same row-level flag.
                                // Other cells still take the click but change nothing.
                                if (cell.isDescriptionFoldable) {
                                    isExpanded = !isExpanded
                                }
                            }
                            .width(columnMinWidth * cell.widthFraction)
                            .padding(10.dp)
                    ) {
                        // For colour, foldable wins over highlighted, which wins over the default.
                        // Either flag switches the style to body1.
                        Text(
                            text = cell.text,
                            modifier = Modifier.weight(1f),
                            color = if (cell.isDescriptionFoldable) colors.rbcMain else if (cell.isHighlighted) colors.dangerVariablePrimary else colors.textVariablePrimary,
                            style = if (cell.isHighlighted || cell.isDescriptionFoldable) Typography.body1 else Typography.caption1
                        )

                        if (cell.isDescriptionFoldable) {
                            // Minus is shown while expanded and plus while collapsed. The vector's
                            // name doubles as its content description.
                            with(if (isExpanded) IconPack.minusMedium else IconPack.plusMedium) {
                                Icon(
                                    imageVector = this,
                                    contentDescription = name,
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .size(15.dp)
                                        .border(1.dp, colors.rbcMain, RectangleShape),
                                    tint = colors.rbcMain
                                )
                            }
                        }
                    }
                }
            }
            // Rows without a description show nothing below, even if their flag is true.
            row.description?.let { description ->
                AnimatedVisibility(isExpanded) {
                    // The description spans the full tableWidth rather than the cell widths, with
                    // links routed to onLinkClick.
                    Text(
                        text = AnnotatedString(description, onLinkClick),
                        modifier = Modifier
                            .width(tableWidth)
                            .background(colors.backgroundVariableSecondary)
                            .padding(bottom = 4.dp)
                            .padding(horizontal = 25.dp),
                        color = colors.textVariablePrimary,
                        fontSize = 13.sp,
                        fontFamily = graphicFontFamily
                    )
                }
            }
        }
    } }
}
