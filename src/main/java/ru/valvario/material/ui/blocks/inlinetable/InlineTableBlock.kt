/*
 * Renders a model's table between two full-width dividers, with vertical padding that depends on
 * the window width class and 20dp of horizontal padding. The header row and the body rows scroll
 * sideways together in one column and get the same column width, which comes from the measured
 * width. The sort state lives here: a selected column index and an ascending flag. The header
 * changes them through callbacks, and the rows read them.
 */
package ru.valvario.material.ui.blocks.inlinetable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.uikit.component.divider.Divider
import ru.valvario.uikit.component.divider.DividerPaddingSize
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastRegular
import ru.valvario.uikit.utils.loremIpsum

@Composable
fun InlineTableBlock(
    model: InlineTableBlockModel,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(
                top = 12.dp,
                bottom = if (currentWindowSizeClassWidthAtLeastRegular) 15.dp else 13.dp
            )
    ) {
        Divider(
            false,
            false,
            DividerPaddingSize.None
        )
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {
            // The constraints from BoxWithConstraints supply maxWidth, so the width below follows
            // the space left after the 20dp side padding.
            val minColumnWidth = columnMinWidthDp.dp
            val maxColumnsWidth = maxWidth * 0.85f
            // The result equals minColumnWidth. With maxWidth 400dp, maxColumnsWidth is 340dp. If
            // minColumnWidth is 100dp, the ratio is 3.4, and 340dp / 3.4 gives 100dp.
            val columnWeight = maxColumnsWidth / (maxColumnsWidth / minColumnWidth)
            // Three columns at 100dp each give 300dp, which is passed as columnMinWidth to both
            // the header and the rows so they line up.
            val columnsWidth = columnWeight * model.columns.size

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                // Initially sorted by the first sortable column, if there is one
                val selectedColumn = remember {
                    // indexOfFirst returns -1 when every column has sorting disabled, and takeIf
                    // turns that into null, meaning no sorted column. remember has no key, so this
                    // is computed only on the first composition.
                    mutableStateOf(model.columns.indexOfFirst {
                        it.sortingType != InlineTableBlockModel.SortingType.Disabled
                    }.takeIf { it != -1 })
                }
                val sortingType = remember {
                    derivedStateOf {
                        // getOrNull yields null for an index outside model.columns, and a null
                        // selection also gives a null sorting type.
                        selectedColumn.value?.let { model.columns.getOrNull(it)?.sortingType }
                    }
                }

                // Direction starts ascending and stays remembered across recompositions when the
                // selected column changes.
                val sortAscending = remember { mutableStateOf(true) }

                // The header writes the shared sort state only through these two callbacks.
                InlineTableColumns(
                    columns = model.columns,
                    columnMinWidth = columnsWidth,
                    sortedColumnIndex = selectedColumn.value,
                    isAscending = sortAscending.value,
                    onSortedColumnIndexChange = { selectedColumn.value = it },
                    onIsAscendingChange = { sortAscending.value = it },
                )

                // The rows receive the same index, direction and derived sorting type as the
                // header, so both reflect one sort state.
                InlineTableRows(
                    tableWidth = model.tableWidth,
                    columnMinWidth = columnsWidth,
                    sortedColumnIndex = selectedColumn.value,
                    isAscending = sortAscending.value,
                    sortingType = sortingType.value,
                    rows = model.rows,
                    onLinkClick = onLinkClick
                )
            }
        }
        Divider(
            false,
            false,
            DividerPaddingSize.None
        )
    }
}

@Composable
@Preview
private fun InlineTableBlockPreview() {
    // The preview builds three rows of three cells and three columns.
    InlineTableBlock(
        model = InlineTableBlockModel(
            materialVirtualId = MaterialVirtualId("", ""),
            rows = List(3) { index ->
                InlineTableBlockModel.Row(
                    number = index.toString(),
                    cells = List(3) {
                        InlineTableBlockModel.Cell(
                            isDescriptionFoldable = true,
                            isHighlighted = false,
                            text = loremIpsum(20),
                            widthFraction = 1.0f
                        )
                    },
                    isDescriptionExpanded = true,
                    description = loremIpsum()
                )
            },
            columns = List(3) {
                // Every preview column uses Text sorting, so the first composition selects column
                // 0.
                InlineTableBlockModel.Column(
                    header = loremIpsum(20),
                    sortingType = InlineTableBlockModel.SortingType.Text,
                    widthFraction = 1.0f,
                    description = loremIpsum(20)
                )
            },
            onLinkClick = { }
        ),
        onLinkClick = {}
    )
}
