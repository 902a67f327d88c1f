package ru.valvario.uikit.component.section

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Мета-информация о Column или Section
 */
public sealed interface SectionItemWidth {

    /**
     * Фиксировання ширина компонента [width]
     */

    @Immutable
    @Stable
    data class Fixed(
        val width: Dp,
    ) : SectionItemWidth

    /**
     * Ширина, которая будет автоматически вычслена для отображения целого количества полностью видимых секций
     */
    @Immutable
    @Stable
    data class CalculatedByFullyVisibleColumns(
        val columnCount: Int,
    ) : SectionItemWidth

    /**
     * Автоматическая ширина
     */
    @Immutable
    @Stable
    data object ByItemWidth : SectionItemWidth
}
