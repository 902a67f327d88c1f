/*
 * Defines the contract through which the app reports analytics events: each method names one event
 * and takes that event's attributes as parameters, and none returns a value. The interface keeps
 * no state and gives no method bodies, so any implementation must override every method, and
 * callers see only these signatures. Content events repeat one shape: an rbcmetrId, a title and a
 * kotlin.time Instant modification time, often with a ScreenId, a ScreenBlockId or block string,
 * and a list position. Nullable parameters let a caller report an event without that attribute,
 * while non-null ones must always be supplied.
 */
package ru.valvario.analytics.api.analytics

import kotlin.time.Instant

import ru.valvario.analytics.api.model.FavoritesState
import ru.valvario.analytics.api.model.MainOpenSource
import ru.valvario.analytics.api.model.MaterialVersion
import ru.valvario.analytics.api.model.MediaStateSourceId
import ru.valvario.analytics.api.model.MediaTypeId
import ru.valvario.analytics.api.model.ReferrerSourceId
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId

/**
 * Every member is abstract and returns Unit, so adding a method here forces a change in every
 * implementing class, and removing one breaks every caller of it.
 */
interface Events {
	/**
	 * Both body-type calls take the type as a raw String rather than an enum, so any value can be
	 * passed through, including one the app does not model.
	 */
	fun bodyTypeSkipped(type: String)
	fun bodyTypeUnknown(type: String)

	fun unresolvedCategory()

	fun sessionStart()

	/**
	 * The installer is a required String, so a caller without one must still pass some value,
	 * since null is not accepted here.
	 */
	fun start(installer: String)

	fun authStarted()

	fun authSuccess()

	fun authCanceled()

	fun authThroughSubscriptionStarted()

	fun authThroughSubscriptionSuccess()

	fun authThroughSubscriptionCanceled()

	fun logoutStarted()

	fun logoutSuccess()

	/**
	 * The viewed variant names its block parameter blockName while feedNewsItemOpened names it
	 * block, so a caller using named arguments must switch the name between the two calls.
	 */
	fun feedNewsItemViewed(categoryNick: String?, rbcmetrId: String?, screen: ScreenId, blockName: ScreenBlockId, position: Int, title: String?, modifiedTimestamp: Instant?)

	fun feedNewsItemOpened(categoryNick: String?, rbcmetrId: String?, screen: ScreenId, block: ScreenBlockId, position: Int, title: String?, modifiedTimestamp: Instant?)

	fun feedNewsShown()

	fun newsSettingsFiltersFeed()

	fun newsSettingsFiltersMainAndEditorsChoice()

	fun newsSettingsFiltersEditorsChoice()

	fun mainNewsItemViewed(categoryNick: String?, rbcmetrId: String?, screen: ScreenId, block: ScreenBlockId, position: Int, title: String?, modifiedTimestamp: Instant?)

	fun mainNewsItemOpened(categoryNick: String?, rbcmetrId: String?, screen: ScreenId, block: ScreenBlockId, position: Int, title: String?, modifiedTimestamp: Instant?)

	fun mainNewsShown()

	/**
	 * Parameter order differs from editorsChoiceNewsOpened, which puts position first; because
	 * rbcmetrId and title are both String?, passing them positionally in the wrong order still
	 * compiles, so named arguments keep them apart.
	 */
	fun editorsChoiceNewsViewed(rbcmetrId: String?, title: String?, screen: ScreenId, blockId: ScreenBlockId, position: Int, modifiedTimestamp: Instant?)

	fun editorsChoiceNewsOpened(position: Int, rbcmetrId: String?, title: String?, screen: ScreenId, blockId: ScreenBlockId, modifiedTimestamp: Instant?)

	/**
	 * The last-news calls take no block parameter, only the screen and position, unlike the feed,
	 * main and editors' choice calls.
	 */
	fun lastNewsItemViewed(rbcmetrId: String?, title: String?, screen: ScreenId, position: Int, modifiedTimestamp: Instant?)

	fun lastNewsItemOpened(rbcmetrId: String?, title: String?, screen: ScreenId, position: Int, modifiedTimestamp: Instant?)

	fun favoritesListOpen()

	fun favoritesDeleteClicked()

	fun favoritesShareClicked()

	/**
	 * scrollVideo and scrollMaterial carry the same five values under different names for the
	 * title and timestamp; percent and timer are plain Ints with no range enforced by the type.
	 */
	fun scrollVideo(rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?, percent: Int, timer: Int)

	fun scrollMaterial(rbcmetrId: String?, contentTitle: String?, contentModifiedTimestamp: Instant?, percent: Int, timer: Int)

	fun videoTabClicked()

	fun videosPopularPlay(position: Int, rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun videosPopularAllButtonClicked()

	fun videosNewPlay(position: Int, rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun videosNewAllButtonClicked()

	fun videosFeedPlay(position: Int, rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun videosFeedAllButtonClicked()

	fun videosBroadcastClicked(categoryNick: String)

	fun videosBroadcastAllButtonClicked()

	fun videosViewPopularPlay(rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun videosViewNewPlay(position: Int, rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun videosViewFeedPlay(position: Int, rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun videosViewBroadcastPlay(position: Int, rbcmetrId: String?, title: String?, modifiedTimestamp: Instant?)

	fun broadcastFeedClicked(categoryNick: String)

	fun broadcastSpotlightVideoPlay()

	fun newsTabClicked()

	fun newsShareClicked()

	/**
	 * openedFrom is a MainOpenSource, so the set of sources that can be reported is fixed by that
	 * type.
	 */
	fun newsMainOpened(openedFrom: MainOpenSource)

	/**
	 * Opening interests accepts a null nick, while subscribing and unsubscribing require one.
	 */
	fun interestsOpen(nick: String?)

	fun interestsSubscribed(nick: String)

	fun interestsUnsubscribed(nick: String)

	fun mediaTabClicked()

	/**
	 * Play reports isResume but no listening time or percent; pause, heartbeat and stop add the
	 * nullable listeningTime and listeningPercent instead.
	 */
	fun mediaPlayerStatePlay(mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?, mediaSubtitle: String?, speed: Float, isOnAir: Boolean, isResume: Boolean)

	fun mediaPlayerStatePause(mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?, mediaSubtitle: String?, speed: Float, isOnAir: Boolean, listeningTime: Int?, listeningPercent: Int?)

	/**
	 * Heartbeat is the only media state call that also carries the current station id and title,
	 * both nullable so callers without a station can pass null.
	 */
	fun mediaPlayerHeartbeat(mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?, mediaSubtitle: String?, speed: Float, isOnAir: Boolean, listeningTime: Int?, listeningPercent: Int?, currentStationId: String?, currentStationTitle: String?)

	fun mediaPlayerStateStop(mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?, mediaSubtitle: String?, speed: Int, isOnAir: Boolean, listeningTime: Int?, listeningPercent: Int?)

	fun mediaPlayerToPodcastButtonClicked(source: MediaStateSourceId)

	fun mediaPlayerToRadioButtonClicked(source: MediaStateSourceId)

	/**
	 * reasonCode is required while reasonText and reasonMessage may be null, and isPlaying records
	 * whether playback was running when the error is reported.
	 */
	fun mediaPlayerStateError(mediaType: MediaTypeId, mediaUri: String, reasonCode: Int, reasonText: String?, reasonMessage: String?, speed: Float, mediaTitle: String?, mediaSubtitle: String?, isPlaying: Boolean, isOnAir: Boolean)

	fun mediaPlayerSpeedButtonClicked(source: MediaStateSourceId, speed: Int)

	/**
	 * The play and pause button clicks take the same nine parameters in the same order, so one set
	 * of values can feed either call.
	 */
	fun mediaPlayerPlayButtonClicked(source: MediaStateSourceId, mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?, mediaSubtitle: String?, speed: Float, isOnAir: Boolean, currentStationId: String?, currentStationTitle: String?)

	fun mediaPlayerPauseButtonClicked(source: MediaStateSourceId, mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?, mediaSubtitle: String?, speed: Float, isOnAir: Boolean, currentStationId: String?, currentStationTitle: String?)

	fun mediaPlayerSeekBackwardButtonClicked(source: MediaStateSourceId)

	fun mediaPlayerSeekForwardButtonClicked(source: MediaStateSourceId)

	/**
	 * The push calls differ in id and notification types: here id is an Int and notification
	 * nullable, while notificationsNewsItemClicked and pushNewsClicked take id as String? and
	 * require a non-null notification.
	 */
	fun pushNotificationShowed(id: Int, project: String?, url: String?, notification: String?)

	fun notificationsNewsItemClicked(id: String?, project: String?, url: String?, notification: String)

	fun pushNotificationReceived(project: String?, url: String?, notification: String?)

	fun pushNewsClicked(id: String?, project: String?, url: String?, notification: String)

	fun pushWithoutData()

	fun pushWithoutUrl()

	fun pushWithoutBody()

	/**
	 * Two Booleans in a row compile in either order, so callers should pass isImportant and
	 * isUrgent by name.
	 */
	fun pushSubscribed(isImportant: Boolean, isUrgent: Boolean)

	fun pushPromotingPresented(isPushPromotingInStart: Boolean)

	fun pushPromotingOnPushesButtonClicked(isPushPromotingInStart: Boolean)

	fun pushPromotingCloseButtonClicked(isPushPromotingInStart: Boolean)

	fun onUpdateFeedNews()

	fun onUpdateCategoryNews()

	fun onUpdateCentralNews()

	fun onUpdateRecentNews()

	fun onUpdateProFeed()

	fun onUpdateProNews()

	/**
	 * listSize is passed as given; the Int type places no bound on it, so zero is a valid
	 * argument.
	 */
	fun onPagingLoad(listSize: Int)

	fun onPagingRefresh(listSize: Int)

	fun shareAppClicked(packageName: String?)

	fun videoPlayed(videoId: String?)

	/**
	 * This overload takes block as a free String?, the next one a ScreenBlockId?; the trailing
	 * parent parameters default to null, and since Kotlin forbids an overriding function from
	 * redeclaring defaults, the values stated here apply to every call of this method.
	 */
	fun newsItemClicked(rbcmetrId: String?, title: String?, categoryNick: String?, screen: ScreenId, block: String?,
	                   position: Int, contentModifiedTimestamp: Instant?, parentRbcmetrId: String? = null, parentTitle: String? = null,
	                    parentModifiedTimestamp: Instant? = null)

	/**
	 * A literal null in the fifth position matches both overloads, which the compiler rejects as
	 * ambiguous; writing block = null or blockId = null picks one.
	 */
	fun newsItemClicked(rbcmetrId: String?, title: String?, categoryNick: String?, screen: ScreenId,
	                    blockId: ScreenBlockId?, position: Int, contentModifiedTimestamp: Instant?,
	                    parentRbcmetrId: String? = null, parentTitle: String? = null,
	                    parentModifiedTimestamp: Instant? = null)

	/**
	 * Viewed mirrors the clicked overloads parameter for parameter, including null defaults for
	 * the three parent values, so the same argument list can report both the view and the click of
	 * an item.
	 */
	fun newsItemViewed(rbcmetrId: String?, title: String?, categoryNick: String?, screen: ScreenId, block: String?,
	                   position: Int, contentModifiedTimestamp: Instant?, parentRbcmetrId: String? = null, parentTitle: String? = null,
	                   parentModifiedTimestamp: Instant? = null)

	/**
	 * As with newsItemClicked, a null block must be passed by name so the compiler can choose
	 * between this ScreenBlockId? overload and the String? one.
	 */
	fun newsItemViewed(rbcmetrId: String?, title: String?, categoryNick: String?, screen: ScreenId,
	                   blockId: ScreenBlockId?, position: Int, contentModifiedTimestamp: Instant?,
	                   parentRbcmetrId: String? = null, parentTitle: String? = null,
	                   parentModifiedTimestamp: Instant? = null)


	fun pushSubscriptionSavingError()

	fun pushSubscriptionSavingSuccess()

	/**
	 * The six remote config calls take no arguments, so only which method is called distinguishes
	 * the outcome being reported.
	 */
	fun firebaseRemoteConfigActivated()

	fun firebaseRemoteConfigActivationFailure()

	fun firebaseRemoteConfigFetchFailure()

	fun firebaseRemoteConfigFetchThrottled()

	fun firebaseRemoteConfigNoFetchYet()

	fun firebaseRemoteConfigNothingToActivate()

	fun streamClicked()

	/**
	 * The dialog opened and canceled calls require a non-null current station id and title, so
	 * they cannot be reported before a current station is known.
	 */
	fun radioStreamListDialogOpened(source: MediaStateSourceId, currentStationId: String,
	                                currentStationTitle: String, isCurrentStationAutoAssigned: Boolean)

	fun radioStreamListDialogCanceled(source: MediaStateSourceId, currentStationId: String,
	                                  currentStationTitle: String, isCurrentStationAutoAssigned: Boolean)

	/**
	 * Changing stations requires both the current and the previous station as non-null values;
	 * only the previous station's auto-assigned flag is reported, not the current one's.
	 */
	fun radioStreamChanged(source: MediaStateSourceId, currentStationId: String,
	                       currentStationTitle: String, previousStationId: String,
	                       previousStationTitle: String, isPreviousStationAutoAssigned: Boolean)

	/**
	 * Unlike radioStreamChanged, the previous station id and title may be null here, so an
	 * auto-assignment can be reported when no station was set before.
	 */
	fun radioStreamAutoAssigned(currentStationId: String, currentStationTitle: String,
	                            previousStationId: String?, previousStationTitle: String?)

	fun mainOnAirPlay()

	fun mainAnonsViewClicked()

	fun searchClicked()

	fun searchFeedPlay()

	fun radioTabClicked()

	fun mainTickerClicked()

	fun mainBroadcastClicked()

	fun mainAnonsAllSeriesClicked()

	/**
	 * Closing the sticky player carries the same media and station fields as the play and pause
	 * button calls, plus isPlaying, but takes no source parameter.
	 */
	fun stickyPlayerCloseClicked(mediaType: MediaTypeId, mediaUri: String, mediaTitle: String?,
	                             mediaSubtitle: String?, speed: Float, isOnAir: Boolean,
	                             isPlaying: Boolean, currentStationId: String?,
	                             currentStationTitle: String?)

	fun newsProNavigationChannelClicked(channelNick: String)

	fun newsProNavigationMasterTagsClicked(interestNick: String)

	fun newsShareDynamicLinkReceived(shareType: String, url: String)

	fun newsShareClickedApp(packageName: String?)

	fun inAppUpdateRecommendedNotificationShown()

	/**
	 * count is taken as given; the interface keeps no counter, so the caller must track how many
	 * times the notification has been shown.
	 */
	fun inAppUpdateRecommendedNotificationShownAgain(count: Int)

	fun inAppUpdateRecommendedUpdateButtonClicked()

	fun inAppUpdateRecommendedLaterButtonClicked()

	fun inAppUpdateRequiredNotificationShown()

	fun inAppUpdateRequiredUpdateButtonClicked()

	fun newsSwitchedToWebview(categoryNick: String?, project: String, id: String)

	fun newsOpenedInBrowser(categoryNick: String?)

	fun newsOpenedInWebview(categoryNick: String?, project: String, type: String, navigation: Int?)

	/**
	 * Fifteen parameters include runs of same-typed values, such as the String? referrer and
	 * content fields and two Booleans, so positional mistakes compile; named arguments keep the
	 * referrer and content values from being swapped.
	 */
	fun newsOpenedNative(isSubscribed: Boolean, project: String, id: String, type: String,
	                     categoryNick: String?, version: MaterialVersion,
	                     contentIsAvailable: Boolean, referrerSource: ReferrerSourceId,
	                     referrerPushId: String?, referrerRbcmetrId: String?,
	                     referrerTitle: String?, referrerTimestamp: Instant?,
	                     contentRbcmetrId: String?, contentTitle: String?,
	                     contentModifiedTimestamp: Instant?)

	fun newsTypeUnknown(type: String)

	fun newsNativeInfinity(type: String, index: Int, project: String?)

	fun interestsInfoBuyClicked(nick: String)

	fun interestsInfoSubscribed(nick: String)

	fun interestsInfoUnsubscribed(nick: String)

	/**
	 * block is a required String here, not a ScreenBlockId, so any text can be passed.
	 */
	fun interestsInfoItemOpened(position: Int, rbcmetrId: String?, title: String?,
	                            screen: ScreenId, block: String, modifiedTimestamp: Instant?)

	fun newsItemDislikeClicked()

	fun newsItemDislikeFailed()

	fun newsItemLikeClicked()

	fun newsItemLikeFailed()

	fun newsItemFavoriteClicked()

	fun newsItemFavoriteFailed()

	fun newsItemVideoPlay()

	fun newsItemRecommendVideoPlay()

	/**
	 * The parent fields here run title, rbcmetrId, timestamp, while newsItemRelatedMaterialOpened
	 * runs rbcmetrId, title, timestamp; both ids and titles are String?, so a positional swap
	 * between the two calls would compile unnoticed.
	 */
	fun newsItemMaterialOpened(project: String, categoryNick: String?, type: String,
	                           rbcmetrId: String?, contentTitle: String?,
	                           contentModifiedTimestamp: Instant?, screen: ScreenId,
	                           block: ScreenBlockId, position: Int, parentTitle: String?,
	                           parentRbcmetrId: String?, parentModifiedTimestamp: Instant?)

	fun newsItemRelatedMaterialOpened(rbcmetrId: String?,
	                                 contentTitle: String?,
	                                 contentModifiedTimestamp: Instant?,
	                                 screen: ScreenId,
	                                 block: ScreenBlockId,
	                                 position: Int,
	                                 parentRbcmetrId: String?,
	                                 parentTitle: String?,
	                                 parentModifiedTimestamp: Instant?)

	fun newsItemProInvestNoteClicked()

	fun newsItemDownloadableClicked()

	fun newsItemRelatedMaterialViewed(rbcmetrId: String?,
	                                 contentTitle: String?,
	                                 contentModifiedTimestamp: Instant?,
	                                 screen: ScreenId,
	                                 block: ScreenBlockId,
	                                 position: Int,
	                                 parentRbcmetrId: String?,
	                                 parentTitle: String?,
	                                 parentModifiedTimestamp: Instant?)

	/**
	 * The referrer fields match the referrer source, id, title and timestamp of newsOpenedNative,
	 * without its referrerPushId.
	 */
	fun videoListSimilarClicked(position: Int, rbcmetrId: String?, contentTitle: String?,
	                            contentModifiedTimestamp: Instant?,
	                            referrerSource: ReferrerSourceId, referrerRbcmetrId: String?,
	                            referrerTitle: String?, referrerTimestamp: Instant?)

	fun videoListFullscreenClicked()

	/**
	 * Four Booleans in a row compile in any order, so each flag is best passed by name.
	 */
	fun newsListAppearanceSettingsDidChange(isMainEnabled: Boolean, areInterestsEnabled: Boolean,
	                                isCentralEnabled: Boolean, isProEnabled: Boolean)

	fun profileTabClicked()

	fun profileAccountOpened()

	fun profilePromoClicked()

	fun ratingLikeButtonClicked()

	fun ratingDislikeButtonClicked()

	fun ratingCloseButtonClicked()

	fun newsListEditorsChoiceShown()

	fun newsListEditorsChoiceNewsViewed(categoryNick: String?,
	                                    rbcmetrId: String?,
	                                    screen: ScreenId,
	                                    block: ScreenBlockId,
	                                    position: Int,
	                                    title: String?,
	                                    modifiedTimestamp: Instant?)

	/**
	 * The opened call names its block parameter blockName while the viewed call above uses block,
	 * the reverse of the feed pair.
	 */
	fun newsListEditorsChoiceNewsOpened(categoryNick: String?,
	                                    rbcmetrId: String?,
	                                    screen: ScreenId,
	                                    blockName: ScreenBlockId,
	                                    position: Int,
	                                    title: String?,
	                                    modifiedTimestamp: Instant?)

	fun newsListColumnProShown()

	fun newsListColumnProNewsViewed(categoryNick: String?,
	                                rbcmetrId: String?,
	                                screen: ScreenId,
	                                block: ScreenBlockId,
	                                position: Int,
	                                title: String?,
	                                modifiedTimestamp: Instant?)

	fun newsListColumnProNewsOpened(categoryNick: String?,
	                                rbcmetrId: String?,
	                                screen: ScreenId,
	                                block: ScreenBlockId,
	                                position: Int,
	                                title: String?,
	                                modifiedTimestamp: Instant?)

	fun feedbackButtonClicked(contentType: String)

	fun newsListSettings()

	/**
	 * errorCode and errorMessage are both required; the two calls that follow take no arguments,
	 * for reports where no code or message is passed.
	 */
	fun userProfileUpdateError(errorCode: Int, errorMessage: String)

	fun userProfileUpdateFailedSessionIdEmpty()

	fun userProfileUpdateUnknownError()

	fun indicatorsTabClicked()

	/**
	 * Banner click and view share one signature with a non-null title, so a banner without a title
	 * cannot be reported through them as declared.
	 */
	fun radioBannerClicked(title: String, position: Int, blockName: ScreenBlockId)

	fun radioBannerViewed(title: String, position: Int, blockName: ScreenBlockId)

	fun announceTechBannerClicked(bannerId: String)

	fun detailTickerSalesPageFilterGraphDayClicked()

	fun detailTickerSalesPageFilterGraphWeekClicked()

	fun detailTickerSalesPageFilterGraphMonthClicked()

	fun detailTickerSalesPageFilterGraphSixMonthClicked()

	fun detailTickerSalesPageFilterGraphYearClicked()

	fun detailTickerSalesPageFilterGraphAllClicked()

	/**
	 * favoriteStatus is a FavoritesState value, so the states that can be reported are fixed by
	 * that type.
	 */
	fun detailTickerSalesPageFavoriteClicked(favoriteStatus: FavoritesState)

	/**
	 * detailTickerId is a non-null Int, while content ids elsewhere in this interface are nullable
	 * Strings.
	 */
	fun detailTickerClicked(detailTickerId: Int)

	fun detailTickerTabClicked()

	fun detailTickerInfoPageClicked()

	fun detailTickerSalesPageClicked()

	fun detailTickerCouponPageClicked()

	fun detailTickerValuesPageClicked()

	fun detailTickerNewsPageClicked()

	fun detailTickerDividendsPageClicked()

	fun detailTickerNewsListClicked(position: Int)

	fun detailTickerShareClicked()

	fun detailTickerFeedbackClicked()

	fun allTickersSearchClicked()

	fun allTickersLastSearchedClearButtonClicked()

	fun allTickersSearchTickersListClicked(position: Int)

	fun allTickersFavoriteClicked()

	fun allTickersFavoriteListClicked(position: Int)

	fun allTickersStockClicked()

	fun allTickersStockListClicked(position: Int)

	fun allTickersBondClicked()

	fun allTickersBondListClicked(position: Int)

	fun allTickersCurrencyClicked()

	fun allTickersCurrencyListClicked(position: Int)

	fun allTickersGoodsClicked()

	fun allTickersGoodsListClicked(position: Int)

	fun allTickersCloseClicked()

	fun proTabClicked()

	fun proNewsViewed(rbcmetrId: String?, title: String?, screen: ScreenId, blockId: ScreenBlockId, position: Int, modifiedTimestamp: Instant?)

	/**
	 * proNewsOpened puts position first and adds categoryNick, which proNewsViewed lacks, so the
	 * two calls cannot share one positional argument list.
	 */
	fun proNewsOpened(position: Int, categoryNick: String?, rbcmetrId: String?, title: String?, screen: ScreenId, blockId: ScreenBlockId, modifiedTimestamp: Instant?)

	fun sectionProMainColumnShown(proBlockType: String)

	/**
	 * The three parent parameters default to null and, unlike in newsItemClicked, run title, then
	 * rbcmetrId, then timestamp.
	 */
	fun sectionProMainNewsOpened(groupPosition: Int,
	                             groupType: String,
	                             groupStyle: String,
	                             rbcmetrId: String?,
	                             contentTitle: String?,
	                             contentModifiedTimestamp: Instant?,
	                             screen: ScreenId,
	                             block: String?,
	                             position: Int,
	                             parentTitle: String? = null,
	                             parentRbcmetrId: String? = null,
	                             parentModifiedTimestamp: Instant? = null)

	/**
	 * Same parameters, order and defaults as the opened call, so one set of arguments fits both.
	 */
	fun sectionProMainNewsViewed(groupPosition: Int,
	                             groupType: String,
	                             groupStyle: String,
	                             rbcmetrId: String?,
	                             contentTitle: String?,
	                             contentModifiedTimestamp: Instant?,
	                             screen: ScreenId,
	                             block: String?,
	                             position: Int,
	                             parentTitle: String? = null,
	                             parentRbcmetrId: String? = null,
	                             parentModifiedTimestamp: Instant? = null)

	fun sectionProMainClicked()

	fun sectionProInterestsClicked()

	fun sectionProInterestsProInterestOpened(categoryNick: String)

	fun sectionProInterestsProChannelOpened(channelNick: String)

	fun sectionProInterestsProExtensionOpened(categoryNick: String)

	fun sectionProMyPersonalFeedClicked()

	fun sectionProPersonalFeedConfigureReset()

	fun sectionProPersonalFeedConfigureCloseByButton()

	fun sectionProPersonalFeedConfigureChannelUnsubscribed(channelNick: String)

	fun sectionProPersonalFeedConfigureChannelSubscribed(channelNick: String)

	fun sectionProPersonalFeedConfigureChannelAllUnsubscribed(categoryNick: String)

	fun sectionProPersonalFeedConfigureChannelAllSubscribed(categoryNick: String)

	fun sectionProPersonalFeedConfigureExtensionOpened(categoryNick: String)

	fun sectionProMyPersonalFeedNewsViewed(rbcmetrId: String?,
	                                       title: String?,
	                                       screen: ScreenId,
	                                       position: Int,
	                                       modifiedTimestamp: Instant?)

	fun sectionProMyPersonalFeedNewsOpened(rbcmetrId: String?,
	                                       title: String?,
	                                       screen: ScreenId,
	                                       position: Int,
	                                       modifiedTimestamp: Instant?)

	fun tickerFeedNewsItemViewed(rbcmetrId: String?, title: String?, screen: ScreenId, block: ScreenBlockId, position: Int, modifiedTimestamp: Instant?)

	fun tickerFeedNewsItemOpened(rbcmetrId: String?, title: String?, screen: ScreenId, block: ScreenBlockId, position: Int, modifiedTimestamp: Instant?)

	/**
	 * block is required here but nullable in the viewed counterpart below, so a caller with no
	 * block can report the view but not the open.
	 */
	fun sectionProInterestsProInfoItemOpened(position: Int,
	                                         nick: String,
	                                         rbcmetrId: String?,
	                                         title: String?,
	                                         screen: ScreenId,
	                                         block: String,
	                                         modifiedTimestamp: Instant?)

	fun sectionProInterestsProInfoItemViewed(position: Int,
	                                         nick: String,
	                                         rbcmetrId: String?,
	                                         title: String?,
	                                         screen: ScreenId,
	                                         block: String?,
	                                         modifiedTimestamp: Instant?)

	/**
	 * The widget calls take no arguments and report only the enabling or disabling itself.
	 */
	fun widgetEnabled()

	fun widgetDisabled()
}
