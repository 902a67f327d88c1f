/*
 * Drives a favorites screen that shows a paged list of saved articles when the user is logged in
 * and a login invitation otherwise. It collects the login flow, and on each emission either builds
 * a fresh MutablePaginationDataSource with empty content or swaps in the login empty state. The
 * data source reports load status to onPaginationStateChanged and item lists to onDataChanged, and
 * both rewrite the screen state through updateState. Item callbacks open the article, open a share
 * dialog once a link is generated, or unfavorite the article and remove it from the data source
 * when that succeeds.
 */
package ru.valvario.articlelist.ui.favorites

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.model.isRbcProProject
import ru.valvario.articlelist.api.repository.UserReactionPartialRepository
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.domain.model.FavoriteNews
import ru.valvario.articlelist.paging.ArticlePaginationAnchor
import ru.valvario.articlelist.ui.Strings
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.time.format
import ru.valvario.core.utils.pagination.MutablePaginationDataSource
import ru.valvario.core.utils.pagination.PaginationStatus
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.uikit.component.announce.favorite.FavoriteSmallAnnounceModel
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.bookmarkMediumFilled

class FavoriteListScreenViewModel(
    private val remoteConfig: RemoteConfig,
    private val shareLinkGenerator: ShareLinkGenerator,
    internal val articleListRepository: ArticleListRepository,
    private val userReactionRepository: UserReactionPartialRepository,
    private val authInteractor: AuthInteractor,
    private val analytics: RbcAnalytics,
) : BaseViewModel<FavoriteListScreenState>() {

    /**
     * Null until the first logged-in update, then replaced by startPaging on each login emission,
     * refresh or error retry. Callbacks read it at call time through ?., so they reach whichever
     * instance is current.
     */
    private var dataSource: MutablePaginationDataSource<ArticlePaginationAnchor?, FavoriteNews>? = null

    /**
     * Starts loading with neither content nor an empty state, and stays that way until the login
     * flow first emits.
     */
    override fun initialState(): FavoriteListScreenState {
        return FavoriteListScreenState(
            navigationBarModel = NavigationBarModel(
                title = Strings.localized().favorites,
                onBackClickAction = {
                    requireRouter().navigateBack()
                },
            ),
            isLoading = true,
            emptyStateModel = null,
            content = null,
        )
    }

    override fun onStateInit() {
        super.onStateInit()

        // Each emission re-runs updateState, which reads isLogin rather than the emitted value.
        // Collection is bound to viewModelScope and ends with it.
        authInteractor.isLoginFlow
            .onEach { updateState() }
            .launchIn(viewModelScope)
    }

    private fun updateState() {
        // Content is reset to an empty list, so earlier items disappear until the new data source
        // delivers data. The pagination callbacks only touch content through it.content?.copy, so
        // they have no effect on it while content is null.
        if (authInteractor.isLogin) {
            startPaging()

            updateState {
                it.copy(
                    content = FavoriteListScreenState.Content(
                        items = emptyList(),
                        isLoadingMoreVisible = false,
                        onLoadMore = {
                            dataSource?.loadNext()
                        },
                        isRefreshing = false,
                        onRefresh = FavoriteListScreenViewModelUpdateStateClosure1x1(this@FavoriteListScreenViewModel),
                    ),
                )
            }
        } else {
            // Logged-out branch: loading ends and an empty state is shown whose button opens the
            // auth route through goToLogin.
            updateState {
                it.copy(
                    isLoading = false,
                    emptyStateModel = EmptyStateModel(
                        icon = IconPack.bookmarkMediumFilled,
                        title = Strings.localized().favoriteListEmptyStateTitle,
                        subtitle = Strings.localized().favoriteListEmptyStateSubtitleLogin,
                        buttonTitle = Strings.localized().favoriteListEmptyStateButtonTitle,
                        onButtonClick = {
                            goToLogin()
                        },
                    ),
                )
            }
        }
    }

    /**
     * Each call builds a new source whose initial key is null, which onPaginationStateChanged
     * treats as the first-page load.
     */
    private fun startPaging() {
        dataSource = MutablePaginationDataSource(
            null,
            pageLoader = FavoriteListScreenViewModelStartPagingClosure3(this),
            distincter = FavoriteListScreenViewModelStartPagingClosure4,
            onPageLoading = ::onPaginationStateChanged,
            onDataChanged = ::onDataChanged,
        )
    }

    private fun onPaginationStateChanged(
        key: ArticlePaginationAnchor?,
        state: PaginationStatus,
    ) {
        // Order matters, because first-page cases are checked before the general Idle ones. For
        // example, key null with Idle(exception) takes the error branch, while a non-null key with
        // an exception only hides the load-more row.
        when {
            // First page started: clears any empty state and ends the pull-to-refresh indicator
            // that onRefresh switched on.
            key == null && state == PaginationStatus.InProgress -> {
                updateState {
                    it.copy(
                        emptyStateModel = null,
                        content = it.content?.copy(
                            isRefreshing = false,
                        ),
                    )
                }
            }

            // First page failed: shows the error preset, whose retry builds a fresh data source
            // through startPaging.
            key == null && state is PaginationStatus.Idle && state.exception != null -> {
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = EmptyStateModel.Preset.error {
                            startPaging()
                        },
                    )
                }
            }

            // A later page failed: the items already shown stay and the load-more row is hidden.
            state is PaginationStatus.Idle && state.exception != null -> {
                updateState {
                    it.copy(
                        content = it.content?.copy(
                            isLoadingMoreVisible = false,
                        ),
                    )
                }
            }

            // A successful idle on any page ends loading. InProgress for a non-null key matches no
            // branch and changes nothing.
            state is PaginationStatus.Idle -> {
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyStateModel = null,
                    )
                }
            }
        }
    }

    /**
     * Remaps the whole list on every change. An empty list puts the empty preset on top of the
     * content.
     */
    private fun onDataChanged(
        data: List<FavoriteNews>,
    ) {
        updateState {
            it.copy(
                emptyStateModel = if (data.isEmpty()) {
                    EmptyStateModel.Preset.empty(
                        icon = IconPack.bookmarkMediumFilled,
                        title = Strings.localized().favoriteListEmptyStateTitle,
                        subtitle = Strings.localized().favoriteListEmptyStateSubtitleEmpty,
                    )
                } else {
                    null
                },
                content = it.content?.copy(
                    items = data.map { item -> toFavoriteAnnounceModel(item) },
                    isLoadingMoreVisible = dataSource?.isLastPageLoaded == false,
                ),
            )
        }
    }

    /**
     * Sets the refresh flag first, then restarts paging from the first page. The new source's
     * first-page InProgress clears the flag again.
     */
    internal fun onRefresh() {
        updateState {
            it.copy(
                content = it.content?.copy(
                    isRefreshing = true,
                ),
            )
        }

        startPaging()
    }

    /**
     * The route to navigate to comes from the auth interactor, not from this screen.
     */
    private fun goToLogin() {
        val route = authInteractor.startAuthRoute()
        navigateTo(route)
    }

    private fun onFavoriteClick(
        article: FavoriteNews,
    ) {
        // Arguments are positional, so their order must match MaterialRoute's parameter list. A
        // missing title becomes an empty string.
        navigateTo(
            route = MaterialRoute(
                article.articleId,
                article.project,
                article.frontUrl,
                article.showInBrowser,
                "",
                article.title.orEmpty(),
                article.category,
                article.photoUrl,
                article.timestamp,
                article.rbcServiceRequired,
                null,
                Referer(RefererKind.General),
            ),
        )
    }

    private fun onShareClick(
        article: FavoriteNews,
    ) {
        // Analytics is reported first, and navigation waits until the share link has been
        // generated from frontUrl.
        viewModelScope.launch {
            analytics.report {
                favoritesShareClicked()
            }

            val url = shareLinkGenerator.generate(article.frontUrl)

            navigateTo(
                route = ShareDialogRoute(
                    text = url,
                    linkType = ShareLinkType.News,
                ),
            )
        }
    }

    private fun onDeleteClick(
        article: FavoriteNews,
    ) {
        // Reported at click time, before the result of the unfavorite call is known and whatever
        // that result is.
        analytics.report {
            favoritesDeleteClicked()
        }

        viewModelScope.launch {
            userReactionRepository.unfavoriteArticle(
                article = article.articleId,
                projectId = article.project,
            ).onSuccess {
                // The item is dropped from the data source only on success. A failure leaves the
                // list as it was, and nothing is shown here.
                dataSource?.remove(article)
            }
        }
    }

    /**
     * Null photo and title become empty strings. The timestamp is formatted in the device's
     * current time zone. The title is grayed out whenever the remote config flag is enabled, and
     * each callback captures this item.
     */
    private fun toFavoriteAnnounceModel(
        item: FavoriteNews,
    ): FavoriteSmallAnnounceModel {
        return FavoriteSmallAnnounceModel(
            id = item.articleId,
            cover = CoverModel(
                url = item.photoUrl.orEmpty(),
                isPro = isRbcProProject(item.project),
            ),
            title = item.title.orEmpty(),
            isTitleGrayout = remoteConfig.markAsReadEnabled,
            metadata = AnnounceMetadataModel(
                topicText = item.category,
                dateText = item.timestamp
                    ?.toLocalDateTime(TimeZone.currentSystemDefault())
                    ?.format(),
            ),
            onClick = {
                onFavoriteClick(
                    article = item,
                )
            },
            onShareClick = {
                onShareClick(
                    article = item,
                )
            },
            onDeleteClick = {
                onDeleteClick(
                    article = item,
                )
            },
        )
    }
}
