/*
 * Draws a cover image cell, with an optional badge in the bottom-end corner. The first overload
 * takes raw fields, and the second unpacks a CoverModel into it. One shape, chosen by isRounded,
 * is used for the background, clip and (rounded only) border. An empty url shows the placeholder
 * at once; otherwise Coil loads the url and shows the same placeholder while loading or on error.
 */
package ru.valvario.uikit.component.cover

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.cover.badge.CoverBadge
import ru.valvario.uikit.component.cover.badge.CoverBadgeModel
import ru.valvario.uikit.shape.roundedCornerShape

@Composable
fun Cover(
    url: String,
    isPro: Boolean = false,
    isRounded: Boolean = true,
    badge: CoverBadgeModel? = null,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes first, so its size applies outside the background. Clip comes
    // last, so it trims the Box's children to the shape.
    val modifier = modifier
        .background(colors.backgroundVariableSecondary, if (isRounded) roundedCornerShape else RectangleShape).run {
            // When the cover is not rounded, run returns the chain unchanged, so no border is
            // added.
            if (isRounded) border(1.dp, colors.strokeVariableTertiary, roundedCornerShape) else this
        }
        .clip(if (isRounded) roundedCornerShape else RectangleShape)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomEnd
    ) {
        // An empty url starts no load and fills the box with the placeholder.
        if (url.isEmpty()) {
            CoverPlaceholder(
                isPro = isPro,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            SubcomposeAsyncImage(
                modifier = Modifier
                    .fillMaxSize(),
                model = url,
                loading = { CoverPlaceholder(isPro = isPro) },
                error = { CoverPlaceholder(isPro = isPro) },
                contentScale = ContentScale.Crop,
                contentDescription = "cover",
            )
        }

        if (badge != null) {
            // The 8dp padding keeps the badge clear of the corner, where rounding would cut it
            // off.
            CoverBadge(badge, Modifier.padding(8.dp))
        }
    }
}

@Composable
fun Cover(model: CoverModel, modifier: Modifier = Modifier) {
    Cover(model.url, model.isPro, model.isRounded, model.badge, modifier)
}
