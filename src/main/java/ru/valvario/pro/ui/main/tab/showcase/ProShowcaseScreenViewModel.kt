/*
 * Drives the Pro showcase tab. It loads Pro news blocks for the user's Pro interests, maps them
 * into large or small horizontal rows of announces, and decides whether to show the offer card.
 * State starts as loading, and onStateInit wires the subscription, login and read-mark flows
 * before the first load. The private blocks list is the shared source: every assignment to it,
 * even of the same list, pushes it into state through BlocksStateUpdate. Click and visibility
 * callbacks look blocks and items up by id in that list to navigate and to report positions to
 * analytics.
 */
package ru.valvario.pro.ui.main.tab.showcase

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.repository.InterestsRepository
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.articlelist.api.repository.isMaterialRead
import ru.valvario.articlelist.api.toReadMark
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.url.Utm
import ru.valvario.core.time.format
import ru.valvario.core.utils.list.findItemWithIndex
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.domain.referer.Referer
import ru.valvario.material.api.domain.referer.RefererKind
import ru.valvario.pro.data.repository.ProNewsRepository
import ru.valvario.pro.domain.model.ProBlock
import ru.valvario.pro.domain.model.ProBlockStyle
import ru.valvario.pro.ui.Strings
import ru.valvario.pro.ui.main.tab.showcase.offercard.OfferCardModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.announce.AnnounceSize
import ru.valvario.uikit.component.announce.metadata.AnnounceMetadataModel
import ru.valvario.uikit.component.cover.CoverModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel

class ProShowcaseScreenViewModel(
    private val themeManager: ThemeManager,
    private val remoteConfig: RemoteConfig,
    private val proNewsRepository: ProNewsRepository,
    private val interestsRepository: InterestsRepository,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val authInteractor: AuthInteractor,
    private val analytics: RbcAnalytics,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
) : BaseViewModel<ProShowcaseScreenState>() {

    /**
     * Built once on first access and reused on every later subscription or login emission, so
     * shouldShowSecondaryAction keeps the login value read at that first access. The secondary
     * action starts the auth route.
     */
    private val createOfferCardModel by lazy {
        OfferCardModel(
            title = Strings.localized().proTariffBlockTitle,
            buttonTitle = Strings.localized().proTariffBlockButtonTitle,
            buttonClickAction = ::goToSubscriptions,
            shouldShowSecondaryAction = !authInteractor.isLogin,
            secondaryActionTitle = Strings.localized().proTariffBlockSecondaryActionTitle,
            secondaryActionUnderlinedTitle = Strings.localized().proTariffBlockSecondaryActionUnderlinedTitle,
            secondaryAction = {
                navigateTo(authInteractor.startAuthRoute())
            }
        )
    }

    // будем вызывать diff на обновление блоков, каждый раз, когда что-то прочиталось
    private var blocks: List<ProBlock> by Delegates.observable(emptyList()) { _, _, newValue ->
        updateState(BlocksStateUpdate(newValue, this))
    }

    /**
     * Starts in full-screen loading with no offer card and no blocks. The refresh, block-visible
     * and item-visible callbacks are bound here, so the UI calls back into this view model through
     * state.
     */
    override fun initialState(): ProShowcaseScreenState {
        return ProShowcaseScreenState(
            isLoading = true,
            emptyState = null,
            content = ProShowcaseScreenState.Content(
                offerCard = null,
                isRefreshing = false,
                blocks = emptyList(),
                onRefresh = ::refresh,
                onBlockVisible = ::onBlockVisible,
                onItemVisible = ::onItemVisible,
            )
        )
    }

    /**
     * Both collectors are launched before load, so the offer card and read marks are live when the
     * first blocks arrive. The read-mark collector assigns blocks to itself; an observable
     * delegate fires on every set, so rows are rebuilt and newly read titles turn gray.
     */
    override fun onStateInit() {
        super.onStateInit()

        // combine emits only after each flow has produced a value, then again on every change of
        // either one. Each emission replaces only the offerCard field.
        subscriptionInteractor.subscriptionFlow
            .combine(authInteractor.isLoginFlow) { subscription, isLogin ->
                updateState { state ->
                    val offerCardModel = createOfferCardModel
                    state.copy(
                        content = state.content.copy(
                            offerCard = if (subscription.isPro() && isLogin) {
                                // Hidden only when the user is logged in and holds a Pro
                                // subscription. Pro without login, or login without Pro, still
                                // shows the card.
                                null
                            } else {
                                offerCardModel
                            }
                        )
                    )
                }
            }
            .launchIn(viewModelScope)

        // list changes
        materialReadMarkRepository.materialMarkedAsRead
            .onEach { blocks = blocks }
            .launchIn(viewModelScope)

        load()
    }

    internal fun refresh() {
        load()
    }

    /**
     * With no blocks yet, the full loader is shown. Otherwise the current content stays and only
     * the refresh spinner runs.
     */
    private fun load() {
        viewModelScope.launch {
            // показываем лоадеры если еще ничего нет
            if (blocks.isEmpty()) {
                updateState { state ->
                    state.copy(isLoading = true, emptyState = null)
                }
            } else {
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        emptyState = null,
                        content = state.content.copy(
                            isRefreshing = true
                        )
                    )
                }
            }

            // On success the assignment to blocks updates the rows through the delegate, before
            // the loading and refreshing flags are cleared.
            val result = proNewsRepository.getProNews(interestsRepository.getProInterestsAsString())
                .onSuccess {
                    // для диффов
                    blocks = it.blocks

                    updateState { state ->
                        state.copy(
                            isLoading = false,
                            emptyState = null,
                            content = state.content.copy(
                                isRefreshing = false
                            )
                        )
                    }
                }

            // Any failure replaces the loader with the error preset. Its button calls load again,
            // which goes through the same loader choice as above.
            if (result.exceptionOrNull() != null) {
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        emptyState = EmptyStateModel.Preset.error(
                            onButtonClick = {
                                load()
                            }
                        ),
                        content = state.content.copy(
                            isRefreshing = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Navigation runs first and does not depend on the lookup below. If the block or item id is no
     * longer in blocks, only the analytics report is skipped.
     */
    private fun onItemClick(blockId: String, item: Item) {
        requireRouter().navigateTo(
            MaterialRoute(
                id = item.id,
                project = item.project,
                frontUrl = item.fronturl,
                showInBrowser = item.showInBrowser,
                type = item.type,
                title = item.title.orEmpty(),
                category = item.category,
                pictureUrl = null,
                timestamp = item.timestamp,
                requiredRbcService = item.requiredRbcService,
                rbcmetrId = item.rbcmetrId,
                referer = Referer(RefererKind.ProMain),
            )
        )

        val indexedBlock = blocks.findItemWithIndex { it.id == blockId } ?: return
        val indexedItem = indexedBlock.item.materials
            .findItemWithIndex { it.id == item.id }
            ?: return

        // Positions are the indexes that findItemWithIndex returns for the block within blocks and
        // for the item within that block's materials. The style is sent through toString.
        analytics.report {
            sectionProMainNewsOpened(
                groupPosition = indexedBlock.index,
                groupType = indexedBlock.item.type,
                groupStyle = indexedBlock.item.style.toString(),
                rbcmetrId = item.rbcmetrId,
                contentTitle = item.title,
                contentModifiedTimestamp = item.timestamp,
                screen = ScreenId.ProMain,
                block = indexedBlock.item.name,
                position = indexedItem.index,
            )
        }
    }

    /**
     * The offer card button leads here. It opens the paywall route with the remote promo URL,
     * tagged with the pro_main campaign.
     */
    internal fun goToSubscriptions() {
        navigateTo(
            authInteractor.startAuthViaPaywallMaterialRoute(
                urlWithUtm = Utm.fillWithCampaign(
                    url = remoteConfig.proPromoUrl,
                    utmCampaign = "pro_main"
                )
            )
        )
    }

    /**
     * Unknown block ids are ignored. Only the block type is reported.
     */
    internal fun onBlockVisible(blockId: String) {
        val block = blocks.firstOrNull { it.id == blockId } ?: return

        analytics.report {
            sectionProMainColumnShown(proBlockType = block.type)
        }
    }

    /**
     * itemId is compared by equals with each material id, so it matches only a value of the same
     * type as Item.id. The reported title, timestamp and id come from the stored item, not from
     * the caller.
     */
    internal fun onItemVisible(blockId: String, itemId: Any) {
        val indexedBlock = blocks.findItemWithIndex { it.id == blockId } ?: return
        val indexedItem = indexedBlock.item.materials
            .findItemWithIndex { it.id == itemId }
            ?: return

        analytics.report {
            sectionProMainNewsViewed(
                groupPosition = indexedBlock.index,
                groupType = indexedBlock.item.type,
                groupStyle = indexedBlock.item.style.toString(),
                rbcmetrId = indexedItem.item.rbcmetrId,
                contentTitle = indexedItem.item.title,
                contentModifiedTimestamp = indexedItem.item.timestamp,
                screen = ScreenId.ProMain,
                block = indexedBlock.item.name,
                position = indexedItem.index,
            )
        }
    }

    /**
     * A null subscription or null services yields null, and == true turns that into false.
     * Example: services with typeIdents a and b count as Pro if either one appears in
     * getAllProInterests. The interest list is fetched again for each service.
     */
    private fun Subscription?.isPro(): Boolean {
        return this?.services
            ?.any { interestsRepository.getAllProInterests().contains(it.typeIdent) } == true
    }

    /**
     * The when is returned as a value and has no else branch, so any new ProBlockStyle needs its
     * own mapping here before the code compiles. Both styles map alike except for the block type
     * and the announce size: M for large, S for small. A null or blank description becomes a null
     * subtitle.
     */
    internal fun ProBlock.toProShowcaseBlock(): ProShowcaseScreenState.Block {
        return when (style) {
            ProBlockStyle.HORIZONTAL_BIG -> ProShowcaseScreenState.Block.Large(
                id = id,
                title = name,
                subtitle = description.takeIf { !it.isNullOrBlank() },
                announces = materials.map {
                    // Read state and theme are queried per item at mapping time. This is why
                    // reassigning blocks is enough to refresh gray titles and icon variants.
                    it.toAnnounceModel(
                        blockId = id,
                        size = AnnounceSize.M,
                        isRead = materialReadMarkRepository.isMaterialRead(it.toReadMark()),
                        isDarkTheme = themeManager.isDarkTheme()
                    )
                },
            )

            ProBlockStyle.HORIZONTAL_MINI -> ProShowcaseScreenState.Block.Small(
                id = id,
                title = name,
                subtitle = description.takeIf { !it.isNullOrBlank() },
                announces = materials.map {
                    it.toAnnounceModel(
                        blockId = id,
                        size = AnnounceSize.S,
                        isRead = materialReadMarkRepository.isMaterialRead(it.toReadMark()),
                        isDarkTheme = themeManager.isDarkTheme()
                    )
                },
            )
        }
    }

    private fun Item.toAnnounceModel(
        blockId: String,
        size: AnnounceSize,
        isRead: Boolean,
        isDarkTheme: Boolean
    ): AnnounceModel {
        // A missing photo URL or title falls back to an empty string, and isRead grays out the
        // title. onClick captures blockId together with this item so onItemClick can locate both
        // for analytics.
        return AnnounceModel(
            id = id,
            cover = CoverModel(
                url = photoUrl.orEmpty(),
                isPro = isRbcPro
            ),
            title = title.orEmpty(),
            isTitleGrayout = isRead,
            size = size,
            metadata = AnnounceMetadataModel(
                topicText = category,
                dateText = if (isRbcPro || timestamp == null) {
                    // No date is shown for Pro items or for items without a timestamp.
                    null
                } else {
                    // This branch is reached only when timestamp was non-null above. Example: a
                    // non-Pro item with a timestamp is converted to local date-time in the
                    // device's current time zone, then formatted.
                    requireNotNull(timestamp).toLocalDateTime(TimeZone.currentSystemDefault()).format()
                },
                iconUrl = if (isDarkTheme) {
                    // Only the first category icon entry is used, in its dark or light variant by
                    // theme. A null or empty list gives no icon.
                    categoryIconUrls?.firstOrNull()?.darkUrl
                } else {
                    categoryIconUrls?.firstOrNull()?.lightUrl
                },
            ),
            onClick = {
                onItemClick(blockId, this)
            }
        )
    }
}
