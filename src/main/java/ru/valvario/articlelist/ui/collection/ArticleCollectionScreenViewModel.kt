/*
 * Drives a screen that lists one collection of articles, either the Pro column or the editor's
 * choice, as chosen by the route's collection type. The list starts from the items carried in the
 * route, so the first state renders without a network call. A pull-to-refresh fetches the
 * collection again, replaces the cached items and rebuilds the announce models. The mutable items
 * list is shared by rendering, view analytics and click handling, and each rebuild re-reads the
 * theme and the read marks. Views and clicks are reported to analytics, and a click then navigates
 * to the material.
 */
package ru.valvario.articlelist.ui.collection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.PublisherTypes
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.navigation.ArticleCollectionScreenRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.data.repository.InterestsRepositoryImpl
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

internal class ArticleCollectionScreenViewModel : BaseViewModel<ArticleCollectionScreenState> {

    private val route: ArticleCollectionScreenRoute

    private val themeManager: ThemeManager

    private val articleListRepository: ArticleListRepository

    private val interestsRepository: InterestsRepositoryImpl

    /**
     * Current collection content, seeded from the route and replaced only by a successful load.
     * onItemViewed looks items up here by id, and click handlers capture entries from it when the
     * models are built.
     */
    private var items: List<Item>

    private val analytics: RbcAnalytics

    private val markRepository: MaterialReadMarkRepository

    /**
     * Resolved on first use from the route's collection. It is used as the screen name only by the
     * type-specific opened events; the generic click and view events pass ScreenId.Feed.
     */
    private val analyticsScreenName: ScreenId by lazy {
        when (route.collection) {
            ArticleCollectionScreenRoute.CollectionType.Pro -> ScreenId.ColumnProAll
            ArticleCollectionScreenRoute.CollectionType.EditorChoice -> ScreenId.EditorsChoiceAll
        }
    }

    constructor(
        route: ArticleCollectionScreenRoute,
        themeManager: ThemeManager,
        articleListRepository: ArticleListRepository,
        interestsRepository: InterestsRepositoryImpl,
        analytics: RbcAnalytics,
        markRepository: MaterialReadMarkRepository
    ) : super() {
        this.route = route
        this.themeManager = themeManager
        this.articleListRepository = articleListRepository
        this.interestsRepository = interestsRepository
        this.analytics = analytics
        this.markRepository = markRepository
        // Seeding from the route lets initialState show content at once, with isLoading false and
        // no empty state.
        this.items = route.items
    }

    override fun initialState(): ArticleCollectionScreenState {
        val toolbarModel =
            NavigationBarModel(
                title = when (route.collection) {
                    ArticleCollectionScreenRoute.CollectionType.Pro -> Strings.localized().collectionListTitleRbcPro
                    ArticleCollectionScreenRoute.CollectionType.EditorChoice -> Strings.localized().collectionListTitleTitleEditorChoice
                },
                onBackClickAction = {
                    requireRouter().navigateBack()
                }
            )
        // onRefresh passes true so the refreshing indicator shows while the request runs.
        // onItemViewed is passed by reference and receives the rendered UiKitModel, not the Item.
        return ArticleCollectionScreenState(
            navigationBarModel = toolbarModel,
            isLoading = false,
            emptyStateModel = null,
            content = ArticleCollectionScreenState.Content(
                items = items.mapIndexed { index, item ->
                    item.toAnnounceModel(
                        AnnounceSize.S,
                        themeManager.isDarkTheme(),
                        markRepository.isMaterialRead(item.toReadMark())
                    ) {
                        // The index captured here is the item's position when the model is built.
                        // Every rebuild in displayItems captures it again, so it matches the
                        // current list.
                        onAnnounceClicked(item, index)
                    }
                },
                onItemViewed = ::onItemViewed,
                isRefreshing = false,
                onRefresh = {
                    load(true)
                }
            )
        )
    }

    /**
     * The subscription runs in viewModelScope, so it lasts until the view model is cleared.
     */
    override fun onStateInit() {
        super.onStateInit()
        // Re-render the list whenever a material gets marked as read
        markRepository.materialMarkedAsRead
            .onEach { displayItems() }
            .launchIn(viewModelScope)
    }

    /**
     * Sets isRefreshing to the given flag before the request, then either replaces items and
     * redraws, or shows the error state over the existing content. For example, a pull-to-refresh
     * calls load(true), and the error model's retry calls load(false).
     */
    private fun load(isRefreshing: Boolean) {
        viewModelScope.launch {
            updateState {
                it.copy(content = it.content.copy(isRefreshing = isRefreshing))
            }
            articleLoadRequest()
                .onSuccess {
                    // Assigned before displayItems, because displayItems reads this field and
                    // takes no parameter.
                    items = it
                    displayItems()
                }
                .onFailure {
                    // On failure, isRefreshing is cleared, and the current items stay on screen
                    // under the error model. The retry passes false, so it does not show the
                    // refreshing indicator.
                    updateState {
                        it.copy(
                            emptyStateModel = EmptyStateModel.Preset.error {
                                load(false)
                            },
                            content = it.content.copy(isRefreshing = false)
                        )
                    }
                }
        }
    }

    /**
     * Rebuilds every announce model from the current items, reading the dark theme and the read
     * state again for each one. It also clears any error model and stops the refresh indicator. It
     * runs after a successful load and on each read-mark event, so a newly read material is
     * redrawn with its read state.
     */
    private fun displayItems() {
        updateState {
            it.copy(
                emptyStateModel = null,
                content = it.content.copy(
                    items = items.mapIndexed { index, item ->
                        item.toAnnounceModel(
                            AnnounceSize.S,
                            themeManager.isDarkTheme(),
                            markRepository.isMaterialRead(item.toReadMark())
                        ) {
                            onAnnounceClicked(item, index)
                        }
                    },
                    isRefreshing = false
                )
            )
        }
    }

    /**
     * Picks the request by collection type. Pro items come from the Pro announce publisher,
     * filtered by the user's Pro interests as a string, and editor's choice items come from the
     * central column. Either response is mapped to its item list, and a failure passes through the
     * Result unchanged.
     */
    private suspend fun articleLoadRequest(): Result<List<Item>> {
        return when (route.collection) {
            ArticleCollectionScreenRoute.CollectionType.Pro -> {
                articleListRepository.getProNewsFromPublisher(
                    PublisherTypes.MAIN_ANONS_RBCPRO.value,
                    interestsRepository.getProInterestsAsString()
                )
            }

            ArticleCollectionScreenRoute.CollectionType.EditorChoice -> articleListRepository.getCentralColumnNews()
        }.map { it.items }
    }

    fun onItemViewed(item: UiKitModel) {
        // Matches the rendered model to the stored Item by id. A model with no matching item
        // returns early, so nothing is reported for it.
        val indexedItem = items.findItemWithIndex { it.id == item.id } ?: return
        // Each view sends two events: a type-specific one and a generic newsItemViewed. Both are
        // tagged with ScreenId.Feed, the collection's block id and the position found in items.
        analytics.report {
            when (route.collection) {
                ArticleCollectionScreenRoute.CollectionType.Pro -> {
                    proNewsViewed(
                        indexedItem.item.rbcmetrId,
                        indexedItem.item.title,
                        ScreenId.Feed,
                        ScreenBlockId.ColumnProAll,
                        indexedItem.index,
                        indexedItem.item.timestamp
                    )
                    newsItemViewed(
                        indexedItem.item.rbcmetrId,
                        indexedItem.item.title,
                        indexedItem.item.categoryNick,
                        ScreenId.Feed,
                        ScreenBlockId.ColumnProAll,
                        indexedItem.index,
                        indexedItem.item.timestamp
                    )
                }

                ArticleCollectionScreenRoute.CollectionType.EditorChoice -> {
                    editorsChoiceNewsViewed(
                        indexedItem.item.rbcmetrId,
                        indexedItem.item.title,
                        ScreenId.Feed,
                        ScreenBlockId.EditorChoiceAll,
                        indexedItem.index,
                        indexedItem.item.timestamp
                    )
                    newsItemViewed(
                        indexedItem.item.rbcmetrId,
                        indexedItem.item.title,
                        indexedItem.item.categoryNick,
                        ScreenId.Feed,
                        ScreenBlockId.EditorChoiceAll,
                        indexedItem.index,
                        indexedItem.item.timestamp
                    )
                }
            }
        }
    }

    /**
     * Reports the click as two events and then opens the material. Unlike the view events, the
     * type-specific opened event uses analyticsScreenName, for example ScreenId.ColumnProAll for
     * Pro, while the generic click keeps ScreenId.Feed.
     */
    private fun onAnnounceClicked(item: Item, index: Int) {
        analytics.report {
            when (route.collection) {
                ArticleCollectionScreenRoute.CollectionType.Pro -> {
                    proNewsOpened(
                        index,
                        item.categoryNick,
                        item.rbcmetrId,
                        item.title,
                        analyticsScreenName,
                        ScreenBlockId.ColumnProAll,
                        item.timestamp
                    )
                    newsItemClicked(
                        item.rbcmetrId,
                        item.title,
                        item.categoryNick,
                        ScreenId.Feed,
                        ScreenBlockId.ColumnProAll,
                        index,
                        item.timestamp
                    )
                }

                ArticleCollectionScreenRoute.CollectionType.EditorChoice -> {
                    // The editor's choice opened event takes no category argument, unlike
                    // proNewsOpened.
                    editorsChoiceNewsOpened(
                        index,
                        item.rbcmetrId,
                        item.title,
                        analyticsScreenName,
                        ScreenBlockId.EditorChoiceAll,
                        item.timestamp
                    )
                    newsItemClicked(
                        item.rbcmetrId,
                        item.title,
                        item.categoryNick,
                        ScreenId.Feed,
                        ScreenBlockId.EditorChoiceAll,
                        index,
                        item.timestamp
                    )
                }
            }
        }
        // A null title is passed as an empty string, and the referer is always General for
        // materials opened from this screen.
        navigateTo(
            MaterialRoute(
                item.id,
                item.project,
                item.fronturl,
                item.showInBrowser,
                item.type,
                item.title ?: "",
                item.category,
                item.photoUrl,
                item.timestamp,
                item.requiredRbcService,
                item.rbcmetrId,
                Referer(RefererKind.General)
            )
        )
    }
}
