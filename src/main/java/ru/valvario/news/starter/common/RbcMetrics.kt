/*
 * Routes the app's analytics through one instance that activate creates. Its constructor turns on
 * Crashlytics, registers AppMetrica, Firebase and, when remote config allows, Sentry tools on the
 * base class, may start Mediatag, and then reports WebView info. The static companion calls are
 * the entry points: reportEvent skips disabled events, builds named parameters from positional
 * arguments by event name and passes them to the base class. markPath feeds a short marker trail
 * that purchase clicks carry, and reportExperiments sends experiment changes. Events, exceptions,
 * property updates and marks made before activate are dropped, not queued.
 */
package ru.valvario.news.starter.common

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import net.dorrara.mediatagsdk.Mediatag
import net.dorrara.mediatagsdk.MediatagConfiguration
import net.dorrara.mediatagsdk.MediatagEvent
import org.json.JSONObject
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.metrics.DefaultRbcAnalytics
import ru.valvario.news.starter.metrics.tools.FirebaseAnalyticsTool
import ru.valvario.news.starter.metrics.tools.SentryAnalyticsTool
import ru.valvario.news.starter.metrics.tools.YandexAnalyticsTool
import ru.valvario.news.starter.metrics.user.IUserProperties
import ru.valvario.news.starter.metrics.user.UserProperties
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.isAppDev
import ru.valvario.news.starter.utils.isTV

/**
 * Класс для подключения основной и дополнительной аналитики
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class RbcMetrics private constructor(val application: Application) : DefaultRbcAnalytics() {

    /**
     * Overrides the base class's user property store, built from the application context.
     * setUserProperty in the companion writes into it and then asks the base class to report the
     * properties.
     */
    override val userProperties: IUserProperties = UserProperties(application.applicationContext)
    /**
     * Trail of markers from markPath, oldest first, kept to at most MAX_SIZE_PATH entries by
     * addMarkPath. Its toString form is what SUBSCRIPTION_CLICK_BUY sends. Nothing in this class
     * clears it, so a later purchase click still carries marks left by an earlier one.
     */
    private val pathToBuySubscription = ArrayList<String>()

    init {
        // Crash collection is turned on unconditionally and before any tool is created, so it does
        // not depend on any of the remote config flags read below.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // отдельный ключ AppMetrica для TV-версии
        val appMetricaApiKey = if (!application.isTV()) "YOUR_APPMETRICA_API_KEY" else "YOUR_APPMETRICA_TV_API_KEY"
        // Tools are registered in this order: AppMetrica, then Firebase, then Sentry if it is
        // enabled. Each takes its session time from remote config. The AppMetrica key chosen above
        // depends only on whether the device is a TV.
        addAnalyticsTool(
            YandexAnalyticsTool(application, appMetricaApiKey, RemoteConfig.getRemoteConfig().appMetricaSessionTime)
        )
        addAnalyticsTool(FirebaseAnalyticsTool(application, RemoteConfig.getRemoteConfig().firebaseSessionTime))
        // The config is also stored in the companion's rc. This replaces the value taken when the
        // companion was first initialised, so the static methods read the same object the tools
        // were built from.
        val config = RemoteConfig.getRemoteConfig()
        rc = config
        // Sentry is added only when the remote flag is on, and its DSN also comes from remote
        // config.
        if (config.sentryActive) {
            addAnalyticsTool(SentryAnalyticsTool(application, config.sentryDsn, !isAppDev()))
        }
        if (config.dorraraActive) {
            // Reads a stored id from the "subscription" preferences. When no id is stored, null
            // goes into the Mediatag configuration.
            val userRatUuid = application.getSharedPreferences("subscription", 0).getString("user_rat_uuid", null)
            // Activates Mediatag with the client ids from remote config, the app id as a string
            // and the stored user id.
            val mediatag = Mediatag.instance(application)
            mediatag.activate(
                MediatagConfiguration(
                    config.dorraraCID,
                    config.dorraraTMS,
                    ReaderApp.appId.toString(),
                    config.dorraraUIDC,
                    userRatUuid
                )
            )
            // dorrara is set only when Dorrara is active in the config. Otherwise it stays
            // null and dorraraNews and dorraraVideo do nothing.
            dorrara = mediatag
        }
        // Runs last in init, after all tools are added, so that its event and any exception can
        // reach them. The instance is published first so that the static report calls see it.
        metrics = this
        // Sends one WEBVIEW_INFO event per construction. The constructor is private and activate
        // only builds an instance while metrics is null, so this normally runs once per process.
        reportWebViewInfo()
    }

    /**
     * Keeps a sliding window of the latest markers. With the cap at 2, marking menu, aboutApp and
     * authorization leaves [aboutApp, authorization]: the third call finds size 2, drops index 0
     * and then appends.
     */
    private fun addMarkPath(marker: String) {
        // The check is == rather than >=. The list grows only through this method, one element per
        // call, so its size can never pass the cap.
        if (pathToBuySubscription.size == MAX_SIZE_PATH) pathToBuySubscription.removeAt(0)
        pathToBuySubscription.add(marker)
    }

    /**
     * Maps positional arguments to named parameters according to the event name. Each branch reads
     * params by index with getOrNull, so a short array gives nulls instead of throwing, and most
     * branches still store the key with a null value. Events without a branch get an empty map,
     * and arguments beyond those a branch reads are ignored. Matching is by string value, so a
     * constant whose text equals a listed one takes that branch.
     */
    private fun createParamForEvent(event: String, params: Array<out Serializable>): MutableMap<String, Serializable?> {
        val eventParams = HashMap<String, Serializable?>()
        when (event) {
            // The error code comes first and the error message second.
            EventTypes.USER_PROFILE_UPDATE_ERROR -> {
                eventParams[ParamTypes.USER_PROFILE_ERROR_CODE] = params.getOrNull(0)
                eventParams[ParamTypes.USER_PROFILE_ERROR_MESSAGE] = params.getOrNull(1)
            }
            // All of these interest events carry a single argument, sent under "nick".
            EventTypes.INTEREST_OPEN,
            EventTypes.INTERESTS_SUBSCRIBED,
            EventTypes.INTERESTS_UNSUBSCRIBED,
            EventTypes.INTERESTS_INFO_SUBSCRIBED,
            EventTypes.INTERESTS_INFO_UNSUBSCRIBED,
            EventTypes.INTERESTS_INFO_BUY_CLICKED,
            EventTypes.PRO_INTERESTS_EXTENSION_OPENED ->
                eventParams[ParamTypes.NICK] = params.getOrNull(0)
            // The single argument is the user's evaluation.
            EventTypes.RATE_USER_EVAL ->
                eventParams[ParamTypes.EVALUATION] = params.getOrNull(0)
            // Expects six arguments in this order: subscribed flag, project, id, type, category
            // nick and subscription state.
            EventTypes.NEWS_OPENED_NATIVE -> {
                eventParams[ParamTypes.IS_SUBSCRIBED] = params.getOrNull(0)
                eventParams[ParamTypes.PROJECT] = params.getOrNull(1)
                eventParams[ParamTypes.ID] = params.getOrNull(2)
                eventParams[ParamTypes.TYPE] = params.getOrNull(3)
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(4)
                // toString turns a missing sixth argument into the text "null". That text matches
                // neither version, so no flag is added.
                val subsAndroidState = params.getOrNull(5).toString()
                // The state value itself becomes a key with value 1. An argument "v4" yields
                // eventParams["v4"] = 1, and any other state adds nothing.
                if (subsAndroidState == ParamValues.V3 || subsAndroidState == ParamValues.V4) {
                    eventParams[subsAndroidState] = 1
                }
            }
            // Three arguments: type, index and project.
            EventTypes.NEWS_INFINITY_SHOWN ->{
                eventParams[ParamTypes.TYPE] = params.getOrNull(0)
                eventParams[ParamTypes.INDEX] = params.getOrNull(1)
                eventParams[ParamTypes.PROJECT] = params.getOrNull(2)
            }
            // Both events send one argument under "id".
            EventTypes.NEWS_CLICKED,
            EventTypes.DETAIL_TICKER_CLICKED ->
                eventParams[ParamTypes.ID] = params.getOrNull(0)
            // The order is category nick, project, id. NEWS_OPENED_WEBVIEW starts the same way but
            // has type as its third argument.
            EventTypes.NEWS_SWITCHED_TO_WEBVIEW -> {
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(0)
                eventParams[ParamTypes.PROJECT] = params.getOrNull(1)
                eventParams[ParamTypes.ID] = params.getOrNull(2)
            }
            // These three opened events send position first and category nick second.
            EventTypes.MAIN_NEWS_ITEM_OPENED,
            EventTypes.FEED_NEWS_ITEM_OPENED,
            EventTypes.PRO_NEWS_OPENED -> {
                eventParams[ParamTypes.POSITION] = params.getOrNull(0)
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(1)
            }
            // Reads the same two arguments, in the same order, as the branch above.
            EventTypes.NEWS_LIST_COLUMN_PRO_OPENED -> {
                eventParams[ParamTypes.POSITION] = params.getOrNull(0)
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(1)
            }
            // The origin string is passed through unchanged from the first argument.
            EventTypes.NEWS_MAIN_OPENED -> {
                eventParams[ParamTypes.FROM] = params.getOrNull(0)
            }
            // Only the response code is sent, as "responseCode".
            EventTypes.SUBSCRIPTION_ERROR -> {
                eventParams[ParamTypes.RESPONSE_CODE] = params.getOrNull(0)
            }
            EventTypes.SUBSCRIPTION_CLICK_BUY -> {
                // Sends the current marker trail as text, for example "[menu, aboutApp]", or "[]"
                // when markPath has not been called. The product id from the first argument is
                // sent alongside it.
                eventParams[ParamTypes.SUBSCRIPTION_PATH] =  pathToBuySubscription.toString()
                eventParams[ParamTypes.PRODUCT_ID] = params.getOrNull(0)
            }
            EventTypes.SHARE_NEWS_CLICKED_APP -> {
                // A missing app argument stays null here. SHARE_APP_CLICKED below substitutes a
                // default instead.
                eventParams[ParamTypes.SHARE_APP] = params.getOrNull(0)
            }
            EventTypes.SHARE_APP_CLICKED -> {
                // A missing app argument is replaced with "unknown" rather than left null.
                eventParams[ParamTypes.SHARE_APP] = params.getOrNull(0) ?: "unknown"
            }
            EventTypes.SHARE_LINK_RECEIVED -> {
                // Type first, then url.
                eventParams[ParamTypes.TYPE] = params.getOrNull(0)
                eventParams[ParamTypes.URL] = params.getOrNull(1)
            }
            EventTypes.APP_STARTUP -> {
                // Ignores params and reads the installer from ReaderApp. The Google Play installer
                // name adds no parameter, null becomes "developer", and any other installer name
                // is sent as it is.
                val source = ReaderApp.installerPackageName
                if (source != "com.android.vending") {
                    eventParams[ParamTypes.INSTALL_SOURCE] = source ?: "developer"
                }
            }
            EventTypes.SUBSCRIPTION_PURCHASE_RESULT -> {
                // as? Int gives null for a missing argument or any other type, including Long.
                // That null then maps through -1 to "unknown_error", while an Int 7 becomes
                // "item_already_owned".
                val id = params.getOrNull(0) as? Int
                eventParams[ParamTypes.PURCHASE_RESPONSE] = getDescriptionPurchaseResult(id ?: -1)
            }
            // Four arguments: id, project, url and notification id.
            EventTypes.PUSH_NOTIFICATION_SHOWED,
            EventTypes.PUSH_NOTIFICATION_RECEIVED,
            EventTypes.PUSH_NEWS_CLICKED -> {
                eventParams[ParamTypes.ID] = params.getOrNull(0)
                eventParams[ParamTypes.PROJECT] = params.getOrNull(1)
                eventParams[ParamTypes.URL] = params.getOrNull(2)
                eventParams[ParamTypes.NOTIFICATION] = params.getOrNull(3)
            }
            EventTypes.PICTURE_CAPTION_IS_NULL -> {
                // The single argument is the id of the item whose caption was missing.
                eventParams[ParamTypes.ID] = params.getOrNull(0)
            }
            // Every event in this group sends one argument as "product_id". Because
            // SUBSCRIPTION_BUY_INTERESTS has the same text as INTERESTS_BUY_CLICKED, it lands here
            // as well.
            EventTypes.SUBSCRIPTION_REJECTED,
            EventTypes.SUBSCRIPTION_ACTIVATED,
            EventTypes.SUBSCRIPTION_INFO_CLICKED,
            EventTypes.INTERESTS_BUY_CLICKED,
            EventTypes.SUBSCRIPTION_SUCCESS,
            EventTypes.NEWS_BLOCK_CUT_SUBSCRIBE_CLICKED,
            EventTypes.NEWS_BLOCK_CUT_MORE_CLICKED,
            EventTypes.NEWS_BLOCK_CUT_SUBSCRIPTION_CLICKED,
            EventTypes.SUBSCRIPTIONS_OPENED -> {
                eventParams[ParamTypes.PRODUCT_ID] = params.getOrNull(0)
            }
            EventTypes.NO_INTENT_AVAILABLE -> {
                // The single argument is sent as "intent".
                eventParams[ParamTypes.INTENT] = params.getOrNull(0)
            }
            EventTypes.NETWORK_UNKNOWN_ERROR -> {
                // The single argument is sent as "body".
                eventParams[ParamTypes.NETWORK_BODY] = params.getOrNull(0)
            }
            EventTypes.PUSH_PROMOTING_PRESENTED,
            EventTypes.PUSH_PROMOTING_CLOSE_BUTTON_CLICKED,
            EventTypes.PUSH_PROMOTING_ON_PUSHES_BUTTON_CLICKED -> {
                // All three push promoting events send one argument under "pushPromotingInStart".
                eventParams[ParamTypes.PUSH_PROMOTING_IN_START] = params.getOrNull(0)
            }
            EventTypes.ANNOUNCE_TECH_BANNER_CLICKED -> {
                eventParams[ParamTypes.BANNER_ID] = params.getOrNull(0)
            }
            EventTypes.NEWS_TYPE_UNKNOWN -> {
                // Sends the unrecognised type under "newsType".
                eventParams[ParamTypes.NEWS_TYPE] = params.getOrNull(0)
            }
            EventTypes.BODY_TYPE_UNKNOWN -> {
                // Here the key is the event name itself, not a ParamTypes constant. The same holds
                // for BODY_TYPE_SKIPPED below.
                eventParams[EventTypes.BODY_TYPE_UNKNOWN] = params.getOrNull(0)
            }
            EventTypes.BODY_TYPE_SKIPPED -> {
                eventParams[EventTypes.BODY_TYPE_SKIPPED] = params.getOrNull(0)
            }
            // VIDEO_PLAYED shares this branch, so its single argument goes under INDICATOR_TYPE,
            // whose text is "id".
            EventTypes.VIDEO_PLAYED,
            EventTypes.INDICATOR_CLICKED -> {
                eventParams[ParamTypes.INDICATOR_TYPE] = params.getOrNull(0)
            }
            // Each ticker list click sends only its position.
            EventTypes.ALL_TICKERS_CURRENCY_LIST_CLICKED,
            EventTypes.ALL_TICKERS_BOND_LIST_CLICKED,
            EventTypes.ALL_TICKERS_GOODS_LIST_CLICKED,
            EventTypes.ALL_TICKERS_FAVORITE_LIST_CLICKED,
            EventTypes.ALL_TICKERS_STOCK_LIST_CLICKED,
            EventTypes.ALL_TICKERS_SEARCH_TICKERS_LIST_CLICKED -> {
                eventParams[ParamTypes.POSITION] = params.getOrNull(0)
            }
            EventTypes.PRO_SECTION_COLUMN_SHOWN -> {
                // The single argument is the column type.
                eventParams[ParamTypes.COLUMN_TYPE] = params.getOrNull(0)
            }
            // Four arguments: column position, column type, column style and material position.
            EventTypes.PRO_MAIN_SECTION_NEWS_OPENED -> {
                eventParams[ParamTypes.COLUMN_POSITION] = params.getOrNull(0)
                eventParams[ParamTypes.COLUMN_TYPE] = params.getOrNull(1)
                eventParams[ParamTypes.COLUMN_STYLE] = params.getOrNull(2)
                eventParams[ParamTypes.MATERIAL_POSITION] = params.getOrNull(3)
            }
            EventTypes.PRO_FEED_SECTION_NEWS_OPENED -> {
                // The single argument is the material position.
                eventParams[ParamTypes.MATERIAL_POSITION] = params.getOrNull(0)
            }
            // Material position first, then nick.
            EventTypes.PRO_INTERESTS_INFO_OPENED -> {
                eventParams[ParamTypes.MATERIAL_POSITION] = params.getOrNull(0)
                eventParams[ParamTypes.NICK] = params.getOrNull(1)
            }
            // One argument, sent under NICK_CHANNEL's exact text.
            EventTypes.PRO_INTERESTS_CHANNEL_OPENED,
            EventTypes.PRO_SECTION_CHANNEL_SUBSCRIBED,
            EventTypes.PRO_SECTION_CHANNEL_UNSUBSCRIBED -> {
                eventParams[ParamTypes.NICK_CHANNEL] = params.getOrNull(0)
            }
            EventTypes.NEWS_BLOCK_CHANNEL_CLICKED -> {
                eventParams[ParamTypes.PRO_CHANNEL] = params.getOrNull(0)
            }
            EventTypes.NEWS_BLOCK_MASTER_TAGS_CLICKED -> {
                eventParams[ParamTypes.PRO_MASTER_TAG] = params.getOrNull(0)
            }
            // Every event in this group sends one argument as "position".
            EventTypes.SUBS_CLICK_BUY_NEWS_FEED,
            EventTypes.DETAIL_TICKER_NEWS_LIST_CLICKED,
            EventTypes.INTERESTS_NEWS_OPEN,
            EventTypes.RECENT_NEWS_OPEN,
            EventTypes.NEWS_LIST_EDIT_CHOICE_OPENED,
            EventTypes.NEWS_LIST_EDITOR_CHOICE_OPENED,
            EventTypes.VIDEO_FEED_PLAY,
            EventTypes.VIDEO_VIEW_FEED_PLAY,
            EventTypes.VIDEO_NEW_PLAY,
            EventTypes.VIDEO_VIEW_NEW_PLAY,
            EventTypes.VIDEO_POPULAR_PLAY,
            EventTypes.VIDEO_VIEW_POPULAR_PLAY,
            EventTypes.VIDEO_VIEW_BROADCAST_PLAY,
            EventTypes.VIDEO_ON_AIR,
            EventTypes.VIDEO_LIST_SIMILAR_CLICKED -> {
                eventParams[ParamTypes.POSITION] = params.getOrNull(0)
            }
            // One argument, the interest nick.
            EventTypes.PRO_SECTION_EXTENSION_OPENED,
            EventTypes.PRO_INTERESTS_INTEREST_OPENED,
            EventTypes.PRO_SECTION_SUBSCRIBE_ALL,
            EventTypes.PRO_SECTION_UNSUBSCRIBE_ALL -> {
                eventParams[ParamTypes.NICK_INTEREST] = params.getOrNull(0)
            }
            EventTypes.PROMO_APP_SHOWN -> {
                // One argument, the promo page.
                eventParams[ParamTypes.PROMO_PAGE] = params.getOrNull(0)
            }
            // Expects one JSON object string, as built by reportExperiments, and flattens it. Each
            // top-level key becomes a parameter whose value is turned into a string, so {"ab":1}
            // gives "ab" -> "1".
            EventTypes.EXPERIMENTS_APPLIED -> {
                try {
                    // A missing or non-string argument makes this cast throw, and malformed JSON
                    // makes the constructor throw. Both happen before any key is added, so after
                    // the catch the event is still sent, with no experiment parameters.
                    val experiments = params.getOrNull(0) as String
                    val json = JSONObject(experiments)
                    json.keys().forEach {
                        eventParams[it] = json.get(it).toString()
                    }
                } catch (e: Exception) {
                    // Calls the companion function. createParamForEvent runs only through
                    // reportEvent once metrics is set, so the exception reaches the tools.
                    reportException(e)
                }
            }
            EventTypes.NEWS_OPENED_WEBVIEW -> {
                // Category nick, project and type come from the first three arguments.
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(0)
                eventParams[ParamTypes.PROJECT] = params.getOrNull(1)
                eventParams[ParamTypes.TYPE] = params.getOrNull(2)
                // Navigation is the one parameter here that is added only when present. The other
                // branches store the key even when its argument is missing.
                params.getOrNull(3)?.let {
                    eventParams[ParamTypes.NAVIGATION] = it
                }
            }
            // Each of these three events sends only the category nick.
            EventTypes.NEWS_OPENED_BROWSER,
            EventTypes.VIDEO_BROADCAST_CLICKED,
            EventTypes.VIDEO_BROADCAST_CLICK -> {
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(0)
            }
            EventTypes.NEWS_BLOCK_MATERIAL_CLICKED -> {
                // Project, category nick and type, in that order.
                eventParams[ParamTypes.PROJECT] = params.getOrNull(0)
                eventParams[ParamTypes.CATEGORY_NICK] = params.getOrNull(1)
                eventParams[ParamTypes.TYPE] = params.getOrNull(2)
            }
            // Both paging events report a single list size.
            EventTypes.ON_PAGING_LOAD,
            EventTypes.ON_PAGING_REFRESH -> {
                eventParams[ParamTypes.LIST_SIZE] = params.getOrNull(0)
            }
            // The single message argument is supplied by reportWebViewInfo.
            EventTypes.WEBVIEW_INFO -> eventParams[ParamTypes.WEBVIEW_MESSAGE] = params.getOrNull(0)
            // Id then type, sent as "id" and "type".
            EventTypes.PURCHASES_NOT_PRODUCT -> {
                eventParams[ParamTypes.PURCHASES_ID] = params.getOrNull(0)
                eventParams[ParamTypes.PURCHASES_TYPE] = params.getOrNull(1)
            }
            EventTypes.DETAIL_TICKER_FAVORITE_CLICKED -> {
                // The single argument is the favourite flag.
                eventParams[ParamTypes.IS_FAVORITE] = params.getOrNull(0)
            }
            EventTypes.VIDEO_PIP_CLICKED -> {
                // The single argument is the picture-in-picture flag.
                eventParams[ParamTypes.IS_IN_PIP] = params.getOrNull(0)
            }
            EventTypes.PUSH_SUBSCRIBED -> {
                // The single argument is the subscription query.
                eventParams[ParamTypes.PUSH_QUERY] = params.getOrNull(0)
            }
            // Four values in a fixed order: main and editors' choice, feed, editors' choice, and
            // PRO.
            EventTypes.NEWS_LIST_APPEARANCE_SETTINGS_DID_CHANGE -> {
                eventParams[ParamTypes.NEWS_SETTINGS_FILTERS_MAIN_AND_EDITORS_CHOICE] = params.getOrNull(0)
                eventParams[ParamTypes.NEWS_SETTINGS_FILTERS_FEED] = params.getOrNull(1)
                eventParams[ParamTypes.NEWS_SETTINGS_FILTERS_EDITORS_CHOICE] = params.getOrNull(2)
                eventParams[ParamTypes.NEWS_SETTINGS_FILTERS_PRO] = params.getOrNull(3)
            }
            // All six update reminder events send the same four counters in the same order:
            // warning shown count, warning days, error shown count and error days.
            EventTypes.UPDATE_REMINDER_WARNING_SHOWED,
            EventTypes.UPDATE_REMINDER_APP_UPDATE,
            EventTypes.UPDATE_REMINDER_GOOGLEPLAY_OPENED,
            EventTypes.UPDATE_REMINDER_LATER_PRESSED,
            EventTypes.UPDATE_REMINDER_GOOGLEPLAY_PRESSED,
            EventTypes.UPDATE_REMINDER_ERROR_SHOWED -> {
                eventParams[ParamTypes.UPDATE_REMINDER_WARNING_SHOWN_COUNT] = params.getOrNull(0)
                eventParams[ParamTypes.UPDATE_REMINDER_WARNING_DAYS] = params.getOrNull(1)
                eventParams[ParamTypes.UPDATE_REMINDER_ERROR_SHOWN_COUNT] = params.getOrNull(2)
                eventParams[ParamTypes.UPDATE_REMINDER_ERROR_DAYS] = params.getOrNull(3)
            }
        }
        return eventParams
    }

    /**
     * Looks up the WebView package under two names and reports its versionName as a WEBVIEW_INFO
     * event. The second name is tried only when the first is not installed. Only a failure of both
     * is reported as an exception, and that failure is followed by the "webView not found" event.
     */
    private fun reportWebViewInfo() {
        var info: PackageInfo? = null
        try {
            // packageManager?. leaves info null when there is no manager. That leads to the
            // not-found event without reporting an exception.
            info = application.packageManager?.getPackageInfo("com.google.android.webview", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                info = application.packageManager?.getPackageInfo("com.android.webview", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                reportException(e)
            }
        }
        // reportEvent returns Unit, so the let result is non-null whenever it runs. The ?: run
        // branch is therefore reached only when info or its versionName is null.
        info?.versionName?.let {
            reportEvent(EventTypes.WEBVIEW_INFO, "version: $it")
        } ?: run {
            reportEvent(EventTypes.WEBVIEW_INFO, "webView not found")
        }
    }

    /**
     * Turns a numeric purchase result into the text sent as purchaseResponse. Codes 0 to 8 have
     * names except 2; 2, -1 and every other value give "unknown_error".
     */
    private fun getDescriptionPurchaseResult(responseCode: Int): String =
        when (responseCode) {
            4 -> "item_unavailable"
            5 -> "developer_error"
            3 -> "billing_unavailable"
            7 -> "item_already_owned"
            8 -> "item_not_owned"
            1 -> "user_pressed_back_or_canceled"
            0 -> "success"
            6 -> "fatal_error"
            else -> "unknown_error"
        }

    /**
     * Public string constants grouped as user property names. The three SUBS_*_STATE values have
     * the same text as EventTypes.SUBS_ANDROID, SUBS_WEB and SUBS_IOS, so either constant yields
     * the same key.
     */
    object UserPropertyTypes {
        const val PRO_NEWS_FEED_ENABLED = "pro_newsfeed_filtered"
        const val AUTH_TYPE = "auth_type"
        const val AUTH_STATE = "auth_state"
        const val STORE = "store"
        const val APP_ID = "app_id"
        const val DARK_AUTO_STATE = "dark_mode_auto_switch_state"
        const val DARK_MODE_STATE = "dark_mode_state"
        const val DARK_REMOTE_STATE = "dark_mode_remote_config_enabled"
        const val FONT_SCALE = "font_scale"
        const val SUBS_IOS_STATE = "subs_ios_state"
        const val SUBS_ANDROID_STATE = "subs_android_state"
        const val SUBS_WEB_STATE = "subs_web_state"
    }

    /**
     * Типы событий для аналитики
     */
    object EventTypes {
        const val PROMO_APP_SHOWN = "promoAppShown"
        const val RATE_APP_CLOSE = "ratingCloseButtonClicked"
        const val RATE_APP_DISLIKE = "ratingDislikeButtonClicked"
        const val RATE_APP_LIKE = "ratingLikeButtonClicked"
        const val USER_PROFILE_UPDATE_ERROR = "userProfileUpdateError"
        const val USER_PROFILE_UPDATE_UNKNOWN_ERROR = "userProfileUpdateUnknownError"
        const val USER_PROFILE_UPDATE_FAILED_SESSION_ID_EMPTY = "userProfileUpdateFailedSessionIdEmpty"
        const val WIDGET_ENABLED = "widgetEnabled"
        const val WIDGET_DISABLED = "widgetDisabled"
        const val WIDGET_CLICKED = "widgetClicked"
        const val ON_UPDATE_MAIN_NEWS = "OnUpdateMainNews"
        const val ON_UPDATE_CATEGORY_NEWS = "OnUpdateCategoryNews"
        const val ON_UPDATE_FEED_NEWS = "OnUpdateFeedNews"
        const val ON_UPDATE_RECENT_NEWS = "OnUpdateRecentNews"
        const val ON_UPDATE_PRO_NEWS = "OnUpdateProNews"
        const val ON_UPDATE_PRO_FEED = "OnUpdateProFeed"
        const val ON_UPDATE_CENTRAL_NEWS = "OnUpdateCentralNews"
        const val FIREBASE_REMOTE_CONFIG_REQUESTED = "firebaseRemoteConfigRequested"
        const val FIREBASE_REMOTE_CONFIG_THROTTLED = "firebaseRemoteConfigFetchThrottled"
        const val FIREBASE_REMOTE_CONFIG_NO_FETCH_YET = "firebaseRemoteConfigNoFetchYet"
        const val FIREBASE_REMOTE_CONFIG_ACTIVATED = "firebaseRemoteConfigActivated"
        const val FIREBASE_REMOTE_CONFIG_FETCH_FAILURE = "firebaseRemoteConfigFetchFailure"
        const val FIREBASE_REMOTE_CONFIG_ACTIVATION_FAILURE = "firebaseRemoteConfigActivationFailure"
        const val FIREBASE_REMOTE_CONFIG_FETCH_SUCCESS = "firebaseRemoteConfigFetchSuccess"
        const val FIREBASE_REMOTE_CONFIG_NOTHING_TO_ACTIVATE = "firebaseRemoteConfigNothingToActivate"
        const val PRO_SECTION_RESET = "sectionProPersonalFeed\u0421onfigureReset"
        const val PRO_SECTION_CONFIGURE_OPEN = "sectionProPersonalFeed\u0421onfigureOpen"
        const val PRO_SECTION_CLOSE_BY_BUTTON = "sectionProPersonalFeed\u0421onfigure\u0421loseByButton"
        const val PRO_MAIN_SECTION_CLICKED = "sectionProMainClicked"
        const val PRO_INTERESTS_SECTION_CLICKED = "sectionProInterestsClicked"
        const val PRO_FEED_SECTION_CLICKED = "sectionProMyPersonalFeedClicked"
        const val VIDEO_FEED_PLAY = "videosFeedPlay"
        const val VIDEO_FEED_ALL_CLICKED = "videosFeedAllButtonClicked"
        const val VIDEO_ON_AIR = "videosOnAirPlay"
        /**
         * Its parameter comes from ReaderApp.installerPackageName rather than from the caller's
         * arguments.
         */
        const val APP_STARTUP = "start"
        const val PRO_WEB_PURCHASE_AUTH_PRESENTED = "subscriptionProPayWebviewAuthorizationPresented"
        const val PRO_WEB_PURCHASE_SUBSCRIBE_PRESENTED = "subscriptionProPayWebviewSubscribePresented"
        const val PRO_WEB_PURCHASE_LOGIN_CLICKED = "subscriptionProPayWebviewLoginClickBuy"
        const val PRO_WEB_PURCHASE_BUY_CLICKED = "subscriptionProPayWebviewSubscribeClickBuy"
        const val PRO_WEB_PURCHASE_LATER_CLICKED = "subscriptionProPayWebviewCloseButtonClicked"
        const val PURCHASE_ERROR_CLOSED = "payProErrorClose"
        const val PURCHASE_ERROR_FEEDBACK_CLICKED = "payProErrorFeedbackClicked"
        const val PURCHASE_PROCESSING_CLOSED = "payProPurchaseProcessingClose"
        const val PURCHASE_PROCESSING_VIEWED = "payProPurchaseProcessingViewed"
        const val PURCHASE_ERROR_PROCESSING = "payProErrorProcessing"
        const val PURCHASE_ERROR_RETRY_CLICKED = "payProErrorRetryClicked"
        const val PURCHASE_ERROR_VIEWED = "payProErrorViewed"
        const val PURCHASES_ERROR = "purchasesError"
        const val PROFILE_PROMO_SHOWED = "profilePromoShowed"
        const val PROFILE_PROMO_CLICKED = "profilePromoClicked"
        const val VIDEO_VIEW_FEED_PLAY = "videosViewFeedPlay"
        const val VIDEO_BROADCAST_ALL_CLICKED = "videosBroadcastAllButtonClicked"
        const val VIDEO_VIEW_BROADCAST_PLAY = "videosViewBroadcastPlay"
        const val VIDEO_LIST_SIMILAR_CLICKED = "videoListSimilarClicked"
        const val TV_ON_AIR_CLICKED = "mainOnAirPlay"
        const val TV_CATEGORY_CLICKED = "mainBroadcastClicked"
        const val TV_SEARCH_CLICKED = "searchClicked"
        const val VIDEO_BROADCAST_CLICKED = "broadcastFeedClicked"
        const val VIDEO_VIEW_NEW_PLAY = "videosViewNewPlay"
        const val VIDEO_NEW_PLAY = "videosNewPlay"
        const val VIDEO_VIEW_POPULAR_PLAY = "videosViewPopularPlay"
        const val VIDEO_POPULAR_PLAY = "videosPopularPlay"

        // нажатие Популярные "Все" видео
        const val VIDEO_POPULAR_ALL_CLICKED = "videosPopularAllButtonClicked"

        // нажатие Новые "Все" видео
        const val VIDEO_NEW_ALL_CLICKED = "videosNewAllButtonClicked"
        const val TV_SEARCH_PLAY = "searchFeedPlay"
        const val VIDEO_BROADCAST_CLICK = "videosBroadcastClicked"
        const val MAIN_TICKER_CLICKED = "MainTickersClicked"
        const val SUBSCRIPTION_SNACK = "snackDidAppear"
        const val SUBS_ANDROID = "subs_android_state"
        const val SUBS_WEB = "subs_web_state"
        const val SUBS_IOS = "subs_ios_state"
        const val SERV_NAME = "serv_"
        const val TAB_NEWS_CLICKED = "newsTabClicked"
        const val TAB_PRO_CLICKED = "proTabClicked"
        const val TAB_VIDEO_CLICKED = "videoTabClicked"
        const val TAB_INDICATORS_CLICKED = "indicatorsTabClicked"
        const val TAB_PROFILE_CLICKED = "profileTabClicked"
        const val ALL_TICKERS_CURRENCY_LIST_CLICKED = "AllTickersCurrencyListClicked"
        const val ALL_TICKERS_STOCK_LIST_CLICKED = "AllTickersStockListClicked"
        const val ALL_TICKERS_BOND_LIST_CLICKED = "AllTickersBondListClicked"
        const val ALL_TICKERS_FAVORITE_LIST_CLICKED = "AllTickersFavoriteListClicked"
        const val ALL_TICKERS_GOODS_LIST_CLICKED = "AllTickersGoodsListClicked"
        const val ALL_TICKERS_SEARCH_TICKERS_LIST_CLICKED = "AllTickersSearchTickersListClicked"
        const val ALL_TICKERS_SEARCH_CLICKED = "AllTickersSearchClicked"
        const val ALL_TICKERS_CLOSE_CLICKED = "AllTickersCloseClicked"
        const val ALL_TICKERS_SEARCH_CANCELLED_BUTTON_CLICKED = "AllTickersSearchCancelledButtonClicked"
        const val ALL_TICKERS_LAST_SEARCHED_CLEAR_BUTTON_CLICKED = "AllTickersLastSearchedClearButtonClicked"
        const val ALL_TICKERS_STOCK_CLICKED = "AllTickersStockClicked"
        const val ALL_TICKERS_BOND_CLICKED = "AllTickersBondClicked"
        const val ALL_TICKERS_CURRENCY_CLICKED = "AllTickersCurrencyClicked"
        const val ALL_TICKERS_GOODS_CLICKED = "AllTickersGoodsClicked"
        const val ALL_TICKERS_FAVORITE_CLICKED = "AllTickersFavoriteClicked"
        const val DETAIL_TICKER_CLICKED = "DetailTickerClicked"
        const val DETAIL_TICKER_TAB_CLICKED = "DetailTickerTabClicked"
        const val DETAIL_TICKER_SHARE_CLICKED = "DetailTickerShareClicked"
        const val DETAIL_TICKER_FAVORITE_CLICKED = "DetailTickerSalespageFavoriteClicked"
        const val DETAIL_TICKER_SALES_PAGE_CLICKED = "DetailTickerSalespageClicked"
        const val DETAIL_TICKER_INFO_PAGE_CLICKED = "DetailTickerInfopageClicked"
        const val DETAIL_TICKER_NEWS_PAGE_CLICKED = "DetailTickerNewsPageClicked"
        const val DETAIL_TICKER_NEWS_LIST_CLICKED = "DetailTickerNewspageNewsListClicked"
        const val DETAIL_TICKER_COUPON_PAGE_CLICKED = "DetailTickerCouponpageClicked"
        const val DETAIL_TICKER_DIVIDENDS_PAGE_CLICKED = "DetailTickerDividendspageClicked"
        const val DETAIL_TICKER_VALUES_PAGE_CLICKED = "DetailTickerValuespageClicked"
        const val DETAIL_TICKER_FEEDBACK_CLICKED = "DetailTickerFeedbackClicked"
        const val DETAIL_TICKER_SALES_PAGE_FILTER_GRAPH_ALL_CLICKED = "DetailTickerSalespageFilterGraphAllClicked"
        const val DETAIL_TICKER_SALES_PAGE_FILTER_GRAPH_YEAR_CLICKED = "DetailTickerSalespageFilterGraphYearClicked"
        const val DETAIL_TICKER_SALES_PAGE_FILTER_GRAPH_SIX_MONTH_CLICKED =
            "DetailTickerSalespageFilterGraphSixmonthClicked"
        const val DETAIL_TICKER_SALES_PAGE_FILTER_GRAPH_MONTH_CLICKED = "DetailTickerSalespageFilterGraphMClicked"
        const val DETAIL_TICKER_SALES_PAGE_FILTER_GRAPH_WEEK_CLICKED = "DetailTickerSalespageFilterGraphWeekClicked"
        const val DETAIL_TICKER_SALES_PAGE_FILTER_GRAPH_DAY_CLICKED = "DetailTickerSalespageFilterGraphDayClicked"
        const val INDICATOR_CLICKED = "indicatorClicked"

        // открытие настроек на главном экране
        const val TICKERS_SETTINGS_OPEN = "tickersSettingsOpen"

        // выбор котировок в настройках на главном экране
        const val TICKERS_SETTINGS_QUOTES = "tickersSettingsQuotes"

        // нажатие на кнопку готово в настройках на главном экране
        const val TICKERS_SETTINGS_READY = "tickersSettingsReady"

        const val SUBSCRIPTION_BUY_PROFILE = "SubscriptionsProfileClicked"

        const val SUBSCRIPTION_CLICK_BUY = "subscriptionClickedBuy"

        // покупка
        const val SUBSCRIPTION_PURCHASE_RESULT = "subscriptionPurchaseResult"

        // клик покупка на ПРО-развороте новостей
        const val SUBS_CLICK_BUY_NEWS_FEED = "subscriptionClickBuyNewsFeed"

        // Нажатие "Подписка" в профиле
        const val SUBS_CLICK_BUY_NEWS_PROFILE = "subscriptionClickBuyProfile"

        // Ошибка
        const val SUBSCRIPTION_ERROR = "subscriptionPurchaseResultError"

        const val SUBSCRIPTION_ACTIVATED = "subscriptionPurchaseApiActivated"

        const val SUBSCRIPTION_SUCCESS = "subscriptionPurchaseResultSuccess"

        // нажатие "закрыть" на экране оформления подписки
        const val SUBSCRIPTION_VIEW_CLOSE = "subscriptionViewClose"

        // нажатие кнопка " Подключить" на Интересы (Покупка отдельного интереса)
        const val INTERESTS_BUY_CLICKED = "interestsBuyClicked"
        /**
         * Same text as INTERESTS_BUY_CLICKED, so reporting either one takes the product_id branch.
         */
        const val SUBSCRIPTION_BUY_INTERESTS = "interestsBuyClicked"

        // нажатием кнопки "Подробнее" на ПРО-развороте
        const val NEWS_BLOCK_CUT_MORE_CLICKED = "newsItemProCutProductMoreClicked"

        // нажатием кнопки "Подключить" на ПРО-развороте
        const val NEWS_BLOCK_CUT_SUBSCRIBE_CLICKED = "newsItemProCutSubscriptionButtonClicked"

        const val SUBSCRIPTION_REJECTED = "subscriptionPurchaseApiRejected"

        // нажатием кнопки "Полезное в тему"
        const val NEWS_BLOCK_INVEST_NOTE_CLICKED = "newsItemProInvestNoteClicked"

        // нажатием "Подробнее"
        const val NEWS_BLOCK_DOWNLOADABLE_CLICKED = "newsItemDownloadableClicked"

        // нажатием "Подключить"
        const val NEWS_BLOCK_CUT_ALL_CLICKED = "newsItemProCutSubscriptionsAllButtonClicked"

        // нажатие "информация о подписке"
        const val SUBSCRIPTION_INFO_CLICKED = "subscriptionViewInfoClicked"

        // АДАПТИВ
        // появление колонки "Выбор редакции"
        const val NEWS_CHOICE_COLUMN_SHOWN = "newsListEditorsChoiceShown"

        // появление колонки ПРО-разворота
        const val NEWS_PRO_COLUMN_SHOWN = "newsListColumnProShown"

        // нажатие клавиши все ПРО-разворота
        const val NEWS_LIST_COLUMN_PRO_ALL_BUTTON_CLICKED = "newsListColumnProAllButtonClicked"

        // нажатие подключить подписку в ПРО-развороте
        const val NEWS_BLOCK_CUT_SUBSCRIPTION_CLICKED = "newsItemProCutProductClicked"

        // нажатие все в разделе выбор редакции
        const val NEWS_LIST_EDITOR_CHOICE_ALL_BTN_CLICKED = "newsListEditorChoiceAllButtonClicked"

        // просмотр ПРО-разворота
        const val NEWS_BLOCK_CUT_VIEWED = "newsItemProCutViewed"

        // тип новости, переданный с бэка, не распознан
        const val NEWS_TYPE_UNKNOWN = "newsTypeUnknown"

        // пропущенный тип тела новости
        const val BODY_TYPE_SKIPPED = "bodyTypeSkipped"

        // нажатие на кнопку 'Удалить'
        const val FAVORITES_DELETE_CLICKED = "favoritesDeleteClicked"

        // переключение типа отображения новостей в выборе редакции
        const val CENTRAL_SWITCH = "newsSettingsFiltersEditorsChoice"

        const val NETWORK_UNKNOWN_ERROR = "networkUnknownError"

        const val NO_INTENT_AVAILABLE = "noIntentAvailableToHandleAction"

        // не получено поле pictureCaption при отображении изображения
        const val PICTURE_CAPTION_IS_NULL = "pictureCaptionIsNull"

        const val SUBSCRIPTIONS_OPENED = "subscriptionScreenOpened"

        const val SHARE_NEWS_CLICKED_APP = "newsShareClickedApp"

        const val SHARE_LINK_RECEIVED = "newsShareDynamicLinkReceived"

        // общее число запусков
        const val APP_OPENED = "appOpened"

        const val PUSH_NOTIFICATION_SHOWED = "pushNotificationShowed"

        const val PUSH_NOTIFICATION_RECEIVED = "pushNotificationReceived"

        const val INTERESTS_OPEN_SETTINGS = "newsListSettings"

        const val FAVORITES_LIST_OPEN = "favoritesListOpen"

        const val PUSH_NEWS_CLICKED = "pushNewsClicked"

        const val VIDEO_PLAYED = "videoPlayed"

        const val VIDEO_SHARE_CLICKED = "shareVideoClicked"

        const val VIDEO_PIP_CLICKED = "pictureInPictureClicked"

        const val VIDEO_LIST_FULLSCREEN_CLICKED = "videoListFullscreenClicked"

        const val ON_PAGING_LOAD = "OnPagingNewsLoad"

        const val ON_PAGING_REFRESH = "OnPagingNewsRefresh"

        /**
         * Reported by reportWebViewInfo during construction. Putting it in the disabled events
         * suppresses that report as well.
         */
        const val WEBVIEW_INFO = "webView"

        const val PUSH_PROMOTING_PRESENTED = "pushPromotingPresented"

        const val PUSH_PROMOTING_CLOSE_BUTTON_CLICKED = "pushPromotingCloseButtonClicked"

        const val PUSH_PROMOTING_ON_PUSHES_BUTTON_CLICKED = "pushPromotingOnPushesButtonClicked"

        const val NEWS_BLOCK_MASTER_TAGS_CLICKED = "newsProNavigationMasterTagsClicked"

        const val NEWS_BLOCK_CHANNEL_CLICKED = "newsProNavigationChannelClicked"

        // тип тела новости не распознан
        const val BODY_TYPE_UNKNOWN = "bodyTypeUnknown"

        // Просмотр нативной новости на в главной новости
        const val MAIN_NEWS_ITEM_OPENED = "mainNewsItemOpened"

        const val ANNOUNCE_TECH_BANNER_CLICKED = "AnnounceTechBannersClicked"

        const val PRO_SECTION_EXTENSION_OPENED = "sectionProPersonalFeed\u0421onfigureExtensionOpened"

        // Подключение одного канала
        const val PRO_SECTION_CHANNEL_SUBSCRIBED = "sectionProPersonalFeed\u0421onfigure\u0421hannelSubscribed"

        // подключение всех каналов
        const val PRO_SECTION_SUBSCRIBE_ALL = "sectionProPersonalFeed\u0421onfigure\u0421hannelAllSubscribed"

        // отключение все каналы
        const val PRO_SECTION_UNSUBSCRIBE_ALL = "sectionProPersonalFeed\u0421onfigure\u0421hannelAllUnsubscribed"

        // Отключение одного канала
        const val PRO_SECTION_CHANNEL_UNSUBSCRIBED = "sectionProPersonalFeed\u0421onfigure\u0421hannelUnsubscribed"

        // переключение типа отображения новостей на ленте с простого на расширенный
        const val FEED_SWITCH = "newsSettingsFiltersFeed"

        // переключение типа отображения новостей на главном с простого на расширенный
        const val MAIN_SWITCH = "newsSettingsFiltersMainAndEditorsChoice"

        const val SHARE_CLICKED = "newsShareClicked"

        // нажатие избранное
        const val NEWS_FAVORITE = "newsItemFavoriteClicked"

        // нажатие поставить реакцию как интересно
        const val NEWS_REACTION_LIKE = "newsItemLikeClicked"

        // нажатие поставить реакцию не интересно
        const val NEWS_REACTION_DISLIKE = "newsItemDislikeClicked"

        // Ошибка сети когда нажали "интересно"
        const val NEWS_ITEM_LIKED_FAILED = "newsItemLikeFailed"

        // Ошибка сети когда нажали "не интересно"
        const val NEWS_ITEM_DISLIKE_FAILED = "newsItemDislikeFailed"

        // Ошибка сети когда нажали "избранное"
        const val NEWS_ITEM_FAVORITES_FAILED = "newsItemFavoriteFailed"

        const val RATE_USER_EVAL = "rateUserEval"

        // Просмотр нативной новости в ленте
        const val FEED_NEWS_ITEM_OPENED = "feedNewsItemOpened"

        // Просмотра нативной новости в выборе редакции
        const val NEWS_LIST_EDITOR_CHOICE_OPENED = "editorsChoiceNewsOpened"

        // Просмотр новости из закладок
        const val RECENT_NEWS_OPEN = "lastNewsItemOpened"

        // нажатие кнопка" назад" в списке закладок
        const val RECENT_NEWS_BUTTON_CLICKED = "lastNewsButtonClicked"

        // нажатие на кнопку 'Поделиться списком'
        const val FAVORITES_SHARE_CLICKED = "favoritesShareClicked"

        // нажатие на предпросмотре конкретной подписки дин пакета по интересу
        const val INTERESTS_INFO_BUY_CLICKED = "interestsInfoBuyClicked"

        // покупка пакета целиком
        const val INTERESTS_INFO_SUBSCRIBED = "interestsInfoSubscribed"

        // отказ покупки пакета целиком
        const val INTERESTS_INFO_UNSUBSCRIBED = "interestsInfoUnsubscribed"

        // Открытие инфо(новости) в Разделе интересы
        const val INTERESTS_NEWS_OPEN = "interestsInfoItemOpened"

        // Просмотр окна "Все темы"
        const val INTEREST_OPEN = "interestsOpen"

        // покупка
        const val INTERESTS_SUBSCRIBED = "interestsSubscribed"

        // отказаться от покупки
        const val INTERESTS_UNSUBSCRIBED = "interestsUnsubscribed"

        // переход к Выбору редакции или Главный и нажатие на любую новость
        const val NEWS_CLICKED = "newsClicked"

        // Открытие новости в нативном режиме
        const val NEWS_OPENED_NATIVE = "newsOpenedNative"

        // Открытие в webview
        const val NEWS_OPENED_WEBVIEW = "newsOpenedInWebview"
        const val NEWS_SWITCHED_TO_WEBVIEW = "newsSwitchedToWebview"

        // Открытие в браузере (тап на сноску или ошибка при открытии в нативном режиме)
        const val NEWS_OPENED_BROWSER = "newsOpenedInBrowser"

        const val PRO_NEWS_OPENED = "proNewsOpened"

        // Нажатие на нвоость в разделе Интересы (Изображение подписки)
        const val PRO_INTERESTS_INFO_OPENED = "sectionProInterestsProInfoItemOpened"

        const val PRO_INTERESTS_CHANNEL_OPENED = "sectionProInterestsProChannelOpened"

        const val PRO_INTERESTS_INTEREST_OPENED = "sectionProInterestsProInterestOpened"

        const val PRO_INTERESTS_EXTENSION_OPENED = "sectionProInterestsProExtensionOpened"

        const val NEWS_INFINITY_SHOWN = "newsNativeInfinity"

        const val NEWS_LIST_EDIT_CHOICE_OPENED = "newsListEditChoiceOpened"

        // в пуше нет ссылки для открытия новости/видео
        const val PUSH_WITHOUT_URL = "pushWithoutUrl"

        // в пуше нет данных
        const val PUSH_WITHOUT_DATA = "pushWithoutData"

        // когда не сохранили изменения на сервере (ошибка)
        const val PUSH_SUBS_SAVING_ERROR = "pushSubscriptionSavingError"

        // отправка изменения подписок на сервер
        const val PUSH_SUBS_SEND_TO_SERVER = "pushSubscriptionSavingStart"

        // изменения подписок сохранены на сервере
        const val PUSH_SUBS_SAVING_SUCCESS = "pushSubscriptionSavingSuccess"

        const val PUSH_SUBSCRIBED = "pushSubscribed"

        const val PUSH_SUBS_URGENT_ON = "pushSubscriptionUrgentOn"
        const val PUSH_SUBS_IMPORTANT_ON = "pushSubscriptionImportantOn"
        const val PUSH_SUBS_URGENT_OFF = "pushSubscriptionUrgentOff"
        const val PUSH_SUBS_IMPORTANT_OFF = "pushSubscriptionImportantOff"

        /**
         * Sent by reportExperiments with one JSON string argument, which createParamForEvent
         * expands into one parameter per key.
         */
        const val EXPERIMENTS_APPLIED = "experimentsApplied"

        const val PUSH_WITHOUT_BODY = "pushWithoutBody"

        const val NEWS_BLOCK_MATERIAL_CLICKED = "newsItemMaterialClicked"
        const val NEWS_FEED_SHOWN = "feedNewsShown"
        const val NEWS_MAIN_SHOWN = "mainNewsShown"
        const val NEWS_LIST_APPEARANCE_SETTINGS_DID_CHANGE = "newsListAppearanceSettingsDidChange"
        const val NEWS_LIST_COLUMN_PRO_OPENED = "newsListColumnProOpened"
        const val NEWS_MAIN_OPENED = "newsMainOpened"
        const val NEWS_VIDEO_PLAY = "newsItemVideoPlay"
        const val NEWS_VIDEO_RECOMMENDED_PLAY = "newsItemRecommendVideoPlay"
        const val PRO_FEED_SECTION_NEWS_OPENED = "sectionProMyPersonalFeedNewsOpened"
        const val PRO_MAIN_SECTION_NEWS_OPENED = "sectionProMainNewsOpened"
        const val PRO_SECTION_COLUMN_SHOWN = "sectionProMainColumnShown"
        const val PURCHASES_NOT_PRODUCT = "purchasesNotProduct"
        const val SHARE_APP_CLICKED = "shareAppClicked"
        const val TV_MAIN_ANONS_ALL_SERIES_CLICKED = "mainAnonsAllSeriesClicked"
        const val TV_MAIN_ANONS_CLICKED = "mainAnonsViewClicked"
        const val TV_SPOTLIGHT_VIDEO_CLICKED = "broadcastSpotlightVideoPlay"
        const val UPDATE_REMINDER_APP_UPDATE = "updateReminderAppUpdated"
        const val UPDATE_REMINDER_ERROR_SHOWED = "updateReminderErrorShowed"
        const val UPDATE_REMINDER_GOOGLEPLAY_OPENED = "updateReminderAppstoreOpened"
        const val UPDATE_REMINDER_GOOGLEPLAY_PRESSED = "updateReminderAppstorePressed"
        const val UPDATE_REMINDER_LATER_PRESSED = "updateReminderLaterPressed"
        const val UPDATE_REMINDER_WARNING_SHOWED = "updateReminderWarningShowed"
    }

    /**
     * Типы параметров для аналитики
     */
    private object ParamTypes {
        /**
         * Private to RbcMetrics; in this class only createParamForEvent reads them. Several
         * constants share a value: ID, INDICATOR_TYPE and PURCHASES_ID are all "id", and
         * WEBVIEW_MESSAGE and USER_PROFILE_ERROR_MESSAGE are both "message". The tools see one key
         * for each of these groups.
         */
        const val PROMO_PAGE = "page"
        const val INSTALL_SOURCE = "installSource"
        const val PRO_MASTER_TAG = "proMasterTag"
        const val PRO_CHANNEL = "proChannel"
        const val BANNER_ID = "banners_id"
        const val USER_PROFILE_ERROR_CODE = "code"
        const val USER_PROFILE_ERROR_MESSAGE = "message"
        const val NOTIFICATION = "notification_id"
        const val COLUMN_STYLE = "columnStyle"
        const val COLUMN_TYPE = "columnType"
        const val INDICATOR_TYPE = "id"
        const val WEBVIEW_MESSAGE = "message"
        const val PUSH_PROMOTING_IN_START = "pushPromotingInStart"
        const val INTENT = "intent"
        const val PURCHASE_RESPONSE = "purchaseResponse"
        const val ID = "id"
        const val NAVIGATION = "navigation"
        const val INDEX = "index"
        const val PROJECT = "project"
        const val NETWORK_BODY = "body"
        const val TYPE = "type"
        const val URL = "url"
        const val LIST_SIZE = "list_size"
        const val SHARE_TYPE = "type"
        const val SHARE_APP = "app"
        const val RESPONSE_CODE = "responseCode"
        const val NICK = "nick"
        const val NICK_CHANNEL = "nick\u0421hannel"
        const val NICK_INTEREST = "nickInterest"
        const val POSITION = "position"
        const val NEWS_TYPE = "newsType"
        const val CATEGORY_NICK = "category_nick"
        const val MATERIAL_POSITION = "materialPosition"
        const val COLUMN_POSITION = "columnPosition"
        const val PURCHASES_ID = "id"
        const val PURCHASES_TYPE = "type"
        const val PURCHASES_CODE = "code"
        const val PRODUCT_ID = "product_id"
        const val FROM = "from"
        const val SUBSCRIPTION_PATH = "subscriptionPath"
        const val NEWS_SETTINGS_FILTERS_MAIN_AND_EDITORS_CHOICE = "newsSettingsFiltersMainAndEditorsChoice"
        const val NEWS_SETTINGS_FILTERS_EDITORS_CHOICE = "newsSettingsFiltersEditorsChoice"
        const val NEWS_SETTINGS_FILTERS_FEED = "newsSettingsFiltersFeed"
        const val NEWS_SETTINGS_FILTERS_PRO = "newsSettingsFiltersPro"
        const val IS_SUBSCRIBED = "isSubscribed"
        const val IS_FAVORITE = "is_favorite"
        const val EVALUATION = "evaluation"
        const val UPDATE_REMINDER_WARNING_SHOWN_COUNT = "warningShownCount"
        const val UPDATE_REMINDER_WARNING_DAYS = "warningDays"
        const val UPDATE_REMINDER_ERROR_SHOWN_COUNT = "errorShownCount"
        const val UPDATE_REMINDER_ERROR_DAYS = "errorDays"
        const val IS_IN_PIP = "is_in_pip"
        const val PUSH_QUERY = "query"
    }

    /**
     * V3 and V4 are the only subscription states that NEWS_OPENED_NATIVE turns into keys of their
     * own.
     */
    object ParamValues {
        const val FROM_NEWS = "news"
        const val FROM_START_APP = "startApp"
        const val V3 = "v3"
        const val V4 = "v4"
        const val FROM_TAB_BAR_CLICKED = "tabBarClicked"
        const val FAVORITES_ON = "On"
        const val FAVORITES_OFF = "Off"
        const val VIDEO_FEED_ALL_CLICKED_COLLECTION = "collection"
    }

    object PathTypes {
        const val FROM_AUTHORIZATION = "authorization"
        const val FROM_REGISTRATION = "registration"
        const val FROM_ABOUT_APP = "aboutApp"
        const val FROM_MENU = "menu"
        const val FROM_BOTTOM_MENU = "bottomMenu"
        const val FROM_SUBS_ANONS = "subscriptionAnons"
        const val FROM_SUBS_OVER = "subscriptionOver"
    }

    companion object {
        /**
         * Cap for the marker trail, which must stay at least 1. With 0, the first markPath would
         * call removeAt(0) on an empty list.
         */
        private const val MAX_SIZE_PATH = 2
        /**
         * The single instance, or null while activate has not run. init writes it before
         * reportWebViewInfo, and activate then assigns the same object.
         */
        private var metrics: RbcMetrics? = null
        /**
         * Set when the companion loads, so reportEvent and the Dorrara calls always have a config
         * object even before activate. init later replaces it.
         */
        private var rc: RemoteConfig = RemoteConfig.getRemoteConfig()
        /**
         * The last experiment map that reportExperiments handled. It starts empty, so an empty map
         * from remote config is never sent.
         */
        private var experiments = emptyMap<String, String?>()
        /**
         * Null until init activates Mediatag. All Dorrara calls are skipped while it is null.
         */
        private var dorrara: Mediatag? = null

        /**
         * Creates the instance once; later calls are ignored, whatever application they pass. The
         * constructor does all the setup, including tool registration and the first event.
         */
        @JvmStatic
        fun activate(application: Application) {
            if (metrics == null) {
                metrics = RbcMetrics(application)
            }
        }

        /**
         * Disabled events are dropped before the instance is checked, and with no instance the
         * event is lost rather than queued. Parameters are built for this event and handed to
         * reportEventToAnalyticsTools on the base class.
         */
        @JvmStatic
        fun reportEvent(event: String, vararg params: Serializable) {
            if (event !in rc.getDisabledEvents()) {
                metrics?.let {
                    @Suppress("UNCHECKED_CAST")
                    it.reportEventToAnalyticsTools(event, it.createParamForEvent(event, params) as Map<String, Serializable>)
                }
            }
        }

        /**
         * Appends a marker to the trail, which SUBSCRIPTION_CLICK_BUY reports, so marks must come
         * before the purchase click. Before activate the mark is ignored.
         */
        @JvmStatic
        fun markPath(marker: String) {
            metrics?.addMarkPath(marker)
        }

        /**
         * Stores the value and then calls reportUserPropertiesToAnalyticsTools with no arguments,
         * once for every property set. Before activate, neither step happens.
         */
        @JvmStatic
        fun setUserProperty(name: String, value: Serializable) {
            metrics?.run {
                userProperties.setUserProperty(name, value)
                reportUserPropertiesToAnalyticsTools()
            }
        }

        /**
         * Passes the throwable to the base class for the tools; before activate it is dropped.
         */
        @JvmStatic
        fun reportException(exception: Throwable) {
            metrics?.reportExceptionToAnalyticsTools(exception)
        }

        /**
         * Sends EXPERIMENTS_APPLIED only when the remote experiment map differs from the last one,
         * compared by map equality. The stored map is updated before reportEvent. If there is no
         * instance yet or the event is disabled, the change is recorded but not sent, and the same
         * map is not sent later either.
         */
        @JvmStatic
        fun reportExperiments() {
            val newMap = rc.experimentsMap
            if (experiments != newMap) {
                experiments = newMap
                // The map is serialised to a JSON object string, which createParamForEvent parses
                // back into one parameter per experiment.
                reportEvent(EventTypes.EXPERIMENTS_APPLIED, JSONObject(experiments).toString())
            }
        }

        /**
         * Sends a TEXT contact event for a news item only when the news flag is on and Mediatag
         * was activated. idc comes from remote config, idlc is the news id, urlc is the front url,
         * and ver is always 0.
         */
        @JvmStatic
        fun dorraraNews(newsId: String, frontUrl: String) {
            if (rc.dorraraNewsActive) dorrara?.apply {
                val event = MediatagEvent(MediatagEvent.ContactTypes.TEXT)
                event.idc = rc.dorraraIDC
                event.idlc = newsId
                event.urlc = frontUrl
                event.ver = 0
                addEvent(event)
            }
        }

        /**
         * Unpacks a VideoModel into the detailed overload, using its best-quality url, its
         * category as the channel and its live flag. A null model sends nothing.
         */
        fun dorraraVideo(event: MediatagEvent.ViewTypes, videoModel: VideoModel?, position: Long) {
            if (videoModel != null) {
                dorraraVideo(
                    event,
                    videoModel.id,
                    videoModel.bestQualityVideo(),
                    position,
                    videoModel.category,
                    videoModel.isLive
                )
            }
        }

        /**
         * Sends a Mediatag view event for video playback. isLive is nullable and defaults to
         * false; only true counts as live, so null behaves like a recorded video.
         */
        fun dorraraVideo(
            event: MediatagEvent.ViewTypes,
            videoId: String?,
            videoUrl: String?,
            playbackOffset: Long,
            channel: String? = null,
            isLive: Boolean? = false,
        ) {
            val live = isLive == true
            // && binds tighter than ||. Non-live video is gated by dorraraVideoActive and live
            // video by dorraraVideoLiveActive, each on its own.
            if (rc.dorraraVideoActive && !live || rc.dorraraVideoLiveActive && live) {
                val type = if (live) MediatagEvent.ContactTypes.LIVE else MediatagEvent.ContactTypes.VOD
                // A null or empty video id falls back to the Dorrara CID from the config, so
                // idlc is never empty.
                val cid = if (videoId.isNullOrEmpty()) rc.dorraraCID else videoId
                // Live streams use the wall clock in whole seconds since the epoch. Recorded video
                // divides the playback offset by 1000 with integer division, so an offset of
                // 125400 gives 125.
                val fts = (if (live) System.currentTimeMillis() else playbackOffset) / 1000
                // dorrara is checked only after the flags. With Mediatag inactive, no event is
                // built and nothing is sent.
                dorrara?.apply {
                    val typeContact = MediatagEvent(type)
                    // The caller's view type goes into the event. The contact type, LIVE or VOD,
                    // was already fixed when the event was constructed.
                    typeContact.view = event
                    typeContact.idc = rc.dorraraIDC
                    typeContact.idlc = cid
                    typeContact.urlc = videoUrl
                    typeContact.fts = fts
                    typeContact.media = "\u0420\u0411\u041a"
                    addEvent(typeContact)
                }
            }
        }
    }
}
