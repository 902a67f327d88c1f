/*
 * Chooses between the regular and compact large announce placeholders from the current window
 * width class.
 */
package ru.valvario.uikit.component.announce.skeleton.sized

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.size.SizeClass
import ru.valvario.uikit.size.currentWindowSizeClass

@Composable
public fun LargeAnnounceSkeleton(
    modifier: Modifier = Modifier
) {
    // Width classes at or above Regular get the regular layout; narrower ones get compact.
    if (currentWindowSizeClass.width.atLeast(SizeClass.Regular)) {
        LargeRegularAnnounceSkeleton(modifier)
    } else {
        LargeCompactAnnounceSkeleton(modifier)
    }
}
