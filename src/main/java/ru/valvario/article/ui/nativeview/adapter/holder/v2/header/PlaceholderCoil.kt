/*
 * Draws an empty Box filled with the uikit tertiary colour over the caller's modifier, so its size
 * and shape come entirely from that modifier; with the default Modifier it has no size of its own.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import ru.valvario.uikit.color.colors

/**
 * Placeholder in an image's slot while it loads or after it failed: the tertiary fill, as the
 * block's placeholder lambdas draw it. The content scale is taken for the image's sake only.
 */
@Composable
internal fun PlaceholderCoil(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Box(modifier = modifier.background(color = colors.fillVariableTertiary))
}
