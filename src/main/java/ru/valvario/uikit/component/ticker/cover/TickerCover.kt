/*
 * Draws a ticker avatar. The avatar is either one character on a rounded colored tile or an image
 * loaded from a URL, filling the outer box. An optional small star badge sits over the bottom-end
 * corner. The model overload only unpacks TickerCoverModel into the mode-and-flag overload, so
 * both draw the same way.
 */
package ru.valvario.uikit.component.ticker.cover

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.cover.Cover
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.favoriteStarMediumFilled
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.typography.Typography

@Composable
fun TickerCover(
    mode: TickerCoverMode,
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
) {
    // BottomEnd alignment matters only for the badge, because the cover fills the whole box.
    // Children draw in order, so the badge is painted on top of the cover.
    Box(modifier, contentAlignment = Alignment.BottomEnd) {
        when (mode) {
            is TickerCoverMode.Letter -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(mode.color, roundedCornerShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // Uses symbol rather than letter, so only the first character is shown;
                    // isLarge switches to the larger headline style.
                    Text(
                        text = mode.symbol,
                        color = colors.iconFixedAltPrimary,
                        style = if (mode.isLarge) Typography.headlineTitle2 else Typography.body1Medium,
                    )
                }
            }

            is TickerCoverMode.UrlImage -> {
                Cover(
                    url = mode.url,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        if (isFavorite) {
            // Modifier order sets the layout: a 4dp gap from the corner, then a 10dp circle, then
            // a 1dp inset, which leaves 8dp for the star inside the circle.
            Icon(
                imageVector = IconPack.favoriteStarMediumFilled,
                contentDescription = IconPack.favoriteStarMediumFilled.name,
                modifier = Modifier
                    .padding(4.dp)
                    .size(10.dp)
                    .background(colors.fillFixedTertiary, CircleShape)
                    .padding(1.dp),
                tint = colors.iconFixedAltPrimary,
            )
        }
    }
}

@Composable
fun TickerCover(
    model: TickerCoverModel,
    modifier: Modifier = Modifier,
) {
    // Passes the model's fields through unchanged, including the caller's modifier.
    TickerCover(
        mode = model.mode,
        isFavorite = model.isFavorite,
        modifier = modifier,
    )
}
