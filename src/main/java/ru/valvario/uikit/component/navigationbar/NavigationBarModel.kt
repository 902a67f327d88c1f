package ru.valvario.uikit.component.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.chevronLeftMedium

/**
 * The id is computed once, from the constructor properties only. Lambdas hash by identity, so an
 * otherwise equal model with a new lambda gets a different id.
 */
data class NavigationBarModel(
    val title: String,
    val backIcon: ImageVector = IconPack.chevronLeftMedium,
    val onBackClickAction: () -> Unit,
    val actionIcon: ImageVector? = null,
    val onActionIconClickAction: () -> Unit = {}
) : UiKitModel {

    /** Уникальный ID модели - hash кода. Если в экране несколько одинаковых компонентов, при работе со стейтом введите свой id **/
    override val id: Int = hashCode()

    @Composable
    override fun Content(modifier: Modifier) {
        NavigationBar(this, modifier)
    }
}
