/*
 * Bundles a favorite small announce's data and callbacks into one UiKitModel, so generic lists can
 * render it through Content.
 */
package ru.valvario.uikit.component.announce.favorite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cover.CoverModel

/**
 * Data-class equality includes the lambda fields, so models with equal data but newly created
 * callbacks compare unequal.
 */
data class FavoriteSmallAnnounceModel(
    override val id: Any,
    val cover: CoverModel,
    val title: String,
    val isTitleGrayout: Boolean,
    val metadata: AnnounceMetadataModel,
    val onClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onDeleteClick: () -> Unit,
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) = FavoriteSmallAnnounce(this, modifier)
}
