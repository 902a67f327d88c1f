/*
 * Supplies the loading and error placeholders for the person photo. Both fill the image slot with
 * the same tertiary fill color.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

/**
 * Each lambda is stored in an object property, so it is created once and the same instance is
 * reused wherever it is referenced.
 */
internal object `ComposableSingletons$PersonBlockKt` {
    // Placeholder shown while the person photo is loading
    internal val `lambda$1764653598`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            Box(modifier = Modifier.background(colors.fillVariableTertiary))
        }

    // Placeholder shown when the person photo failed to load
    internal val `lambda$1191675432`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        {
            Box(modifier = Modifier.background(colors.fillVariableTertiary))
        }
}
