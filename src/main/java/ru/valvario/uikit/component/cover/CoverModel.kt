/*
 * Holds the Cover arguments as a data class. As a UiKitModel, it draws itself by passing itself to
 * Cover's model overload.
 */
package ru.valvario.uikit.component.cover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cover.badge.CoverBadgeModel

data class CoverModel(
    val url: String,
    val isPro: Boolean = false,
    val isRounded: Boolean = true,
    val badge: CoverBadgeModel? = null,
) : UiKitModel {

    override val id: Any
        get() = super.id

    @Composable
    override fun Content(modifier: Modifier) {
        Cover(this, modifier)
    }
}
