/*
 * Supplies shared composable slot lambdas for Coil's SubcomposeAsyncImage loading and error
 * states; each draws an empty Box in the theme's fillVariableTertiary colour.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.aboutauthors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

internal object ComposableSingletons {

    /**
     * Both values are created once, when the object is first accessed, so every caller reuses the
     * same lambda instances. Neither lambda reads the state argument it receives.
     */
    internal object AboutAuthorsBlockKt {

        // Placeholder box shown while the image is loading
        internal val `lambda$23767446`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
            {
                Box(
                    modifier = Modifier.background(color = colors.fillVariableTertiary)
                )
            }

        // Placeholder box shown when the image failed to load
        internal val `lambda$-1849509984`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
            {
                Box(
                    modifier = Modifier.background(color = colors.fillVariableTertiary)
                )
            }
    }
}
