/*
 * Maps domain inline-table columns and rows into the UI model types, turning sort modes into
 * SortingType and percentage widths into fractions from 0 to 1. Rows are mapped against the column
 * list, so each cell takes its width, toggle and part of its highlight setting from the column at
 * the same index.
 */
@file:JvmName("InlineTableBlockModelKt")

package ru.valvario.material.ui.blocks.inlinetable

import ru.valvario.material.domain.body.v3.InlineTableV3Part

/**
 * Base width in dp for one column. The model multiplies it by the column count or by each column's
 * width fraction.
 */
internal const val columnMinWidthDp = 150

internal fun List<InlineTableV3Part.Column>.toUiModelList(): List<InlineTableBlockModel.Column> =
    map { column -> column.toUiModel() }

/**
 * Width is a percentage: 40 becomes 0.4, 130 is clamped to 1 and -5 to 0.
 */
private fun InlineTableV3Part.Column.toUiModel(): InlineTableBlockModel.Column =
    InlineTableBlockModel.Column(
        header = header,
        sortingType = when (sort) {
            // The when has no else branch, so it must cover every Sort value. A Sort value added
            // later will not compile until it is mapped here.
            InlineTableV3Part.Sort.Off -> InlineTableBlockModel.SortingType.Disabled
            InlineTableV3Part.Sort.Text -> InlineTableBlockModel.SortingType.Text
            InlineTableV3Part.Sort.Number -> InlineTableBlockModel.SortingType.Number
        },
        widthFraction = (width / 100f).coerceIn(0f, 1f),
        description = description
    )

internal fun List<InlineTableV3Part.Row>.toUiModelList(
    columns: List<InlineTableV3Part.Column>
): List<InlineTableBlockModel.Row> =
    map { row -> row.toUiModel(columns) }

/**
 * Values whose index has no matching column are dropped, so a row with four values against three
 * columns yields three cells.
 */
private fun InlineTableV3Part.Row.toUiModel(
    columns: List<InlineTableV3Part.Column>
): InlineTableBlockModel.Row =
    InlineTableBlockModel.Row(
        number = number,
        cells = values.mapIndexedNotNull { columnIndex, text ->
            val column = columns.getOrNull(columnIndex) ?: return@mapIndexedNotNull null

            // A cell is highlighted if its column or its row has the Special style. It is foldable
            // when its column's isToggle is set.
            InlineTableBlockModel.Cell(
                isHighlighted = column.style == InlineTableV3Part.Style.Special ||
                    style == InlineTableV3Part.Style.Special,
                text = text,
                widthFraction = (column.width / 100f).coerceIn(0f, 1f),
                isDescriptionFoldable = column.isToggle
            )
        },
        isDescriptionExpanded = isShown,
        description = description
    )
