package ru.valvario.uikit.component.title

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.color.ColorPalette

/**
 * The set of title control variants is closed: a when over TitleControl covering Button and Link
 * needs no else branch, and adding a variant breaks those whens.
 */
sealed interface TitleControl {

    /**
     * Внешний вид кнопки с иконкой
     */
    data class Button(
        /**
         * Иконка кнопки
         */
        val icon: ImageVector,
    ) : TitleControl

    /**
     * Текстовый лейбл
     */
    data class Link(

        /**
         * Текст кнопки
         */
        val title: String,

        /**
         * Цвет текста. По умолчанию - rbcMain из палитры
         */
        val color: (ColorPalette) -> Color = { it.rbcMain },
    ) : TitleControl
}
