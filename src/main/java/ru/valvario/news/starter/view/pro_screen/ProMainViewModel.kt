/*
 * Drives the PRO news screen. It loads PRO blocks from the news repository using the user's PRO
 * interests and turns them into Compose-observable groups. It reports views and clicks to
 * analytics and publishes an offer card that depends on subscription and login state. It also
 * routes to login, auth or promo pages through a router that the screen must supply with
 * setViewModelRouter before any navigation. newsGroups is shared between loading and analytics,
 * where a group's position in it becomes the reported column number.
 */
package ru.valvario.news.starter.view.pro_screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.account.api.navigation.auth.LoginRoute
import ru.valvario.account.api.navigation.auth.v2.BrowserAuthV2Interactor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.components.ScreenState
import ru.valvario.core.navigation.Router
import ru.valvario.core.navigation.refactor.NewsSource
import ru.valvario.core.navigation.refactor.NewsSourceType
import ru.valvario.core.network.url.Utm
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.metrics.manager.MetricsSessions
import ru.valvario.metrics.api.model.CtrClick
import ru.valvario.metrics.api.model.CtrView
import ru.valvario.metrics.api.model.ScreenName
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.pro.ProBlockStyle
import ru.valvario.news.starter.model.pro.ProBlockType
import ru.valvario.news.starter.model.pro.ProCategoryChannel
import ru.valvario.news.starter.repository.IInterestsRepository
import ru.valvario.news.starter.repository.INewsRepository
import ru.valvario.news.starter.utils.toMillis
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.pro.ui.main.tab.showcase.offercard.OfferCardModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.webview.api.WebViewUrlRoute

class ProMainViewModel(
    private val newsRepository: INewsRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val browserAuthV2Interactor: BrowserAuthV2Interactor,
    private val authInteractor: AuthInteractor,
    private val stringProvider: StringProvider,
    private val interestsRepository: IInterestsRepository,
    private val metricsSessionManager: MetricsSessions,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics
) : ViewModel() {

    /**
     * Stays null until setViewModelRouter is called; paths using requireNotNull throw
     * IllegalStateException without it, while paths using ?. quietly do nothing.
     */
    private var router: Router? = null
    /**
     * Page size for mini groups; getMiniGroupNewsIndex depends on the same value to flatten page
     * positions, so both must change together.
     */
    private val chunkSize = 3

    /**
     * Set by refresh and cleared at the end of load whether the request succeeds or fails.
     */
    var isAllRefreshing by mutableStateOf(false)

    var screenState by mutableStateOf(ScreenState.NONE)
    var newsGroups: List<IProNewsGroup> by mutableStateOf(emptyList())
        private set

    /**
     * Compose state that this class never reads or writes outside its declaration.
     */
    var sessionEventsCounter by mutableStateOf(0)

    /**
     * A null value means the offer card is hidden.
     */
    private val offerCardModelMutableFlow = MutableStateFlow<OfferCardModel?>(null)
    val offerCardModelFlow = offerCardModelMutableFlow.asStateFlow()

    /**
     * Gates view tracking only; it starts as true, so views are reported until the screen says it
     * is hidden.
     */
    private var isFragmentVisible = true

    /**
     * The first load starts before the session and offer-card subscriptions; each collection lives
     * until viewModelScope is cancelled.
     */
    init {
        load()

        viewModelScope.launch {
            metricsSessionManager.sessionUpdatedFlow.collect(ProMainViewModelClosure1x1(this@ProMainViewModel))
        }

        viewModelScope.launch {
            metricsSessionManager.sessionEventsInvalidatedFlow
                .collect(ProMainViewModelClosure2x1(this@ProMainViewModel))
        }

        subscribeShouldShowOfferCardUpdates()
    }

    fun onFragmentVisibleChanged(isVisible: Boolean) {
        isFragmentVisible = isVisible
    }

    fun setViewModelRouter(router: Router) {
        this.router = router
    }

    /**
     * The skeleton is shown only when nothing is loaded yet, so a refresh keeps the old groups on
     * screen while the request runs.
     */
    private fun load() {
        viewModelScope.launch {
            if (newsGroups.isEmpty()) {
                screenState = ScreenState.SKELETON
            }

            // On failure newsGroups is left untouched, so earlier content stays in memory while
            // screenState becomes ERROR.
            newsRepository.getProNews(interestsRepository.getProInterestsAsString())
                .onSuccess { pro ->
                    newsGroups = pro.blocks
                        .map { block ->
                            when (block.style) {
                                // Big groups keep the materials as one flat list, one item per
                                // tab.
                                ProBlockStyle.HORIZONTAL_BIG -> HorizontalBigProNewsGroup(
                                    block.name,
                                    block.description,
                                    block.type,
                                    block.style,
                                    block.rbcmetrId,
                                    block.materials.map(::NewsItemViewData)
                                )

                                // Mini groups split materials into pages of chunkSize; for example
                                // 7 materials become pages of 3, 3 and 1.
                                ProBlockStyle.HORIZONTAL_MINI -> HorizontalMiniProNewsGroup(
                                    block.name,
                                    block.description,
                                    block.type,
                                    block.style,
                                    block.rbcmetrId,
                                    block.materials
                                        .map(::NewsItemViewData)
                                        .chunked(chunkSize)
                                )
                            }
                        }

                    screenState = ScreenState.CONTENT
                }
                .onFailure {
                    screenState = ScreenState.ERROR
                }

            // Runs after the request and either outcome, so the pull-to-refresh indicator stops in
            // every case.
            isAllRefreshing = false
        }
    }

    fun refresh() {
        isAllRefreshing = true
        load()
    }

    fun onBigGroupOpenNewsClick(
        news: NewsItemViewData,
        group: IProNewsGroup,
        index: Int
    ) = onNewsClicked(news, group, index)

    /**
     * Turns the page and in-page position into one flat position before reporting the click.
     */
    fun onMiniGroupNewsClick(
        news: NewsItemViewData,
        group: IProNewsGroup,
        tabIndex: Int,
        newsIndex: Int
    ) = onNewsClicked(news, group, getMiniGroupNewsIndex(tabIndex, newsIndex))

    /**
     * Out-of-range tab indexes are ignored, so an empty group reports nothing.
     */
    fun onBigGroupTabIndexChange(newsGroup: List<NewsItemViewData>, group: IProNewsGroup, tabIndex: Int) {
        if (tabIndex in newsGroup.indices) {
            trackNewsViewed(newsGroup[tabIndex], group, tabIndex)
        }
    }

    fun onMiniGroupTabIndexChange(
        news: List<List<NewsItemViewData>>,
        group: IProNewsGroup,
        tabIndex: Int,
    ) {
        // Every news item on the shown page is reported; for tabIndex 1 with a full page,
        // positions 3, 4 and 5 are sent.
        if (tabIndex in news.indices) {
            news[tabIndex].indices.forEach { newsIndex ->
                trackNewsViewed(news[tabIndex][newsIndex], group, getMiniGroupNewsIndex(tabIndex, newsIndex))
            }
        }
    }

    fun onProSectionColumnShown(proBlockType: ProBlockType) {
        rbcAnalytics.reportEvent(
            EventAction.ProSectionColumnShown(proBlockType.value)
        )
    }

    fun onChannelClick(channel: ProCategoryChannel) {
    }

    /**
     * combine emits only after both flows have emitted once; from then on, each emission from
     * either flow rebuilds or clears the card.
     */
    private fun subscribeShouldShowOfferCardUpdates() {
        // The offer card is hidden only for logged-in users with a PRO subscription
        subscriptionInteractor.getSubscriptionFlow()
            .combine(authInteractor.isLoginFlow) { subscription, isLogin ->
                offerCardModelMutableFlow.value = if (isUserHaveProSubscription(subscription) && isLogin) {
                    null
                } else {
                    // A new model is built on every emission, so its texts and login-dependent
                    // fields reflect the state at that moment.
                    createOfferCardModel()
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * shouldShowSecondaryAction is read once from isLogin when the model is built, so it changes
     * only when a later emission rebuilds the model.
     */
    private fun createOfferCardModel() = OfferCardModel(
        title = stringProvider.getString(R.string.pro_tariff_block_title),
        buttonTitle = stringProvider.getString(R.string.pro_tariff_block_button_title),
        buttonClickAction = ProMainViewModelCreateOfferCardModelClosure(this),
        shouldShowSecondaryAction = !authInteractor.isLogin,
        secondaryActionTitle = stringProvider.getString(R.string.pro_tariff_block_secondary_action_title),
        secondaryActionUnderlinedTitle = stringProvider.getString(R.string.pro_tariff_block_secondary_action_underlined_title),
        secondaryAction = {
            if (remoteConfig.isRbcIdEnabled) {
                // Throws if no router has been set; the other branch skips navigation instead.
                browserAuthV2Interactor.startAuth(AuthAction.NO_ACTION, null, null, "", requireNotNull(router))
            } else {
                router?.navigateTo(LoginRoute())
            }
        }
    )

    private fun onNewsClicked(
        news: NewsItemViewData,
        group: IProNewsGroup,
        index: Int
    ) {
        // Navigation happens before analytics, so a failure while reporting cannot block opening
        // the news.
        FragmentNavigator.goToNewsHost(
            news.toNewsLink(
                newsSource = NewsSource(NewsSourceType.ProMain)
            )
        )

        // Gives -1 when the group is not found in the current newsGroups, for example after a
        // reload has replaced the list.
        val columnNumber = newsGroups.indexOf(group)
        val groupType = group.type.toString()
        val groupStyle = group.style.toString()

        rbcAnalytics.reportEvent(
            eventAction = EventAction.ProMainSectionNewsOpened(
                groupIndex = columnNumber,
                groupType = groupType,
                groupStyle = groupStyle,
                index = index,
                data = CtrClick(
                    rbcmetrId = news.rbcmetrId,
                    contentTitle = news.title,
                    contentModifiedTimestamp = news.timestamp.toMillis(),
                    screen = ScreenName.ProMain,
                    block = group.name,
                    position = index,
                    parentRbcmetrId = group.rbcmetrId,
                    parentTitle = group.name,
                    parentModifiedTimestamp = 0L
                )
            )
        )
    }

    private fun trackNewsViewed(
        news: NewsItemViewData,
        group: IProNewsGroup,
        index: Int
    ) {
        // Hidden screens report no views; clicks in onNewsClicked are reported regardless of
        // visibility.
        if (!isFragmentVisible) return

        val columnNumber = newsGroups.indexOf(group)
        val groupType = group.type.toString()
        val groupStyle = group.style.toString()

        rbcAnalytics.reportEvent(
            eventAction = EventAction.ProMainSectionNewsViewed(
                groupIndex = columnNumber,
                groupType = groupType,
                groupStyle = groupStyle,
                index = index,
                data = CtrView(
                    rbcmetrId = news.rbcmetrId,
                    contentTitle = news.title,
                    contentModifiedTimestamp = news.timestamp.toMillis(),
                    screen = ScreenName.ProMain,
                    block = group.name,
                    position = index,
                    parentRbcmetrId = group.rbcmetrId,
                    parentTitle = group.name,
                    parentModifiedTimestamp = 0L
                )
            )
        )
    }

    // Position of the news across all chunks of a mini group
    private fun getMiniGroupNewsIndex(
        tabIndex: Int,
        newsIndex: Int
    ) = tabIndex * chunkSize + newsIndex

    /**
     * shouldAuth is true only for a logged-in user without PRO. With RBC ID enabled, both cases
     * build the promo URL with campaign pro_main and open the paywall auth route. Otherwise the
     * logged-in non-PRO user gets the promo page in a web view, and everyone else gets the login
     * route.
     */
    internal fun goToSubscriptions() {
        val shouldAuth = !isUserHaveProSubscription(subscriptionInteractor.getSubscription()) && authInteractor.isLogin

        if (shouldAuth) {
            if (remoteConfig.isRbcIdEnabled) {
                val url = Utm.fillWithCampaign(
                    url = remoteConfig.proPromoUrl,
                    utmCampaign = "pro_main"
                )
                // Throws IllegalStateException if the router was never set.
                requireNotNull(router).navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(url))
            } else {
                router?.navigateTo(
                    WebViewUrlRoute(
                        url = Utm.fillWithCampaign(
                            url = remoteConfig.proPromoUrl,
                            utmCampaign = "pro_main"
                        )
                    )
                )
            }
        } else {
            if (remoteConfig.isRbcIdEnabled) {
                val url = Utm.fillWithCampaign(
                    url = remoteConfig.proPromoUrl,
                    utmCampaign = "pro_main"
                )
                requireNotNull(router).navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(url))
            } else {
                // Uses the safe call, so nothing happens when no router is set.
                router?.navigateTo(LoginRoute())
            }
        }
    }

    /**
     * True when any service's typeIdent is among all PRO interests; a null subscription or null
     * services yields false. getAllProInterests is called once per service checked.
     */
    private fun isUserHaveProSubscription(subscription: Subscription?): Boolean =
        subscription
            ?.services
            ?.any { subscriptionSubscription ->
                subscriptionSubscription.typeIdent in interestsRepository.getAllProInterests()
            } ?: false
}
