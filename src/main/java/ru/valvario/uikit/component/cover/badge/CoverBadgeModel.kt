/*
 * Holds a badge title and red-dot flag as a UiKitModel, rendered by handing itself and the
 * modifier to CoverBadge.
 */
package ru.valvario.uikit.component.cover.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class CoverBadgeModel(
    val title: String,
    val isRedDotVisible: Boolean = false,
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        CoverBadge(
            model = this,
            modifier = modifier,
        )
    }
}
