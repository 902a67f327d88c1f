/*
 * Adapts a general AnnounceModel into a FavoriteSmallAnnounceModel.
 */
package ru.valvario.uikit.component.announce.favorite

import ru.valvario.uikit.component.announce.AnnounceModel

/**
 * The id, display fields and item click are copied from announceModel, and only the share and
 * delete callbacks come from the caller.
 */
fun FavoriteSmallAnnounceModel(
    announceModel: AnnounceModel,
    onShareClick: () -> Unit,
    onDeleteClick: () -> Unit,
): FavoriteSmallAnnounceModel = FavoriteSmallAnnounceModel(
    id = announceModel.id,
    cover = announceModel.cover,
    title = announceModel.title,
    isTitleGrayout = announceModel.isTitleGrayout,
    metadata = announceModel.metadata,
    onClick = announceModel.onClick,
    onShareClick = onShareClick,
    onDeleteClick = onDeleteClick,
)
