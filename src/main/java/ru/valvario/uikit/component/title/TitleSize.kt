package ru.valvario.uikit.component.title

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Размеры заголовков.
 *
 * Each size also gives the top and bottom padding of a link control beside the title, so the
 * link text sits centred on the first line of a title of that size.
 */
enum class TitleSize(
    val controlTitleTopPadding: Dp,
    val controlTitleBottomPadding: Dp,
) {
    /** Заголовок 1 уровня */
    H1(10.dp, 10.dp),

    /** Заголовок 2 уровня */
    H2(7.dp, 7.dp),

    /** Заголовок 3 уровня */
    H3(5.dp, 5.dp),

    /** Заголовок 4 уровня */
    H4(3.dp, 3.dp),

    /** Заголовок 5 уровня */
    H5(2.dp, 2.dp),

    /** Заголовок 6 уровня */
    H6(0.dp, 0.dp),
}
