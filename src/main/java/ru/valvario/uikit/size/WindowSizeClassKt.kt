/*
 * Reads the current adaptive window info during composition and converts its width and height
 * classes into a WindowSizeClass. Each boolean getter rebuilds that value and tests one axis
 * against a threshold, so every getter must be read from a composable.
 */
package ru.valvario.uikit.size

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@get:Composable
val currentWindowSizeClass: WindowSizeClass
  @NonRestartableComposable
  get() {
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    return WindowSizeClass(SizeClass(windowSizeClass.windowWidthSizeClass), SizeClass(windowSizeClass.windowHeightSizeClass))
  }

@get:Composable
val currentWindowSizeClassWidthAtLeastRegular: Boolean
  @NonRestartableComposable
  get() {
    return (currentWindowSizeClass.width).atLeast(SizeClass.Regular)
  }


@get:Composable
val currentWindowSizeClassWidthAtLeastExtended: Boolean
  @NonRestartableComposable
  get() {
    // True only for an EXPANDED width, the top step of the scale.
    return (currentWindowSizeClass.width).atLeast(SizeClass.Extended)
  }

@get:Composable
val currentWindowSizeClassHeightAtLeastRegular: Boolean
  @NonRestartableComposable
  get() {
    return (currentWindowSizeClass.height).atLeast(SizeClass.Regular)
  }
