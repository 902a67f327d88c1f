/*
 * Renders a titled, horizontally scrolling section that packs a flat item list into columns of
 * rowsCount items, filled top to bottom and then left to right. The first overload draws a Title
 * and works out the column count and column width. It then emits a LazyRow of a leading spacer,
 * the columns and a trailing spacer, with snapping flings. The second overload unpacks a
 * TitleModel into the first, passing a button text only when the model's control is a
 * TitleControl.Link.
 */
package ru.valvario.uikit.component.section

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleControl
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize
import ru.valvario.uikit.size.currentWindowSize

/**
 * Горизонтально скроллящийся список элементов, разбитый на строки и колонны.
 *
 * Элементы идут по колонкам сверху вниз, слева направо:
 * при `rowsCount = 3` первые 3 элемента — первая колонна,
 * следующие 3 — вторая и т.д. Список скроллится горизонтально целыми колоннами.
 *
 * Поддержка тайтла проксирует API [Title][ru.valvario.uikit.component.title.Title].
 *
 * @param items список элементов
 * @param horizontalPadding отступ слева/справа списка колонн
 * @param rowsCount количество строк, на которые разбиваются элементы
 * @param itemWidth режим расчёта ширины колонны
 * @param backgroundColor цвет всей секции
 * @param spaceBetweenColumns зазор между колоннами
 * @param spaceBetweenRows зазор между строками внутри колонны
 */
@Composable
fun <Item> Section(
    title: String,
    titleSize: TitleSize? = TitleSize.H4,
    isTitleHasPadding: Boolean = true,
    subtitle: String? = null,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = {},
    items: List<Item>,
    horizontalPadding: Dp = 20.dp,
    rowsCount: Int = 3,
    itemWidth: SectionItemWidth = SectionItemWidth.CalculatedByFullyVisibleColumns(1),
    backgroundColor: Color = Color.Transparent,
    spaceBetweenColumns: Dp = 12.dp,
    spaceBetweenRows: Dp = 0.dp,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Item) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // A link control is shown only when buttonText is non-null; otherwise the title gets no
        // control and onButtonClick has nothing to attach to.
        val titleControl = buttonText?.let { TitleControl.Link(it) }

        // A null titleSize falls back to H4 and a null click handler to a no-op, so callers may
        // pass null for either.
        Title(
            title = title,
            size = titleSize ?: TitleSize.H4,
            hasTopPadding = isTitleHasPadding,
            subtitle = subtitle,
            control = titleControl,
            onControlClick = onButtonClick ?: {},
        )

        val columnsCount = remember(items, rowsCount) {
            // Ceiling division of the item count by rowsCount, which must be above zero: 7 items
            // with 3 rows give 2 + 1 = 3 columns, 6 items give exactly 2, and an empty list gives
            // 0, leaving only the two spacers.
            items.size / rowsCount + if (items.size % rowsCount == 0) 0 else 1
        }

        val currentWindowSize = currentWindowSize()

        // 0.dp means the column takes the width of its items
        val columnWidth = when (itemWidth) {
            is SectionItemWidth.CalculatedByFullyVisibleColumns -> {
                // Splits the window width among the requested visible columns, then subtracts a
                // fixed 40dp and the side padding: a 360dp window, one column and 20dp padding
                // give 300dp, while two columns give 180 - 40 - 20 = 120dp.
                currentWindowSize.width / itemWidth.columnCount - 40.dp - horizontalPadding
            }
            is SectionItemWidth.Fixed -> {
                itemWidth.width
            }
            is SectionItemWidth.ByItemWidth -> {
                0.dp
            }
        }

        val lazyRowState = rememberLazyListState()

        val spacing = Arrangement.spacedBy(spaceBetweenColumns)

        // Flings settle with an item's leading edge at the start of the row, and since each column
        // is one item, scrolling stops on whole columns.
        val flingBehavior = rememberSnapFlingBehavior(
            SnapLayoutInfoProvider(
                lazyRowState,
                SnapPosition.Start
            ),
        )

        LazyRow(
            state = lazyRowState,
            horizontalArrangement = spacing,
            flingBehavior = flingBehavior,
        ) {

            // spacedBy already adds spaceBetweenColumns after this spacer, so its width is reduced
            // by that amount to make the leading gap equal horizontalPadding: 20dp - 12dp = 8dp,
            // plus 12dp of spacing, gives 20dp. A padding smaller than the spacing is clamped to
            // 0, leaving just the spacing.
            item {
                Spacer(
                    Modifier.width(
                        (horizontalPadding - spaceBetweenColumns)
                            .coerceAtLeast(0.dp),
                    ),
                )
            }
            items(columnsCount) { columnIndex ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(spaceBetweenRows),
                ) {
                    for (rowIndex in 0 until rowsCount) {

                        // Column-major index: with rowsCount 3, column 1 and row 2 map to item 1 *
                        // 3 + 2 = 5.
                        val itemIndex = columnIndex * rowsCount + rowIndex

                        // Only the last column can run past the end of the list; its missing slots
                        // are skipped, so it is shorter than the others.
                        if (itemIndex < items.size) {
                            Box(
                                modifier = (
                                    if (columnWidth != 0.dp) {
                                        Modifier.width(columnWidth)
                                    } else {
                                        Modifier
                                    }
                                    ),
                            ) {
                                itemContent(items[itemIndex])
                            }
                        }
                    }
                }
            }
            // Mirrors the leading spacer, so when the row is scrolled fully, the last column ends
            // horizontalPadding before the row's end.
            item {
                Spacer(
                    Modifier.width(
                        (horizontalPadding - spaceBetweenColumns)
                            .coerceAtLeast(0.dp),
                    ),
                )
            }
        }
    }
}

/**
 * Горизонтально скроллящийся список элементов, разбитый на строки и колонны,
 * с тайтлом, заданным через [titleModel].
 *
 * @see Section
 */
@Composable
fun <Item> Section(
    titleModel: TitleModel,
    items: List<Item>,
    horizontalPadding: Dp = 20.dp,
    rowsCount: Int = 3,
    itemWidth: SectionItemWidth = SectionItemWidth.CalculatedByFullyVisibleColumns(1),
    backgroundColor: Color = Color.Transparent,
    spaceBetweenColumns: Dp = 12.dp,
    spaceBetweenRows: Dp = 0.dp,
    modifier: Modifier = Modifier,
    itemContent: @Composable (Item) -> Unit,
) = Section(
    title = titleModel.title,
    titleSize = titleModel.size,
    isTitleHasPadding = titleModel.hasTopPadding,
    subtitle = titleModel.subtitle,
    buttonText = (titleModel.control as? TitleControl.Link)?.title,
    onButtonClick = titleModel.onControlClick,
    items = items,
    horizontalPadding = horizontalPadding,
    rowsCount = rowsCount,
    itemWidth = itemWidth,
    backgroundColor = backgroundColor,
    spaceBetweenColumns = spaceBetweenColumns,
    spaceBetweenRows = spaceBetweenRows,
    modifier = modifier,
    itemContent = itemContent,
)
