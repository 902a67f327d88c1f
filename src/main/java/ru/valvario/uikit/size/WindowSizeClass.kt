package ru.valvario.uikit.size

/** Contains information about the size of the window. */
data class WindowSizeClass(val width: SizeClass, val height: SizeClass) {

  /**
   * Both dimensions must be Regular or larger; a wide but short landscape phone stays non-tablet.
   */
  val isTabletWindow: Boolean = width.atLeast(SizeClass.Regular) && height.atLeast(SizeClass.Regular)

}
