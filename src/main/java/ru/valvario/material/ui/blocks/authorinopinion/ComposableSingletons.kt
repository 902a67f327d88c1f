/*
 * Provides two shared composable slot lambdas for a subcompose async image, one for the loading
 * state and one for the error state. Each ignores its state argument and draws an empty Box filled
 * with the tertiary variable fill colour.
 */
package ru.valvario.material.ui.blocks.authorinopinion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import ru.valvario.uikit.color.colors

internal object ComposableSingletons {
    val `lambda-1535573260`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { _ -> Box(Modifier.background(colors.fillVariableTertiary)) }
    /**
     * This is the same placeholder as the loading one, so a failed load looks the same as a load
     * still in progress.
     */
    val `lambda-543612502`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        { _ -> Box(Modifier.background(colors.fillVariableTertiary)) }
}
