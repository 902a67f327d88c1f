/*
 * Drives a screen that shows one material and then a feed of further materials appended beneath
 * it. On init it loads the route's material and renders its body parts as block models. It then
 * fetches the infinity list and loads those materials, appending their blocks with an optional ad
 * and dividers around each. As blocks are reported shown, the "current" material switches, and the
 * toolbar, title and read mark follow it. Favorite, like and dislike actions need a login; taps
 * made while logged out are stored and replayed when the login flow later emits while logged in.
 * The caches below are read and replaced from viewModelScope coroutines and from UI callbacks.
 */
package ru.valvario.material.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.repository.MaterialReadMarkRepository
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.referer
import ru.valvario.material.api.toMaterialItem
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.api.domain.frontUrlWithUtm
import ru.valvario.material.api.domain.virtualId
import ru.valvario.material.data.AdsRepository
import ru.valvario.material.data.MaterialRepository
import ru.valvario.material.data.UserReactionRepository
import ru.valvario.material.domain.Material
import ru.valvario.material.domain.UserReaction
import ru.valvario.material.domain.virtualId
import ru.valvario.material.domain.body.MaterialBodyPart
import ru.valvario.material.domain.body.v3.AuthorInOpinionV3Part
import ru.valvario.material.domain.body.v3.AuthorsAboutOpinionMessageV3Part
import ru.valvario.material.domain.body.v3.AuthorsAboutTitleV3Part
import ru.valvario.material.domain.body.v3.AuthorsAboutV3Part
import ru.valvario.material.domain.body.v3.AuthorsV3Part
import ru.valvario.material.domain.body.v3.BlockquoteV3Part
import ru.valvario.material.domain.body.v3.CommonHtmlV3Part
import ru.valvario.material.domain.body.v3.CompanyV3Part
import ru.valvario.material.domain.body.v3.ContainerV3Part
import ru.valvario.material.domain.body.v3.DownloadableV3Part
import ru.valvario.material.domain.body.v3.FullHtmlV3Part
import ru.valvario.material.domain.body.v3.HeaderV3Part
import ru.valvario.material.domain.body.v3.Heading3V3Part
import ru.valvario.material.domain.body.v3.ImageV3Part
import ru.valvario.material.domain.body.v3.InfographicsPictureV3Part
import ru.valvario.material.domain.body.v3.InlineTableV3Part
import ru.valvario.material.domain.body.v3.InterviewAnswerV3Part
import ru.valvario.material.domain.body.v3.InterviewQuestionV3Part
import ru.valvario.material.domain.body.v3.MaterialV3Part
import ru.valvario.material.domain.body.v3.MavePlayerV3Part
import ru.valvario.material.domain.body.v3.NoteV3Part
import ru.valvario.material.domain.body.v3.OnlineV3Part
import ru.valvario.material.domain.body.v3.PersonV3Part
import ru.valvario.material.domain.body.v3.PhotoreportPhotoV3Part
import ru.valvario.material.domain.body.v3.PhotoreportV3Part
import ru.valvario.material.domain.body.v3.PictureV3Part
import ru.valvario.material.domain.body.v3.RadioSectionV3Part
import ru.valvario.material.domain.body.v3.RelatedMaterialV3Part
import ru.valvario.material.domain.body.v3.RelatedTitleV3Part
import ru.valvario.material.domain.body.v3.SliderV3Part
import ru.valvario.material.domain.body.v3.SocialLinkV3Part
import ru.valvario.material.domain.body.v3.SourceV3Part
import ru.valvario.material.domain.body.v3.SubheaderV3Part
import ru.valvario.material.domain.body.v3.TitleV3Part
import ru.valvario.material.domain.body.v3.V3MaterialBodyPart
import ru.valvario.material.domain.body.v3.VideoV3Part
import ru.valvario.material.domain.body.v3.downloadableFile
import ru.valvario.material.domain.body.v3.materialItem
import ru.valvario.material.domain.body.v4.AnonsV4Part
import ru.valvario.material.domain.body.v4.BlockquoteV4Part
import ru.valvario.material.domain.body.v4.CommonHtmlV4Part
import ru.valvario.material.domain.body.v4.ContainerV4Part
import ru.valvario.material.domain.body.v4.CutV4Part
import ru.valvario.material.domain.body.v4.DateHeaderV4Part
import ru.valvario.material.domain.body.v4.DownloadableV4Part
import ru.valvario.material.domain.body.v4.FullHtmlV4Part
import ru.valvario.material.domain.body.v4.HrV4Part
import ru.valvario.material.domain.body.v4.InterviewAnswerV4Part
import ru.valvario.material.domain.body.v4.InterviewQuestionV4Part
import ru.valvario.material.domain.body.v4.MaterialV4Part
import ru.valvario.material.domain.body.v4.PictureV4Part
import ru.valvario.material.domain.body.v4.ProAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProInvestNoteV4Part
import ru.valvario.material.domain.body.v4.ProNavigationV4Part
import ru.valvario.material.domain.body.v4.ProOpinionAboutAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProOpinionAuthorsV4Part
import ru.valvario.material.domain.body.v4.ProPublishDateFooterV4Part
import ru.valvario.material.domain.body.v4.ProPublishDateHeaderV4Part
import ru.valvario.material.domain.body.v4.ProServiceHeaderV4Part
import ru.valvario.material.domain.body.v4.ProTranslationV4Part
import ru.valvario.material.domain.body.v4.ProVideoV4Part
import ru.valvario.material.domain.body.v4.SubheaderH2V4Part
import ru.valvario.material.domain.body.v4.SubheaderH3V4Part
import ru.valvario.material.domain.body.v4.SubtitleV4Part
import ru.valvario.material.domain.body.v4.TitleV4Part
import ru.valvario.material.domain.body.v4.V4MaterialBodyPart
import ru.valvario.material.domain.body.v4.VideoV4Part
import ru.valvario.material.domain.body.v4.WrapperV4Part
import ru.valvario.material.domain.body.v4.downloadableFile
import ru.valvario.material.domain.body.v4.materialItem
import ru.valvario.material.domain.download.DownloadableFile
import ru.valvario.material.domain.download.FileDownloader
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.material.ui.blocks.aboutauthors.AboutAuthorsBlockModel
import ru.valvario.material.ui.blocks.aboutauthorsmessage.AboutAuthorsMessageBlockModel
import ru.valvario.material.ui.blocks.aboutauthorstitle.AboutAuthorsTitleBlockModel
import ru.valvario.material.ui.blocks.ad.AdBlockModel
import ru.valvario.material.ui.blocks.adfox.AdfoxBlockModel
import ru.valvario.material.ui.blocks.anons.AnonsBlockModel
import ru.valvario.material.ui.blocks.authorinopinion.AuthorInOpinionBlockModel
import ru.valvario.material.ui.blocks.authors.AuthorsBlockModel
import ru.valvario.material.ui.blocks.blockquote.BlockQuoteBlockModel
import ru.valvario.material.ui.blocks.commonhtml.CommonHtmlBlockModel
import ru.valvario.material.ui.blocks.company.CompanyBlockModel
import ru.valvario.material.ui.blocks.container.ContainerBlockModel
import ru.valvario.material.ui.blocks.cut.CutBlockModel
import ru.valvario.material.ui.blocks.datefooter.DateFooterBlockModel
import ru.valvario.material.ui.blocks.dateheader.DateHeaderBlockModel
import ru.valvario.material.ui.blocks.divider.DividerBlockModel
import ru.valvario.material.ui.blocks.downloadable.DownloadableBlockModel
import ru.valvario.material.ui.blocks.fullhtml.FullHtmlBlockModel
import ru.valvario.material.ui.blocks.header.HeaderBlockModel
import ru.valvario.material.ui.blocks.image.ImageBlockModel
import ru.valvario.material.ui.blocks.infographicspicture.InfographicsPictureBlockModel
import ru.valvario.material.ui.blocks.inlinetable.InlineTableBlockModel
import ru.valvario.material.ui.blocks.interviewanswer.InterviewAnswerBlockModel
import ru.valvario.material.ui.blocks.interviewquestion.InterviewQuestionBlockModel
import ru.valvario.material.ui.blocks.investdisclaimer.InvestDisclaimerBlockModel
import ru.valvario.material.ui.blocks.material.MaterialBlockModel
import ru.valvario.material.ui.blocks.navigation.NavigationBlockModel
import ru.valvario.material.ui.blocks.note.NoteBlockModel
import ru.valvario.material.ui.blocks.onlinedate.OnlineDateBlockModel
import ru.valvario.material.ui.blocks.opinionauthors.OpinionAuthorsBlockModel
import ru.valvario.material.ui.blocks.person.PersonBlockModel
import ru.valvario.material.ui.blocks.photoreport.PhotoReportBlockModel
import ru.valvario.material.ui.blocks.photoreportitem.PhotoReportItemBlockModel
import ru.valvario.material.ui.blocks.podcast.PodcastBlockModel
import ru.valvario.material.ui.blocks.proauthors.ProAuthorsBlockModel
import ru.valvario.material.ui.blocks.promaterial.ProMaterialBlockModel
import ru.valvario.material.ui.blocks.proopinionaboutauthors.ProOpinionAboutAuthorListBlockModel
import ru.valvario.material.ui.blocks.proserviceheader.ProServiceHeaderBlockModel
import ru.valvario.material.ui.blocks.protitle.ProTitleBlockModel
import ru.valvario.material.ui.blocks.radiosection.RadioSectionBlockModel
import ru.valvario.material.ui.blocks.relatednews.RelatedNewsBlockModel
import ru.valvario.material.ui.blocks.relatedtitle.RelatedTitleBlockModel
import ru.valvario.material.ui.blocks.slider.SliderBlockModel
import ru.valvario.material.ui.blocks.sociallink.SocialLinkBlockModel
import ru.valvario.material.ui.blocks.source.SourceBlockModel
import ru.valvario.material.ui.blocks.subheader.SubHeaderBlockModel
import ru.valvario.material.ui.blocks.subheaderpro.SubHeaderProBlockModel
import ru.valvario.material.ui.blocks.subtitle.SubtitleBlockModel
import ru.valvario.material.ui.blocks.title.TitleBlockModel
import ru.valvario.material.ui.blocks.video.VideoBlockModel
import ru.valvario.material.ui.blocks.wrapper.WrapperBlockModel
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.AdUnit
import ru.valvario.remoteconfig.api.model.AdfoxUnit
import ru.valvario.remoteconfig.api.model.BaseAdUnit
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.api.ShareLinkGenerator
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.Subscription
import ru.valvario.subscriptions.api.domain.model.hasService
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.toolbar.ToolbarModel
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.warningCircleMediumStroked
import ru.valvario.webview.api.CustomTabsRoute
import java.util.concurrent.CancellationException
import kotlin.properties.Delegates
import kotlinx.serialization.json.Json

/**
 * Caches keyed by MaterialItem or MaterialVirtualId let the toolbar switch between materials
 * without asking the repositories again. The route fixes the first material and the referer
 * carried to every material opened from here.
 */
public class MaterialScreenViewModel(
    private val route: MaterialRoute,
    internal val repository: MaterialRepository,
    private val userReactionRepository: UserReactionRepository,
    private val materialReadMarkRepository: MaterialReadMarkRepository,
    private val adsRepository: AdsRepository,
    private val remoteConfig: RemoteConfig,
    private val themeManager: ThemeManager,
    private val authInteractor: AuthInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val fileDownloader: FileDownloader,
    private val shareLinkGenerator: ShareLinkGenerator,
    private val userAgent: UserAgent,
    private val analytics: RbcAnalytics
) : BaseViewModel<MaterialScreenState>() {

    /**
     * Fetched once, on the first toBlocks call. The list position is matched against
     * materialIndex, so ads[0] goes with the route material and ads[1] with the first infinity
     * material loaded; materials past the end of the list get no ad.
     */
    private val ads: List<BaseAdUnit> by lazy {
        adsRepository.availableAds()
    }

    // Actions requested before login, replayed once the user is logged in
    private var tempAddToFavoriteItemAfterAuth: MaterialVirtualId? = null
    /**
     * Only the latest pending id of each kind is kept, so a second logged-out tap overwrites the
     * first. Like and dislike can both be pending for the same item.
     */
    private var tempDislikeItemAfterAuth: MaterialVirtualId? = null
    /**
     * onLoggedInChanged replays favorite, then like, then dislike. If both reactions were pending
     * for one item, it ends as Dislike in the cache, in the repository and in the toolbar.
     */
    private var tempLikeItemAfterAuth: MaterialVirtualId? = null

    /**
     * The resolvers are lambdas, so each analytics call reads the view model's current lists and
     * blocks rather than a snapshot taken when the lazy value was built.
     */
    internal val screenAnalytics: MaterialScreenAnalytics by lazy {
        MaterialScreenAnalytics(
            analytics = analytics,
            subscriptionInteractor = subscriptionInteractor,
            remoteConfig = remoteConfig,
            materialItemsResolver = { materialItems },
            materialItemsToMaterialResolver = { materialItemsToMaterial },
            blocksResolver = { state.value.content.blocks }
        )
    }

    /**
     * The first element is always the route item, which load() relies on via first(). Infinity
     * items are appended before their materials have loaded, and onBlockAtIndexShown resolves a
     * block to the first item with a matching virtual id.
     */
    private var materialItems: List<MaterialItem> = listOf(route.toMaterialItem())

    /**
     * Holds only materials whose load succeeded. Its size, read before an insert, is the
     * materialIndex given to the next infinity material.
     */
    private var materialItemsToMaterial: Map<MaterialItem, Material> = emptyMap()

    /**
     * Starts as the route item and changes only in onBlockAtIndexShown. Share, favorite and
     * reaction taps all act on whatever item this holds at the moment they run.
     */
    private var currentMaterialItem: MaterialItem = route.toMaterialItem()

    /**
     * Filled only while favorites are enabled and the user is logged in. A missing id therefore
     * means either not favorited or never checked, and both show as not favorite.
     */
    private var favoriteItems: Set<MaterialVirtualId> = emptySet()

    /**
     * A key mapped to null records a loaded "no reaction"; a missing key means never loaded. When
     * the toolbar is rebuilt, both cases show neither liked nor disliked.
     */
    private var userReactions: Map<MaterialVirtualId, UserReaction?> = emptyMap()

    /**
     * The initial value is not passed through the observer; initialState places it in the state
     * directly.
     */
    private var toolbar: ToolbarModel by Delegates.observable(
        ToolbarModel(
            onShareClick = MaterialScreenViewModelToolbarClosure5(this),
            onFavoriteClick = MaterialScreenViewModelToolbarClosure2(this),
            onLikeClick = MaterialScreenViewModelToolbarClosure3(this),
            onDislikeClick = MaterialScreenViewModelToolbarClosure4(this)
        )
    ) { _, _, newValue ->
        // Runs after every assignment, even when the new value equals the old; only the toolbar
        // field of content changes.
        updateState { it.copy(content = it.content.copy(toolbar = newValue)) }
    }

    /**
     * The screen starts in loading with no blocks and no pending permission request. The bar title
     * comes from the route until a shown block replaces it with a loaded material's title.
     */
    override fun initialState(): MaterialScreenState {
        return MaterialScreenState(
            navigationBar = NavigationBarModel(
                title = route.title,
                onBackClickAction = MaterialScreenViewModelInitialStateClosure(this),
                actionIcon = IconPack.warningCircleMediumStroked,
                onActionIconClickAction = MaterialScreenViewModelInitialStateClosure2(this)
            ),
            isLoading = true,
            emptyState = null,
            content = MaterialScreenState.Content(
                blocks = listOf(),
                blockAtIndexShown = MaterialScreenViewModelInitialStateClosure3(this),
                toolbar = toolbar,
                requestFilePermission = null
            )
        )
    }

    /**
     * load() starts first; the two subscriptions then run for the life of viewModelScope.
     */
    override fun onStateInit() {
        super.onStateInit()
        load()

        // Every emission calls onLoggedInChanged, which ignores it unless the user is now logged
        // in. Pending actions are therefore replayed once, after a login.
        authInteractor.isLoginFlow
            .onEach { onLoggedInChanged() }
            .launchIn(viewModelScope)

        // drop(1) skips the first emitted value, so only later subscription changes can trigger a
        // reload; the initial load already runs above.
        subscriptionInteractor.subscriptionFlow
            .drop(1)
            .onEach { onSubscriptionStateChanged(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Each call launches a fresh coroutine. The error button calls load() again, and so does a
     * qualifying subscription change, which replaces the blocks with the route material's blocks
     * only.
     */
    private fun load() {
        viewModelScope.launch {
            updateState { it.copy(isLoading = true, emptyState = null) }

            // getMaterial returns a Result. A CancellationException inside it is rethrown before
            // the error branch, so a cancelled scope ends the coroutine instead of rendering the
            // error state.
            val resultMaterial = repository.getMaterial(
                id = route.id,
                project = route.project,
                type = route.type
            )

            (resultMaterial.exceptionOrNull() as? CancellationException)?.let { exception ->
                throw exception
            }

            // Any other failure turns off loading and shows the error preset, whose button retries
            // through load(). The exception is also sent to analytics.
            resultMaterial.exceptionOrNull()?.let { throwable ->
                updateState {
                    it.copy(
                        isLoading = false,
                        emptyState = EmptyStateModel.Preset.error(
                            onButtonClick = { load() }
                        )
                    )
                }
                analytics.reportException(throwable)
            }

            if (resultMaterial.isSuccess) {
                val material = resultMaterial.getOrThrow()
                // The material is keyed by the route item, so onFeedbackActionClicked and
                // onBlockAtIndexShown can find it while that item is current.
                materialItemsToMaterial = materialItemsToMaterial.plus(materialItems.first() to material)

                // These three calls each launch their own coroutine and return at once. The blocks
                // below are published without waiting for favorite, reaction or infinity results.
                loadIsFavorite(material.virtualId)
                loadUserReaction(material.virtualId)
                loadInfinityItems(
                    material.project,
                    material.id
                )

                // materialIndex 0 selects ads[0] for the route material.
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        emptyState = null,
                        content = state.content.copy(
                            blocks = toBlocks(
                                material = material,
                                materialIndex = 0
                            )
                        )
                    )
                }

                // Marked as read on every successful load without checking first, unlike
                // onBlockAtIndexShown, which checks isMaterialRead before marking.
                materialReadMarkRepository.markAsRead(material.id, material.project, material.modifiedTimestamp)
                // Reported on each successful load, so a reload after a subscription change
                // reports the material as shown again.
                screenAnalytics.reportMaterialShown(route, materialItems.first())
            }
        }
    }

    /**
     * Snapshots the three pending ids once at the start, then handles each non-null id. It stores
     * the result remotely, updates the local cache, clears the pending field and touches the
     * toolbar only if that item is still current.
     */
    private fun onLoggedInChanged() {
        if (authInteractor.isLoggedIn.not()) return
        viewModelScope.launch {
            val addToFavoriteMaterialId = tempAddToFavoriteItemAfterAuth
            val likeReactionMaterialId = tempLikeItemAfterAuth
            val dislikeReactionMaterialId = tempDislikeItemAfterAuth

            if (addToFavoriteMaterialId != null) {
                userReactionRepository.setFavorite(addToFavoriteMaterialId, true)
                favoriteItems = favoriteItems + addToFavoriteMaterialId
                tempAddToFavoriteItemAfterAuth = null
                if (currentMaterialItem.virtualId == addToFavoriteMaterialId) {
                    toolbar = toolbar.copy(isFavorite = true)
                }
            }

            if (likeReactionMaterialId != null) {
                userReactionRepository.setUserReaction(likeReactionMaterialId, UserReaction.Like)
                userReactions = userReactions.plus(likeReactionMaterialId to UserReaction.Like)
                tempLikeItemAfterAuth = null
                if (currentMaterialItem.virtualId == likeReactionMaterialId) {
                    toolbar = toolbar.copy(isLiked = true, isDisliked = false)
                }
            }

            if (dislikeReactionMaterialId != null) {
                userReactionRepository.setUserReaction(dislikeReactionMaterialId, UserReaction.Dislike)
                userReactions = userReactions.plus(dislikeReactionMaterialId to UserReaction.Dislike)
                tempDislikeItemAfterAuth = null
                if (currentMaterialItem.virtualId == dislikeReactionMaterialId) {
                    toolbar = toolbar.copy(isLiked = false, isDisliked = true)
                }
            }
        }
    }

    /**
     * Reloads only for a non-null subscription. If the route names no required service, the let
     * yields null, null != false is true, and it reloads. If it names one, the reload happens only
     * when hasService returns true, since false != false is false.
     */
    private fun onSubscriptionStateChanged(subscription: Subscription?) {
        if (subscription != null && (route.requiredRbcService?.let(subscription::hasService) != false)) {
            load()
        }
    }

    /**
     * Does nothing until the current item's material has loaded. The Article is encoded through
     * the FeedbackRoute.Source type argument, so the JSON is produced for the Source type rather
     * than the concrete subclass. Analytics are reported only when navigation happened.
     */
    internal fun onFeedbackActionClicked() {
        val material = materialItemsToMaterial[currentMaterialItem] ?: return
        navigateTo(
            route = FeedbackRoute(
                sourceJson = Json.encodeToString<FeedbackRoute.Source>(FeedbackRoute.Source.Article(
                    id = material.id,
                    category = material.category,
                    frontUrl = material.frontUrl,
                    photoUrl = material.pictureUrl,
                    timestamp = material.timestamp,
                    title = material.title,
                    project = material.project,
                    articleType = material.type
                ))
            )
        )
        screenAnalytics.reportFeedbackClicked()
    }

    /**
     * Only ever adds. A false answer leaves favoriteItems unchanged, and the toolbar changes only
     * if the item is still current when the answer arrives.
     */
    private fun loadIsFavorite(materialVirtualId: MaterialVirtualId) {
        if (isFavoritesEnabled() && authInteractor.isLoggedIn) {
            viewModelScope.launch {
                if (userReactionRepository.isFavorite(materialVirtualId)) {
                    favoriteItems = favoriteItems + materialVirtualId
                    if (currentMaterialItem.virtualId == materialVirtualId) {
                        toolbar = toolbar.copy(isFavorite = true)
                    }
                }
            }
        }
    }

    /**
     * Stores the result even when it is null, which turns "not loaded" into "known to have no
     * reaction" for this id.
     */
    private fun loadUserReaction(materialVirtualId: MaterialVirtualId) {
        if (isReactionsEnabled() && authInteractor.isLoggedIn) {
            viewModelScope.launch {
                val reaction = userReactionRepository.getUserReaction(materialVirtualId)
                userReactions = userReactions + (materialVirtualId to reaction)
                if (currentMaterialItem.virtualId == materialVirtualId) {
                    toolbar = toolbar.copy(
                        isLiked = reaction == UserReaction.Like,
                        isDisliked = reaction == UserReaction.Dislike
                    )
                }
            }
        }
    }

    /**
     * The link is built from currentMaterialItem as read after reportShare returns, so it follows
     * whichever material is current at that moment.
     */
    internal fun onToolbarShareClick() {
        viewModelScope.launch {
            screenAnalytics.reportShare()
            val link = shareLinkGenerator.generate(currentMaterialItem.frontUrl)
            navigateTo(ShareDialogRoute(link, ShareLinkType.News))
        }
    }

    /**
     * When logged out, this opens auth and remembers the current id before checking the favorites
     * flag. The replay in onLoggedInChanged then applies it regardless of that flag.
     */
    internal fun onToolbarFavoriteClick() {
        if (authInteractor.isLoggedIn.not()) {
            navigateTo(authInteractor.startAuthRoute())
            tempAddToFavoriteItemAfterAuth = currentMaterialItem.virtualId
            return
        }

        if (isFavoritesEnabled().not()) return

        // Toggles against the local set rather than the repository. The set is updated before the
        // remote call and the toolbar after it, followed by analytics with the new value.
        viewModelScope.launch {
            if (favoriteItems.contains(currentMaterialItem.virtualId)) {
                favoriteItems = favoriteItems - currentMaterialItem.virtualId
                userReactionRepository.setFavorite(currentMaterialItem.virtualId, false)
                toolbar = toolbar.copy(isFavorite = false)
                screenAnalytics.reportFavorite(isFavorite = false)
            } else {
                favoriteItems = favoriteItems + currentMaterialItem.virtualId
                userReactionRepository.setFavorite(currentMaterialItem.virtualId, true)
                toolbar = toolbar.copy(isFavorite = true)
                screenAnalytics.reportFavorite(isFavorite = true)
            }
        }
    }

    internal fun onToolbarLikeClick() {
        onToolbarReaction(UserReaction.Like)
    }

    internal fun onToolbarDislikeClick() {
        onToolbarReaction(UserReaction.Dislike)
    }

    /**
     * Shared by like and dislike. When logged out it opens auth and stores the id in the pending
     * field matching the tapped reaction, then stops.
     */
    private fun onToolbarReaction(reactionClicked: UserReaction) {
        if (authInteractor.isLoggedIn.not()) {
            navigateTo(authInteractor.startAuthRoute())
            when (reactionClicked) {
                UserReaction.Like -> tempLikeItemAfterAuth = currentMaterialItem.virtualId
                UserReaction.Dislike -> tempDislikeItemAfterAuth = currentMaterialItem.virtualId
            }
            return
        }

        if (isReactionsEnabled().not()) return

        viewModelScope.launch {
            // A missing key and a stored null both read as null, so the first tap on a material
            // with no reaction sets the tapped one.
            val oldReaction = userReactions[currentMaterialItem.virtualId]
            // Clicking the active reaction again clears it
            val newReaction = reactionClicked.takeIf { it != oldReaction }

            // The cache, repository, toolbar and analytics all receive the same newReaction. A
            // null clears both toolbar flags.
            userReactions = userReactions + (currentMaterialItem.virtualId to newReaction)
            userReactionRepository.setUserReaction(currentMaterialItem.virtualId, newReaction)
            toolbar = toolbar.copy(
                isLiked = newReaction == UserReaction.Like,
                isDisliked = newReaction == UserReaction.Dislike
            )
            screenAnalytics.reportUserReaction(newReaction)
        }
    }

    /**
     * A failed fetch is ignored, leaving only the route material. On success the items are
     * appended to materialItems before any of their materials exist, and then loaded.
     */
    private fun loadInfinityItems(
        project: String,
        id: String
    ) {
        viewModelScope.launch {
            val infinityItems = repository.getInfinity(
                project = project,
                id = id
            )
            if (infinityItems.isSuccess) {
                val resultItems = infinityItems.getOrThrow()
                materialItems = materialItems + resultItems
                loadMaterials(resultItems)
            }
        }
    }

    private fun loadMaterials(item: List<MaterialItem>) {
        viewModelScope.launch(block = MaterialScreenViewModelLoadMaterialsClosure(item, this))
    }

    /**
     * A failed load adds nothing: the item stays in materialItems with no map entry and no blocks,
     * and onBlockAtIndexShown never reaches it, because no block carries its id.
     */
    internal suspend fun loadInfinityItem(materialItem: MaterialItem) {
        val resultAnotherMaterial = repository.getMaterial(
            id = materialItem.id,
            project = materialItem.project,
            type = materialItem.type
        )
        if (resultAnotherMaterial.isSuccess) {
            val material = resultAnotherMaterial.getOrThrow()
            // Size is read before this material is added: the route material took materialIndex 0,
            // so the first infinity material loaded gets 1 (ads[1]), the second 2.
            val index = materialItemsToMaterial.size
            materialItemsToMaterial = materialItemsToMaterial.plus(materialItem to material)

            loadIsFavorite(materialItem.virtualId)
            loadUserReaction(materialItem.virtualId)

            // New blocks are always appended to the end of the current list, so on-screen order
            // follows the order in which these loads finish.
            updateState {
                it.copy(
                    content = it.content.copy(
                        blocks = it.content.blocks + toBlocks(
                            material = material,
                            materialIndex = index
                        )
                    )
                )
            }
        }
    }

    /**
     * Called with the index of a block in the current list; an out-of-range index is ignored. The
     * block's materialVirtualId is resolved against materialItems, and a block whose material is
     * unknown is ignored too.
     */
    internal fun onBlockAtIndexShown(index: Int) {
        val blockAtIndex = state.value.content.blocks.getOrNull(index) ?: return

        val activeMaterialItem = materialItems.firstOrNull { it.virtualId == blockAtIndex.materialVirtualId }
            ?: return

        // The toolbar is rebuilt only when the material changes, and from the local caches alone.
        // For example, moving onto material B with B in favoriteItems and userReactions[B] ==
        // Dislike gives isFavorite true, isLiked false and isDisliked true.
        if (currentMaterialItem != activeMaterialItem) {
            toolbar = toolbar.copy(
                isFavorite = favoriteItems.contains(blockAtIndex.materialVirtualId),
                isLiked = userReactions[blockAtIndex.materialVirtualId] == UserReaction.Like,
                isDisliked = userReactions[blockAtIndex.materialVirtualId] == UserReaction.Dislike
            )
            screenAnalytics.reportInfinityMaterialShown(route, activeMaterialItem)
        }

        // Switched even when the material below has not loaded, so later toolbar taps target this
        // item.
        currentMaterialItem = activeMaterialItem

        // Without a loaded material, the title, read mark and scroll report below are skipped for
        // this call.
        val activeMaterialModel = materialItemsToMaterial[activeMaterialItem] ?: return

        // Checked on every shown block, so each material is written as read at most once per
        // modifiedTimestamp rather than once per block.
        if (!materialReadMarkRepository.isMaterialRead(
                activeMaterialModel.id,
                activeMaterialModel.project,
                activeMaterialModel.modifiedTimestamp
            )
        ) {
            materialReadMarkRepository.markAsRead(
                activeMaterialModel.id,
                activeMaterialModel.project,
                activeMaterialModel.modifiedTimestamp
            )
        }

        updateState {
            it.copy(
                navigationBar = it.navigationBar.copy(title = activeMaterialModel.title)
            )
        }

        // Reported for every block shown, not only when the material changes.
        screenAnalytics.reportScroll(index)
    }

    /**
     * Resolves the link through the repository. A success with an item opens it in a new material
     * screen, a success with null opens the link in a custom tab, and a failed lookup does
     * nothing.
     */
    private fun onLinkClick(part: MaterialBodyPart, link: String) {
        viewModelScope.launch {
            val materialItem = repository.getMaterialItem(link)
            if (materialItem.isSuccess) {
                val resultMaterialItem = materialItem.getOrNull()
                if (resultMaterialItem != null) {
                    goToMaterial(resultMaterialItem)
                } else {
                    navigateTo(CustomTabsRoute(link))
                }
            }
        }
    }

    /**
     * The three image overloads differ only in which caption field they read from the part.
     */
    private fun onImageClick(part: ImageV3Part) {
        goToImageDialog(part.imageUrl, part.aspectRatio, part.captionHtmlText)
    }

    private fun onImageClick(part: PictureV3Part) {
        goToImageDialog(part.imageUrl, part.aspectRatio, part.captionHtmlContent)
    }

    private fun onImageClick(part: PictureV4Part) {
        goToImageDialog(part.imageUrl, part.aspectRatio, part.captionHtmlContent)
    }

    private fun goToImageDialog(url: String, aspectRatio: Float?, caption: String?) {
        navigateTo(ImageScreenRoute(url = url, aspectRatio = aspectRatio, caption = caption))
    }

    /**
     * For each material click, analytics are reported before navigation.
     */
    private fun onMaterialClick(part: MaterialV3Part) {
        screenAnalytics.reportOnMaterialClick(part)
        goToMaterial(part.materialItem)
    }

    private fun onMaterialClick(part: RelatedMaterialV3Part) {
        screenAnalytics.reportOnMaterialClick(part)
        goToMaterial(part.materialItem)
    }

    private fun onMaterialClick(part: MaterialV4Part) {
        screenAnalytics.reportOnMaterialClick(part)
        goToMaterial(part.materialItem)
    }

    /**
     * The new route carries this screen's referer rather than anything derived from the material
     * being left.
     */
    private fun goToMaterial(materialItem: MaterialItem) {
        navigateTo(
            MaterialRoute(
                item = materialItem,
                referer = route.referer
            )
        )
    }

    private fun onDownloadClick(part: DownloadableV3Part) {
        downloadFile(part.downloadableFile)
    }

    private fun onDownloadClick(part: DownloadableV4Part) {
        downloadFile(part.downloadableFile)
    }

    /**
     * When permission is missing, a callback is published in state instead of downloading. When
     * the UI reports a grant, downloadFile runs again and rechecks the permission before
     * downloading.
     */
    private fun downloadFile(file: DownloadableFile) {
        screenAnalytics.reportDownloadFile()
        if (fileDownloader.hasPermissionToDownload.not()) {
            updateState {
                it.copy(
                    content = it.content.copy(
                        requestFilePermission = { isGranted ->
                            if (isGranted) {
                                downloadFile(file)
                            }
                        }
                    )
                )
            }
        } else {
            fileDownloader.download(file, requireRouter())
        }
    }

    /**
     * Only the inner virtual id's material id and project, plus the title (or empty), come from
     * the part. The remaining positional arguments are empty strings, false or null.
     */
    private fun onPhotoreportClick(part: PhotoreportV3Part) {
        goToMaterial(
            MaterialItem(
                part.innerMaterialVirtualId.materialId,
                part.innerMaterialVirtualId.materialProject,
                "",
                false,
                "",
                part.title.orEmpty(),
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    /**
     * The url comes from the block's callback, and no aspect ratio is passed to the viewer.
     */
    private fun onInfographicClick(part: InfographicsPictureV3Part, url: String) {
        goToImageDialog(url, null, part.captionHtmlContent)
    }

    private fun onPhotoReportImageClick(part: PhotoreportPhotoV3Part) {
        goToImageDialog(part.imageUrl, part.aspectRatio, part.captionHtmlText)
    }

    /**
     * Opens a fixed external link in a custom tab and then reports the click.
     */
    private fun onInvestDisclaimerClick(part: ProInvestNoteV4Part) {
        navigateTo(CustomTabsRoute("https://quote.example/invest-info/"))
        screenAnalytics.reportOnInvestDisclaimerClick()
    }

    /**
     * Dispatches by static type to the V3 or V4 overload. A part of neither family throws
     * IllegalStateException, which aborts the whole toBlocks call for its material.
     */
    internal fun BaseBlockModel(part: MaterialBodyPart): BaseBlockModel = when (part) {
        is V3MaterialBodyPart -> BaseBlockModel(part)
        is V4MaterialBodyPart -> BaseBlockModel(part)
        else -> throw IllegalStateException("Unknown material body part: $part")
    }

    internal fun onProNavigationClick(tag: NavigationBlockModel.Tag) {
        viewModelScope.launch(block = MaterialScreenViewModelOnProNavigationClickClosure(tag, this))
    }

    /**
     * Does nothing unless the cut's material is among materialItems. Each override entry is
     * applied in order as a regex replacing every match, and later entries see earlier results:
     * pattern "a" with "b" turns "x/a/a" into "x/b/b". The resulting URL is then passed to the
     * paywall auth route.
     */
    private fun onCutClick(part: CutV4Part) {
        val targetMaterialItem = materialItems
            .firstOrNull { it.virtualId == part.materialVirtualId }
            ?: return
        val targetArtileUrl = remoteConfig.urlOverridePatternToReplaceMap.fold(targetMaterialItem.frontUrlWithUtm()) { acc, entry ->
            acc.replace(entry.pattern.toRegex(), entry.replaceString)
        }
        navigateTo(authInteractor.startAuthViaPaywallMaterialRoute(targetArtileUrl))
    }

    /**
     * This when has no else, so the compiler requires every V3 subtype to be mapped. Some types
     * share a block model: ImageV3Part and PictureV3Part both become ImageBlockModel, and
     * Heading3V3Part becomes SubHeaderProBlockModel. Related materials also report analytics
     * through onViewed.
     */
    private fun BaseBlockModel(part: V3MaterialBodyPart): BaseBlockModel = when (part) {
        is AuthorInOpinionV3Part -> AuthorInOpinionBlockModel(part)
        is AuthorsAboutOpinionMessageV3Part -> AboutAuthorsMessageBlockModel(part)
        is AuthorsAboutTitleV3Part -> AboutAuthorsTitleBlockModel(part)
        is AuthorsAboutV3Part -> AboutAuthorsBlockModel(part)
        is AuthorsV3Part -> AuthorsBlockModel(part)
        is BlockquoteV3Part -> BlockQuoteBlockModel(part) { onLinkClick(part, it) }
        is CommonHtmlV3Part -> CommonHtmlBlockModel(part) { onLinkClick(part, it) }
        is CompanyV3Part -> CompanyBlockModel(part)
        is ContainerV3Part -> ContainerBlockModel(part) { onLinkClick(part, it) }
        is DownloadableV3Part -> DownloadableBlockModel(part) { onDownloadClick(part) }
        is FullHtmlV3Part -> FullHtmlBlockModel(
            part = part,
            themeManager = themeManager,
            userAgent = userAgent,
            remoteConfig = remoteConfig
        ) { onLinkClick(part, it) }
        is HeaderV3Part -> HeaderBlockModel(part)
        is Heading3V3Part -> SubHeaderProBlockModel(part)
        is ImageV3Part -> ImageBlockModel(part) { onImageClick(part) }
        is InfographicsPictureV3Part -> InfographicsPictureBlockModel(part) { onInfographicClick(part, it) }
        is InlineTableV3Part -> InlineTableBlockModel(part) { onLinkClick(part, it) }
        is InterviewAnswerV3Part -> InterviewAnswerBlockModel(part)
        is InterviewQuestionV3Part -> InterviewQuestionBlockModel(part)
        is MaterialV3Part -> MaterialBlockModel(part) { onMaterialClick(part) }
        is MavePlayerV3Part -> PodcastBlockModel(part)
        is NoteV3Part -> NoteBlockModel(part)
        is OnlineV3Part -> OnlineDateBlockModel(part)
        is PersonV3Part -> PersonBlockModel(part)
        is PhotoreportPhotoV3Part -> PhotoReportItemBlockModel(part) { onPhotoReportImageClick(part) }
        is PhotoreportV3Part -> PhotoReportBlockModel(part) { onPhotoreportClick(part) }
        is PictureV3Part -> ImageBlockModel(part) { onImageClick(part) }
        is RadioSectionV3Part -> RadioSectionBlockModel(part)
        is RelatedMaterialV3Part -> RelatedNewsBlockModel(
            part = part,
            onClick = { onMaterialClick(part) },
            onViewed = { screenAnalytics.reportRelatedMaterialShown(part) }
        )
        is RelatedTitleV3Part -> RelatedTitleBlockModel(part)
        is SliderV3Part -> SliderBlockModel(part) { onSliderPhotoClick(part, it) }
        is SocialLinkV3Part -> SocialLinkBlockModel(part) { onLinkClick(part, it) }
        is SourceV3Part -> SourceBlockModel(
            part = part,
            themeManager = themeManager,
            userAgent = userAgent,
            remoteConfig = remoteConfig
        ) { onLinkClick(part, it) }
        is SubheaderV3Part -> SubHeaderBlockModel(part)
        is TitleV3Part -> TitleBlockModel(part)
        is VideoV3Part -> VideoBlockModel(part)
    }

    /**
     * The viewer receives every slider image, so it can page through them, starting from the
     * tapped index.
     */
    private fun onSliderPhotoClick(part: SliderV3Part, index: Int) {
        navigateTo(
            ImageScreenRoute(
                part.images.map { ImageScreenRoute.Image(it.imageUrl, it.aspectRatio, it.caption) },
                initialImageIndex = index
            )
        )
    }

    /**
     * This when is exhaustive over V4 parts and has no else. Several types share models: both date
     * headers give DateHeaderBlockModel, ProAuthors and ProTranslation give ProAuthorsBlockModel,
     * three video kinds give VideoBlockModel, and H2 and H3 give SubHeaderProBlockModel.
     */
    private fun BaseBlockModel(part: V4MaterialBodyPart): BaseBlockModel = when (part) {
        is AnonsV4Part -> AnonsBlockModel(part)
        is BlockquoteV4Part -> BlockQuoteBlockModel(part, MaterialScreenViewModelBaseBlockModelClosure18(this)) { onLinkClick(part, it) }
        is CommonHtmlV4Part -> CommonHtmlBlockModel(part) { onLinkClick(part, it) }
        is ContainerV4Part -> ContainerBlockModel(part, MaterialScreenViewModelBaseBlockModelClosure21(this)) { onLinkClick(part, it) }
        is CutV4Part -> CutBlockModel(part) { onCutClick(part) }
        is DateHeaderV4Part -> DateHeaderBlockModel(part)
        is DownloadableV4Part -> DownloadableBlockModel(part) { onDownloadClick(part) }
        is FullHtmlV4Part -> FullHtmlBlockModel(part, remoteConfig, themeManager, userAgent) { onLinkClick(part, it) }
        is HrV4Part -> DividerBlockModel(part)
        is InterviewAnswerV4Part -> InterviewAnswerBlockModel(part, MaterialScreenViewModelBaseBlockModelClosure26(this))
        is InterviewQuestionV4Part -> InterviewQuestionBlockModel(part, MaterialScreenViewModelBaseBlockModelClosure27(this))
        is MaterialV4Part -> ProMaterialBlockModel(part) { onMaterialClick(part) }
        is PictureV4Part -> ImageBlockModel(part) { onImageClick(part) }
        is ProAuthorsV4Part -> ProAuthorsBlockModel(part)
        is ProInvestNoteV4Part -> InvestDisclaimerBlockModel(part) { onInvestDisclaimerClick(part) }
        is ProNavigationV4Part -> NavigationBlockModel(part, MaterialScreenViewModelBaseBlockModelClosure31(this))
        is ProOpinionAboutAuthorsV4Part -> ProOpinionAboutAuthorListBlockModel(part)
        is ProOpinionAuthorsV4Part -> OpinionAuthorsBlockModel(part)
        is ProPublishDateFooterV4Part -> DateFooterBlockModel(part)
        is ProPublishDateHeaderV4Part -> DateHeaderBlockModel(part)
        is ProServiceHeaderV4Part -> ProServiceHeaderBlockModel(part)
        is ProTranslationV4Part -> ProAuthorsBlockModel(part)
        is ProVideoV4Part -> VideoBlockModel(part)
        is SubheaderH2V4Part -> SubHeaderProBlockModel(part)
        is SubheaderH3V4Part -> SubHeaderProBlockModel(part)
        is SubtitleV4Part -> SubtitleBlockModel(part)
        is TitleV4Part -> ProTitleBlockModel(part)
        is VideoV4Part -> VideoBlockModel(part)
        is WrapperV4Part -> WrapperBlockModel(part, MaterialScreenViewModelBaseBlockModelClosure32(this))
    }

    /**
     * Returns null when materialIndex is past the end of ads or when the unit is neither AdUnit
     * nor AdfoxUnit. With two ads loaded, materials 0 and 1 get one and material 2 gets none.
     */
    private fun adBlockModelFor(material: Material, materialIndex: Int): BaseBlockModel? {
        val ad = ads.getOrNull(materialIndex)
        return when (ad) {
            is AdUnit -> {
                AdBlockModel(
                    materialVirtualId = material.virtualId,
                    adUnit = ad
                )
            }
            is AdfoxUnit -> {
                AdfoxBlockModel(
                    materialVirtualId = material.virtualId,
                    adFoxUnit = ad
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * With an ad the result is ad, divider, body, divider; without one it is body, divider. A body
     * of 3 parts gives 6 blocks or 4. The ad and the divider are built with the material's virtual
     * id, which onBlockAtIndexShown uses to map them back.
     */
    private fun toBlocks(
        material: Material,
        materialIndex: Int
    ): List<BaseBlockModel> {
        val adModel: BaseBlockModel? = adBlockModelFor(material, materialIndex)
        return material.body.map { BaseBlockModel(part = it) }
            .let { blocks: List<BaseBlockModel> ->
                val divider = DividerBlockModel(materialVirtualId = material.virtualId)
                adModel?.let { listOf(it, divider) + blocks + divider } ?: blocks + divider
            }
    }

    /**
     * The remote flag is read at each call, so every action checks the value current at that time.
     */
    private fun isReactionsEnabled() = remoteConfig.reactionsActive

    private fun isFavoritesEnabled() = remoteConfig.favoritesActive
}
