/*
 * Draws a loading placeholder as a full-size column of fifteen dropdown skeletons.
 */
package ru.valvario.pro.ui.feedfilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.filter.dropdown.DropDownSkeleton

@Composable
internal fun ProFeedFilterScreenSkeleton() = Column(
    modifier = Modifier.fillMaxSize(),
) {
    // The count is fixed and does not depend on how many filters later load.
    repeat(15) {
        DropDownSkeleton()
    }
}
