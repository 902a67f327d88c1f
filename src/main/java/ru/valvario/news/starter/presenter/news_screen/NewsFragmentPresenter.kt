/*
 * Presents one news article and then further articles fetched one per page from the article's
 * infinity list, for a view that may attach and detach. init stores the link's ids and starts a
 * paginator whose page loader is buildLoadNewsSingle, while a network-status stream drives retries
 * after pagination errors. Each loaded article records its share/report details in shortNewsInfo,
 * and reaction and favorite lookups fill the reactions and favorites maps that the view reads back
 * through visibleItemUpdated. Like, dislike and favorite update those maps locally before calling
 * the repository, so the view reflects the change at once.
 */
package ru.valvario.news.starter.presenter.news_screen

import ru.valvario.news.starter.view.article.nativeview.NewsViewType
import ru.valvario.news.starter.view.article.nativeview.PlayerManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.dynamic_links.ShareLinkBuilder
import ru.valvario.news.starter.model.NewsLink
import ru.valvario.news.starter.model.main_page.NewsType
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.news.presentation.InfinityItem
import ru.valvario.article.api.Reaction
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.news.starter.presenter.news_screen.dataconverter.NewsViewDataListConverter
import ru.valvario.news.starter.repository.CommonNewsDataProvider
import ru.valvario.news.starter.repository.IReactionRepository
import ru.valvario.news.starter.utils.RxNetworkChecker
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.news.starter.view.main_screen.INewsFragmentView
import ru.valvario.news.starter.utils.isTablet

class NewsFragmentPresenter @Inject constructor(
    private val rbcCommonNewsDataProvider: CommonNewsDataProvider,

    private val remoteConfig: RemoteConfig,

    private val reactionsRepository: IReactionRepository,
    private val purchasesComponent: PurchasesComponent,
    private val rxNetworkChecker: RxNetworkChecker,
    private val shareLinkBuilder: ShareLinkBuilder
) : INewsFragmentPresenter {

    /**
     * Copied from the link in init; readable from outside but only set here.
     */
    var frontUrl: String? = null
        private set

    private var newsId: String? = null

    private var newsType: String? = null

    private var projectId: String? = null

    private var view: INewsFragmentView? = null

    private val compositeSubscription = CompositeDisposable()

    /**
     * Keyed by article id; filled by getLoadNewsSingle and read by share, report and
     * visibleItemUpdated, so an id that never finished loading makes those calls do nothing.
     */
    private val shortNewsInfo = ConcurrentHashMap<String, FeedbackInfo>()

    private var reactions: ConcurrentHashMap<String, Reaction> = ConcurrentHashMap()

    private var favorites: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()

    override val playerManager = PlayerManager()

    /**
     * Evaluated once when the presenter is built, so logging in later does not turn on reaction
     * loading for this instance; like and dislike check login again on each call instead.
     */
    private val loadReactionsInfo =
        remoteConfig.reactionsActive &&
        purchasesComponent.mAuthStorage.isLogin()

    /**
     * Same one-time evaluation as loadReactionsInfo, here for favorite lookups.
     */
    private val favoritesEnable =
        purchasesComponent.mAuthStorage.isLogin() &&
        remoteConfig.favoritesActive

    private val paginatorDataList: MutableList<NewsViewType> = ArrayList()

    /**
     * The page loader dereferences projectId and newsId with !!, so init must set both before any
     * page is requested; init does so before calling paginator.refresh.
     */
    private val paginator = NewsFragmentPaginator(
        paginatorDataList,
        { buildLoadNewsSingle(projectId!!, newsId!!, page = it) },
        object : NewsFragmentPaginatorViewController {
            override fun showEmptyProgress(show: Boolean) {
                view?.showEmptyProgress(show)
            }

            // Empty and refresh states are not shown by this screen.
            override fun showEmptyView(show: Boolean) {}

            override fun showData(show: Boolean, data: List<NewsViewType>) {
                view?.showNews(show, data)
            }

            override fun showRefreshProgress(show: Boolean) {}

            override fun showPageProgress(show: Boolean) {
                view?.showPageProgress(show)
            }

            // First-page errors go to full error views, while the pagination variants below both
            // show the same dummy item at the end of the list.
            override fun showNoConnectionError(show: Boolean) {
                view?.showNoConnectionError(show)
            }

            override fun showServerError(show: Boolean) {
                view?.showServerError(show)
            }

            override fun showNoConnectionErrorWhilePagination(show: Boolean) {
                view?.showErrorDummyView(show)
            }

            override fun showServerErrorWhilePagination(show: Boolean) {
                view?.showErrorDummyView(show)
            }

            override fun switchToWebView() {
                view?.switchToWebView()
            }
        })


    override fun init(newsLink: NewsLink) {
        newsId = newsLink.id
        projectId = newsLink.project
        frontUrl = newsLink.frontUrl
        newsType = newsLink.type
        // Added to the composite so onDestroyView stops it; every status change goes through
        // showConnectionStatus on the main thread, and stream errors are only reported.
        compositeSubscription.add(
            rxNetworkChecker.networkRuntimeStatusObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showConnectionStatus(it)
                },
                {
                    RbcMetrics.reportException(it)
                }
            )
        )
        // Runs before bind in the usual order, so with no view attached the ad block is skipped.
        addAds()
        paginator.refresh()
    }

    private fun showConnectionStatus(isConnected: Boolean) {
        view?.showNoConnectionWhilePaginationView(isConnected)
        // Only a failed page load is retried when the connection returns; other paginator states
        // just get the connection indicator.
        when(paginator.getCurrentState()) {
            Paginator.PaginatorState.ERROR_WHILE_PAGINATION -> {
                if (isConnected) view?.retryLoadLastItemIfNeed()
            }
            else -> {}
        }
    }

    /**
     * A newly attached view gets the paginator's current state replayed, is asked to redraw, and
     * receives the present connection status, which may trigger a retry of a failed page.
     */
    override fun bind(view: INewsFragmentView) {
        this.view = view
        paginator.restoreViewState()
        view.invalidateState()

        showConnectionStatus(rxNetworkChecker.networkIsConnected())
    }

    override fun unbind() {
        this.view = null
    }


    override fun refresh() {
        paginator.refresh()
    }

    override fun loadNewPage() {
        paginator.loadNewPage()
    }

    /**
     * Lets the view request a retry without knowing paginator states; any other state leaves the
     * call with no effect.
     */
    override fun reloadPageIfNeed() {
        if (paginator.getCurrentState() == Paginator.PaginatorState.ERROR_WHILE_PAGINATION) {
            paginator.loadNewPage()
        }
    }


    /**
     * clear disposes all pending loads and lookups but leaves the composite usable, so a later
     * init can add new subscriptions.
     */
    override fun onDestroyView() {
        view = null
        paginator.release()
        compositeSubscription.clear()
    }

    private fun buildLoadNewsSingle(projectId: String, newsId: String, page: Int):
            Single<List<NewsViewType>> {
        // The first page is the article from the link itself; only this path asks for its own vote
        // and favorite state.
        return if (page == paginator.fistPage) {
            getLoadNewsSingle(projectId, newsId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Online news have no further pages, so every later page is empty.
            if (newsType == NewsType.ONLINE) {
                 return Single.just(emptyList())
            }
            // Each later page fetches the whole infinity list again and takes a single item from
            // it, refreshing reactions and favorites for the full list each time.
            rbcCommonNewsDataProvider
                .getInfinityForNews(projectId, newsId)
                .map {
                    it.items
                }
                .doOnSuccess {
                    if (loadReactionsInfo) {
                        compositeSubscription.add(
                            rx { reactionsRepository.reactionsBatch(it.toPresentation()) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { result ->
                                        val reactionsDetails = result.getOrNull() ?: return@subscribe
                                        // A null entry removes the article's stored reaction, so
                                        // after this loop the map matches the batch for every
                                        // listed article.
                                        for ((articleId, articleDetails) in reactionsDetails) {
                                            val reaction = articleDetails?.vote
                                            if (reaction != null) {
                                                reactions[articleId] = reaction
                                            } else {
                                                reactions.remove(articleId)
                                            }
                                        }
                                        view?.invalidateState()
                                    },
                                    {}
                                )
                        )
                    }
                    // Favorites for the same list follow the same rule: a null entry clears the
                    // stored flag.
                    if (favoritesEnable) {
                        compositeSubscription.add(
                            rx { reactionsRepository.getFavorite(it.toPresentation()) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { result ->
                                        val favoriteResult = result.getOrNull() ?: return@subscribe
                                        for ((articleId, favorite) in favoriteResult) {
                                            val isFavorite = favorite?.isFavorite
                                            if (isFavorite != null) {
                                                favorites[articleId] = isFavorite
                                            } else {
                                                favorites.remove(articleId)
                                            }
                                        }
                                        view?.invalidateState()
                                    },
                                    {}
                                )
                        )
                    }
                }
                .flatMap {
                    // With the offset of 2, page 2 maps to index 0 and page 3 to index 1; a page
                    // past the list's end yields an empty list.
                    val index = page - PAGE_POSITION_OFFSET
                    if (index > it.lastIndex) {
                        Single.just(listOf<NewsViewType>())
                    } else {
                        val model = it[index]
                        getLoadNewsSingle(model.project, model.id, false)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * loadReactions is true only for the first page, since later pages get their state from the
     * batch calls in buildLoadNewsSingle.
     */
    private fun getLoadNewsSingle(projectId: String, newsId: String, loadReactions: Boolean) =
        rbcCommonNewsDataProvider.getNews(projectId, newsId)
            .doOnSuccess {
                if (loadReactionsInfo && loadReactions)
                    compositeSubscription.add(
                        rx { reactionsRepository.getArticleVoteResult(newsId, projectId) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // A missing vote leaves any stored reaction in place; the view is
                                // still asked to redraw.
                                it.getOrNull()?.let { voteResult ->
                                    val reaction = voteResult.vote
                                    reaction?.let { reaction ->
                                        reactions[newsId] = reaction
                                    }
                                }
                                view?.invalidateState()
                            }, {
                            })
                    )
                // The lookup key joins project and id with a slash, but the result is stored under
                // newsId alone; a missing result counts as not favorite.
                if (favoritesEnable && loadReactions)
                    compositeSubscription.add(
                        rx { reactionsRepository.getFavorite("$projectId/$newsId") }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    val isFavorite = it.getOrNull()?.isFavorite ?: false
                                    favorites[newsId] = isFavorite
                                    view?.updateFavorite(isFavorite)
                                }, {
                                }
                            )
                    )
            }
            .map {
                val newsModel = it.newsModel
                val feedbackInfo = FeedbackInfo(
                    newsModel.id,
                    newsModel.category,
                    newsModel.fronturl.orEmpty(),
                    newsModel.photoUrl,
                    newsModel.timestamp.toLong(),
                    newsModel.title
                )
                // putIfAbsent keeps the first details stored for an id when the same article loads
                // again.
                shortNewsInfo.putIfAbsent(newsModel.id, feedbackInfo)
                // A converter is built for each loaded article, with its remote config and
                // analytics taken from Koin.
                NewsViewDataListConverter(KoinJavaComponent.get(ru.valvario.remoteconfig.api.RemoteConfig::class.java), KoinJavaComponent.get(RbcAnalytics::class.java)).convert(it)
            }

    override fun share(newsId: String) {
        shortNewsInfo[newsId]?.also {
            val url = it.frontUrl
            // The link is built asynchronously, and its result is handed to whatever view is
            // attached when the callback runs.
            shareLinkBuilder.build(url) {
                view?.shareUrl(it)
            }
        }
    }

    override fun report(newsId: String) {
        shortNewsInfo[newsId]?.also {
            view?.reportUrl(it)
        }
    }


    /**
     * The ad block runs only when ads are on, the banner system is "dfp" and the user has no
     * subscription.
     */
    private fun addAds() {
        view?.also { view ->
            val isAdActive = remoteConfig.advActive
            val isBannerSystemDfp = remoteConfig.advBannerSystem == "dfp"
            val isNotSubscription = !purchasesComponent.isSubscription()
            if (isAdActive && isBannerSystemDfp && isNotSubscription) {
                // A view that is not a Fragment counts as a phone.
                val (top, delimiters) = if ((view as? androidx.fragment.app.Fragment)?.isTablet() == true) {
                    Pair(
                        remoteConfig.advNewsItemTopTablet,
                        remoteConfig.advNewsItemDelimiterTablet
                    )
                } else {
                    Pair(
                        remoteConfig.advNewsItemTopPhone,
                        remoteConfig.advNewsItemDelimiterPhone
                    )
                }
                // The top position goes first, e.g. top 3 and delimiters [8, 15] give [3, 8, 15].
                val delimitersList = delimiters.toMutableList()
                if (top != null) {
                    delimitersList.add(0, top)
                }
                // INewsFragmentView no longer takes ads (no addAds): the Hilt NewsFragmentViewModel
                // inserts its AdsBlocks itself, so the positions are not handed on here.
                delimitersList.toList()
            }
        }
    }


    /**
     * The view is updated only when details and a title are known; a missing favorite flag shows
     * as false.
     */
    override fun visibleItemUpdated(newsId: String) {
        shortNewsInfo[newsId]?.also {
            view?.updateInfo(
                it.title ?: return,
                reactions[newsId],
                favorites[newsId] ?: false
            )
        }
    }

    /**
     * Without login the user is sent to authorization and the failed attempt is reported; nothing
     * is stored.
     */
    override fun like(article: String) {
        if (purchasesComponent.mAuthStorage.isLogin())
            updateReaction(article, Reaction.yes)
        else {
            FragmentNavigator.goToAuth()
            RbcMetrics.reportEvent("newsItemLikeFailed")
        }
    }

    override fun dislike(article: String) {
        if (purchasesComponent.mAuthStorage.isLogin()) {
            updateReaction(article, Reaction.no)
        } else {
            FragmentNavigator.goToAuth()
            RbcMetrics.reportEvent("newsItemDislikeFailed")
        }
    }

    /**
     * The map and view change before the repository call, and a cleared reaction is sent as a null
     * vote with the current time in milliseconds.
     */
    private fun updateReaction(article: String, reaction: Reaction?) {
        // Choosing the reaction already set for the article clears it
        val resultReaction = if (reaction in reactions.values && reactions[article] == reaction) {
            null
        } else {
            reaction
        }
        // Absence from the map means no reaction, so null is stored by removal.
        if (resultReaction != null) {
            reactions[article] = resultReaction
        } else {
            reactions.remove(article)
        }
        view?.invalidateState()
        reactionsRepository.setUserReaction(article, projectId!!, VoteRequest(resultReaction, Date().time))
    }

    override fun favorite(article: String) {
        if (purchasesComponent.mAuthStorage.isLogin()) {
            updateFavorite(article)
        } else {
            FragmentNavigator.goToAuth()
            RbcMetrics.reportEvent("newsItemFavoriteFailed")
        }
    }

    private fun updateFavorite(article: String) {
        // A missing entry counts as false, so the first tap on an article sets it to true and the
        // next sets it back to false.
        val resultReaction = !(favorites.containsKey(article) && favorites[article]!!)
        favorites[article] = resultReaction
        compositeSubscription.add(rx { reactionsRepository.setFavorite(article, projectId!!, resultReaction) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The view is told only when the repository call succeeds; failures and errors
                    // send nothing to the view.
                    if (it.isSuccess) view?.updateFavorite(resultReaction)
                },
                {

                }
            ))
    }

    /** The repository is suspend now: its calls run blocking on the Rx io scheduler they are subscribed on. */
    private fun <T> rx(block: suspend () -> Result<T>): Single<Result<T>> = Single.fromCallable { runBlocking { block() } }

    /**
     * Maps the model's infinity items to the presentation type the repository batch calls take,
     * keeping id, project, front URL and the browser flag and passing null for the other two
     * fields.
     */
    private fun List<ru.valvario.news.starter.model.news.InfinityItem>.toPresentation() =
        map { InfinityItem(it.id, it.project, null, it.frontUrl, it.showInBrowser, null) }

    /**
     * Adds the web-view switch to the generic paginator callbacks so the paginator can hand an
     * article off to a web view.
     */
    interface NewsFragmentPaginatorViewController : Paginator.IPaginatorViewController<NewsViewType> {
        fun switchToWebView()
    }

    /**
     * Used by buildLoadNewsSingle to turn a page number into an index in the infinity list.
     */
    companion object {
        // Difference between a page number and its index in the infinity list
        private const val PAGE_POSITION_OFFSET = 2
    }
}
