/*
 * Lists the named sizes a theme supplies as Compose Dp values; a concrete theme subclasses it and
 * overrides the sizes it needs.
 */
package ru.valvario.core.resources.theme

import androidx.compose.ui.unit.dp

/**
 * Every size defaults to 0.dp, so a subclass that skips an override collapses that padding or
 * height to nothing.
 */
abstract class RbcDimens {
    /**
     * These are open vars, so a write to a shared instance changes the value for every later
     * reader.
     */
    open var primaryPadding = 0.dp
    open var primaryAltPadding = 0.dp
    open var secondaryAltPadding = 0.dp
    open var secondaryPadding = 0.dp
    open var tertiaryPadding = 0.dp
    open var quaternaryPadding = 0.dp
    open var primarySmallPadding = 0.dp
    open var secondarySmallPadding = 0.dp
    /**
     * Each property is typed Dp by its 0.dp initializer, so an override must assign a Dp such as
     * 56.dp, not a plain number.
     */
    open var appBarHeight = 0.dp
    open var topBarHeight = 0.dp
    open var verticalItemHeight = 0.dp
    open var paddingEndAppBar = 0.dp
    open var primaryHeight = 0.dp
    open var leftRightPadding = 0.dp
    open var skeletonLineHeight = 0.dp
    open var smallSize = 0.dp
    open var middleSize = 0.dp
    open var normalSize = 0.dp
    open var topPaddingPlaceholders = 0.dp
    open var tickersHeaderHeight = 0.dp
}
