package ru.valvario.video.ui.watching

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.video.ui.watching.player.PlayerState
import ru.valvario.video.ui.watching.quality.QualityDialogModel

/**
 * Whole-screen state for video watching; implements ViewModelState. content and qualityDialog
 * default to null, so a state built without them shows no player and no quality dialog.
 */
data class WatchVideoScreenState(
    val navigationBarModel: NavigationBarModel?,
    val isLoading: Boolean,
    val emptyStateModel: EmptyStateModel?,
    val content: Content? = null,
    val ignoreSafeArea: Boolean,
    val isSystemUiVisible: Boolean,
    val qualityDialog: QualityDialogModel? = null,
) : ViewModelState {

    /**
     * Loaded-video part of the screen; isOnlyPlayerVisible defaults to false, so the titles and
     * related list are shown unless a caller sets it.
     */
    data class Content(
        val player: PlayerState,
        val isBlackBackground: Boolean,
        val isOnlyPlayerVisible: Boolean = false,
        val videoTitle: String,
        val videoSubtitle: String,
        val relatedVideoTitle: TitleModel,
        val relatedVideoContent: RelatedVideoContent,
    ) {
        /**
         * Related videos keep their own loading and empty state, separate from the screen's.
         */
        data class RelatedVideoContent(
            val isLoading: Boolean,
            val emptyStateModel: EmptyStateModel?,
            val items: List<UiKitModel>,
        )
    }
}
