/*
 * Draws a table's header row of clickable column cells that show the sort state and report sort
 * changes upward. The caller owns sortedColumnIndex and isAscending and must pass the callbacks'
 * values back in, because the cells keep no state of their own.
 */
package ru.valvario.material.ui.blocks.inlinetable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun InlineTableColumns(
    columns: List<InlineTableBlockModel.Column>,
    columnMinWidth: Dp,
    sortedColumnIndex: Int?,
    isAscending: Boolean,
    onSortedColumnIndexChange: (Int) -> Unit,
    onIsAscendingChange: (Boolean) -> Unit,
) {
    Row {
        columns.forEachIndexed { index, col ->
            val backgroundColor = when (sortedColumnIndex) {
                null -> colors.backgroundVariablePrimary
                index -> colors.backgroundVariableSecondary
                else -> colors.backgroundVariablePrimary
            }
            // Width scales the shared base by the column's fraction, so 100.dp with a fraction of
            // 1.5 gives 150.dp.
            Column(
                modifier = Modifier
                    .width(columnMinWidth * col.widthFraction)
                    .background(backgroundColor)
                    .padding(10.dp),
            ) {
                Row(
                    modifier = Modifier
                        .clickableDebounced {
                            if (col.sortingType != InlineTableBlockModel.SortingType.Disabled) {
                                // Clicks take effect only while some column is already sorted and
                                // this column allows sorting.
                                if (sortedColumnIndex != null) {
                                    val updatedColumnIndex = sortedColumnIndex
                                    // Clicking the sorted column flips the direction; with sorted
                                    // index 2 ascending, a click on column 2 sends false.
                                    if (updatedColumnIndex == index) {
                                        onIsAscendingChange(!isAscending)
                                    } else {
                                        // Another column becomes the sorted one and starts
                                        // ascending, so clicking column 0 sends 0 and then true.
                                        onSortedColumnIndexChange(index)
                                        onIsAscendingChange(true)
                                    }
                                }
                            }
                        }
                ) {
                    if (col.sortingType != InlineTableBlockModel.SortingType.Disabled) {
                        // The up arrow shows only on the sorted column when ascending; every other
                        // sortable column shows the down arrow.
                        Text(
                            text = if (isAscending && sortedColumnIndex == index) "▲ " else "▼ ",
                            color = colors.textVariablePrimary,
                            style = Typography.caption1,
                        )
                    }
                    Text(buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                            append(col.header)
                        }
                        // A non-null description goes on its own line under the bold, underlined
                        // header.
                        col.description?.let {
                            append("\n$it")
                        }
                    }, color = colors.textVariablePrimary,
                        style = Typography.caption1,)
                }
            }
        }
    }
}
