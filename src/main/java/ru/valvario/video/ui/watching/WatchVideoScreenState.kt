/*
 * Holds the immutable state of the video-watching screen as a ViewModelState. Screen-level
 * loading, full-screen and status-bar flags sit beside an optional empty state, optional loaded
 * Content and an optional quality dialog. Content nests the player state, title texts and a
 * related-videos section with its own loading flag and empty state, separate from the screen-level
 * ones.
 */
package ru.valvario.video.ui.watching

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.video.ui.watching.player.PlayerState
import ru.valvario.video.ui.watching.quality.QualityDialogModel

/**
 * content and dialog default to null, so a state built without them shows no video and no dialog.
 * navigationBar and emptyState are nullable but must always be passed.
 */
data class WatchVideoScreenState(
    val navigationBar: NavigationBarModel?,
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content? = null,
    val isFullScreen: Boolean,
    val showStatusBar: Boolean,
    val dialog: QualityDialogModel? = null,
) : ViewModelState {

    /**
     * Loaded-video part of the screen: isPlayerVisible gives the player's black background and
     * isDetailsVisible (default false) leaves only the player, without the titles and related list.
     */
    data class Content(
        val player: PlayerState,
        val isPlayerVisible: Boolean,
        val isDetailsVisible: Boolean = false,
        val title: String,
        val metadataAnnounce: String,
        val relatedVideosTitle: TitleModel,
        val relatedVideos: RelatedVideoContent,
    ) {
        /**
         * The related items are typed as UiKitModel rather than one video item type, so the list
         * can hold any UI kit component models.
         */
        data class RelatedVideoContent(
            val isLoading: Boolean,
            val emptyState: EmptyStateModel?,
            val relatedVideos: List<UiKitModel>,
        )
    }
}
