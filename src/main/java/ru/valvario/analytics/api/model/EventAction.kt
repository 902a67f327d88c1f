/*
 * Defines the closed set of analytics events the app can report. Each event is a subtype of the
 * sealed EventAction, and its key is the string it passes to the base constructor. A subtype
 * chooses its reporting channels by implementing FirebaseDistributable, YandexMetricsDistributable
 * and RbcMetricsDistributable. Events with arguments implement Parameterized by delegating to the
 * object that params builds from name-to-value pairs when the instance is constructed, so
 * parameter names are fixed here and the values come from constructor properties. Events with a
 * structured metrics payload implement EventDataAware and override its data property with a
 * CtrEvent, ViewMaterialEvent, PlayVideoEvent, ScrollMaterialEvent or ScrollVideoEvent Data
 * object. Because the class is sealed, exhaustive when expressions without an else branch stop
 * compiling until they handle a newly added subtype.
 */
package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent
import ru.valvario.metrics.api.model.event.PlayVideoEvent
import ru.valvario.metrics.api.model.event.ScrollMaterialEvent
import ru.valvario.metrics.api.model.event.ScrollVideoEvent
import ru.valvario.metrics.api.model.event.ViewMaterialEvent

/**
 * Base of the analytics events; each event carries the key it is reported under.
 */
sealed class EventAction(val key: String) : Distributable {


    /**
     * Reported under the key activityOpened with componentName as its single parameter. As a data
     * class it compares by componentName alone. The inherited key takes no part in equals or
     * hashCode because it is not in this class's primary constructor.
     */
    data class ActivityOpened(val componentName: String) : EventAction("activityOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("componentName" to componentName)

    /**
     * The All-tickers events use capitalised keys that repeat their class names. The data objects
     * carry no parameters and are singletons, so each compares equal only to itself.
     */
    data object AllTickersBondClicked : EventAction("AllTickersBondClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * index is reported under the parameter name position, not index, and it is passed through
     * unchanged. Whatever counting base the caller uses is what gets reported.
     */
    data class AllTickersBondListClicked(val index: Int) :
        EventAction("AllTickersBondListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    /**
     * Parameterless close tap, sent to all three channels like the other All-tickers events.
     */
    data object AllTickersCloseClicked : EventAction("AllTickersCloseClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * The category taps (Bond, Currency, Favorite, Goods, Stock) carry no parameters. The matching
     * ListClicked classes add the row position.
     */
    data object AllTickersCurrencyClicked : EventAction("AllTickersCurrencyClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * Uses the same position mapping as AllTickersBondListClicked. Rows from the different lists
     * are told apart only by their keys.
     */
    data class AllTickersCurrencyListClicked(val index: Int) :
        EventAction("AllTickersCurrencyListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersFavoriteClicked : EventAction("AllTickersFavoriteClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * Row position in the favourites list, sent as position under its own key.
     */
    data class AllTickersFavoriteListClicked(val index: Int) :
        EventAction("AllTickersFavoriteListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersGoodsClicked : EventAction("AllTickersGoodsClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * Row position in the goods list. It uses the same single-parameter shape as the other
     * ListClicked classes.
     */
    data class AllTickersGoodsListClicked(val index: Int) :
        EventAction("AllTickersGoodsListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    /**
     * The key matches the class name letter for letter. Nothing here records how many entries were
     * cleared.
     */
    data object AllTickersLastSearchedClearButtonClicked :
        EventAction("AllTickersLastSearchedClearButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AllTickersSearchCancelledButtonClicked : EventAction("AllTickersSearchCancelledButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterless tap on search. A tap on a search result is the separate
     * AllTickersSearchTickersListClicked, which carries the row position.
     */
    data object AllTickersSearchClicked : EventAction("AllTickersSearchClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * The search-result row goes out as position. Nothing in the event records the query text.
     */
    data class AllTickersSearchTickersListClicked(val index: Int) :
        EventAction("AllTickersSearchTickersListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    data object AllTickersStockClicked : EventAction("AllTickersStockClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * Row position in the stock list, under the parameter name position.
     */
    data class AllTickersStockListClicked(val index: Int) :
        EventAction("AllTickersStockListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)
    /**
     * The key uses the plural Banners while the class name is singular, and bannerId goes out as
     * banners_id. Reports must be searched by these exact strings.
     */
    data class AnnounceTechBannerClicked(val bannerId: String) :
        EventAction("AnnounceTechBannersClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("banners_id" to bannerId)

    /**
     * A null packageName is replaced with the literal unknown before it reaches params, so this
     * event never passes null for app. For example, AppShareLinkSent(null) builds app to unknown.
     * ContentShareLinkSent, by contrast, passes its value through unchanged.
     */
    data class AppShareLinkSent(val packageName: String?) : EventAction("shareAppClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("app" to (packageName ?: "unknown"))


    /**
     * The key is the short string start. installer is non-null and is sent as installSource, so
     * callers must settle on a value before building the event.
     */
    data class AppStartup(val installer: String) :
        EventAction("start"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("installSource" to installer)

    /**
     * AuthStarted, AuthSuccess and AuthCanceled share the auth prefix and carry no parameters. The
     * outcome is therefore known only from which object was reported.
     */
    data object AuthStarted : EventAction("authStarted"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthSuccess : EventAction("authSuccess"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthCanceled : EventAction("authCanceled"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Account recovery events. Like the auth events, they are parameterless singletons sent to all
     * three channels.
     */
    data object EnterRecoveryAccountOpened : EventAction("enterRecoveryAccountOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object RecoveryAccountButtonClicked : EventAction("recoveryAccountButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object RecoveryAccountClicked : EventAction("recoveryAccountClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object SuccessRecoveryAccountOpened : EventAction("successRecoveryAccountOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * These keys are separate from the plain auth ones, so reports can count sign-ins through
     * subscription apart from AuthStarted, AuthSuccess and AuthCanceled.
     */
    data object AuthThroughSubscriptionStarted : EventAction("authThroughSubscriptionStarted"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthThroughSubscriptionSuccess : EventAction("authThroughSubscriptionSuccess"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object AuthThroughSubscriptionCanceled : EventAction("authThroughSubscriptionCanceled"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key and the single parameter name are both bodyTypeSkipped. The value is the type string
     * given by the caller.
     */
    data class BodyTypeSkipped(val type: String) :
        EventAction("bodyTypeSkipped"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("bodyTypeSkipped" to type)

    /**
     * Mirrors BodyTypeSkipped, with bodyTypeUnknown as both the key and the parameter name.
     */
    data class BodyTypeUnknown(val type: String) :
        EventAction("bodyTypeUnknown"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("bodyTypeUnknown" to type)

    /**
     * The key newsSettingsFiltersEditorsChoice is the same string that
     * NewsListAppearanceSettingsDidChange uses as the parameter name for isCentralEnabled. This
     * toggle event and that settings snapshot therefore share a name.
     */
    data object CentralSwitch : EventAction("newsSettingsFiltersEditorsChoice"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Unlike AppShareLinkSent, packageName goes to params unchanged, so a null package produces an
     * app pair with a null value. What params does with that value is decided in params.
     */
    data class ContentShareLinkSent(val packageName: String?) :
        EventAction("newsShareClickedApp"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("app" to packageName)

    /**
     * detailTickerId is an Int and is reported under the parameter name id.
     */
    data class DetailTickerClicked(val detailTickerId: Int) :
        EventAction("DetailTickerClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("id" to detailTickerId)

    /**
     * The key spells Couponpage with a lower-case p, unlike the class name. Keys in the
     * DetailTicker group have to be copied exactly and cannot be derived from class names.
     */
    data object DetailTickerCouponPageClicked :
        EventAction("DetailTickerCouponpageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key uses Dividendspage, with the same lower-case page spelling as Couponpage.
     */
    data object DetailTickerDividendsPageClicked :
        EventAction("DetailTickerDividendspageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Sent as is_favorite under a key that contains Salespage, which the class name does not.
     * favoriteStatus is a plain String, so nothing restricts it to the On and Off constants below.
     */
    data class DetailTickerFavoriteClicked(val favoriteStatus: String) :
        EventAction("DetailTickerSalespageFavoriteClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("is_favorite" to favoriteStatus) {

        /**
         * String constants meant to be passed as favoriteStatus. As const val members of a plain
         * object, they are inlined at compile time wherever they are used.
         */
        object Value {
            const val FavoritesOn = "On"
            const val FavoritesOff = "Off"
        }
    }

    /**
     * Parameterless feedback tap from the ticker detail screen.
     */
    data object DetailTickerFeedbackClicked :
        EventAction("DetailTickerFeedbackClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key spells Infopage with a lower-case p.
     */
    data object DetailTickerInfoPageClicked :
        EventAction("DetailTickerInfopageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * This key keeps NewsPage with a capital P, unlike the Infopage, Salespage and Valuespage keys
     * around it.
     */
    data object DetailTickerNewsPageClicked :
        EventAction("DetailTickerNewsPageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Salespage is the segment that also prefixes every graph-filter key below.
     */
    data object DetailTickerSalesPageClicked :
        EventAction("DetailTickerSalespageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The six graph-filter events differ only by the period segment in their keys: All, Year,
     * Sixmonth, M, Week and Day.
     */
    data object DetailTickerSalesPageFilterGraphAllClicked :
        EventAction("DetailTickerSalespageFilterGraphAllClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object DetailTickerSalesPageFilterGraphYearClicked :
        EventAction("DetailTickerSalespageFilterGraphYearClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object DetailTickerSalesPageFilterGraphSixMonthClicked :
        EventAction("DetailTickerSalespageFilterGraphSixmonthClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The month filter's key ends in GraphMClicked, so the period segment is M, not Month. A
     * report filter searching for Month will not match it.
     */
    data object DetailTickerSalesPageFilterGraphMonthClicked :
        EventAction("DetailTickerSalespageFilterGraphMClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object DetailTickerSalesPageFilterGraphWeekClicked :
        EventAction("DetailTickerSalespageFilterGraphWeekClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object DetailTickerSalesPageFilterGraphDayClicked :
        EventAction("DetailTickerSalespageFilterGraphDayClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterless share tap. It is unrelated to the newsShareClicked key used by the news share
     * events.
     */
    data object DetailTickerShareClicked :
        EventAction("DetailTickerShareClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterless tab tap on the ticker detail screen.
     */
    data object DetailTickerTabClicked :
        EventAction("DetailTickerTabClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key spells Valuespage, with a lower-case p like Infopage.
     */
    data object DetailTickerValuesPageClicked :
        EventAction("DetailTickerValuespageClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key nests NewspageNewsListClicked under DetailTicker, and index is sent as position.
     */
    data class DetailTickerNewsListClicked(val index: Int) :
        EventAction("DetailTickerNewspageNewsListClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)


    /**
     * Favourites events carry no parameters, so which item was deleted or shared is not recorded.
     */
    data object FavoritesDeleteClicked : EventAction("favoritesDeleteClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Parameterless open of the favourites list.
     */
    data object FavoritesListOpen : EventAction("favoritesListOpen"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FavoritesShareClicked : EventAction("favoritesShareClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The key newsSettingsFiltersFeed is reused as the parameter name for areInterestsEnabled in
     * NewsListAppearanceSettingsDidChange.
     */
    data object FeedSwitch : EventAction("newsSettingsFiltersFeed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Starts the account management group: a manage tap, save taps for password and email changes,
     * and matching Success screens. All of these events are parameterless.
     */
    data object ManageAccountButtonClicked : EventAction("manageAccountButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterless tap on the forgotten-password link of the email change flow.
     */
    data object ChangeEmailForgetPasswordClicked : EventAction("changeEmailForgetPasswordClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object SaveAddPasswordClicked : EventAction("saveAddPasswordClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object SaveChangeEmailClicked : EventAction("saveChangeEmailClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object SaveChangePasswordClicked : EventAction("saveChangePasswordClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The Success*Opened objects each pair with one Save*Clicked object above, matched by the word
     * after Save or Success.
     */
    data object SuccessAddPasswordOpened : EventAction("successAddPasswordOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object SuccessChangeEmailOpened : EventAction("successChangeEmailOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    data object SuccessChangePasswordOpened : EventAction("successChangePasswordOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Opening a feed item is sent to all three channels. It carries position and category_nick,
     * plus a CtrEvent.Data payload through EventDataAware. categoryNick is nullable and reaches
     * params unchanged.
     */
    data class FeedNewsItemOpened(val index: Int,
                                  val categoryNick: String?,
                                  override val data: CtrEvent.Data
    ) : EventAction(
            "feedNewsItemOpened"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            EventDataAware,
            Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * Implements RbcMetricsDistributable but neither of the other two channel markers, unlike
     * FeedNewsItemOpened. Impressions are therefore tagged for that one channel.
     */
    data class FeedNewsItemViewed(val index: Int,
                                  val categoryNick: String?,
                                  override val data: CtrEvent.Data
    ) : EventAction(
            "feedNewsItemViewed"
    ),
            RbcMetricsDistributable,
            EventDataAware,
            Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * Remote Config outcomes get one parameterless object per result. Each outcome has its own
     * key, and none carries further detail such as an exception.
     */
    data object FirebaseRemoteConfigActivated : EventAction("firebaseRemoteConfigActivated"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Activation failure, kept apart from the fetch failure below by its key.
     */
    data object FirebaseRemoteConfigActivationFailure : EventAction("firebaseRemoteConfigActivationFailure"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FirebaseRemoteConfigFetchFailure : EventAction("firebaseRemoteConfigFetchFailure"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Reports that no fetch has completed yet, using its own key.
     */
    data object FirebaseRemoteConfigNoFetchYet : EventAction("firebaseRemoteConfigNoFetchYet"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object FirebaseRemoteConfigNothingToActivate : EventAction("firebaseRemoteConfigNothingToActivate"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The class name ends in Throttled, but the key is firebaseRemoteConfigFetchThrottled, with
     * Fetch inserted.
     */
    data object FirebaseRemoteConfigThrottled : EventAction("firebaseRemoteConfigFetchThrottled"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The in-app update events fall into a Recommended set, with later and update buttons, and a
     * Required set, with only an update button.
     */
    data object InAppUpdateRecommendedLaterButtonClicked : EventAction("inAppUpdateRecommendedLaterButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object InAppUpdateRecommendedNotificationShown : EventAction("inAppUpdateRecommendedNotificationShown"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * The Recommended notification shown again carries count as its only parameter. The plain
     * InAppUpdateRecommendedNotificationShown object has no count.
     */
    data class InAppUpdateRecommendedNotificationShownAgain(
        val count: Int
    ) : EventAction(
        "inAppUpdateRecommendedNotificationShownAgain"
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("count" to count)

    data object InAppUpdateRecommendedUpdateButtonClicked : EventAction("inAppUpdateRecommendedUpdateButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Parameterless, like the Recommended notification object, but under the Required key.
     */
    data object InAppUpdateRequiredNotificationShown : EventAction("inAppUpdateRequiredNotificationShown"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object InAppUpdateRequiredUpdateButtonClicked : EventAction("inAppUpdateRequiredUpdateButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * nick is nullable here while the InterestsInfo events require a non-null nick, and a null is
     * handed to params as the nick value. The key is the plural interestsOpen even though the
     * class name is singular.
     */
    data class InterestOpen(
        val nick: String?,
    ) : EventAction(
        "interestsOpen",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    /**
     * The InterestsInfo events each send one parameter, nick, and differ only by key.
     */
    data class InterestsInfoBuyClicked(
        val nick: String,
    ) : EventAction(
        "interestsInfoBuyClicked",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    // news (Reader): the interests screen's buy tap (RbcMetrics.SUBSCRIPTION_BUY_INTERESTS = "interestsBuyClicked")
    data class SubscriptionBuyInterests(
        val subscriptionNick: String,
    ) : EventAction(
        "interestsBuyClicked",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to subscriptionNick)

    /**
     * Subscribing from the info screen. InterestsSubscribed below sends the same parameter under a
     * key without Info.
     */
    data class InterestsInfoSubscribed(
        val nick: String,
    ) : EventAction(
        "interestsInfoSubscribed",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    /**
     * The unsubscribe counterpart of InterestsInfoSubscribed, with the same nick parameter.
     */
    data class InterestsInfoUnsubscribed(
        val nick: String,
    ) : EventAction(
        "interestsInfoUnsubscribed",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("nick" to nick)

    /**
     * The key is interestsInfoItemOpened, which does not contain the class name's NewsOpen. index
     * is sent as position, and data carries the CtrEvent payload.
     */
    data class InterestsNewsOpen(
        val index: Int,
        override val data: CtrEvent.Data,
    ) : EventAction(
        "interestsInfoItemOpened",
    ),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params("position" to index)


    /**
     * The key is newsListSettings, and nothing in it refers to interests.
     */
    data object InterestsOpenSettings : EventAction("newsListSettings"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * Sends nick under the key interestsSubscribed. Compare InterestsInfoSubscribed, which has the
     * same parameter under a different key.
     */
    data class InterestsSubscribed(val nick: String) : EventAction(
            "interestsSubscribed"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("nick" to nick)

    /**
     * The unsubscribe counterpart of InterestsSubscribed, with the same nick parameter.
     */
    data class InterestsUnsubscribed(val nick: String) : EventAction(
            "interestsUnsubscribed"
    ),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("nick" to nick)

    /**
     * Logout pair, both parameterless.
     */
    data object LogoutStarted : EventAction("logoutStarted"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    data object LogoutSuccess : EventAction("logoutSuccess"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * The main-list counterpart of FeedNewsItemOpened, with identical parameter names. Only the
     * key and the data payload set the two apart.
     */
    data class MainNewsItemOpened(val index: Int,
                                  val categoryNick: String?,
                                  override val data: CtrEvent.Data
    ) : EventAction(
            "mainNewsItemOpened"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            EventDataAware,
            Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * The viewed twin of MainNewsItemOpened, tagged only with RbcMetricsDistributable.
     */
    data class MainNewsItemViewed(val index: Int,
                                  val categoryNick: String?,
                                  override val data: CtrEvent.Data
    ) : EventAction(
            "mainNewsItemViewed"
    ),
            RbcMetricsDistributable,
            EventDataAware,
            Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * The key newsSettingsFiltersMainAndEditorsChoice doubles as the parameter name for
     * isMainEnabled in NewsListAppearanceSettingsDidChange.
     */
    data object MainSwitch : EventAction("newsSettingsFiltersMainAndEditorsChoice"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * The key uses the plural Tickers (MainTickersClicked), unlike the class name.
     */
    data object MainTickerClicked : EventAction("MainTickersClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * The whole responseBody is sent as body, and nothing here limits its length.
     */
    data class NetworkUnknownError(val responseBody: String)
        : EventAction(
            "networkUnknownError"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("body" to responseBody)

    /**
     * channelNick is sent as proChannel.
     */
    data class NewsBlockChannelClicked(val channelNick: String)
        : EventAction(
            "newsProNavigationChannelClicked"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("proChannel" to channelNick)

    /**
     * The newsItemProCut events share a key prefix. This object and NewsBlockCutViewed carry
     * nothing, and the others carry a nullable product_id.
     */
    data object NewsBlockCutAllClicked : EventAction("newsItemProCutSubscriptionsAllButtonClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * productId may be null and is passed to params unchanged.
     */
    data class NewsBlockCutMoreClicked(val productId: String?)
        : EventAction("newsItemProCutProductMoreClicked"), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("product_id" to productId)

    /**
     * Same product_id parameter as NewsBlockCutMoreClicked, under the subscription-button key.
     */
    data class NewsBlockCutSubscribeClicked(val productId: String?)
        : EventAction("newsItemProCutSubscriptionButtonClicked"), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("product_id" to productId)

    /**
     * Same product_id parameter, under newsItemProCutProductClicked.
     */
    data class NewsBlockCutSubscriptionClicked(val productId: String?)
        : EventAction("newsItemProCutProductClicked"), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("product_id" to productId)

    /**
     * Parameterless impression of the Pro cut block, sent to all three channels unlike the Viewed
     * data classes.
     */
    data object NewsBlockCutViewed : EventAction("newsItemProCutViewed"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * Parameterless tap on a downloadable block inside a news item.
     */
    data object NewsBlockDownloadableClicked : EventAction("newsItemDownloadableClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * Parameterless tap on the Pro invest-note block.
     */
    data object NewsBlockInvestNoteClicked : EventAction("newsItemProInvestNoteClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * interestNick is reported under proMasterTag.
     */
    data class NewsBlockMasterTagsClicked(val interestNick: String)
        : EventAction(
            "newsProNavigationMasterTagsClicked"
    ), FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable,
            Parameterized by params("proMasterTag" to interestNick)

    /**
     * The key names the list, newsListEditorsChoiceShown, rather than a column.
     */
    data object NewsChoiceColumnShown : EventAction("newsListEditorsChoiceShown"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable

    /**
     * Tap on the favourite button of a news item. A failure is reported separately by
     * NewsItemFavoritesFailed.
     */
    data object NewsFavorite : EventAction("newsItemFavoriteClicked"),
            FirebaseDistributable,
            RbcMetricsDistributable,
            YandexMetricsDistributable


    /**
     * Лента новостей показана
     */
    data object NewsFeedShown : EventAction("feedNewsShown"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Пользователь пролистывает ленту новостей
     */
    data class NewsInfinityShown(
        val type: String,
        val index: Int,
        val project: String?,
    ) :
        EventAction("newsNativeInfinity"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "type" to type,
            "index" to index,
            "project" to project
        )

    /**
     * Ошибка "Не нравится" новость
     */
    data object NewsItemDislikeFailed : EventAction("newsItemDislikeFailed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Ошибка добавления в избранное
     */
    data object NewsItemFavoritesFailed : EventAction("newsItemFavoriteFailed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Ошибка при нажатии лайка на новости
     */
    data object NewsItemLikedFailed : EventAction("newsItemLikeFailed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Открыт материал из ленты новостей
     */
    data class NewsItemMaterialOpened(
        val project: String,
        val categoryNick: String?,
        val type: String,
        override val data: CtrEvent.Data,
    ) :
        EventAction("newsItemMaterialOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "project" to project,
            "category_nick" to categoryNick,
            "type" to type
        )

    /**
     * Настройки отображения листа новостей изменены
     */
    data class NewsListAppearanceSettingsDidChange(
        val isMainEnabled: Boolean,
        val areInterestsEnabled: Boolean,
        val isCentralEnabled: Boolean,
        val isProEnabled: Boolean,
    ) :
        EventAction("newsListAppearanceSettingsDidChange"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "newsSettingsFiltersMainAndEditorsChoice" to isMainEnabled,
            "newsSettingsFiltersFeed" to areInterestsEnabled,
            "newsSettingsFiltersEditorsChoice" to isCentralEnabled,
            "newsSettingsFiltersPro" to isProEnabled
        )

    /**
     * Открыта новость из колонки PRO в листе новостей
     */
    data class NewsListColumnProNewsOpened(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) :
        EventAction("newsListColumnProNewsOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index,
            "category_nick" to categoryNick
        )

    /**
     * Просмотр новости из колонки PRO в листе новостей
     */
    data class NewsListColumnProNewsViewed(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) :
        EventAction("newsListColumnProNewsViewed"),
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index,
            "category_nick" to categoryNick
        )

    /**
     * Открыта новость из выбора редакции в листе новостей
     */
    data class EditorChoiceNewsViewed(override val data: CtrEvent.Data) : EventAction("editorsChoiceNewsViewed"),
        RbcMetricsDistributable, EventDataAware

    /**
     * The key editorsChoiceNewsOpened pairs with EditorChoiceNewsViewed above. This event sends
     * only position, with no category_nick.
     */
    data class NewsListEditorChoiceOpened(
        val index: Int,
        override val data: CtrEvent.Data,
    ) :
        EventAction("editorsChoiceNewsOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )


    /**
     * Carries the same data as NewsListEditorChoiceOpened plus category_nick, under a
     * newsList-prefixed key, so the two opening paths are counted apart.
     */
    data class NewsListEditorsChoiceNewsOpened(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) : EventAction("newsListEditorsChoiceNewsOpened"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
        "position" to index,
        "category_nick" to categoryNick
    )

    /**
     * The viewed twin of NewsListEditorsChoiceNewsOpened, tagged only with
     * RbcMetricsDistributable.
     */
    data class NewsListEditorsChoiceNewsViewed(
        val index: Int,
        val categoryNick: String?,
        override val data: CtrEvent.Data,
    ) : EventAction("newsListEditorsChoiceNewsViewed"),
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
        "position" to index,
        "category_nick" to categoryNick
    )

    /**
     * openedFrom is sent as from. The Value constants name the two sources defined in this class,
     * but the property is a plain String.
     */
    data class NewsMainOpened(
        val openedFrom: String
    ) : EventAction("newsMainOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, Parameterized by
        params("from" to openedFrom) {
        /**
         * Callers can write NewsMainOpened.Value.FromStartApp instead of repeating the literal
         * startApp.
         */
        object Value {
            const val FromStartApp = "startApp"
            const val FromTabBarClicked = "tabBarClicked"
        }
    }

    /**
     * The key mainNewsShown reverses the word order of the class name.
     */
    data object NewsMainShown : EventAction("mainNewsShown"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Sends only category_nick. It carries no project or type, unlike NewsOpenedWebview.
     */
    data class NewsOpenedBrowser(
        val categoryNick: String?
    ) : EventAction("newsOpenedInBrowser"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, Parameterized
        by params("category_nick" to categoryNick)

    /**
     * Sends a Boolean, three required strings, a nullable category_nick and a version-named flag,
     * plus a ViewMaterialEvent.Data payload instead of CtrEvent.Data. For version v4, the pairs
     * end with v4 to 1, so reports tell versions apart by which parameter name is present.
     */
    data class NewsOpenedNative(
        val isSubscribed: Boolean,
        val project: String,
        val id: String,
        val type: String,
        val categoryNick: String?,
        val version: String,
        override val data: ViewMaterialEvent.Data,
    ) : EventAction("newsOpenedNative"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
        "isSubscribed" to isSubscribed,
        "project" to project,
        "id" to id,
        "type" to type,
        "category_nick" to categoryNick,
        // The version value itself is used as the parameter name.
        version.to(1)
    ) {
        // The two version strings this class names. Passing V3 yields a v3 parameter with value 1,
        // and V4 yields a v4 parameter.
        object Value {
            const val V3 = "v3"
            const val V4 = "v4"
        }
    }

    /**
     * navigation is a nullable Int that goes to params unchanged, alongside the nullable
     * category_nick.
     */
    data class NewsOpenedWebview(
        val categoryNick: String?,
        val project: String,
        val type: String,
        val navigation: Int?
    ) : EventAction("newsOpenedInWebview"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, Parameterized
        by params(
        "category_nick" to categoryNick,
        "project" to project,
        "type" to type,
        "navigation" to navigation
    )

    /**
     * Parameterless impression of the Pro column, under the key newsListColumnProShown.
     */
    data object NewsProColumnShown : EventAction("newsListColumnProShown"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * The dislike tap uses the key newsItemDislikeClicked. A failed dislike is the separate
     * NewsItemDislikeFailed.
     */
    data object NewsReactionDislike : EventAction("newsItemDislikeClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable
    /**
     * The like tap uses the key newsItemLikeClicked. NewsItemLikedFailed, with key
     * newsItemLikeFailed, is a different object.
     */
    data object NewsReactionLike : EventAction("newsItemLikeClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * A related-material open has no parameters of its own, only the CtrEvent.Data payload.
     */
    data class NewsRelatedOpened(override val data: CtrEvent.Data) : EventAction("newsItemRelatedMaterialOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware

    /**
     * The viewed twin of NewsRelatedOpened, tagged only with RbcMetricsDistributable.
     */
    data class NewsRelatedViewed(override val data: CtrEvent.Data) : EventAction("newsItemRelatedMaterialViewed"),
        RbcMetricsDistributable, EventDataAware

    /**
     * Requires an id, whereas NewsOpenedBrowser and NewsOpenedWebview send no id.
     */
    data class NewsSwitchedToWebview(
        val categoryNick: String?,
        val project: String,
        val id: String
    ) : EventAction("newsSwitchedToWebview"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "category_nick" to categoryNick,
            "project" to project,
            "id" to id
        )

    /**
     * type is sent as newsType.
     */
    data class NewsTypeUnknown(val type: String) : EventAction("newsTypeUnknown"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("newsType" to type)

    /**
     * Parameterless video play inside a news item.
     */
    data object NewsVideoPlay : EventAction("newsItemVideoPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key uses RecommendVideoPlay, without the trailing ed in the class name.
     */
    data object NewsVideoRecommendedPlay :
        EventAction("newsItemRecommendVideoPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * intent is already a String here, so callers turn the intent into text before building the
     * event.
     */
    data class NoIntentAvailable(val intent: String) : EventAction("noIntentAvailableToHandleAction"),
        FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable, Parameterized by params("intent" to intent)

    /**
     * notification is the only required field and is sent as notification_id. id, project and url
     * may be null and reach params unchanged.
     */
    data class NotificationsNewsItemClicked(
        val id: String?,
        val project: String?,
        val url: String?,
        val notification: String
    ) : EventAction("notificationsNewsItemClicked"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("id" to id, "project" to project, "url" to url, "notification_id" to notification)

    /**
     * listSize is sent as list_size, and the key inserts News to read OnPagingNewsLoad.
     */
    data class OnPagingLoad(val listSize: Int) : EventAction("OnPagingNewsLoad"), FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("list_size" to listSize)

    /**
     * Same list_size parameter as OnPagingLoad, under the refresh key.
     */
    data class OnPagingRefresh(val listSize: Int) : EventAction("OnPagingNewsRefresh"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("list_size" to listSize)

    /**
     * The OnUpdate events keep capitalised keys equal to their class names and carry no
     * parameters.
     */
    data object OnUpdateCategoryNews : EventAction("OnUpdateCategoryNews"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object OnUpdateCentralNews : EventAction("OnUpdateCentralNews"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object OnUpdateFeedNews : EventAction("OnUpdateFeedNews"), FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    data object OnUpdateProFeed : EventAction("OnUpdateProFeed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object OnUpdateProNews : EventAction("OnUpdateProNews"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Same shape as the other OnUpdate objects, written on a single line.
     */
    data object OnUpdateRecentNews : EventAction("OnUpdateRecentNews"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key is sectionProMyPersonalFeedClicked. The Pro section events share the sectionPro
     * prefix.
     */
    data object ProFeedSectionClicked : EventAction("sectionProMyPersonalFeedClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * index is sent as materialPosition, not position as in the news lists.
     */
    data class ProFeedSectionNewsOpened(
        val index: Int,
        override val data: CtrEvent.Data,
    ) :
        EventAction("sectionProMyPersonalFeedNewsOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to index)

    /**
     * The viewed twin, tagged only with RbcMetricsDistributable. Its empty body adds nothing
     * beyond the generated data class members.
     */
    data class ProFeedSectionNewsViewed(
        val index: Int,
        override val data: CtrEvent.Data,
    ) :
        EventAction("sectionProMyPersonalFeedNewsViewed"), RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to index) {
    }

    /**
     * Parameterless tap on the main Pro section.
     */
    data object ProMainSectionClicked : EventAction("sectionProMainClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * channelNick is sent as nickChannel.
     */
    data class ProInterestsChannelOpened(val channelNick: String) :
        EventAction("sectionProInterestsProChannelOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickChannel" to channelNick)

    /**
     * categoryNick is sent as nick here, but as nickInterest in ProInterestsInterestOpened.
     */
    data class ProInterestsExtensionOpened(val categoryNick: String) :
        EventAction("sectionProInterestsProExtensionOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nick" to categoryNick)

    /**
     * categoryNick is sent as nickInterest.
     */
    data class ProInterestsInterestOpened(val categoryNick: String) :
        EventAction("sectionProInterestsProInterestOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    /**
     * position is sent as materialPosition alongside nick, with the CtrEvent payload.
     */
    data class ProInterestsItemOpened(
        val position: Int,
        val nick: String,
        override val data: CtrEvent.Data,
    ) : EventAction("sectionProInterestsProInfoItemOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to position, "nick" to nick)

    /**
     * The viewed twin of ProInterestsItemOpened, tagged only with RbcMetricsDistributable.
     */
    data class ProInterestsItemViewed(
        val position: Int,
        val nick: String,
        override val data: CtrEvent.Data,
    ) : EventAction("sectionProInterestsProInfoItemViewed"), RbcMetricsDistributable, EventDataAware,
        Parameterized by params("materialPosition" to position, "nick" to nick)

    /**
     * Parameterless tap on the Pro interests section.
     */
    data object ProInterestsSectionClicked : EventAction("sectionProInterestsClicked"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The four placement values map as follows: groupIndex to columnPosition, groupType to
     * columnType, groupStyle to columnStyle and index to materialPosition. For example, groupIndex
     * 1 and index 2 send columnPosition 1 and materialPosition 2. The public modifiers match
     * Kotlin's default visibility.
     */
    public data class ProMainSectionNewsOpened(
        val groupIndex: Int,
        val groupType: String,
        val groupStyle: String,
        val index: Int,
        public override val data: CtrEvent.Data,
    ) : EventAction("sectionProMainNewsOpened"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware,
        Parameterized by params("columnPosition" to groupIndex, "columnType" to groupType,
            "columnStyle" to groupStyle, "materialPosition" to index)

    /**
     * Same parameters as ProMainSectionNewsOpened, but tagged only with RbcMetricsDistributable.
     */
    public data class ProMainSectionNewsViewed(
        val groupIndex: Int,
        val groupType: String,
        val groupStyle: String,
        val index: Int,
        public override val data: CtrEvent.Data,
    ) : EventAction("sectionProMainNewsViewed"), RbcMetricsDistributable, EventDataAware,
        Parameterized by params("columnPosition" to groupIndex, "columnType" to groupType,
            "columnStyle" to groupStyle, "materialPosition" to index)

    /**
     * index is sent as position with a nullable category_nick, under the key proNewsOpened.
     */
    public data class ProNewsOpened(
        val index: Int,
        val categoryNick: String?,
        public override val data: CtrEvent.Data,
    ) : EventAction("proNewsOpened"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware,
        Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * Carries only the payload and is tagged only with RbcMetricsDistributable.
     */
    public data class ProNewsViewed(
        public override val data: CtrEvent.Data,
    ) : EventAction("proNewsViewed"), RbcMetricsDistributable, EventDataAware

    /**
     * channelNick is sent as nickChannel under the personal-feed configure prefix.
     */
    public data class ProSectionChannelSubscribed(
        val channelNick: String,
    ) : EventAction("sectionProPersonalFeedConfigureChannelSubscribed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickChannel" to channelNick)

    /**
     * The unsubscribe counterpart of ProSectionChannelSubscribed, with the same nickChannel
     * parameter.
     */
    public data class ProSectionChannelUnsubscribed(
        val channelNick: String,
    ) : EventAction("sectionProPersonalFeedConfigureChannelUnsubscribed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickChannel" to channelNick)

    /**
     * Parameterless close event from the personal-feed configure screen.
     */
    public data object ProSectionCloseByButton: EventAction("sectionProPersonalFeedConfigure\u0421loseByButton"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterless open of the personal-feed configure screen.
     */
    public data object ProSectionConfigureOpen: EventAction("sectionProPersonalFeedConfigureOpen"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * proBlockType is sent as columnType, the same name that ProMainSectionNewsOpened uses for
     * groupType.
     */
    public data class ProSectionColumnShown(
        val proBlockType: String,
    ) : EventAction("sectionProMainColumnShown"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("columnType" to proBlockType)

    /**
     * categoryNick is sent as nickInterest.
     */
    public data class ProSectionExtensionOpened(
        val categoryNick: String,
    ) : EventAction("sectionProPersonalFeedConfigureExtensionOpened"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    /**
     * Parameterless reset of the personal-feed configuration.
     */
    public data object ProSectionReset: EventAction("sectionProPersonalFeedConfigureReset"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * categoryNick is sent as nickInterest, and the key reads ChannelAllSubscribed.
     */
    data class ProSectionSubscribeAll(val categoryNick: String):
        EventAction("sectionProPersonalFeedConfigureChannelAllSubscribed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    /**
     * The unsubscribe-all counterpart, with the same nickInterest parameter.
     */
    data class ProSectionUnsubscribeAll(val categoryNick: String):
        EventAction("sectionProPersonalFeedConfigureChannelAllUnsubscribed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    /**
     * The key keeps a capital P: ProfileAccountOpened.
     */
    data object ProfileAccountOpened : EventAction("ProfileAccountOpened"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Parameterless tap on the profile promo.
     */
    data object ProfilePromoClicked : EventAction("profilePromoClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The purchase error and processing events map to payPro keys. None of them carries an error
     * code, which SubscriptionError does.
     */
    data object PurchaseErrorClosed : EventAction("payProErrorClose"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object PurchaseErrorFeedbackClicked : EventAction("payProErrorFeedbackClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key payProErrorProcessing places Processing after Error.
     */
    data object PurchaseErrorProcessing : EventAction("payProErrorProcessing"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object PurchaseErrorRetryClicked : EventAction("payProErrorRetryClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object PurchaseErrorViewed : EventAction("payProErrorViewed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key inserts Purchase: payProPurchaseProcessingClose.
     */
    data object PurchaseProcessingClosed : EventAction("payProPurchaseProcessingClose"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    data object PurchaseProcessingViewed : EventAction("payProPurchaseProcessingViewed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * Sends the same four parameter names as NotificationsNewsItemClicked, under the key
     * pushNewsClicked, so moving a caller to that class changes only the key. Any use of this
     * class raises a deprecation warning at compile time.
     */
    @Deprecated("Устаревшеее событие, вместо него используем NotificationsNewsItemClicked")
    data class PushNewsClicked(val id: String?, val project: String?, val url: String?, val notification: String): EventAction("pushNewsClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
            "id" to id,
            "project" to project,
            "url" to url,
            "notification_id" to notification)

    /**
     * All three values may be null, and notification is sent as notification_id.
     */
    data class PushNotificationReceived(val project: String?, val url: String?, val notification: String?):
        EventAction("pushNotificationReceived"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
            "project" to project,
            "url" to url,
            "notification_id" to notification)

    /**
     * id is an Int here but a nullable String in NotificationsNewsItemClicked, under the same
     * parameter name id.
     */
    data class PushNotificationShowed(val id: Int, val project: String?, val url: String?, val notification: String?):
        EventAction("pushNotificationShowed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
            "id" to id,
            "project" to project,
            "url" to url,
            "notification_id" to notification)

    /**
     * The three push-promoting events share one Boolean parameter, pushPromotingInStart, and
     * differ only by key.
     */
    data class PushPromotingCloseButtonClicked(val isPushPromotingInStart: Boolean):
        EventAction("pushPromotingCloseButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("pushPromotingInStart" to isPushPromotingInStart)

    /**
     * Same pushPromotingInStart parameter, under the key for enabling pushes.
     */
    data class PushPromotingOnPushesButtonClicked(val isPushPromotingInStart: Boolean):
        EventAction("pushPromotingOnPushesButtonClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("pushPromotingInStart" to isPushPromotingInStart)

    /**
     * Same pushPromotingInStart parameter, under the presentation key.
     */
    data class PushPromotingPresented(val isPushPromotingInStart: Boolean):
        EventAction("pushPromotingPresented"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("pushPromotingInStart" to isPushPromotingInStart)

    /**
     * The key spells out pushSubscriptionSavingError, and PushSubsSavingSuccess is its success
     * counterpart.
     */
    data object PushSubsSavingError: EventAction("pushSubscriptionSavingError"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable


    // region ------------------------------ ANALYTICS -------------------------------------------

    public data object PushSubsSavingSuccess :
            EventAction("pushSubscriptionSavingSuccess"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * The two flags are folded into one query parameter instead of two Boolean parameters, and the
     * string is fixed when the instance is constructed.
     */
    public data class PushSubscribed(
            val isImportant: Boolean,
            val isUrgent: Boolean
    ) : EventAction(
            "pushSubscribed"
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
            // Comma-separated list of the enabled subscription kinds
            Parameterized by params("query" to when {
                /**
                 * This branch must come first. If the isUrgent branch were first, both flags set
                 * would give urgent alone. Here both give urgent,important, with urgent listed
                 * first.
                 */
                isUrgent && isImportant -> "urgent,important"
                /**
                 * Reached only when isImportant is false, giving urgent.
                 */
                isUrgent -> "urgent"
                /**
                 * Only isImportant set gives important. With both flags false, the else branch
                 * sends an empty string rather than leaving the parameter out.
                 */
                isImportant -> "important"
                else -> ""
            })

    /**
     * The push payload problems (no body, no data, no url) each have their own parameterless key.
     */
    public data object PushWithoutBody :
            EventAction("pushWithoutBody"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object PushWithoutData :
            EventAction("pushWithoutData"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object PushWithoutUrl :
            EventAction("pushWithoutUrl"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * The rating dialog buttons map to rating...ButtonClicked keys, all parameterless.
     */
    public data object RateAppClose :
            EventAction("ratingCloseButtonClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object RateAppDislike :
            EventAction("ratingDislikeButtonClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object RateAppLike :
            EventAction("ratingLikeButtonClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * The key is lastNewsItemOpened, not a recent-based name, and index is sent as position.
     */
    public data class RecentNewsOpen(
            val index: Int,
            override val data: CtrEvent.Data
    ): EventAction(
            "lastNewsItemOpened"
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable, EventDataAware,
            Parameterized by params("position" to index)

    /**
     * The viewed twin of RecentNewsOpen, tagged only with RbcMetricsDistributable.
     */
    public data class RecentNewsViewed(
            override val data: CtrEvent.Data
    ): EventAction("lastNewsItemViewed"), RbcMetricsDistributable, EventDataAware

    /**
     * Carries only the ScrollMaterialEvent.Data payload and is tagged only with
     * RbcMetricsDistributable.
     */
    public data class ScrollMaterial(
            override val data: ScrollMaterialEvent.Data
    ) : EventAction("scrollMaterial"),
            RbcMetricsDistributable,
            EventDataAware

    /**
     * Parameterless session start. It is separate from AppStartup, which uses the key start.
     */
    public data object SessionStart :
            EventAction("sessionStart"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * Shares the key newsShareClicked with ShareClicked. The two objects are still unequal because
     * equality ignores the key, but anything grouping by key sees them as one event.
     */
    public data object ShareButtonClicked :
            EventAction("newsShareClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * shareType and url are sent as type and url under newsShareDynamicLinkReceived.
     */
    public data class ShareLinkReceived(
            val shareType: String,
            val url: String
    ) : EventAction(
            "newsShareDynamicLinkReceived"
    ),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable,
            Parameterized by params("type" to shareType, "url" to url)

    /**
     * Same key as ShareButtonClicked.
     */
    data object ShareClicked : EventAction("newsShareClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * index is sent as position, and the key spells subscription in full.
     */
    data class SubsClickBuyNewsFeed(val index: Int) : EventAction("subscriptionClickBuyNewsFeed"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("position" to index)

    /**
     * The purchase events that take a productId accept null and pass it to params unchanged as
     * product_id.
     */
    data class SubscriptionActivated(val productId: String?) : EventAction("subscriptionPurchaseApiActivated"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("product_id" to productId)

    /**
     * responseCode is the only Int parameter among the purchase events.
     */
    data class SubscriptionError(val responseCode: Int) : EventAction("subscriptionPurchaseResultError"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("responseCode" to responseCode)

    /**
     * purchaseResponse is sent whole under the same name.
     */
    data class SubscriptionPurchaseResult(val purchaseResponse: String) : EventAction("subscriptionPurchaseResult"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("purchaseResponse" to purchaseResponse)

    /**
     * Same product_id parameter, under the rejected key.
     */
    data class SubscriptionRejected(val productId: String?) : EventAction("subscriptionPurchaseApiRejected"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("product_id" to productId)

    /**
     * Same product_id parameter, under the success key.
     */
    data class SubscriptionSuccess(val productId: String?) : EventAction("subscriptionPurchaseResultSuccess"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("product_id" to productId)

    /**
     * Parameterless close of the subscription view.
     */
    data object SubscriptionViewClose : EventAction("subscriptionViewClose"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable

    /**
     * The key is subscriptionScreenOpened, and productId may be null.
     */
    data class SubscriptionsOpened(val productId: String?) : EventAction("subscriptionScreenOpened"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("product_id" to productId)

    /**
     * The bottom tab taps map to keys ending in TabClicked, each parameterless.
     */
    public data object TabIndicatorsClicked :
            EventAction("indicatorsTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabNewsClicked :
            EventAction("newsTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabProClicked :
            EventAction("proTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabProfileClicked :
            EventAction("profileTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    public data object TabVideoClicked :
            EventAction("videoTabClicked"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable

    /**
     * The ticker-feed open carries only the CtrEvent payload, and its key spells Newsitem with a
     * lower-case i.
     */
    public data class TickerFeedNewsItemOpened(
            override val data: CtrEvent.Data
    ) : EventAction("tickerFeedNewsitemOpened"),
            FirebaseDistributable,
            YandexMetricsDistributable,
            RbcMetricsDistributable,
            EventDataAware
    // endregion

    data class TickerFeedNewsItemViewed(override val data: CtrEvent.Data) : EventAction("tickerFeedNewsitemViewed"),
        RbcMetricsDistributable, EventDataAware

    /**
     * toString returns the class name, so logs show TvCategoryClicked while the reported key is
     * mainBroadcastClicked.
     */
    data object TvCategoryClicked : EventAction("mainBroadcastClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        /**
         * Returns a fixed literal. Renaming the object does not change this text, so it must be
         * kept in step by hand.
         */
        override fun toString(): String {
            return "TvCategoryClicked"
        }
    }

    /**
     * The reported key is broadcastSpotlightVideoPlay, while toString gives the class name.
     */
    data object TvSpotlightVideoClicked : EventAction("broadcastSpotlightVideoPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvSpotlightVideoClicked"
        }
    }

    /**
     * The key and the toString literal both spell the class name, in different case.
     */
    data object VideoListFullscreenClicked : EventAction("videoListFullscreenClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "VideoListFullscreenClicked"
        }
    }

    /**
     * Picture-in-picture of the video player turned on or off.
     */
    data class VideoPipClicked(val isInPictureInPictureMode: Boolean) : EventAction("pictureInPictureClicked"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(ParameterType.IS_IN_PIP to isInPictureInPictureMode)

    /**
     * VideoBroadcastClicked and VideoBroadcastClick below both send category_nick, but under
     * different keys: broadcastFeedClicked and videosBroadcastClicked.
     */
    data class VideoBroadcastClicked(
        val categoryNick: String,
    ) : EventAction("broadcastFeedClicked"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable, Parameterized by params("category_nick" to categoryNick)

    /**
     * Same category_nick parameter as VideoBroadcastClicked, under the videos-prefixed key.
     */
    data class VideoBroadcastClick(val categoryNick: String) : EventAction(
        "videosBroadcastClicked"
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("category_nick" to categoryNick)

    /**
     * Parameterless; toString returns the class name, not the key.
     */
    data object VideoBroadcastAllClicked : EventAction("videosBroadcastAllButtonClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "VideoBroadcastAllClicked"
        }
    }

    /**
     * Parameterless; toString returns the class name, not the key.
     */
    data object VideoFeedAllClicked : EventAction("videosFeedAllButtonClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "VideoFeedAllClicked"
        }
    }

    /**
     * The key contains a space, Unresolved category, unlike the camel-case keys elsewhere.
     * toString still returns UnresolvedCategory.
     */
    data object UnresolvedCategory : EventAction("Unresolved category"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "UnresolvedCategory"
        }
    }

    /**
     * index is sent as position, and the payload is PlayVideoEvent.Data, as in the other video
     * play events.
     */
    data class VideoFeedPlay(val index: Int, override val data: PlayVideoEvent.Data) :
        EventAction("videosFeedPlay"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        EventDataAware, Parameterized by params("position" to index)

    /**
     * The key is searchClicked, with no Tv or video prefix.
     */
    data object TvSearchClicked : EventAction("searchClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvSearchClicked"
        }
    }

    /**
     * The key is searchFeedPlay, and toString returns the class name.
     */
    data object TvSearchPlay : EventAction("searchFeedPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvSearchPlay"
        }
    }

    /**
     * The key mainOnAirPlay reports a play, although the class name says Clicked.
     */
    data object TvOnAirClicked : EventAction("mainOnAirPlay"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvOnAirClicked"
        }
    }

    /**
     * The key keeps the spelling Anons.
     */
    data object TvMainAnonsAllSeriesClicked : EventAction("mainAnonsAllSeriesClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvMainAnonsAllSeriesClicked"
        }
    }

    /**
     * The key is mainAnonsViewClicked, and toString returns the class name.
     */
    data object TvMainAnonsClicked : EventAction("mainAnonsViewClicked"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "TvMainAnonsClicked"
        }
    }

    /**
     * The six UpdateReminder events send the same four parameters: show counts as Int and days
     * since first shown as Long. For example, counts 3 and 0 with days 5 and 0 send
     * warningShownCount 3, warningDays 5, errorShownCount 0 and errorDays 0.
     */
    data class UpdateReminderAppUpdate(
        val warningShowCount: Int,
        val warningFirsTimeShownDaysPassed: Long,
        val errorShowCount: Int,
        val errorFirsTimeShownDaysPassed: Long
    ) : EventAction("updateReminderAppUpdated"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
        "warningShownCount" to warningShowCount, "warningDays" to warningFirsTimeShownDaysPassed,
        "errorShownCount" to errorShowCount, "errorDays" to errorFirsTimeShownDaysPassed
    )

    /**
     * Same four parameters, under the key updateReminderErrorShowed.
     */
    data class UpdateReminderErrorShowed(
        val warningShowCount: Int,
        val warningFirsTimeShownDaysPassed: Long,
        val errorShowCount: Int,
        val errorFirsTimeShownDaysPassed: Long
    ) : EventAction("updateReminderErrorShowed"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
        "warningShownCount" to warningShowCount, "warningDays" to warningFirsTimeShownDaysPassed,
        "errorShownCount" to errorShowCount, "errorDays" to errorFirsTimeShownDaysPassed
    )

    /**
     * The class name says Googleplay, but the key is updateReminderAppstoreOpened. The parameters
     * match the other UpdateReminder events.
     */
    data class UpdateReminderGoogleplayOpened(
        val warningShowCount: Int,
        val warningFirsTimeShownDaysPassed: Long,
        val errorShowCount: Int,
        val errorFirsTimeShownDaysPassed: Long
    ) : EventAction("updateReminderAppstoreOpened"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
        "warningShownCount" to warningShowCount, "warningDays" to warningFirsTimeShownDaysPassed,
        "errorShownCount" to errorShowCount, "errorDays" to errorFirsTimeShownDaysPassed
    )

    /**
     * The key is updateReminderAppstorePressed, with the same four parameters.
     */
    data class UpdateReminderGoogleplayPressed(
        val warningShowCount: Int,
        val warningFirsTimeShownDaysPassed: Long,
        val errorShowCount: Int,
        val errorFirsTimeShownDaysPassed: Long
    ) : EventAction("updateReminderAppstorePressed"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
        "warningShownCount" to warningShowCount, "warningDays" to warningFirsTimeShownDaysPassed,
        "errorShownCount" to errorShowCount, "errorDays" to errorFirsTimeShownDaysPassed
    )

    /**
     * Same four parameters, under the later-pressed key.
     */
    data class UpdateReminderLaterPressed(
        val warningShowCount: Int,
        val warningFirsTimeShownDaysPassed: Long,
        val errorShowCount: Int,
        val errorFirsTimeShownDaysPassed: Long
    ) : EventAction("updateReminderLaterPressed"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
        "warningShownCount" to warningShowCount, "warningDays" to warningFirsTimeShownDaysPassed,
        "errorShownCount" to errorShowCount, "errorDays" to errorFirsTimeShownDaysPassed
    )

    /**
     * Same four parameters, under the warning-shown key.
     */
    data class UpdateReminderWarningShowed(
        val warningShowCount: Int,
        val warningFirsTimeShownDaysPassed: Long,
        val errorShowCount: Int,
        val errorFirsTimeShownDaysPassed: Long
    ) : EventAction("updateReminderWarningShowed"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params(
        "warningShownCount" to warningShowCount, "warningDays" to warningFirsTimeShownDaysPassed,
        "errorShownCount" to errorShowCount, "errorDays" to errorFirsTimeShownDaysPassed
    )

    /**
     * errorCode and errorMessage are sent as code and message.
     */
    data class UserProfileUpdateError(val errorCode: Int, val errorMessage: String) : EventAction(
        "userProfileUpdateError",
    ), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("code" to errorCode, "message" to errorMessage)

    /**
     * The key starts with a lower-case u, and toString returns the class name.
     */
    data object UserProfileUpdateFailedSessionIdEmpty : EventAction("userProfileUpdateFailedSessionIdEmpty"),
        FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "UserProfileUpdateFailedSessionIdEmpty"
        }
    }

    /**
     * Parameterless; toString returns the class name.
     */
    data object UserProfileUpdateUnknownError : EventAction("userProfileUpdateUnknownError"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable {
        override fun toString(): String {
            return "UserProfileUpdateUnknownError"
        }
    }


    /**
     * Parameterless tap on the all button of the new-videos list.
     */
    data object VideoNewAllClicked : EventAction("videosNewAllButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * index is sent as position, with a PlayVideoEvent.Data payload.
     */
    data class VideoNewPlay(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videosNewPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware, Parameterized by params(
        "position" to index
    )

    /**
     * Parameterless tap on the all button of the popular-videos list.
     */
    data object VideoPopularAllClicked : EventAction("videosPopularAllButtonClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * index is sent as position, with a PlayVideoEvent.Data payload.
     */
    data class VideoPopularPlay(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videosPopularPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware, Parameterized by params(
        "position" to index
    )

    /**
     * The VideoView play events send position and carry a PlayVideoEvent payload, each under its
     * own key.
     */
    data class VideoViewFeedPlay(
        val index: Int,
        override val data: PlayVideoEvent.Data
    ) : EventAction("videosViewFeedPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

    /**
     * Same position parameter and payload, under videosViewBroadcastPlay.
     */
    data class VideoViewBroadcastPlay(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videosViewBroadcastPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

    /**
     * Same position parameter and payload, under videosViewNewPlay.
     */
    data class VideoViewNewPlay(val index: Int, override val data: PlayVideoEvent.Data) : EventAction("videosViewNewPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        EventDataAware,
        Parameterized by params(
            "position" to index
        )

    /**
     * Builds no Parameterized values. index exists only as a data class property, so it affects
     * equals, hashCode, copy and toString.
     */
    data class VideoViewPopularPlay(val index: Int, override val data: PlayVideoEvent.Data) : EventAction("videosViewPopularPlay"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware

    /**
     * videoId may be null and is sent as id. No PlayVideoEvent payload is attached.
     */
    data class VideoPlayed(
        val videoId: String?
    ) : EventAction("videoPlayed"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params(
            "id" to videoId

        )

    /**
     * index is sent as position, with a PlayVideoEvent.Data payload.
     */
    data class VideoListSimilarClicked(
        val index: Int, override val data: PlayVideoEvent.Data
    ) : EventAction("videoListSimilarClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware, Parameterized by params(
        "position" to index
    )

    /**
     * The video counterpart of ScrollMaterial, with a ScrollVideoEvent.Data payload, tagged only
     * with RbcMetricsDistributable.
     */
    data class VideoScroll(override val data: ScrollVideoEvent.Data) : EventAction("scrollVideo"),
        RbcMetricsDistributable, EventDataAware

    /**
     * The key is streamClicked, with no parameters.
     */
    data object VideoLive : EventAction("streamClicked"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * info is free text sent whole as the info parameter.
     */
    data class WebViewInfo(val info: String) : EventAction("webViewInfo"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable,
        Parameterized by params("info" to info)

    /**
     * Widget on and off are recorded as separate parameterless keys.
     */
    data object WidgetEnabled : EventAction("widgetEnabled"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable

    /**
     * Counterpart of WidgetEnabled, under the key widgetDisabled.
     */
    data object WidgetDisabled : EventAction("widgetDisabled"),
        FirebaseDistributable,
        YandexMetricsDistributable,
        RbcMetricsDistributable
}
