/*
 * Describes an empty-result or error placeholder as a plain data model that draws itself. Content
 * hands the whole model to the EmptyState composable. The Preset companion builds the two common
 * variants by filling in default icons and Russian texts.
 */
package ru.valvario.uikit.component.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.loupeSearchMediumStroked
import ru.valvario.uikit.iconpack.icon.RadarMediumStroked

data class EmptyStateModel(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val buttonTitle: String? = null,
    val onButtonClick: () -> Unit
) : UiKitModel {

    @Composable
    override fun Content(modifier: Modifier) {
        // The model is passed as a whole, so every field, including the callback, reaches
        // EmptyState unchanged.
        EmptyState(model = this, modifier = modifier)
    }
    
    // Ready-made error and empty-result states
    companion object Preset {
        /**
         * Unlike empty, this preset always supplies a non-null buttonTitle and has no default for
         * onButtonClick, so each caller must provide a click handler.
         */
        fun error(
            icon: ImageVector = IconPack.RadarMediumStroked,
            title: String = "Что-то пошло не так",
            subtitle: String = "Не удалось загрузить данные. Проверьте соединение",
            buttonTitle: String = "Перезагрузить",
            onButtonClick: () -> Unit
        ) =
            EmptyStateModel(
                icon = icon,
                title = title,
                subtitle = subtitle,
                buttonTitle = buttonTitle,
                onButtonClick = onButtonClick
            )

        /**
         * buttonTitle defaults to null and onButtonClick to a no-op, so a caller can pass no
         * arguments at all.
         */
        fun empty(
            icon: ImageVector = IconPack.loupeSearchMediumStroked,
            title: String = "Ничего не найдено",
            subtitle: String = "Вы можете поискать что-нибудь еще",
            buttonTitle: String? = null,
            onButtonClick: () -> Unit = {}
        ) = EmptyStateModel(
            icon = icon,
            title = title,
            subtitle = subtitle,
            buttonTitle = buttonTitle,
            onButtonClick = onButtonClick
        )
    }
}
