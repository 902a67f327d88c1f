/*
 * Turns each call on the Events interface into one named analytics event and sends it to up to
 * three optional AnalyticsTool instances held in fb, ym and rbc. Each override reaches the private
 * report helper, either directly or, for the two ScreenBlockId overloads, through their String
 * overloads. It passes report a lambda on Payload that may set a flat params map, a structured
 * Event.Data object, both or neither. Payload runs that lambda in its constructor, and report then
 * writes one debug line and hands the event name, the map and the data object to each non-null
 * tool in array order. Each call site picks its own tool array. Nullable Instant timestamps become
 * epoch milliseconds, and null becomes 0.
 */
package ru.valvario.analytics

import kotlin.time.Instant
import ru.valvario.analytics.api.analytics.Events
import ru.valvario.analytics.api.model.FavoritesState
import ru.valvario.analytics.api.model.MainOpenSource
import ru.valvario.analytics.api.model.MaterialVersion
import ru.valvario.analytics.api.model.MediaStateSourceId
import ru.valvario.analytics.api.model.MediaTypeId
import ru.valvario.analytics.api.model.ReferrerSourceId
import ru.valvario.analytics.api.model.ScreenBlockId
import ru.valvario.analytics.api.model.ScreenId
import ru.valvario.analytics.tool.AnalyticsTool
import ru.valvario.analytics.utils.toMediaStateSourceName
import ru.valvario.analytics.utils.toMediaTypeName
import ru.valvario.analytics.utils.toRefererSourceName
import ru.valvario.analytics.utils.toBlockName
import ru.valvario.analytics.utils.toScreenName
import ru.valvario.core.logs.Logger
import ru.valvario.metrics.api.model.Content
import ru.valvario.metrics.api.model.Placement
import ru.valvario.metrics.api.model.PlayerError
import ru.valvario.metrics.api.model.Referrer
import ru.valvario.metrics.api.model.Station
import ru.valvario.metrics.api.model.event.CtrEvent
import ru.valvario.metrics.api.model.event.Event
import ru.valvario.metrics.api.model.event.MediaStateEvent
import ru.valvario.metrics.api.model.event.PlayVideoEvent
import ru.valvario.metrics.api.model.event.RadioStreamStateEvent
import ru.valvario.metrics.api.model.event.ScrollMaterialEvent
import ru.valvario.metrics.api.model.event.ScrollVideoEvent
import ru.valvario.metrics.api.model.event.ViewMaterialEvent

/**
 * Each tool is nullable, and report skips a null one through a safe call. If only some tools are
 * supplied, events still reach the others; if all three are null, a call produces only the debug
 * log line. The logger is used for exactly one debug line per reported event. Which of the three
 * tools hears an event is decided by the array literal in each method, not here.
 */
internal class AnalyticsEventReporter(
    private val rbc: AnalyticsTool?,
    private val fb: AnalyticsTool?,
    private val ym: AnalyticsTool?,
    private val logger: Logger
) : Events {
    /**
     * Sends the installer string under the key installSource to all three tools. No data object is
     * set, so the log line for start("x") reads reportEvent | start | {installSource=x} | null.
     */
    override fun start(installer: String) {
        report("start", arrayOf(fb, ym, rbc)) {
            params("installSource" to installer)
        }
    }

    /**
     * This and the following auth, logout and push-status events carry no payload. With no lambda,
     * report uses its default empty one, which leaves both params and data null, so each tool
     * receives the literal event name with two nulls.
     */
    override fun authThroughSubscriptionSuccess() {
        report("authThroughSubscriptionSuccess", arrayOf(fb, ym, rbc))
    }

    override fun authThroughSubscriptionCanceled() {
        report("authThroughSubscriptionCanceled", arrayOf(fb, ym, rbc))
    }

    override fun authThroughSubscriptionStarted() {
        report("authThroughSubscriptionStarted", arrayOf(fb, ym, rbc))
    }

    override fun authStarted() {
        report("authStarted", arrayOf(fb, ym, rbc))
    }

    override fun authSuccess() {
        report("authSuccess", arrayOf(fb, ym, rbc))
    }

    override fun authCanceled() {
        report("authCanceled", arrayOf(fb, ym, rbc))
    }

    override fun logoutStarted() {
        report("logoutStarted", arrayOf(fb, ym, rbc))
    }

    override fun logoutSuccess() {
        report("logoutSuccess", arrayOf(fb, ym, rbc))
    }

    /**
     * categoryNick may be null and is put into the map as a null value rather than dropped. The
     * category_nick key is therefore present even when there is no category. project and id are
     * declared non-null.
     */
    override fun newsSwitchedToWebview(categoryNick: String?, project: String, id: String) {
        report("newsSwitchedToWebview", arrayOf(fb, ym, rbc)) {
            params(
                "category_nick" to categoryNick,
                "project" to project,
                "id" to id
            )
        }
    }

    override fun pushWithoutBody() {
        report("pushWithoutBody", arrayOf(fb, ym, rbc))
    }

    override fun pushWithoutUrl() {
        report("pushWithoutUrl", arrayOf(fb, ym, rbc))
    }

    override fun pushWithoutData() {
        report("pushWithoutData", arrayOf(fb, ym, rbc))
    }

    override fun pushSubscriptionSavingSuccess() {
        report("pushSubscriptionSavingSuccess", arrayOf(fb, ym, rbc))
    }

    override fun pushSubscriptionSavingError() {
        report("pushSubscriptionSavingError", arrayOf(fb, ym, rbc))
    }

    /**
     * The notification argument travels under the key notification_id, not notification. id,
     * project and url are nullable and stay in the map as null entries when absent, so the map has
     * four keys on every call.
     */
    override fun notificationsNewsItemClicked(
        id: String?,
        project: String?,
        url: String?,
        notification: String
    ) {
        report("notificationsNewsItemClicked", arrayOf(fb, ym, rbc)) {
            params(
                "id" to id,
                "project" to project,
                "url" to url,
                "notification_id" to notification
            )
        }
    }

    /**
     * Builds the same four-entry map as notificationsNewsItemClicked and differs from it only in
     * the event name. The deprecation marks the method for callers at compile time only: the event
     * is still sent to all three tools when it is called.
     */
    @Deprecated("Устаревшеее событие, вместо него используем notificationsNewsItemClicked")
    override fun pushNewsClicked(
        id: String?,
        project: String?,
        url: String?,
        notification: String
    ) {
        report("pushNewsClicked", arrayOf(fb, ym, rbc)) {
            params(
                "id" to id,
                "project" to project,
                "url" to url,
                "notification_id" to notification
            )
        }
    }

    /**
     * Unlike the click events, this one takes no id and accepts a nullable notification, so the
     * map has three keys, any of which may hold null.
     */
    override fun pushNotificationReceived(project: String?, url: String?, notification: String?) {
        report("pushNotificationReceived", arrayOf(fb, ym, rbc)) {
            params(
                "project" to project,
                "url" to url,
                "notification_id" to notification
            )
        }
    }

    /**
     * id is an Int here, while the click events take a String id. Tools therefore see an integer
     * under the same key id that elsewhere carries text.
     */
    override fun pushNotificationShowed(
        id: Int,
        project: String?,
        url: String?,
        notification: String?
    ) {
        report("pushNotificationShowed", arrayOf(fb, ym, rbc)) {
            params(
                "id" to id,
                "project" to project,
                "url" to url,
                "notification_id" to notification
            )
        }
    }

    /**
     * Folds the two flags into the single value of the query key. With isUrgent=true and
     * isImportant=true the value is urgent,important; true and false give urgent; false and true
     * give important. When both are false the else branch still supplies a String, so the key is
     * never missing.
     */
    override fun pushSubscribed(isImportant: Boolean, isUrgent: Boolean) {
        report("pushSubscribed", arrayOf(fb, ym, rbc)) {
            params(
                "query" to when {
                    // The combined case must be tested first. If the urgent-only branch were moved
                    // above it, a call with both flags set would report just urgent and the
                    // important flag would be lost.
                    isUrgent && isImportant -> "urgent,important"
                    isUrgent -> "urgent"
                    isImportant -> "important"
                    else -> ""
                }
            )
        }
    }

    /**
     * The raw type string goes out unchanged under the key newsType. The two body-type events
     * below use their own event names as keys instead.
     */
    override fun newsTypeUnknown(type: String) {
        report("newsTypeUnknown", arrayOf(fb, ym, rbc)) {
            params("newsType" to type)
        }
    }

    /**
     * The key here is bodyTypeUnknown, the same text as the event name, and the type string is
     * passed through without any mapping.
     */
    override fun bodyTypeUnknown(type: String) {
        report("bodyTypeUnknown", arrayOf(fb, ym, rbc)) {
            params("bodyTypeUnknown" to type)
        }
    }

    /**
     * Mirrors bodyTypeUnknown, but sends the type under a key equal to this event name, so the two
     * cases reach tools as separate events with separate keys.
     */
    override fun bodyTypeSkipped(type: String) {
        report("bodyTypeSkipped", arrayOf(fb, ym, rbc)) {
            params("bodyTypeSkipped" to type)
        }
    }

    override fun widgetEnabled() {
        report("widgetEnabled", arrayOf(fb, ym, rbc))
    }

    override fun widgetDisabled() {
        report("widgetDisabled", arrayOf(fb, ym, rbc))
    }

    override fun inAppUpdateRequiredNotificationShown() {
        report("inAppUpdateRequiredNotificationShown", arrayOf(fb, ym, rbc))
    }

    override fun inAppUpdateRecommendedNotificationShown() {
        report("inAppUpdateRecommendedNotificationShown", arrayOf(fb, ym, rbc))
    }

    /**
     * count is put into the map as an Int without any range check, so zero or negative values are
     * forwarded as given.
     */
    override fun inAppUpdateRecommendedNotificationShownAgain(count: Int) {
        report("inAppUpdateRecommendedNotificationShownAgain", arrayOf(fb, ym, rbc)) {
            params("count" to count)
        }
    }

    override fun inAppUpdateRequiredUpdateButtonClicked() {
        report("inAppUpdateRequiredUpdateButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun inAppUpdateRecommendedUpdateButtonClicked() {
        report("inAppUpdateRecommendedUpdateButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun inAppUpdateRecommendedLaterButtonClicked() {
        report("inAppUpdateRecommendedLaterButtonClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * The six remote-config outcomes from here on are each sent as a separate event with no
     * payload, rather than as one event with a status parameter. Adding an outcome means adding
     * another method and another literal name.
     */
    override fun firebaseRemoteConfigNoFetchYet() {
        report("firebaseRemoteConfigNoFetchYet", arrayOf(fb, ym, rbc))
    }

    override fun firebaseRemoteConfigFetchFailure() {
        report("firebaseRemoteConfigFetchFailure", arrayOf(fb, ym, rbc))
    }

    override fun firebaseRemoteConfigFetchThrottled() {
        report("firebaseRemoteConfigFetchThrottled", arrayOf(fb, ym, rbc))
    }

    override fun firebaseRemoteConfigActivated() {
        report("firebaseRemoteConfigActivated", arrayOf(fb, ym, rbc))
    }

    override fun firebaseRemoteConfigNothingToActivate() {
        report("firebaseRemoteConfigNothingToActivate", arrayOf(fb, ym, rbc))
    }

    override fun firebaseRemoteConfigActivationFailure() {
        report("firebaseRemoteConfigActivationFailure", arrayOf(fb, ym, rbc))
    }

    override fun userProfileUpdateFailedSessionIdEmpty() {
        report("userProfileUpdateFailedSessionIdEmpty", arrayOf(fb, ym, rbc))
    }

    override fun userProfileUpdateUnknownError() {
        report("userProfileUpdateUnknownError", arrayOf(fb, ym, rbc))
    }

    /**
     * errorCode and errorMessage are sent under the keys code and message. The two
     * userProfileUpdate events just above send no parameters at all.
     */
    override fun userProfileUpdateError(errorCode: Int, errorMessage: String) {
        report("userProfileUpdateError", arrayOf(fb, ym, rbc)) {
            params("code" to errorCode, "message" to errorMessage)
        }
    }

    /**
     * The sent name is the literal MainTickersClicked, with a capital M and a plural Tickers,
     * which differs from the method name. Event names throughout come only from these string
     * literals, so renaming a method never changes what tools receive.
     */
    override fun mainTickerClicked() {
        report("MainTickersClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * navigation is a nullable Int and stays in the map as null when absent. type and project are
     * required, while category_nick may again be null.
     */
    override fun newsOpenedInWebview(
        categoryNick: String?,
        project: String,
        type: String,
        navigation: Int?
    ) {
        report("newsOpenedInWebview", arrayOf(fb, ym, rbc)) {
            params(
                "category_nick" to categoryNick,
                "project" to project,
                "type" to type,
                "navigation" to navigation
            )
        }
    }

    /**
     * Sends both a flat params map and a ViewMaterialEvent.Data object. report hands both to every
     * tool in the array without filtering either. The structured part nests a Referrer, which
     * holds its own referring Content, next to the Content of the material that was opened.
     */
    override fun newsOpenedNative(
        isSubscribed: Boolean,
        project: String,
        id: String,
        type: String,
        categoryNick: String?,
        version: MaterialVersion,
        contentIsAvailable: Boolean,
        referrerSource: ReferrerSourceId,
        referrerPushId: String?,
        referrerRbcmetrId: String?,
        referrerTitle: String?,
        referrerTimestamp: Instant?,
        contentRbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?
    ) {
        report("newsOpenedNative", arrayOf(fb, ym, rbc)) {
            // The last pair uses the MaterialVersion's value as a key and the constant 1 as its
            // value, so the key set changes with the version. If that value ever equalled one of
            // the fixed keys such as type, toMap would keep the later pair and the fixed entry
            // would be replaced by 1.
            params(
                "isSubscribed" to isSubscribed,
                "project" to project,
                "id" to id,
                "type" to type,
                "category_nick" to categoryNick,
                version.value to 1
            )
            // The arguments are contentIsAvailable, then a Referrer built from the mapped source
            // name, the push id and the referring material, then the opened material. A null
            // Instant becomes 0 rather than being left out; an Instant one second after the epoch
            // becomes 1000.
            data(
                ViewMaterialEvent.Data(
                    contentIsAvailable,
                    Referrer(
                        referrerSource.toRefererSourceName(),
                        referrerPushId,
                        Content(
                            referrerRbcmetrId,
                            referrerTitle,
                            referrerTimestamp?.toEpochMilliseconds()
                                ?: 0
                        )
                    ),
                    Content(
                        contentRbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    )
                )
            )
        }
    }

    /**
     * Only category_nick is sent, and it may be null.
     */
    override fun newsOpenedInBrowser(categoryNick: String?) {
        report("newsOpenedInBrowser", arrayOf(fb, ym, rbc)) {
            params("category_nick" to categoryNick)
        }
    }

    /**
     * Builds a CtrEvent.Data whose Placement always includes a parent Content, even when all three
     * parent arguments are null. In that case the parent is Content(null, null, 0). The final
     * false marks this as a view rather than a click.
     */
    override fun newsItemRelatedMaterialViewed(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Instant?
    ) {
        // Only rbc receives this view event. Letting fb or ym receive it means adding them to this
        // array.
        report("newsItemRelatedMaterialViewed", arrayOf(rbc)) {
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position,
                        Content(
                            parentRbcmetrId,
                            parentTitle,
                            parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                        )
                    ),
                    false
                )
            )
        }
    }

    /**
     * Same payload shape as the viewed variant, with click set to true, and it goes to all three
     * tools. No params map is set, so fb and ym receive null params together with the data object.
     */
    override fun newsItemRelatedMaterialOpened(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Instant?
    ) {
        report("newsItemRelatedMaterialOpened", arrayOf(fb, ym, rbc)) {
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position,
                        Content(
                            parentRbcmetrId,
                            parentTitle,
                            parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                        )
                    ),
                    true
                )
            )
        }
    }

    /**
     * index and project travel beside type; project may be null and is kept as a null entry.
     */
    override fun newsNativeInfinity(type: String, index: Int, project: String?) {
        report("newsNativeInfinity", arrayOf(fb, ym, rbc)) {
            params("type" to type, "index" to index, "project" to project)
        }
    }

    /**
     * This and the next three list events carry no payload and differ only in their literal names.
     */
    override fun newsListColumnProShown() {
        report("newsListColumnProShown", arrayOf(fb, ym, rbc))
    }

    override fun newsListEditorsChoiceShown() {
        report("newsListEditorsChoiceShown", arrayOf(fb, ym, rbc))
    }

    override fun feedNewsShown() {
        report("feedNewsShown", arrayOf(fb, ym, rbc))
    }

    override fun mainNewsShown() {
        report("mainNewsShown", arrayOf(fb, ym, rbc))
    }

    /**
     * position is recorded twice: once in the flat map for tools that read params, and again
     * inside the Placement of the CtrEvent.Data.
     */
    override fun editorsChoiceNewsOpened(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        blockId: ScreenBlockId,
        modifiedTimestamp: Instant?
    ) {
        // All three tools receive this open event, while the matching editorsChoiceNewsViewed
        // further down goes to rbc only.
        report("editorsChoiceNewsOpened", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            // The three-argument Placement has no parent content. blockId is converted with
            // toBlockName and screen with toScreenName before being stored.
            data(
                CtrEvent.Data(
                    Content(rbcmetrId, title, modifiedTimestamp?.toEpochMilliseconds() ?: 0),
                    Placement(screen.toScreenName(), blockId.toBlockName(), position),
                    true
                )
            )
        }
    }

    override fun newsShareClicked() {
        report("newsShareClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * A null packageName stays null under the key app. shareAppClicked below handles null
     * differently.
     */
    override fun newsShareClickedApp(packageName: String?) {
        report("newsShareClickedApp", arrayOf(fb, ym, rbc)) {
            params("app" to packageName)
        }
    }

    /**
     * A null package name is replaced by the literal unknown before it enters the map, so
     * shareAppClicked(null) sends {app=unknown}. The key is never paired with null here.
     */
    override fun shareAppClicked(packageName: String?) {
        report("shareAppClicked", arrayOf(fb, ym, rbc)) {
            params("app" to (packageName ?: "unknown"))
        }
    }

    /**
     * shareType is sent under the shorter key type, and url is forwarded unchanged.
     */
    override fun newsShareDynamicLinkReceived(shareType: String, url: String) {
        report("newsShareDynamicLinkReceived", arrayOf(fb, ym, rbc)) {
            params("type" to shareType, "url" to url)
        }
    }

    /**
     * The four flags go under keys that are not their parameter names: areInterestsEnabled under
     * newsSettingsFiltersFeed and isCentralEnabled under newsSettingsFiltersEditorsChoice. Three
     * of these keys share their text with the separate payload-less events defined just below,
     * which remain distinct events.
     */
    override fun newsListAppearanceSettingsDidChange(
        isMainEnabled: Boolean,
        areInterestsEnabled: Boolean,
        isCentralEnabled: Boolean,
        isProEnabled: Boolean
    ) {
        report("newsListAppearanceSettingsDidChange", arrayOf(fb, ym, rbc)) {
            params(
                "newsSettingsFiltersMainAndEditorsChoice" to isMainEnabled,
                "newsSettingsFiltersFeed" to areInterestsEnabled,
                "newsSettingsFiltersEditorsChoice" to isCentralEnabled,
                "newsSettingsFiltersPro" to isProEnabled
            )
        }
    }

    override fun newsSettingsFiltersEditorsChoice() {
        report("newsSettingsFiltersEditorsChoice", arrayOf(fb, ym, rbc))
    }

    override fun newsSettingsFiltersMainAndEditorsChoice() {
        report("newsSettingsFiltersMainAndEditorsChoice", arrayOf(fb, ym, rbc))
    }

    override fun newsSettingsFiltersFeed() {
        report("newsSettingsFiltersFeed", arrayOf(fb, ym, rbc))
    }

    /**
     * The three rating buttons are separate payload-less events, so which button was pressed is
     * carried only by the event name.
     */
    override fun ratingLikeButtonClicked() {
        report("ratingLikeButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun ratingDislikeButtonClicked() {
        report("ratingDislikeButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun ratingCloseButtonClicked() {
        report("ratingCloseButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun streamClicked() {
        report("streamClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * videoId is nullable and is sent as a null id rather than being skipped.
     */
    override fun videoPlayed(videoId: String?) {
        report("videoPlayed", arrayOf(fb, ym, rbc)) {
            params("id" to videoId)
        }
    }

    /**
     * categoryNick is non-null here, unlike in most news events, so category_nick always holds
     * text for this event.
     */
    override fun videosBroadcastClicked(categoryNick: String) {
        report("videosBroadcastClicked", arrayOf(fb, ym, rbc)) {
            params("category_nick" to categoryNick)
        }
    }

    override fun videosNewAllButtonClicked() {
        report("videosNewAllButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun videosPopularAllButtonClicked() {
        report("videosPopularAllButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun videosBroadcastAllButtonClicked() {
        report("videosBroadcastAllButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun videosFeedAllButtonClicked() {
        report("videosFeedAllButtonClicked", arrayOf(fb, ym, rbc))
    }

    override fun broadcastFeedClicked(categoryNick: String) {
        report("broadcastFeedClicked", arrayOf(fb, ym, rbc)) {
            params("category_nick" to categoryNick)
        }
    }

    /**
     * position goes only into the flat map. PlayVideoEvent.Data receives the content and a null
     * second argument, so the structured payload carries no referrer and no list position.
     */
    override fun videosNewPlay(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosNewPlay", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * Same payload as videosNewPlay; only the event name differs, so tools tell the two screens
     * apart by name alone.
     */
    override fun videosViewNewPlay(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosViewNewPlay", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * Follows the same pattern: position in params, content in data and a null referrer.
     */
    override fun videosPopularPlay(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosPopularPlay", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * There is no position argument here, so params() is never called. Payload.params stays null,
     * and tools receive only the data object.
     */
    override fun videosViewPopularPlay(
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosViewPopularPlay", arrayOf(fb, ym, rbc)) {
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * Same shape as videosFeedPlay below, with a distinct event name for the view screen.
     */
    override fun videosViewFeedPlay(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosViewFeedPlay", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * A null modifiedTimestamp makes the content timestamp 0, the same rule every Content built in
     * this class follows.
     */
    override fun videosFeedPlay(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosFeedPlay", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * position again goes only into params; the PlayVideoEvent.Data has a null referrer.
     */
    override fun videosViewBroadcastPlay(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("videosViewBroadcastPlay", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    null
                )
            )
        }
    }

    /**
     * Sent with no payload, so it does not record which video was shown fullscreen.
     */
    override fun videoListFullscreenClicked() {
        report("videoListFullscreenClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * This is the only PlayVideoEvent here with a non-null referrer. It records which material led
     * to the similar video that was clicked.
     */
    override fun videoListSimilarClicked(
        position: Int,
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        referrerSource: ReferrerSourceId,
        referrerRbcmetrId: String?,
        referrerTitle: String?,
        referrerTimestamp: Instant?
    ) {
        report("videoListSimilarClicked", arrayOf(fb, ym, rbc)) {
            // position is placed only in the flat map, as in the other play events.
            params("position" to position)
            // Referrer is built with named arguments for referrerSource and content only, so its
            // push-id slot takes whatever default Referrer declares. newsOpenedNative passes that
            // slot explicitly.
            data(
                PlayVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    Referrer(
                        referrerSource = referrerSource.toRefererSourceName(),
                        content = Content(
                            referrerRbcmetrId,
                            referrerTitle,
                            referrerTimestamp?.toEpochMilliseconds() ?: 0
                        )
                    )
                )
            )
        }
    }

    /**
     * Only rbc receives scroll data. percent and timer are forwarded without range checks, so any
     * Int the caller computes, including negatives, reaches the tool.
     */
    override fun scrollVideo(
        rbcmetrId: String?,
        title: String?,
        modifiedTimestamp: Instant?,
        percent: Int,
        timer: Int
    ) {
        report("scrollVideo", arrayOf(rbc)) {
            data(
                ScrollVideoEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    percent,
                    timer
                )
            )
        }
    }

    /**
     * The literal name contains a space and a capital U, unlike the camel-case names around it,
     * and is sent exactly as written.
     */
    override fun unresolvedCategory() {
        report("Unresolved category", arrayOf(fb, ym, rbc))
    }

    override fun newsTabClicked() {
        report("newsTabClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * Only ym and rbc receive this event. The neighbouring tab events list all three tools, so fb
     * never sees the media tab click.
     */
    override fun mediaTabClicked() {
        report("mediaTabClicked", arrayOf(ym, rbc))
    }

    override fun proTabClicked() {
        report("proTabClicked", arrayOf(fb, ym, rbc))
    }

    override fun profileTabClicked() {
        report("profileTabClicked", arrayOf(fb, ym, rbc))
    }

    override fun indicatorsTabClicked() {
        report("indicatorsTabClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * Both news-item video plays are payload-less and differ only by name.
     */
    override fun newsItemVideoPlay() {
        report("newsItemVideoPlay", arrayOf(fb, ym, rbc))
    }

    override fun newsItemRecommendVideoPlay() {
        report("newsItemRecommendVideoPlay", arrayOf(fb, ym, rbc))
    }

    /**
     * Placement gets a null block, because this list has no block identifier; only screen and
     * position locate the item.
     */
    override fun lastNewsItemOpened(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        // All three tools receive the open event, with position also copied into params.
        report("lastNewsItemOpened", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                CtrEvent.Data(
                    Content(rbcmetrId, title, modifiedTimestamp?.toEpochMilliseconds() ?: 0),
                    Placement(screen.toScreenName(), null, position),
                    true
                )
            )
        }
    }

    /**
     * The viewed counterpart goes to rbc only and sets no params. Its data differs from the opened
     * event only in click=false.
     */
    override fun lastNewsItemViewed(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report("lastNewsItemViewed", arrayOf(rbc)) {
            data(
                CtrEvent.Data(
                    Content(rbcmetrId, title, modifiedTimestamp?.toEpochMilliseconds() ?: 0),
                    Placement(screen.toScreenName(), null, position),
                    false
                )
            )
        }
    }

    override fun newsListSettings() {
        report("newsListSettings", arrayOf(fb, ym, rbc))
    }

    /**
     * nick is nullable here, while the subscribe and info events below require it, so
     * interestsOpen may send {nick=null}.
     */
    override fun interestsOpen(nick: String?) {
        report("interestsOpen", arrayOf(fb, ym, rbc)) {
            params("nick" to nick)
        }
    }

    /**
     * The four subscribe and unsubscribe events share the key nick and differ only in event name.
     */
    override fun interestsSubscribed(nick: String) {
        report("interestsSubscribed", arrayOf(fb, ym, rbc)) {
            params("nick" to nick)
        }
    }

    override fun interestsUnsubscribed(nick: String) {
        report("interestsUnsubscribed", arrayOf(fb, ym, rbc)) {
            params("nick" to nick)
        }
    }

    override fun interestsInfoSubscribed(nick: String) {
        report("interestsInfoSubscribed", arrayOf(fb, ym, rbc)) {
            params("nick" to nick)
        }
    }

    override fun interestsInfoUnsubscribed(nick: String) {
        report("interestsInfoUnsubscribed", arrayOf(fb, ym, rbc)) {
            params("nick" to nick)
        }
    }

    /**
     * The buy click uses the same single-key nick payload as the subscription events.
     */
    override fun interestsInfoBuyClicked(nick: String) {
        report("interestsInfoBuyClicked", arrayOf(fb, ym, rbc)) {
            params("nick" to nick)
        }
    }

    /**
     * block arrives as a plain String and goes into Placement as is, without toBlockName. The
     * caller is responsible for its text.
     */
    override fun interestsInfoItemOpened(
        position: Int,
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        block: String,
        modifiedTimestamp: Instant?
    ) {
        // position is sent both as a flat parameter and inside Placement, and click is true.
        report("interestsInfoItemOpened", arrayOf(fb, ym, rbc)) {
            params("position" to position)
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    Placement(
                        screen.toScreenName(),
                        block,
                        position
                    ),
                    true
                )
            )
        }
    }

    /**
     * The main-screen announcement, broadcast and search events from here carry no payload.
     */
    override fun searchClicked() {
        report("searchClicked", arrayOf(fb, ym, rbc))
    }

    override fun mainAnonsViewClicked() {
        report("mainAnonsViewClicked", arrayOf(fb, ym, rbc))
    }

    override fun mainAnonsAllSeriesClicked() {
        report("mainAnonsAllSeriesClicked", arrayOf(fb, ym, rbc))
    }

    override fun mainOnAirPlay() {
        report("mainOnAirPlay", arrayOf(fb, ym, rbc))
    }

    override fun mainBroadcastClicked() {
        report("mainBroadcastClicked", arrayOf(fb, ym, rbc))
    }

    override fun broadcastSpotlightVideoPlay() {
        report("broadcastSpotlightVideoPlay", arrayOf(fb, ym, rbc))
    }

    override fun searchFeedPlay() {
        report("searchFeedPlay", arrayOf(fb, ym, rbc))
    }

    override fun newsItemLikeClicked() {
        report("newsItemLikeClicked", arrayOf(fb, ym, rbc))
    }

    override fun newsItemDislikeClicked() {
        report("newsItemDislikeClicked", arrayOf(fb, ym, rbc))
    }

    override fun newsItemFavoriteClicked() {
        report("newsItemFavoriteClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * The three push-promotion events share the key pushPromotingInStart, so one Boolean tells
     * apart where the prompt appeared, while the event name tells which action happened.
     */
    override fun pushPromotingCloseButtonClicked(isPushPromotingInStart: Boolean) {
        report("pushPromotingCloseButtonClicked", arrayOf(fb, ym, rbc)) {
            params("pushPromotingInStart" to isPushPromotingInStart)
        }
    }

    override fun pushPromotingOnPushesButtonClicked(isPushPromotingInStart: Boolean) {
        report("pushPromotingOnPushesButtonClicked", arrayOf(fb, ym, rbc)) {
            params("pushPromotingInStart" to isPushPromotingInStart)
        }
    }

    override fun pushPromotingPresented(isPushPromotingInStart: Boolean) {
        report("pushPromotingPresented", arrayOf(fb, ym, rbc)) {
            params("pushPromotingInStart" to isPushPromotingInStart)
        }
    }

    /**
     * The favorites list, share and delete events carry no payload, so no item identifier is
     * recorded.
     */
    override fun favoritesListOpen() {
        report("favoritesListOpen", arrayOf(fb, ym, rbc))
    }

    override fun favoritesShareClicked() {
        report("favoritesShareClicked", arrayOf(fb, ym, rbc))
    }

    override fun favoritesDeleteClicked() {
        report("favoritesDeleteClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * The three failure events mirror the like, dislike and favorite clicks above, with no error
     * details.
     */
    override fun newsItemLikeFailed() {
        report("newsItemLikeFailed", arrayOf(fb, ym, rbc))
    }

    override fun newsItemDislikeFailed() {
        report("newsItemDislikeFailed", arrayOf(fb, ym, rbc))
    }

    override fun newsItemFavoriteFailed() {
        report("newsItemFavoriteFailed", arrayOf(fb, ym, rbc))
    }

    /**
     * A view event sent to rbc only, without a params map. click=false separates it from
     * proNewsOpened.
     */
    override fun proNewsViewed(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        blockId: ScreenBlockId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report("proNewsViewed", arrayOf(rbc)) {
            data(
                CtrEvent.Data(
                    Content(rbcmetrId, title, modifiedTimestamp?.toEpochMilliseconds() ?: 0),
                    Placement(screen.toScreenName(), blockId.toBlockName(), position),
                    false
                )
            )
        }
    }

    /**
     * The opened variant adds position and category_nick to params and goes to all three tools.
     * Its data matches proNewsViewed apart from click=true.
     */
    override fun proNewsOpened(
        position: Int,
        categoryNick: String?,
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        blockId: ScreenBlockId,
        modifiedTimestamp: Instant?
    ) {
        report("proNewsOpened", arrayOf(fb, ym, rbc)) {
            params("position" to position, "category_nick" to categoryNick)
            data(
                CtrEvent.Data(
                    Content(rbcmetrId, title, modifiedTimestamp?.toEpochMilliseconds() ?: 0),
                    Placement(screen.toScreenName(), blockId.toBlockName(), position),
                    true
                )
            )
        }
    }

    /**
     * The parentheses around the literal do not change the value; the string is passed as is. The
     * same style repeats in many methods below.
     */
    override fun sectionProMainClicked() {
        report(("sectionProMainClicked"), arrayOf(fb, ym, rbc))
    }

    override fun sectionProMyPersonalFeedClicked() {
        report(("sectionProMyPersonalFeedClicked"), arrayOf(fb, ym, rbc))
    }

    override fun sectionProInterestsClicked() {
        report(("sectionProInterestsClicked"), arrayOf(fb, ym, rbc))
    }

    /**
     * parentTitle comes before parentRbcmetrId in the parameter list, while Content takes the id
     * first. The named and positional arguments below keep them in the right slots, and callers
     * must pass them in the order declared here.
     */
    override fun sectionProMainNewsOpened(
        groupPosition: Int,
        groupType: String,
        groupStyle: String,
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        screen: ScreenId,
        block: String?,
        position: Int,
        parentTitle: String?,
        parentRbcmetrId: String?,
        parentModifiedTimestamp: Instant?
    ) {
        report(("sectionProMainNewsOpened"), arrayOf(fb, ym, rbc)) {
            // The group arguments are renamed to columnPosition, columnType and columnStyle, and
            // position becomes materialPosition. The same position is also given to Placement.
            params(
                "columnPosition" to groupPosition,
                "columnType" to groupType,
                "columnStyle" to groupStyle,
                "materialPosition" to position
            )
            // parentContent is null only when both parentTitle and parentRbcmetrId are null; a
            // parent timestamp alone does not create it. For example, title A with a null id gives
            // Content(null, A, 0), or A's timestamp in milliseconds when one is given.
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen = screen.toScreenName(),
                        block = block,
                        position = position,
                        parentContent = if (parentTitle == null && parentRbcmetrId == null) null else Content(
                            parentRbcmetrId,
                            parentTitle,
                            parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                        )
                    ),
                    true
                )
            )
        }
    }

    /**
     * Same params and data as sectionProMainNewsOpened except click=false. It goes to rbc only,
     * and it keeps the params map that most other viewed events omit.
     */
    override fun sectionProMainNewsViewed(
        groupPosition: Int,
        groupType: String,
        groupStyle: String,
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        screen: ScreenId,
        block: String?,
        position: Int,
        parentTitle: String?,
        parentRbcmetrId: String?,
        parentModifiedTimestamp: Instant?
    ) {
        // Only rbc receives this view event, even though params are built.
        report(("sectionProMainNewsViewed"), arrayOf(rbc)) {
            params(
                "columnPosition" to groupPosition,
                "columnType" to groupType,
                "columnStyle" to groupStyle,
                "materialPosition" to position
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen = screen.toScreenName(),
                        block = block,
                        position = position,
                        parentContent = if (parentTitle == null && parentRbcmetrId == null) null else Content(
                            parentRbcmetrId,
                            parentTitle,
                            parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                        )
                    ),
                    false
                )
            )
        }
    }

    /**
     * Uses the three-argument Placement with block explicitly null, and passes click by name.
     * materialPosition is the only flat parameter.
     */
    override fun sectionProMyPersonalFeedNewsOpened(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report(("sectionProMyPersonalFeedNewsOpened"), arrayOf(fb, ym, rbc)) {
            params("materialPosition" to position)
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen = screen.toScreenName(),
                        block = null,
                        position = position
                    ),
                    click = true
                )
            )
        }
    }

    /**
     * The viewed twin goes to rbc only and keeps the materialPosition parameter.
     */
    override fun sectionProMyPersonalFeedNewsViewed(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report(("sectionProMyPersonalFeedNewsViewed"), arrayOf(rbc)) {
            params("materialPosition" to position)
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen = screen.toScreenName(),
                        block = null,
                        position = position
                    ),
                    click = false
                )
            )
        }
    }

    /**
     * Sends position and category_nick in params and a CtrEvent.Data with click=true.
     * mainNewsItemViewed below has an identical payload apart from click and the tool array.
     */
    override fun mainNewsItemOpened(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("mainNewsItemOpened", arrayOf(fb, ym, rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    true
                )
            )
        }
    }

    /**
     * Only rbc receives the view, with the same params and Placement as the opened event.
     */
    override fun mainNewsItemViewed(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("mainNewsItemViewed", arrayOf(rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    false
                )
            )
        }
    }

    /**
     * The feed variants build the same payload as the main-news ones; only the event name records
     * which list the item came from.
     */
    override fun feedNewsItemOpened(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("feedNewsItemOpened", arrayOf(fb, ym, rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    true
                )
            )
        }
    }

    /**
     * blockName is a ScreenBlockId despite its name, and goes through toBlockName like the block
     * arguments elsewhere.
     */
    override fun feedNewsItemViewed(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        blockName: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("feedNewsItemViewed", arrayOf(rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        blockName.toBlockName(),
                        position
                    ),
                    false
                )
            )
        }
    }

    /**
     * Editors' choice opens in the news list follow the shared open pattern: position and
     * category_nick in params, click=true, all three tools.
     */
    override fun newsListEditorsChoiceNewsOpened(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        blockName: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("newsListEditorsChoiceNewsOpened", arrayOf(fb, ym, rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        blockName.toBlockName(),
                        position
                    ),
                    true
                )
            )
        }
    }

    /**
     * The viewed counterpart goes to rbc only, with the same params.
     */
    override fun newsListEditorsChoiceNewsViewed(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("newsListEditorsChoiceNewsViewed", arrayOf(rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    false
                )
            )
        }
    }

    /**
     * The pro-column opens use the same pattern under their own event name.
     */
    override fun newsListColumnProNewsOpened(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("newsListColumnProNewsOpened", arrayOf(fb, ym, rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    true
                )
            )
        }
    }

    /**
     * rbc-only view event for the pro column, matching the opened event field for field except
     * click.
     */
    override fun newsListColumnProNewsViewed(
        categoryNick: String?,
        rbcmetrId: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        title: String?,
        modifiedTimestamp: Instant?
    ) {
        report("newsListColumnProNewsViewed", arrayOf(rbc)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    false
                )
            )
        }
    }

    /**
     * Unlike the news-list view events above, this one sends no params map. Tools other than rbc
     * would get only data, but only rbc is listed.
     */
    override fun editorsChoiceNewsViewed(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        blockId: ScreenBlockId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report("editorsChoiceNewsViewed", arrayOf(rbc)) {
            data(
                CtrEvent.Data(
                    Content(rbcmetrId, title, modifiedTimestamp?.toEpochMilliseconds() ?: 0),
                    Placement(screen.toScreenName(), blockId.toBlockName(), position),
                    false
                )
            )
        }
    }

    /**
     * Same shape as scrollVideo but wrapped in ScrollMaterialEvent.Data, so a tool can tell
     * material scrolling from video scrolling by the data type as well as by name.
     */
    override fun scrollMaterial(
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        percent: Int,
        timer: Int
    ) {
        report("scrollMaterial", arrayOf(rbc)) {
            data(
                ScrollMaterialEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    percent,
                    timer
                )
            )
        }
    }

    /**
     * block is a non-null String used as given. nick joins materialPosition in params.
     */
    override fun sectionProInterestsProInfoItemOpened(
        position: Int,
        nick: String,
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        block: String,
        modifiedTimestamp: Instant?
    ) {
        report(("sectionProInterestsProInfoItemOpened"), arrayOf(fb, ym, rbc)) {
            params(
                "materialPosition" to position,
                "nick" to nick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block,
                        position
                    ),
                    true
                )
            )
        }
    }

    /**
     * In the viewed variant block is nullable, so Placement may carry a null block here, while the
     * opened variant always has one.
     */
    override fun sectionProInterestsProInfoItemViewed(
        position: Int,
        nick: String,
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        block: String?,
        modifiedTimestamp: Instant?
    ) {
        report(("sectionProInterestsProInfoItemViewed"), arrayOf(rbc)) {
            params(
                "materialPosition" to position,
                "nick" to nick
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen.toScreenName(),
                        block,
                        position
                    ),
                    false
                )
            )
        }
    }

    /**
     * Channel events use the key nickChannel, and the all-channels events below use nickInterest
     * for the category.
     */
    override fun sectionProPersonalFeedConfigureChannelSubscribed(channelNick: String) {
        report(("sectionProPersonalFeedConfigureChannelSubscribed"), arrayOf(fb, ym, rbc)) {
            params("nickChannel" to channelNick)
        }
    }

    override fun sectionProPersonalFeedConfigureChannelUnsubscribed(channelNick: String) {
        report(("sectionProPersonalFeedConfigureChannelUnsubscribed"), arrayOf(fb, ym, rbc)) {
            params("nickChannel" to channelNick)
        }
    }

    /**
     * The subscribe-all and unsubscribe-all pair sends the category under nickInterest.
     */
    override fun sectionProPersonalFeedConfigureChannelAllSubscribed(categoryNick: String) {
        report(("sectionProPersonalFeedConfigureChannelAllSubscribed"), arrayOf(fb, ym, rbc)) {
            params("nickInterest" to categoryNick)
        }
    }

    override fun sectionProPersonalFeedConfigureChannelAllUnsubscribed(categoryNick: String) {
        report(("sectionProPersonalFeedConfigureChannelAllUnsubscribed"), arrayOf(fb, ym, rbc)) {
            params("nickInterest" to categoryNick)
        }
    }

    override fun sectionProInterestsProInterestOpened(categoryNick: String) {
        report(("sectionProInterestsProInterestOpened"), arrayOf(fb, ym, rbc)) {
            params("nickInterest" to categoryNick)
        }
    }

    override fun sectionProInterestsProChannelOpened(channelNick: String) {
        report(("sectionProInterestsProChannelOpened"), arrayOf(fb, ym, rbc)) {
            params("nickChannel" to channelNick)
        }
    }

    /**
     * This event sends the category under the key nick, while the other interest events here use
     * nickInterest. Tools keyed on nickInterest will not find it.
     */
    override fun sectionProInterestsProExtensionOpened(categoryNick: String) {
        report(("sectionProInterestsProExtensionOpened"), arrayOf(fb, ym, rbc)) {
            params("nick" to categoryNick)
        }
    }

    /**
     * The close and reset events of the feed configuration carry no payload.
     */
    override fun sectionProPersonalFeedConfigureCloseByButton() {
        report(("sectionProPersonalFeedConfigureCloseByButton"), arrayOf(fb, ym, rbc))
    }

    override fun sectionProPersonalFeedConfigureReset() {
        report(("sectionProPersonalFeedConfigureReset"), arrayOf(fb, ym, rbc))
    }

    override fun sectionProPersonalFeedConfigureExtensionOpened(categoryNick: String) {
        report(("sectionProPersonalFeedConfigureExtensionOpened"), arrayOf(fb, ym, rbc)) {
            params("nickInterest" to categoryNick)
        }
    }

    /**
     * proBlockType travels under columnType, the same key sectionProMainNewsOpened uses for
     * groupType.
     */
    override fun sectionProMainColumnShown(proBlockType: String) {
        report(("sectionProMainColumnShown"), arrayOf(fb, ym, rbc)) {
            params("columnType" to proBlockType)
        }
    }

    override fun profilePromoClicked() {
        report(("profilePromoClicked"), arrayOf(fb, ym, rbc))
    }

    /**
     * Sends the value property of the MainOpenSource under the key from, not the enum itself.
     */
    override fun newsMainOpened(openedFrom: MainOpenSource) {
        report("newsMainOpened", arrayOf(fb, ym, rbc)) { params("from" to openedFrom.value) }
    }

    /**
     * The event literal starts with a capital P, unlike most names in the first half of the class.
     */
    override fun profileAccountOpened() {
        report(("ProfileAccountOpened"), arrayOf(fb, ym, rbc))
    }

    /**
     * The ticker-detail names spell page in their own way: Salespage, Dividendspage, Valuespage,
     * Couponpage and Infopage with a lowercase p, but NewsPage with a capital P. The literals, not
     * the method names, are what tools receive.
     */
    override fun detailTickerSalesPageClicked() {
        report(("DetailTickerSalespageClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerNewsPageClicked() {
        report(("DetailTickerNewsPageClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerDividendsPageClicked() {
        report(("DetailTickerDividendspageClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerValuesPageClicked() {
        report(("DetailTickerValuespageClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerCouponPageClicked() {
        report(("DetailTickerCouponpageClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerInfoPageClicked() {
        report(("DetailTickerInfopageClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerSalesPageFilterGraphDayClicked() {
        report(("DetailTickerSalespageFilterGraphDayClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerSalesPageFilterGraphWeekClicked() {
        report(("DetailTickerSalespageFilterGraphWeekClicked"), arrayOf(fb, ym, rbc))
    }

    /**
     * The month filter is sent as DetailTickerSalespageFilterGraphMClicked, with a single M where
     * the other filters spell out the period.
     */
    override fun detailTickerSalesPageFilterGraphMonthClicked() {
        report(("DetailTickerSalespageFilterGraphMClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerSalesPageFilterGraphSixMonthClicked() {
        report(("DetailTickerSalespageFilterGraphSixmonthClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerSalesPageFilterGraphYearClicked() {
        report(("DetailTickerSalespageFilterGraphYearClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerSalesPageFilterGraphAllClicked() {
        report(("DetailTickerSalespageFilterGraphAllClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerFeedbackClicked() {
        report(("DetailTickerFeedbackClicked"), arrayOf(fb, ym, rbc))
    }

    override fun detailTickerShareClicked() {
        report(("DetailTickerShareClicked"), arrayOf(fb, ym, rbc))
    }

    /**
     * The literal uses Newsitem with a lowercase i. All three tools receive the open event,
     * without a params map.
     */
    override fun tickerFeedNewsItemOpened(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report("tickerFeedNewsitemOpened", arrayOf(fb, ym, rbc)) {
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    Placement(screen.toScreenName(), block.toBlockName(), position),
                    true
                )
            )
        }
    }

    /**
     * The view event goes to rbc only and differs from the opened one just in click=false and its
     * name.
     */
    override fun tickerFeedNewsItemViewed(
        rbcmetrId: String?,
        title: String?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        modifiedTimestamp: Instant?
    ) {
        report("tickerFeedNewsitemViewed", arrayOf(rbc)) {
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        title,
                        modifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    Placement(
                        screen.toScreenName(),
                        block.toBlockName(),
                        position
                    ),
                    false
                )
            )
        }
    }

    /**
     * detailTickerId is an Int sent under the key id.
     */
    override fun detailTickerClicked(detailTickerId: Int) {
        report("DetailTickerClicked", arrayOf(fb, ym, rbc)) {
            params("id" to detailTickerId)
        }
    }

    /**
     * The literal inserts Newspage into the name, so the sent name is longer than the method name
     * suggests.
     */
    override fun detailTickerNewsListClicked(position: Int) {
        report(("DetailTickerNewspageNewsListClicked"), arrayOf(fb, ym, rbc)) {
            params("position" to position)
        }
    }

    /**
     * Sends the value property of FavoritesState under is_favorite, so the wire value is whatever
     * that property holds, not a Boolean built here.
     */
    override fun detailTickerSalesPageFavoriteClicked(favoriteStatus: FavoritesState) {
        report(("DetailTickerSalespageFavoriteClicked"), arrayOf(fb, ym, rbc)) {
            params("is_favorite" to favoriteStatus.value)
        }
    }

    override fun detailTickerTabClicked() {
        report(("DetailTickerTabClicked"), arrayOf(fb, ym, rbc))
    }

    /**
     * Tab, search and close events on the all-tickers screen carry no payload.
     */
    override fun allTickersStockClicked() {
        report(("AllTickersStockClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersCurrencyClicked() {
        report(("AllTickersCurrencyClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersBondClicked() {
        report(("AllTickersBondClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersGoodsClicked() {
        report(("AllTickersGoodsClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersFavoriteClicked() {
        report(("AllTickersFavoriteClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersSearchClicked() {
        report(("AllTickersSearchClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersCloseClicked() {
        report(("AllTickersCloseClicked"), arrayOf(fb, ym, rbc))
    }

    override fun allTickersLastSearchedClearButtonClicked() {
        report(("AllTickersLastSearchedClearButtonClicked"), arrayOf(fb, ym, rbc))
    }

    /**
     * Each list click sends only position; which list was clicked is carried by the event name.
     */
    override fun allTickersCurrencyListClicked(position: Int) {
        report(("AllTickersCurrencyListClicked"), arrayOf(fb, ym, rbc)) { params("position" to position) }
    }

    override fun allTickersFavoriteListClicked(position: Int) {
        report(("AllTickersFavoriteListClicked"), arrayOf(fb, ym, rbc)) { params("position" to position) }
    }

    override fun allTickersStockListClicked(position: Int) {
        report(("AllTickersStockListClicked"), arrayOf(fb, ym, rbc)) { params("position" to position) }
    }

    override fun allTickersGoodsListClicked(position: Int) {
        report(("AllTickersGoodsListClicked"), arrayOf(fb, ym, rbc)) { params("position" to position) }
    }

    override fun allTickersBondListClicked(position: Int) {
        report(("AllTickersBondListClicked"), arrayOf(fb, ym, rbc)) { params("position" to position) }
    }

    override fun allTickersSearchTickersListClicked(position: Int) {
        report(("AllTickersSearchTickersListClicked"), arrayOf(fb, ym, rbc)) { params("position" to position) }
    }

    /**
     * The list-refresh events carry no payload and are named with a leading capital O.
     */
    override fun onUpdateRecentNews() {
        report(("OnUpdateRecentNews"), arrayOf(fb, ym, rbc))
    }

    override fun onUpdateCentralNews() {
        report(("OnUpdateCentralNews"), arrayOf(fb, ym, rbc))
    }

    override fun onUpdateFeedNews() {
        report(("OnUpdateFeedNews"), arrayOf(fb, ym, rbc))
    }

    override fun onUpdateProFeed() {
        report(("OnUpdateProFeed"), arrayOf(fb, ym, rbc))
    }

    override fun onUpdateProNews() {
        report(("OnUpdateProNews"), arrayOf(fb, ym, rbc))
    }

    override fun onUpdateCategoryNews() {
        report(("OnUpdateCategoryNews"), arrayOf(fb, ym, rbc))
    }

    /**
     * listSize is sent as list_size. The event name OnPagingNewsLoad adds News, which the method
     * name lacks.
     */
    override fun onPagingLoad(listSize: Int) {
        report("OnPagingNewsLoad", arrayOf(fb, ym, rbc)) { params("list_size" to listSize) }
    }

    /**
     * Same key as the load event; only the name tells refresh from load.
     */
    override fun onPagingRefresh(listSize: Int) {
        report("OnPagingNewsRefresh", arrayOf(fb, ym, rbc)) { params("list_size" to listSize) }
    }

    /**
     * A single bannerId goes under the plural key banners_id.
     */
    override fun announceTechBannerClicked(bannerId: String) {
        report(("AnnounceTechBannersClicked"), arrayOf(fb, ym, rbc)) {
            params("banners_id" to bannerId)
        }
    }

    override fun newsItemDownloadableClicked() {
        report("newsItemDownloadableClicked", arrayOf(fb, ym, rbc))
    }

    override fun newsItemProInvestNoteClicked() {
        report("newsItemProInvestNoteClicked", arrayOf(fb, ym, rbc))
    }

    /**
     * interestNick travels under proMasterTag, and the channel variant below uses proChannel.
     */
    override fun newsProNavigationMasterTagsClicked(interestNick: String) {
        report("newsProNavigationMasterTagsClicked", arrayOf(fb, ym, rbc)) {
            params("proMasterTag" to interestNick)
        }
    }

    override fun newsProNavigationChannelClicked(channelNick: String) {
        report("newsProNavigationChannelClicked", arrayOf(fb, ym, rbc)) {
            params("proChannel" to channelNick)
        }
    }

    /**
     * Unlike the sectionPro events, parentContent is always built here, so all-null parent
     * arguments still give Content(null, null, 0). The trailing true after Placement is the click
     * flag.
     */
    override fun newsItemMaterialOpened(
        project: String,
        categoryNick: String?,
        type: String,
        rbcmetrId: String?,
        contentTitle: String?,
        contentModifiedTimestamp: Instant?,
        screen: ScreenId,
        block: ScreenBlockId,
        position: Int,
        parentTitle: String?,
        parentRbcmetrId: String?,
        parentModifiedTimestamp: Instant?
    ) {
        report("newsItemMaterialOpened", arrayOf(fb, ym, rbc)) {
            // project, category_nick and type are sent as flat params alongside the structured
            // data.
            params("project" to project, "category_nick" to categoryNick, "type" to type)
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId,
                        contentTitle,
                        contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    ru.valvario.metrics.api.model.Placement(
                        screen = screen.toScreenName(),
                        block = block.toBlockName(),
                        position = position,
                        parentContent = Content(
                            parentRbcmetrId,
                            parentTitle,
                            parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                        )
                    ), true
                )
            )
        }
    }

    /**
     * sessionStart carries no payload; any session details would have to come from the tools
     * themselves.
     */
    override fun sessionStart() {
        report("sessionStart", arrayOf(fb, ym, rbc))
    }

    /**
     * The radio and video tab clicks go to ym and rbc only, like mediaTabClicked.
     */
    override fun radioTabClicked() {
        report("radioTabClicked", arrayOf(ym, rbc))
    }

    override fun videoTabClicked() {
        report("videoTabClicked", arrayOf(ym, rbc))
    }

    /**
     * The source id is mapped to a name with toMediaStateSourceName before it enters the map. The
     * other media-player button events below do the same.
     */
    override fun mediaPlayerSeekForwardButtonClicked(source: MediaStateSourceId) {
        report("mediaPlayerSeekForwardButtonClicked", arrayOf(ym, rbc)) {
            params("source" to source.toMediaStateSourceName())
        }
    }

    override fun mediaPlayerSeekBackwardButtonClicked(source: MediaStateSourceId) {
        report("mediaPlayerSeekBackwardButtonClicked", arrayOf(ym, rbc)) {
            params("source" to source.toMediaStateSourceName())
        }
    }

    /**
     * speed is turned into a String by interpolation, so 2 is sent as text, while
     * MediaStateEvent.Data elsewhere receives speed as an Int.
     */
    override fun mediaPlayerSpeedButtonClicked(source: MediaStateSourceId, speed: Int) {
        report("mediaPlayerSpeedButtonClicked", arrayOf(ym, rbc)) {
            params(
                "source" to source.toMediaStateSourceName(),
                "speed" to "$speed"
            )
        }
    }

    override fun mediaPlayerToRadioButtonClicked(source: MediaStateSourceId) {
        report("mediaPlayerToRadioButtonClicked", arrayOf(ym, rbc)) {
            params("source" to source.toMediaStateSourceName())
        }
    }

    override fun mediaPlayerToPodcastButtonClicked(source: MediaStateSourceId) {
        report("mediaPlayerToPodcastButtonClicked", arrayOf(ym, rbc)) {
            params("source" to source.toMediaStateSourceName())
        }
    }

    /**
     * contentType is forwarded unchanged to ym and rbc.
     */
    override fun feedbackButtonClicked(contentType: String) {
        report("feedbackButtonClicked", arrayOf(ym, rbc)) {
            params("contentType" to contentType)
        }
    }

    /**
     * Only the current station is described, with its auto-assigned flag. previousStation is null
     * because opening the dialog changes nothing.
     */
    override fun radioStreamListDialogOpened(
        source: MediaStateSourceId,
        currentStationId: String,
        currentStationTitle: String,
        isCurrentStationAutoAssigned: Boolean
    ) {
        report("radioStreamListDialogOpened", arrayOf(rbc)) {
            data(
                RadioStreamStateEvent.Data(
                    source = source.toMediaStateSourceName(),
                    currentStation = Station(
                        id = currentStationId,
                        title = currentStationTitle,
                        autoAssigned = isCurrentStationAutoAssigned
                    ),
                    previousStation = null
                )
            )
        }
    }

    /**
     * Builds exactly the same data as the opened dialog; only the event name marks the cancel.
     */
    override fun radioStreamListDialogCanceled(
        source: MediaStateSourceId,
        currentStationId: String,
        currentStationTitle: String,
        isCurrentStationAutoAssigned: Boolean
    ) {
        report("radioStreamListDialogCanceled", arrayOf(rbc)) {
            data(
                RadioStreamStateEvent.Data(
                    source = source.toMediaStateSourceName(),
                    currentStation = Station(
                        id = currentStationId,
                        title = currentStationTitle,
                        autoAssigned = isCurrentStationAutoAssigned
                    ),
                    previousStation = null
                )
            )
        }
    }

    /**
     * Here the auto-assigned flag moves to the previous station and the current station's flag is
     * null. The flag therefore describes the station being left, not the one chosen.
     */
    override fun radioStreamChanged(
        source: MediaStateSourceId,
        currentStationId: String,
        currentStationTitle: String,
        previousStationId: String,
        previousStationTitle: String,
        isPreviousStationAutoAssigned: Boolean
    ) {
        report("radioStreamChanged", arrayOf(rbc)) {
            data(
                RadioStreamStateEvent.Data(
                    source = source.toMediaStateSourceName(),
                    currentStation = Station(
                        id = currentStationId,
                        title = currentStationTitle,
                        autoAssigned = null
                    ),
                    previousStation = Station(
                        id = previousStationId,
                        title = previousStationTitle,
                        autoAssigned = isPreviousStationAutoAssigned
                    )
                )
            )
        }
    }

    /**
     * source is null because no user action is involved. The previous station is included only
     * when both its id and title are non-null: an id of a with a null title gives
     * previousStation=null.
     */
    override fun radioStreamAutoAssigned(
        currentStationId: String,
        currentStationTitle: String,
        previousStationId: String?,
        previousStationTitle: String?
    ) {
        report("radioStreamAutoAssigned", arrayOf(rbc)) {
            data(
                RadioStreamStateEvent.Data(
                    source = null,
                    currentStation = Station(
                        id = currentStationId,
                        title = currentStationTitle,
                        autoAssigned = null
                    ),
                    previousStation = if (previousStationId != null && previousStationTitle != null) Station(
                        id = previousStationId,
                        title = previousStationTitle,
                        autoAssigned = null
                    ) else null
                )
            )
        }
    }

    /**
     * The only media event here that takes playing from the caller's isPlaying at close time.
     * source is null. speed.toInt() truncates toward zero, so 1.5 becomes 1 and 0.75 becomes 0.
     */
    override fun stickyPlayerCloseClicked(
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Float,
        isOnAir: Boolean,
        isPlaying: Boolean,
        currentStationId: String?,
        currentStationTitle: String?
    ) {
        report("stickyPlayerCloseClicked", arrayOf(rbc)) {
            data(
                MediaStateEvent.Data(
                    source = null,
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = isPlaying,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = null,
                    listeningPercent = null,
                    error = null,
                    currentStation = if (currentStationId != null && currentStationTitle != null) {
                        // A Station is attached only when both id and title are present; one null
                        // drops the whole station.
                        Station(
                            id = currentStationId,
                            title = currentStationTitle,
                            autoAssigned = null
                        )
                    } else null
                )
            )
        }
    }

    /**
     * playing is left null here, since the button itself implies the intent, and source is mapped
     * from the caller. Only rbc receives the event.
     */
    override fun mediaPlayerPlayButtonClicked(
        source: MediaStateSourceId,
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Float,
        isOnAir: Boolean,
        currentStationId: String?,
        currentStationTitle: String?
    ) {
        report("mediaPlayerPlayButtonClicked", arrayOf(rbc)) {
            data(
                MediaStateEvent.Data(
                    source = source.toMediaStateSourceName(),
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = null,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = null,
                    listeningPercent = null,
                    error = null,
                    currentStation = if (currentStationId != null && currentStationTitle != null) {
                        Station(
                            id = currentStationId,
                            title = currentStationTitle,
                            autoAssigned = null
                        )
                    } else null
                )
            )
        }
    }

    /**
     * Builds the same data as the play button; only the event name differs.
     */
    override fun mediaPlayerPauseButtonClicked(
        source: MediaStateSourceId,
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Float,
        isOnAir: Boolean,
        currentStationId: String?,
        currentStationTitle: String?
    ) {
        report("mediaPlayerPauseButtonClicked", arrayOf(rbc)) {
            data(
                MediaStateEvent.Data(
                    source = source.toMediaStateSourceName(),
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = null,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = null,
                    listeningPercent = null,
                    error = null,
                    currentStation = if (currentStationId != null && currentStationTitle != null) {
                        Station(
                            id = currentStationId,
                            title = currentStationTitle,
                            autoAssigned = null
                        )
                    } else null
                )
            )
        }
    }

    /**
     * Goes to rbc first and then ym, because report walks the array in order. The flat map leaves
     * out mediaSubtitle and speed, while the data object includes them. resume is set in both
     * parts.
     */
    override fun mediaPlayerStatePlay(
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Float,
        isOnAir: Boolean,
        isResume: Boolean
    ) {
        // The params and data here are built from the same arguments, so mediaType goes through
        // toMediaTypeName once for each part.
        report("mediaPlayerStatePlay", arrayOf(rbc, ym)) {
            params(
                "mediaType" to mediaType.toMediaTypeName(),
                "mediaUri" to mediaUri,
                "mediaTitle" to mediaTitle,
                "onAir" to isOnAir,
                "resume" to isResume
            )
            data(
                MediaStateEvent.Data(
                    source = null,
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = null,
                    resume = isResume,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = null,
                    listeningPercent = null,
                    error = null,
                    currentStation = null
                )
            )
        }
    }

    /**
     * listeningTime and listeningPercent appear only in the data object, not in the flat map, so
     * ym does not receive them for a pause.
     */
    override fun mediaPlayerStatePause(
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Float,
        isOnAir: Boolean,
        listeningTime: Int?,
        listeningPercent: Int?
    ) {
        report("mediaPlayerStatePause", arrayOf(rbc, ym)) {
            params(
                "mediaType" to mediaType.toMediaTypeName(),
                "mediaUri" to mediaUri,
                "mediaTitle" to mediaTitle,
                "onAir" to isOnAir
            )
            data(
                MediaStateEvent.Data(
                    source = null,
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = null,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = listeningTime,
                    listeningPercent = listeningPercent,
                    error = null,
                    currentStation = null
                )
            )
        }
    }

    /**
     * speed already arrives as an Int here and is passed without conversion, unlike the Float
     * variants. The stop event goes to rbc only and has no params.
     */
    override fun mediaPlayerStateStop(
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Int,
        isOnAir: Boolean,
        listeningTime: Int?,
        listeningPercent: Int?
    ) {
        report("mediaPlayerStateStop", arrayOf(rbc)) {
            data(
                MediaStateEvent.Data(
                    source = null,
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = null,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed,
                    listeningTime = listeningTime,
                    listeningPercent = listeningPercent,
                    error = null,
                    currentStation = null
                )
            )
        }
    }

    /**
     * reasonCode, reasonText and reasonMessage are wrapped into a PlayerError in that order. This
     * is the only place error is non-null. playing comes from isPlaying.
     */
    override fun mediaPlayerStateError(
        mediaType: MediaTypeId,
        mediaUri: String,
        reasonCode: Int,
        reasonText: String?,
        reasonMessage: String?,
        speed: Float,
        mediaTitle: String?,
        mediaSubtitle: String?,
        isPlaying: Boolean,
        isOnAir: Boolean
    ) {
        report("mediaPlayerStateError", arrayOf(rbc)) {
            data(
                MediaStateEvent.Data(
                    source = null,
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = isPlaying,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = null,
                    listeningPercent = null,
                    error = PlayerError(
                        reasonCode,
                        reasonText,
                        reasonMessage
                    ),
                    currentStation = null
                )
            )
        }
    }

    /**
     * Unlike pause, the heartbeat's flat map carries listeningTime and listeningPercent, even when
     * they are null. The data may also include the current station when both its id and title are
     * present.
     */
    override fun mediaPlayerHeartbeat(
        mediaType: MediaTypeId,
        mediaUri: String,
        mediaTitle: String?,
        mediaSubtitle: String?,
        speed: Float,
        isOnAir: Boolean,
        listeningTime: Int?,
        listeningPercent: Int?,
        currentStationId: String?,
        currentStationTitle: String?
    ) {
        report("mediaPlayerHeartbeat", arrayOf(rbc, ym)) {
            params(
                "mediaType" to mediaType.toMediaTypeName(),
                "mediaUri" to mediaUri,
                "mediaTitle" to mediaTitle,
                "onAir" to isOnAir,
                "listeningTime" to listeningTime,
                "listeningPercent" to listeningPercent
            )
            data(
                MediaStateEvent.Data(
                    source = null,
                    mediaType = mediaType.toMediaTypeName(),
                    mediaUri = mediaUri,
                    mediaTitle = mediaTitle,
                    mediaSubtitle = mediaSubtitle,
                    playing = null,
                    resume = null,
                    onAir = isOnAir,
                    speed = speed.toInt(),
                    listeningTime = listeningTime,
                    listeningPercent = listeningPercent,
                    error = null,
                    currentStation = if (currentStationId != null && currentStationTitle != null) {
                        Station(
                            id = currentStationId,
                            title = currentStationTitle,
                            autoAssigned = null
                        )
                    } else null
                )
            )
        }
    }

    /**
     * The content id is the fixed string noenrich and the timestamp is 0, so no material lookup is
     * needed. screen is the literal Main rather than a mapped ScreenId, and the block name is sent
     * both in params and in Placement.
     */
    override fun radioBannerViewed(
        title: String,
        position: Int,
        blockName: ScreenBlockId
    ) {
        report("radioBannerViewed", arrayOf(rbc, ym)) {
            params(
                "position" to position,
                "block" to blockName.toBlockName()
            )
            // Content and Placement are built with named arguments here, which keeps the fixed
            // values in their intended slots.
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId = "noenrich",
                        title = title,
                        modifiedTimestampMillis = 0
                    ),
                    Placement(
                        screen = "Main",
                        block = blockName.toBlockName(),
                        position = position
                    ),
                    click = false
                )
            )
        }
    }

    /**
     * Same payload as radioBannerViewed with click=true; both go to rbc and then ym.
     */
    override fun radioBannerClicked(
        title: String,
        position: Int,
        blockName: ScreenBlockId
    ) {
        report("radioBannerClicked", arrayOf(rbc, ym)) {
            params(
                "position" to position,
                "block" to blockName.toBlockName()
            )
            data(
                CtrEvent.Data(
                    Content(
                        rbcmetrId = "noenrich",
                        title = title,
                        modifiedTimestampMillis = 0
                    ),
                    Placement(
                        screen = "Main",
                        block = blockName.toBlockName(),
                        position = position
                    ),
                    click = true
                )
            )
        }
    }

    /**
     * Converts a nullable ScreenBlockId to a nullable name and delegates, so a null blockId
     * becomes a null block.
     */
    override fun newsItemViewed(
        rbcmetrId: String?,
        title: String?,
        categoryNick: String?,
        screen: ScreenId,
        blockId: ScreenBlockId?,
        position: Int,
        contentModifiedTimestamp: Instant?,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Instant?
    ) {
        // The named argument block matches only the String overload, whose parameter is called
        // block; the other overload names it blockId. If the two parameter names were made equal,
        // this call could resolve back to this same overload.
        newsItemViewed(
            rbcmetrId = rbcmetrId,
            title = title,
            categoryNick = categoryNick,
            screen = screen,
            block = blockId?.toBlockName(),
            position = position,
            contentModifiedTimestamp = contentModifiedTimestamp,
            parentRbcmetrId = parentRbcmetrId,
            parentTitle = parentTitle,
            parentModifiedTimestamp = parentModifiedTimestamp
        )
    }

    /**
     * Sends position and category_nick in params and goes to rbc and ym, unlike the per-screen
     * viewed events above that go to rbc only.
     */
    override fun newsItemViewed(
        rbcmetrId: String?,
        title: String?,
        categoryNick: String?,
        screen: ScreenId,
        block: String?,
        position: Int,
        contentModifiedTimestamp: Instant?,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Instant?
    ) {
        report("newsItemViewed", arrayOf(rbc, ym)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            // Content and Placement are built by name; a null contentModifiedTimestamp gives
            // modifiedTimestampMillis=0.
            data(
                CtrEvent.Data(
                    content = Content(
                        rbcmetrId = rbcmetrId,
                        title = title,
                        modifiedTimestampMillis = contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    placement = Placement(
                        screen = screen.toScreenName(),
                        block = block,
                        position = position,
                        parentContent = if (parentRbcmetrId != null || parentTitle != null) {
                            Content(
                                rbcmetrId = parentRbcmetrId,
                                title = parentTitle,
                                modifiedTimestampMillis = parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                            )
                        } else null
                    ),
                    click = false
                )
            )
        }
    }

    /**
     * Same conversion as the ScreenBlockId overload of newsItemViewed: the block id is mapped to
     * its name, or to null, before delegating.
     */
    override fun newsItemClicked(
        rbcmetrId: String?,
        title: String?,
        categoryNick: String?,
        screen: ScreenId,
        blockId: ScreenBlockId?,
        position: Int,
        contentModifiedTimestamp: Instant?,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Instant?
    ) {
        // Here too the named argument block picks the String overload, so the call does not
        // recurse into this method.
        newsItemClicked(
            rbcmetrId = rbcmetrId,
            title = title,
            categoryNick = categoryNick,
            screen = screen,
            block = blockId?.toBlockName(),
            position = position,
            contentModifiedTimestamp = contentModifiedTimestamp,
            parentRbcmetrId = parentRbcmetrId,
            parentTitle = parentTitle,
            parentModifiedTimestamp = parentModifiedTimestamp
        )
    }

    override fun newsItemClicked(
        rbcmetrId: String?,
        title: String?,
        categoryNick: String?,
        screen: ScreenId,
        block: String?,
        position: Int,
        contentModifiedTimestamp: Instant?,
        parentRbcmetrId: String?,
        parentTitle: String?,
        parentModifiedTimestamp: Instant?
    ) {
        // Same params and routing as newsItemViewed. Only the event name and click=true differ.
        report("newsItemClicked", arrayOf(rbc, ym)) {
            params(
                "position" to position,
                "category_nick" to categoryNick
            )
            data(
                CtrEvent.Data(
                    content = Content(
                        rbcmetrId = rbcmetrId,
                        title = title,
                        modifiedTimestampMillis = contentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                    ),
                    placement = Placement(
                        screen = screen.toScreenName(),
                        block = block,
                        position = position,
                        parentContent = if (parentRbcmetrId != null || parentTitle != null) {
                            // The parent Content uses the same null-to-0 rule for its timestamp as
                            // the main content.
                            Content(
                                rbcmetrId = parentRbcmetrId,
                                title = parentTitle,
                                modifiedTimestampMillis = parentModifiedTimestamp?.toEpochMilliseconds() ?: 0
                            )
                        } else null
                    ),
                    click = true
                )
            )
        }
    }

    // Builds the payload, logs it and sends it to every configured tool.
    private fun report(event: String, tools: Array<AnalyticsTool?>, block: Payload.() -> Unit = {}) {
        // Constructing Payload runs the caller's lambda at once, so params and data are final by
        // the time they are read on the next line.
        val payload = Payload(block)
        // The tag is the class's simple name. The message joins the event, the params map and the
        // data object with pipes; the map prints like {position=3, category_nick=null} and an
        // unset part prints as null.
        logger.debug(this::class.simpleName ?: "<Unknown type>", "reportEvent | $event | ${payload.params} | ${payload.data}")
        // Tools are called in array order, so arrayOf(rbc, ym) reaches rbc first. If a tool
        // throws, the loop stops and later tools in the array are not called.
        for (tool in tools) {
            // The safe call skips a null tool. The same params map and data object are handed to
            // each tool.
            tool?.report(event, payload.params, payload.data)
        }
    }

    /**
     * A small builder used only by report. The lambda given to the constructor is the only place
     * where params and data can be set, because both setters are private.
     */
    private class Payload(block: Payload.() -> Unit) {
        /**
         * Stays null unless params() is called. A call with no pairs would instead give an empty
         * map.
         */
        var params: Map<String, Any?>? = null
            private set
        /**
         * Stays null unless data() is called. Many events leave it null and send only params.
         */
        var data: Event.Data? = null
            private set

        /**
         * This init block must stay below the two property declarations. Kotlin runs initializers
         * and init blocks in textual order, so placing it above them would let the = null
         * initializers wipe out what the block set.
         */
        init {
            block()
        }

        /**
         * A second call replaces the earlier data object; nothing is merged.
         */
        fun data(data: Event.Data) {
            this.data = data
        }

        /**
         * Each call builds a new map and replaces the previous one, so calling params twice keeps
         * only the second set. Duplicate keys within one call keep the later pair: params("a" to
         * 1, "a" to 2) yields {a=2}.
         */
        fun params(vararg value: Pair<String, Any?>) {
            params = value.toMap()
        }
    }
}
