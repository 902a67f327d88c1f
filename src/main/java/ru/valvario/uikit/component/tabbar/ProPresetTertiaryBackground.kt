/*
 * Supplies a palette colour through a plain function of palette, composer and change flags,
 * ignoring the last two and returning the tertiary variable background.
 */
package ru.valvario.uikit.component.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import ru.valvario.uikit.color.ColorPalette

internal data object ProPresetTertiaryBackground : (ColorPalette, Composer?, Int) -> Color {
    override fun invoke(colors: ColorPalette, composer: Composer?, changed: Int): Color {

        return colors.backgroundVariableTertiary
    }
}
