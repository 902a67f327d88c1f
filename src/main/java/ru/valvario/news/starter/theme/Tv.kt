/*
 * A singleton RbcDimens whose padding and size values override the base ones. They are all var, so
 * assigning one at runtime changes it for every user of Tv.
 */
package ru.valvario.news.starter.theme

import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.RbcDimens

/**
 * Sizes on a TV (a non-tablet leanback device): the tablet values.
 */
object Tv : RbcDimens() {
    /**
     * Paddings step down from primary at 20 dp through the alt and secondary steps to
     * secondarySmall at 2 dp.
     */
    override var primaryPadding = 20.dp
    override var primaryAltPadding = 14.dp
    override var secondaryAltPadding = 12.dp
    override var secondaryPadding = 10.dp
    override var tertiaryPadding = 8.dp
    override var quaternaryPadding = 6.dp
    override var primarySmallPadding = 4.dp
    override var secondarySmallPadding = 2.dp
    override var appBarHeight = 104.dp
    override var topBarHeight = 56.dp
    override var paddingEndAppBar = 48.dp
    override var primaryHeight = 210.dp
    override var leftRightPadding = 16.dp
    override var skeletonLineHeight = 16.dp
    override var smallSize = 4.dp
    override var middleSize = 8.dp
    override var normalSize = 10.dp
    override var topPaddingPlaceholders = 200.dp
    override var tickersHeaderHeight = 100.dp
}
