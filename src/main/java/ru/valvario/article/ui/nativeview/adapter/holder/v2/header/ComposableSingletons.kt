/*
 * Holds the header block's loading and error placeholder lambdas as fields, so each use reads one
 * stored instance instead of building a new lambda.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import androidx.compose.runtime.Composable

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

object ComposableSingletons {
    internal val lambda_1189088632: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        HeaderBlockLoadingLambda.STATIC_LAMBDA

    /**
     * The error slot draws the same tertiary fill as the loading slot, so only the state type each
     * accepts differs.
     */
    internal val lambda_787092078: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
        HeaderBlockErrorLambda.STATIC_LAMBDA
}
