/*
 * Maps the window library's width and height size classes onto the three-step SizeClass scale,
 * keeping their order so that atLeast comparisons still hold.
 */
package ru.valvario.uikit.size

import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

fun SizeClass(clazz: WindowWidthSizeClass): SizeClass {
  return when (clazz) {
    WindowWidthSizeClass.COMPACT -> SizeClass.Compact
    // MEDIUM becomes Regular; any value not matched above falls back to Compact, the smallest
    // step.
    WindowWidthSizeClass.MEDIUM -> SizeClass.Regular
    WindowWidthSizeClass.EXPANDED -> SizeClass.Extended
    else -> SizeClass.Compact // probably unreachable
  }
}

fun SizeClass(clazz: WindowHeightSizeClass): SizeClass {
  return when (clazz) {
    WindowHeightSizeClass.COMPACT -> SizeClass.Compact
    WindowHeightSizeClass.MEDIUM -> SizeClass.Regular
    WindowHeightSizeClass.EXPANDED -> SizeClass.Extended
    else -> SizeClass.Compact // probably unreachable
  }
}
