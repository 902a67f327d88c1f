package ru.valvario.uikit.size

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@get:Composable
val currentWindowSizeClass: WindowSizeClass
  @NonRestartableComposable
  get() {
    // Reads the adaptive info of the current window, so a resize or fold recomposes the callers.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    val wsc = WindowSizeClass(SizeClass(windowSizeClass.windowWidthSizeClass), SizeClass(windowSizeClass.windowHeightSizeClass))
    return wsc
  }

@get:Composable
val currentWindowSizeClassWidthAtLeastRegular: Boolean
  @NonRestartableComposable
  get() {
    // True for Regular and Extended widths, false only for Compact.
    val atLeast = (currentWindowSizeClass.width).atLeast(SizeClass.Regular)
    return atLeast
  }


@get:Composable
val currentWindowSizeClassWidthAtLeastExtended: Boolean
  @NonRestartableComposable
  get() {
    // True only when the width class is Extended.
    val atLeast = (currentWindowSizeClass.width).atLeast(SizeClass.Extended)
    return atLeast
  }

@get:Composable
val currentWindowSizeClassHeightAtLeastRegular: Boolean
  @NonRestartableComposable
  get() {
    val atLeast = (currentWindowSizeClass.height).atLeast(SizeClass.Regular)
    return atLeast
  }
