/*
 * Draws one of two icons from the icon pack, chosen by isPro, at 24 dp in the center of a box
 * whose size the caller sets through the modifier, tinted with strokeVariableSecondary.
 */
package ru.valvario.uikit.component.cover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.rbcMain
import ru.valvario.uikit.iconpack.icon.RbcPro

@Composable
fun CoverPlaceholder(isPro: Boolean, modifier: Modifier = Modifier) {
    val icon = if (isPro) IconPack.RbcPro else IconPack.rbcMain
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = icon.name,
            modifier = Modifier.size(24.dp),
            tint = colors.strokeVariableSecondary
        )
    }
}
