/*
 * Draws the compact promo card as one rounded column: a fixed-height cover, a block of text and
 * the caller's button, from top to bottom. The card's shape and fill come from this function; the
 * cover, texts and button content come from the caller.
 */
package ru.valvario.uikit.component.selfpromocard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.typography.Typography

/**
 * Card for narrower windows, laid out like SelfPromoCardSkeletonRegular: the cover edge to edge
 * on top, then title, subtitle and a full-width button.
 */
@Composable
fun SelfPromoCardCompact(
    cover: CoverModel,
    title: String,
    subtitle: String,
    button: ButtonModel,
    modifier: Modifier = Modifier,
) {
    // The outer padding sits outside the background, so it acts as a margin; the clip rounds the
    // cover's top corners with the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .background(
                color = colors.fillVariableSecondary,
                shape = largeRoundedCornerShape,
            )
            .clip(largeRoundedCornerShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // copy keeps every other cover setting and only turns off its own rounding, so the corners
        // come from the card's clip alone; the height is fixed at 188dp whatever the image's
        // ratio.
        Cover(
            model = cover.copy(isRounded = false),
            modifier = Modifier
                .fillMaxWidth()
                .height(188.dp)
        )
        Spacer(Modifier.height(16.dp))
        // The 16dp side padding matches the button's, so the text and button edges line up;
        // spacedBy puts 8dp between title and subtitle, and 16dp follows before the button.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Neither text sets maxLines, so long text wraps and the card grows taller.
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle4,
            )
            Text(
                text = subtitle,
                color = colors.textVariableTertiary,
                style = Typography.body4,
            )
        }
        // fillMaxWidth comes after the padding, so the button spans the card's width less 16dp on
        // each side, with 20dp below it.
        Button(
            button,
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
        )
    }
}
