/*
 * Draws an empty Box filled with the uikit tertiary colour, with no animation. Its size and shape
 * come entirely from the caller's modifier, and the default Modifier gives it zero size.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.color.colors

/**
 * Placeholder in a slide's slot while its image loads or after it failed: the tertiary fill, as
 * the slider's placeholder lambdas draw it.
 */
@Composable
internal fun DesignRbcShimmerBox(modifier: Modifier = Modifier) {
    Box(modifier = modifier.background(colors.fillVariableTertiary))
}
