/*
 * Two sources feed the state. The flow of saved categories fills proCategories and rebuilds the
 * dropdowns. load fetches from the network, saves the result and settles isLoading and the error
 * state. Expansion is kept in expandedCategoryNicks rather than in the models, so every rebuild
 * through updateItems, whether caused by a new saved list or a toggle, keeps the categories the
 * user opened.
 */
package ru.valvario.pro.ui.main.tab.interest

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.core.database.pro.ProCategoryWithChannels
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.pro.data.repository.ProCategoriesRepositoryImpl
import ru.valvario.pro.ui.Strings
import ru.valvario.uikit.component.cell.CellModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.filter.dropdown.DropDownModel

/**
 * The interests page of the Pro tab: every Pro category with its channels; a category or a
 * channel opens its news feed.
 */
class ProInterestsScreenViewModel(
    private val proCategoriesRepository: ProCategoriesRepositoryImpl,
    private val analytics: RbcAnalytics,
) : BaseViewModel<ProInterestsScreenState>() {

    /**
     * The last list from the saved flow. load reads it on failure to decide whether to show an
     * error.
     */
    private var proCategories: List<ProCategoryWithChannels> = emptyList()
    /**
     * Keyed by categoryNick, so a category stays open across rebuilds even if its position
     * changes.
     */
    private var expandedCategoryNicks: Set<String> = emptySet()

    /**
     * Starts loading with no items, so the skeleton shows until the first saved list or a network
     * answer arrives.
     */
    override fun initialState(): ProInterestsScreenState {
        return ProInterestsScreenState(
            isLoading = true,
            emptyStateModel = null,
            content = ProInterestsScreenState.Content(items = emptyList()),
        )
    }

    /**
     * The saved categories feed the screen; the network refresh only saves, and the saved flow
     * then brings the new list.
     */
    override fun onStateInit() {
        // catch reports an error from the saved flow and completes it, after which later saves no
        // longer reach the screen.
        proCategoriesRepository.getSavedProCategoriesAsFlow()
            .catch { analytics.reportException(it) }
            .onEach {
                proCategories = it
                updateItems()
            }
            .launchIn(viewModelScope)
        // Collection is launched first, so a saved list can show while the request is still
        // running.
        load()
    }

    private fun load() {
        // Runs in viewModelScope, so a request still pending is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            proCategoriesRepository.getProCategories()
                .onSuccess {
                    proCategoriesRepository.save(proCategories = it)
                    // Clearing emptyStateModel here also removes an error left by an earlier
                    // failed attempt.
                    updateState { state -> state.copy(isLoading = false, emptyStateModel = null) }
                }
                .onFailure {
                    updateState { state ->
                        state.copy(
                            isLoading = false,
                            emptyStateModel = if (proCategories.isEmpty()) {
                                EmptyStateModel.Preset.error(
                                    onButtonClick = { load() }
                                )
                            } else {
                                null
                            },
                        )
                    }
                }
        }
    }

    /**
     * Example: with isLoading true and three saved categories, isLoading becomes false, any error
     * is dropped and three dropdowns are built. With an empty list, loading and error stay as they
     * were and the items become empty.
     */
    private fun updateItems() {
        updateState { state ->
            state.copy(
                // Saved categories are enough to show the page while the refresh is running.
                isLoading = state.isLoading && proCategories.isEmpty(),
                emptyStateModel = if (proCategories.isEmpty()) state.emptyStateModel else null,
                content = state.content.copy(items = proCategories.map { createCategory(it) }),
            )
        }
    }

    /**
     * Each channel cell opens its ProChannel feed with its index within this category, and the
     * header opens the ProCategory feed. With 4 channels, the subtitle is "4" followed by
     * proChannels(4).
     */
    private fun createCategory(proCategory: ProCategoryWithChannels): DropDownModel {
        // The nick, not the position, identifies the category for expansion, analytics and
        // navigation.
        val categoryNick = proCategory.category.categoryNick
        return DropDownModel(
            title = proCategory.category.categoryName,
            subtitle = "${proCategory.channels.size}" + Strings.localized().proChannels(proCategory.channels.size),
            items = proCategory.channels.mapIndexed { index, channel ->
                CellModel(
                    title = channel.channelName,
                    onClick = {
                        analytics.report { sectionProInterestsProChannelOpened(channel.channelNick) }
                        navigateTo(
                            CategoryNewsRoute(
                                kind = CategoryNewsRoute.CategoryKind.ProChannel,
                                nick = channel.channelNick,
                                index = index,
                            )
                        )
                    },
                )
            },
            isExpanded = categoryNick in expandedCategoryNicks,
            onExpandedChanged = { isExpanded ->
                if (isExpanded) {
                    // Only opening is reported, not collapsing.
                    analytics.report { sectionProInterestsProExtensionOpened(categoryNick) }
                }
                expandedCategoryNicks = if (isExpanded) {
                    // Set arithmetic makes repeated toggles harmless: adding a nick already
                    // present or removing one already absent changes nothing. updateItems then
                    // rebuilds every dropdown so the new isExpanded reaches the screen.
                    expandedCategoryNicks + categoryNick
                } else {
                    expandedCategoryNicks - categoryNick
                }
                updateItems()
            },
            onHeaderClick = {
                analytics.report { sectionProInterestsProInterestOpened(categoryNick) }
                navigateTo(
                    CategoryNewsRoute(
                        kind = CategoryNewsRoute.CategoryKind.ProCategory,
                        nick = categoryNick,
                    )
                )
            },
        )
    }
}
