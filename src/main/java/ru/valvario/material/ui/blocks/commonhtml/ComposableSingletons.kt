/*
 * Holds the placeholder lambdas for an async image as single shared instances, and both the
 * loading and error states draw a Box filled with the theme's fillVariableTertiary colour.
 */
package ru.valvario.material.ui.blocks.commonhtml

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter.State
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

internal object ComposableSingletons {
    /**
     * Ignores the Loading state's data, so the same fill shows for the whole load.
     */
    val loadingLambda: @Composable SubcomposeAsyncImageScope.(State.Loading) -> Unit = {
        _: State.Loading ->
        Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
    }

    /**
     * Draws the same fill as loading, so a failed image looks the same as one still loading.
     */
    val errorLambda: @Composable SubcomposeAsyncImageScope.(State.Error) -> Unit = {
        _: State.Error ->
        Box(modifier = Modifier.background(color = colors.fillVariableTertiary))
    }
}
