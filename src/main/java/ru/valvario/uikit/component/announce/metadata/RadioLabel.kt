/*
 * Draws a small badge with a rounded background, holding a 12 dp sound icon and a fixed caption,
 * both centered vertically in one row.
 */
package ru.valvario.uikit.component.announce.metadata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.soundMediumStroked
import ru.valvario.uikit.shape.smallRoundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * The caller's modifier comes first in the chain, so any size, offset or padding it sets applies
 * outside the background and outside the inner 4 dp horizontal and 2 dp vertical padding.
 */
@Composable
internal fun RadioLabel(
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier
        .background(
            color = colors.fillVariableSecondary,
            shape = smallRoundedCornerShape
        )
        .padding(
            horizontal = 4.dp,
            vertical = 2.dp
        ),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    // The content description reuses the image vector's name, so accessibility services announce
    // that name.
    Icon(
        imageVector = IconPack.soundMediumStroked,
        contentDescription = IconPack.soundMediumStroked.name,
        modifier = Modifier.size(12.dp),
        tint = colors.rbcMain
    )
    // The caption is a literal rather than a string resource, so it does not follow the device
    // locale.
    Text(
        text = "РАДИО",
        color = colors.textVariablePrimary,
        style = Typography.caption3Medium
    )
}
