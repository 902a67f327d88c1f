/*
 * Holds the paged top-news list state for a Compose screen and wires it to a TopNewsPaginator.
 * Subclasses supply requestFactory, which receives the page pointer: null for the first page, then
 * the last item's project/id. The paginator reports progress, data and errors through the view
 * controller object. That object maps them onto the skeleton, loading-more, refreshing and error
 * flags and replaces the list through showNews. Once the router is set, it opens items and goes
 * back.
 */
package ru.valvario.articlelist.paging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.model.Item
import ru.valvario.core.navigation.Router
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.referer.Referer

public abstract class TopNewsPagingViewModel(
    rbcAnalytics: RbcAnalytics
) : ViewModel() {

    protected var router: Router? = null

    protected val itemsMutableFlow = MutableStateFlow<MutableList<Item>>(mutableListOf())

    public val isShowSkeleton: MutableState<Boolean> = mutableStateOf(false)
    public val isLoadingMore: MutableState<Boolean> = mutableStateOf(false)
    public val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    public val isError: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The paginator copies the list it gets at construction time, so later changes to
     * itemsMutableFlow reach it only through explicit syncing, such as updateNews in the subclass.
     */
    open var paginator: Paginator<String?, Item> = TopNewsPaginator(
        requestFactory = { requestFactory(it) },
        viewController = object : Paginator.IPaginatorViewController<Item> {
            override fun showPageProgress(show: Boolean) {
                super.showPageProgress(show)
                isLoadingMore.value = show
            }

            override fun showData(show: Boolean, data: List<Item>) {
                // Data is pushed only when show is true; a hide call leaves the current list in
                // place.
                if (show) showNews(data)
            }

            // Whatever show is, an empty result only stops the skeleton and the refresh indicator,
            // because there is no separate empty flag.
            override fun showEmptyView(show: Boolean) {
                isShowSkeleton.value = false
                isRefreshing.value = false
            }

            override fun showEmptyProgress(show: Boolean) {
                showSkeletons(show)
            }

            // A failed first load or refresh ends the pull-to-refresh indicator and raises the
            // error flag.
            override fun showServerError(show: Boolean) {
                isRefreshing.value = false
                isError.value = show
            }
        },
        news = itemsMutableFlow.value,
        rbcAnalytics = rbcAnalytics
    )

    abstract suspend fun requestFactory(pagePointer: String?): List<Item>

    public open fun bind() {
        paginator.refresh()
    }

    public open fun unbind() {
        // Clearing this list leaves the paginator's own copy as it was, so its next-page pointer
        // still comes from that copy.
        itemsMutableFlow.value = mutableListOf()
        isShowSkeleton.value = false
        isRefreshing.value = false
        // viewModelScope keeps running, so the collectors started in init outlive unbind; the
        // update poll, which bind restarts, is stopped in TopNewsPagingUpdateViewModel.
    }

    public open fun loadNextPage() {
        paginator.loadNewPage()
    }

    public open fun refresh() {
        // The error flag is cleared before the request, so a retry hides the error until
        // showServerError sets it again.
        isRefreshing.value = true
        isError.value = false
        paginator.refresh()
    }

    public open fun showNews(news: List<Item>) {
        isShowSkeleton.value = false
        isRefreshing.value = false
        // Duplicate ids keep their first occurrence, so an item returned on two pages is shown
        // once.
        itemsMutableFlow.value = news.distinctBy { it.id }.toMutableList()
    }

    public open fun showSkeletons(visible: Boolean) {
        isShowSkeleton.value = visible
    }

    /**
     * Does nothing until setViewModelRouter has been called. The required RBC service is passed
     * on from requiredRbcService.
     */
    public open fun onOpenNewsClicked(news: Item, referer: Referer) {
        // A null title becomes an empty string; the other fields are passed through unchanged.
        router?.navigateTo(
            MaterialRoute(
                MaterialItem(
                    id = news.id,
                    project = news.project,
                    frontUrl = news.fronturl,
                    showInBrowser = news.showInBrowser,
                    type = news.type,
                    title = news.title.orEmpty(),
                    category = news.category,
                    pictureUrl = news.photoUrl,
                    timestamp = news.timestamp,
                    modifiedTimestamp = news.modifiedTimestamp,
                    requiredRbcService = news.requiredRbcService,
                    rbcmetrId = news.rbcmetrId
                ),
                referer

            )
        )
    }

    fun onBackClicked() = router?.navigateBack()

    fun setViewModelRouter(router: Router) {
        this.router = router
    }

}
