/*
 * Describes the showcase screen's UI state: a loading flag, an optional empty-state model and the
 * content. The content bundles the offer card, the refresh flag and the blocks with the callbacks
 * the UI calls for pull-to-refresh and visibility reporting.
 */
package ru.valvario.pro.ui.main.tab.showcase

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.pro.ui.main.tab.showcase.offercard.OfferCardModel
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel

data class ProShowcaseScreenState(
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content,
) : ViewModelState {
    data class Content(
        val offerCard: OfferCardModel?,
        val isRefreshing: Boolean,
        val blocks: List<Block>,
        val onRefresh: () -> Unit,
        val onBlockVisible: (id: String) -> Unit,
        val onItemVisible: (blockId: String, item: Any) -> Unit,

        )

    /**
     * Large and Small carry identical fields and differ only by subtype, so an exhaustive when
     * over Block must handle both.
     */
    sealed interface Block {
        val id: String
        val title: String
        val subtitle: String?
        val announces: List<AnnounceModel>

        data class Large(
            override val id: String,
            override val title: String,
            override val subtitle: String?,
            override val announces: List<AnnounceModel>,
        ) : Block

        data class Small(
            override val id: String,
            override val title: String,
            override val subtitle: String?,
            override val announces: List<AnnounceModel>,
        ) : Block
    }
}
