package ru.valvario.uikit.size

/**
 * Contains information about the size of the window.
 *
 * Approximation of [androidx.window.core.layout.WindowSizeClass]
 */
enum class SizeClass {

  Compact,
  Regular,
  Extended;

  /**
   * Relies on enum declaration order, so Compact < Regular < Extended; reordering the entries
   * changes every comparison.
   */
  fun atLeast(clazz: SizeClass): Boolean = this >= clazz
}
