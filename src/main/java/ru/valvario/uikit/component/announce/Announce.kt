/*
 * Draws an announce card in one of three layouts. The layout is chosen by the size value. The
 * model overload copies each field of an AnnounceModel into the parameter overload, so both entry
 * points share one dispatch.
 */
package ru.valvario.uikit.component.announce

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.announce.sized.LargeAnnounce
import ru.valvario.uikit.component.announce.sized.MediumAnnounce
import ru.valvario.uikit.component.announce.sized.SmallAnnounce
import ru.valvario.uikit.component.cover.CoverModel

@Composable
fun Announce(
    cover: CoverModel,
    title: String,
    isTitleGrayout: Boolean,
    size: AnnounceSize,
    metadata: AnnounceMetadataModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    with(size) {
        // The when covers every enum value with no else branch, so adding a size fails to compile
        // until a branch is added here.
        when (this) {
            AnnounceSize.S -> SmallAnnounce(cover, title, isTitleGrayout, metadata, modifier, onClick)
            AnnounceSize.M -> MediumAnnounce(cover, title, isTitleGrayout, metadata, modifier, onClick)
            AnnounceSize.L -> LargeAnnounce(cover, title, isTitleGrayout, metadata, modifier, onClick)
        }
    }
}

@Composable
fun Announce(
    model: AnnounceModel,
    modifier: Modifier = Modifier,
) {
    // Only the modifier comes from the caller; the model does not carry one.
    Announce(
        cover = model.cover,
        title = model.title,
        isTitleGrayout = model.isTitleGrayout,
        size = model.size,
        metadata = model.metadata,
        modifier = modifier,
        onClick = model.onClick
    )
}
