/*
 * Backs the favorites screen by loading the user's favorite news page by page through a
 * FavoriteNewsPaginator, which fetches each page from the reactions repository and reports its
 * state to an anonymous view controller. That controller turns paginator callbacks into the
 * skeleton, empty-screen and list state that the UI observes. bind() must be called first: it
 * subscribes to favorite changes and, for a logged-in user, starts the first load. The paginator
 * and this class share the favoriteNews list, and the login flag is read once at construction.
 */
package ru.valvario.news.starter.view.favorites

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.mvvm.SingleLiveEvent
import ru.valvario.core.network.connectivity.NetworkConnectivityService
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.utils.Paginator
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.sharing.api.builder.ShareLinkBuilder

class FavoritesViewModel(
    internal val reactionsRepository: IReactionRepository,
    private val shareLinkBuilder: ShareLinkBuilder,
    private val connectivityService: NetworkConnectivityService,
    private val rbcAnalytics: RbcAnalytics,
    authInteractor: AuthInteractor
) : ViewModel(), IFavoritesViewModel {

    /**
     * Handed to the paginator in init, so the paginator fills and trims this same list as pages
     * load or items are removed.
     */
    internal val favoriteNews: MutableList<FavoriteNews> = mutableListOf()
    /**
     * Compose state holding the rendered items; it is replaced only through showFavoriteNews.
     */
    var isFavoriteNews: MutableState<List<NewsItemViewData>> = mutableStateOf(emptyList())
    var shareUrl: MutableState<String> = mutableStateOf("")

    /**
     * SingleLiveEvent flags, so each change is delivered as a one-off event rather than kept as
     * lasting state.
     */
    var isEmptyScreen: MutableLiveData<Boolean> = SingleLiveEvent()
    var isSkeleton: MutableLiveData<Boolean> = SingleLiveEvent()
    var isRefreshing: MutableLiveData<Boolean> = SingleLiveEvent()

    //отображается индикация пагинации
    private var isInProgressState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Writes go into Compose state, so setting this from the paginator callback recomposes the
     * pagination indicator.
     */
    var isInProgress: Boolean
        get() = isInProgressState.value
        set(value) {
            isInProgressState.value = value
        }
    /**
     * Read once in init, so a later login or logout is not reflected until a new instance is
     * created.
     */
    private val loggedIn: Boolean
    internal var paginator: FavoriteNewsPaginator

    init {
        loggedIn = authInteractor.isLogin
        // The page loader calls getOrThrow, so a failed repository result reaches the paginator as
        // an exception.
        paginator = FavoriteNewsPaginator(
            favoriteNews,
            { state: String? -> reactionsRepository.getFavoritesNews(state).getOrThrow() },
            object : Paginator.IPaginatorViewController<FavoriteNews> {
                override fun showEmptyProgress(show: Boolean) {
                    showSkeletons(show)
                }

                override fun showPageProgress(show: Boolean) {
                    isInProgress = show
                    super.showPageProgress(show)
                }

                override fun showEmptyView(show: Boolean) {
                    showEmptyScreen(show)
                }

                // Only a shown, non-empty page replaces the displayed list; each item is wrapped
                // as Item and then as NewsItemViewData.
                override fun showData(show: Boolean, data: List<FavoriteNews>) {
                    if (!show || data.isEmpty()) return
                    showFavoriteNews(
                        data.map {
                            NewsItemViewData(Item(it))
                        }
                    )
                }
            },
            rbcAnalytics
        )

    }

    /**
     * Makes the skeleton follow connectivity only while nothing is displayed, the user is logged
     * in and the paginator is in EMPTY_PROGRESS; flow errors are reported to analytics.
     */
    fun checkNetwork() {
        viewModelScope.launch {
            connectivityService.isOnlineFlow()
                .catch {
                    rbcAnalytics.reportException(it)
                }
                .collect { isOnline ->
                    if (isFavoriteNews.value.isEmpty() && loggedIn && paginator.getCurrentState() == Paginator.PaginatorState.EMPTY_PROGRESS) {
                        isSkeleton.value = isOnline
                    }
                }
        }
    }

    /**
     * Подписываемся на изменение списка избранного
     */
    private fun observeForUpdatedFavoritesNews() {
        viewModelScope.launch {
            // Every emission triggers a full refresh, and the pair's contents are ignored.
            reactionsRepository.favoritesUpdateFlow.collect(
                object : FlowCollector<Pair<Boolean, String>> {
                    override suspend fun emit(value: Pair<Boolean, String>) {
                        refresh()
                    }
                }
            )
        }
    }

    /**
     * Each call adds another collector of the update flow, so calling this twice would refresh
     * twice per change.
     */
    override fun bind() {
        observeForUpdatedFavoritesNews()
        if (loggedIn) {
            refresh()
        } else {
            // The argument is false, so a logged-out user sees neither the skeleton nor the empty
            // screen.
            showEmptyScreen(false)
        }
    }

    override fun isLogin(): Boolean {
        return loggedIn
    }

    override fun loadNextPage() {
        paginator.loadNewPage()
    }

    override fun refresh() {
        paginator.refresh()
    }

    override fun removeArticleFromFavorite(article: NewsItemViewData) {
        rbcAnalytics.reportEvent(EventAction.FavoritesDeleteClicked)
        viewModelScope.launch {

            val result =
                reactionsRepository.setFavorite(article.itemId, article.project, false)

            // Only a successful unfavorite removes the item from the paginator; the empty check
            // below runs either way.
            if (result.isSuccess) {
                paginator.removeItem(article.itemId)
            }

            if (isFavoriteNews.value.isEmpty()) {
                isEmptyScreen.value = true
            }
        }
    }

    /**
     * The link is built inside a coroutine, and shareUrl then records the analytics event and
     * publishes the URL.
     */
    override fun shareArticle(article: NewsItemViewData) {
        viewModelScope.launch {
            val url = shareLinkBuilder.build(article.frontUrl)
            shareUrl(url)
        }
    }

    override fun showFavoriteNews(news: List<NewsItemViewData>) {
        isSkeleton.value = false
        isEmptyScreen.value = false
        isFavoriteNews.value = news
    }

    /**
     * The parameter decides whether the empty screen is visible; the skeleton is always hidden.
     */
    override fun showEmptyScreen(isLogin: Boolean) {
        isSkeleton.value = false
        isEmptyScreen.value = isLogin
    }

    override fun showSkeletons(visible: Boolean) {
        isEmptyScreen.value = false
        isSkeleton.value = visible
    }

    override fun shareUrl(url: String) {
        rbcAnalytics.reportEvent(EventAction.FavoritesShareClicked)
        shareUrl.value = url
    }

}
