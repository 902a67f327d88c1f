/*
 * Holds every argument of Announce plus the id that UiKitModel requires, so code holding only a
 * UiKitModel can draw the card through Content.
 */
package ru.valvario.uikit.component.announce

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.cover.CoverModel

data class AnnounceModel(
    override val id: Any,
    val cover: CoverModel,
    val title: String,
    val isTitleGrayout: Boolean,
    val size: AnnounceSize,
    val metadata: AnnounceMetadataModel,
    val onClick: () -> Unit,
): UiKitModel {

    @Composable
    override fun Content(
        modifier: Modifier,
    ) {
        // Calls the model overload, which reads size to pick the layout.
        Announce(this, modifier)
    }
}
