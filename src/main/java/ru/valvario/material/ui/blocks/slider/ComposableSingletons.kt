package ru.valvario.material.ui.blocks.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

// Placeholder shown while a slider image is loading.
internal val imageLoadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { _ ->
        Box(
            modifier = Modifier.background(colors.fillVariableTertiary),
        )
    }

// Placeholder shown when a slider image fails to load.
internal val imageErrorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    { _ ->
        Box(
            modifier = Modifier.background(colors.fillVariableTertiary),
        )
    }
