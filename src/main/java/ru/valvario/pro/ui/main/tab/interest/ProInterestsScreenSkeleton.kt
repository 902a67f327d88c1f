/*
 * Fills the screen with a column of fifteen stacked dropdown skeleton rows as a fixed placeholder
 * layout.
 */
package ru.valvario.pro.ui.main.tab.interest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.filter.dropdown.DropDownSkeleton

@Composable
fun ProInterestsTabSkeleton() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The count is fixed and does not depend on how many items later load.
        repeat(15) {
            DropDownSkeleton()
        }
    }
}
