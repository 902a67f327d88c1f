/*
 * Picks the loading placeholder layout for the video-watching screen from the current window size,
 * and passes the caller's modifier through unchanged.
 */
package ru.valvario.video.ui.watching.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.size.currentWindowSizeClassHeightAtLeastRegular
import ru.valvario.uikit.size.currentWindowSizeClassWidthAtLeastExtended

@Composable
internal fun WatchVideoScreenSkeleton(
	modifier: Modifier = Modifier,
) {
	// Both checks must hold, so a wide but short window still gets the regular skeleton.
	val windowSizeClass = currentWindowSizeClassWidthAtLeastExtended && currentWindowSizeClassHeightAtLeastRegular
	if (windowSizeClass) {
		WatchVideoScreenSkeletonExtended(
			modifier = modifier,
		)
	} else {
		WatchVideoScreenSkeletonRegular(
			modifier = modifier,
		)
	}
}
