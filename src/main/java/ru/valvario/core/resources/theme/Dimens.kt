/*
 * A single object holding fixed dp values for the padding steps, the app and top bar heights, and
 * the height of vertical list items.
 */
package ru.valvario.core.resources.theme

import androidx.compose.ui.unit.dp

object Dimens {
    val primaryPadding = 20.dp
    val primaryAltPadding = 14.dp
    val secondaryAltPadding = 12.dp
    val secondaryPadding = 10.dp

    val primarySmallPadding = 4.dp

    val appBarHeight = 104.dp
    val topBarHeight = 56.dp

    val verticalItemHeight = 95.dp
}
