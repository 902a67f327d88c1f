/*
 * Shows a section of radio announces for the selected station's story nick, loading them through
 * ArticleListRepository once at start and again every minute. The last successful list is cached
 * so that read-mark changes can rebuild the rendered items without another request. displayItems
 * builds the title, the optional bottom button and up to fifteen announces, and wires their clicks
 * to navigation and view/click analytics. All subscriptions run in viewModelScope, so they stop
 * when the ViewModel is cleared.
 */
package ru.valvario.articlelist.ui.radio.section

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.articlelist.data.repository.ArticleListRepository
import ru.valvario.articlelist.domain.model.RadioAnnouncesPageList
import ru.valvario.articlelist.ui.Strings
import ru.valvario.articlelist.utils.toAnnounceModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.utils.coroutines.intervalFlow
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.radio.api.RadioTabNavigator
import ru.valvario.radio.api.domain.RadioInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.title.TitleControl
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

class RadioAnnounceSectionViewModel(
    private val model: RadioAnnounceSectionUiModel,
    private val remoteConfig: RemoteConfig,
    private val themeManager: ThemeManager,
    private val articleListRepository: ArticleListRepository,
    private val analytics: RbcAnalytics,
    private val radioTabNavigator: RadioTabNavigator,
    private val radioInteractor: RadioInteractor,
    private val materialReadMarkRepository: MaterialReadMarkRepository
) :
    BaseViewModel<RadioAnnounceSectionState>() {

    /**
     * The state is built positionally; load and displayItems later overwrite its loading flag,
     * empty flag and content through copy.
     */
    override fun initialState(): RadioAnnounceSectionState = RadioAnnounceSectionState(true, false, null)

    /**
     * Holds the last successful response, or null until the first success. A failed load never
     * clears it, so read-mark refreshes and the "Все" route keep using older data.
     */
    private var loadedList: RadioAnnouncesPageList? = null
    /**
     * Caps the rendered announces; the title link appears only when the list is longer than this.
     */
    private val announceCountToDisplay = 15

    // Story nick of the currently selected radio station
    private var currentRadioStoryNick: String? by RadioAnnounceSectionViewModelSpecialInlinedObservableClosure(
        radioInteractor.selectedStationFlow.value?.storyNick,
        this
    )

    /**
     * Three collectors are started before the first load: station changes update the nick, a
     * one-minute ticker reloads, and read marks re-render from the cache.
     */
    override fun onStateInit() {
        super.onStateInit()
        RadioAnnounceSectionViewModelOnStateInitInlinedMapClosure(radioInteractor.selectedStationFlow)
            .onEach { currentRadioStoryNick = it }
            .launchIn(viewModelScope)
        // Each tick calls load() with no argument, so it uses whatever nick is current at that
        // moment, picking up a station switch within a minute.
        intervalFlow(1.minutes)
            .onEach { load() }
            .launchIn(viewModelScope)
        // Does nothing before the first successful load, because loadedList is still null.
        materialReadMarkRepository
            .materialMarkedAsRead
            .onEach { loadedList?.let { displayItems(it) } }
            .launchIn(viewModelScope)
        load()
    }

    /**
     * The default argument is evaluated on every call, not once. With a null nick no request is
     * made and the state is marked empty, while any earlier content is left in place.
     */
    internal fun load(nick: String? = currentRadioStoryNick) {
        if (nick == null) {
            updateState { it.copy(isLoading = false, isEmpty = true) }
            return
        }
        // On success the response is cached before rendering. On failure the exception is reported
        // and loading stops with isEmpty false, so previously shown content stays visible.
        viewModelScope.launch {
            articleListRepository
                .getRadioAnnounces(nick)
                .onSuccess {
                    loadedList = it
                    displayItems(it)
                }.onFailure {
                    analytics.reportException(it)
                    updateState { state -> state.copy(isLoading = false, isEmpty = false) }
                }
        }
    }

    /**
     * When the model asks for the alternate title, the fixed text wins. Otherwise the if yields
     * null and the Elvis falls back to list.title.
     */
    private fun displayItems(list: RadioAnnouncesPageList) {
        val title = if (model.shouldUseAlterTitle) {
            "Обсуждаем в эфире"
        } else {
            null
        } ?: list.title
        // isEmpty follows the full response, while the items are cut to the first fifteen.
        updateState {
            it.copy(
                isLoading = false,
                isEmpty = list.items.isEmpty(),
                content = RadioAnnounceSectionState.Content(
                    title = TitleModel(
                        title = title,
                        size = TitleSize.H4,
                        hasTopPadding = true,
                        control = if (list.items.size <= announceCountToDisplay) {
                            // For example, 15 items show no control, and 16 items show 15
                            // announces plus the "Все" link to the full list.
                            null
                        } else {
                            TitleControl.Link("Все")
                        },
                        onControlClick = {
                            goToArticleList()
                        },
                    ),
                    bottomButtonModel = if (
                        remoteConfig.radioShowcaseButtonAvailable &&
                        model.isNavigationButtonVisible
                    ) {
                        // The button is shown only when both the remote config flag and the model
                        // flag are true.
                        ButtonModel(
                            title = Strings.localized().radioSectionBottomButtonTitle,
                            size = ButtonSize.M,
                            onClickAction = {
                                goToRadio()
                            },
                        )
                    } else {
                        null
                    },
                    items = list.items
                        .take(announceCountToDisplay)
                        .map { materialModel ->
                            materialModel.toAnnounceModel(
                                size = AnnounceSize.S,
                                isDarkTheme = themeManager.isDarkTheme(),
                                isRead = materialReadMarkRepository.isMaterialRead(
                                    materialModel.toReadMark()
                                )
                            ) {
                                // Navigation runs first, then the click is reported. The position
                                // is the item's index in list.items, which matches its on-screen
                                // position because only the first fifteen are taken.
                                goToArticle(materialModel)
                                // If no item with this id is found, nothing is reported. The block
                                // sent here is the resolved title, possibly the alternate text,
                                // whereas view events send list.title.
                                list.items.findItemWithIndex { it.id == materialModel.id }?.let {
                                    analytics.report {
                                        newsItemClicked(
                                            rbcmetrId = it.item.rbcmetrId,
                                            title = it.item.title,
                                            categoryNick = it.item.categoryNick,
                                            screen = when (model.sourceScreen) {
                                                RadioAnnounceSectionUiModel.SourceScreen.Main ->
                                                    ScreenId.Main
                                                RadioAnnounceSectionUiModel.SourceScreen.Radio ->
                                                    ScreenId.RadioRoot
                                            },
                                            block = title,
                                            position = it.index,
                                            contentModifiedTimestamp = it.item.timestamp
                                        )
                                    }
                                }
                            }
                        }
                ) { item ->
                    onItemViewed(item, list)
                }
            )
        }
    }

    /**
     * A null item title is passed as an empty string, and every route opened from this section
     * carries a General referer.
     */
    private fun goToArticle(item: Item) {
        navigateTo(
            MaterialRoute(
                id = item.id,
                project = item.project,
                frontUrl = item.fronturl,
                showInBrowser = item.showInBrowser,
                type = item.type,
                title = item.title ?: "",
                category = item.category,
                pictureUrl = item.photoUrl,
                timestamp = item.timestamp,
                requiredRbcService = item.requiredRbcService,
                rbcmetrId = item.rbcmetrId,
                referer = Referer(RefererKind.General),
            )
        )
    }

    private fun goToArticleList() {
        // Uses the cached list's own title, never the alternate one, and an empty string before
        // any successful load.
        navigateTo(RadioArticleListRoute(loadedList?.title ?: ""))
    }

    /**
     * Switching tabs is left to RadioTabNavigator instead of pushing a route through navigateTo.
     */
    private fun goToRadio() {
        radioTabNavigator.navigateToRadioTab()
    }

    /**
     * Resolves the viewed announce back to its source item by id and returns silently when it is
     * no longer in the list passed in. That list is the one captured when the items were built,
     * not loadedList.
     */
    private fun onItemViewed(announce: AnnounceModel, list: RadioAnnouncesPageList) {
        val itemCompatibilityModel = list.items.findItemWithIndex { it.id == announce.id } ?: return
        analytics.report {
            newsItemViewed(
                rbcmetrId = itemCompatibilityModel.item.rbcmetrId,
                title = itemCompatibilityModel.item.title,
                categoryNick = itemCompatibilityModel.item.categoryNick,
                screen = when (model.sourceScreen) {
                    RadioAnnounceSectionUiModel.SourceScreen.Main ->
                        ScreenId.Main
                    RadioAnnounceSectionUiModel.SourceScreen.Radio ->
                        ScreenId.RadioRoot
                },
                block = list.title,
                position = itemCompatibilityModel.index,
                contentModifiedTimestamp = itemCompatibilityModel.item.timestamp
            )
        }
    }
}
