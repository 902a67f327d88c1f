package ru.valvario.material.ui.blocks.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import ru.valvario.uikit.color.colors

/**
 * Both placeholders fill their box with the same tertiary fill colour, so loading and failure look
 * identical. Each is kept as a single stored lambda instead of being rebuilt on every
 * recomposition.
 */
internal object `ComposableSingletons$CompanyBlockKt` {

	// Placeholder box shown while the image is loading
	internal val loadingPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
		Box(
			Modifier.background(
				colors
					.fillVariableTertiary
			)
		)
	}

	// Placeholder box shown when the image failed to load
	internal val errorPlaceholder: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
		Box(
			Modifier.background(
				colors.fillVariableTertiary
			)
		)
	}
}
