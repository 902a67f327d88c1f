/*
 * Holds a toolbar's favorite, like, dislike and share state and callbacks, and renders it by
 * passing itself to Toolbar.
 */
package ru.valvario.uikit.component.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

/**
 * onShareClick is the only parameter without a default, so every toolbar must supply it.
 */
data class ToolbarModel(
    val isOnlyShareVisible: Boolean = false,
    val isFavorite: Boolean = false,
    val isLiked: Boolean = false,
    val isDisliked: Boolean = false,
    val onFavoriteClick: () -> Unit = {},
    val onLikeClick: () -> Unit = {},
    val onDislikeClick: () -> Unit = {},
    val onShareClick: () -> Unit,
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) = Toolbar(
        model = this,
        modifier = modifier
    )
    companion object Preset {
        // Other flags stay false and the other callbacks stay no-ops.
        fun shareOnly(onShareClick: () -> Unit) = ToolbarModel(
            isOnlyShareVisible = true,
            onShareClick = onShareClick
        )
    }
}
