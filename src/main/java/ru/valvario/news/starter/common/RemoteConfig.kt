/*
 * Wraps Firebase Remote Config in one lazily created instance: getRemoteConfig builds it once, and
 * the init block sets a 15-minute minimum fetch interval and in-app defaults from an XML resource.
 * Every property and function reads the currently activated value again on each call, so nothing
 * is cached in this class. Plain flags and numbers come from the typed getters. Structured
 * settings are stored as JSON strings and parsed with Gson or JsonParser on each read.
 * updateConfig fetches and activates newer values and reports each outcome through RbcMetrics;
 * until activation finishes, reads return the defaults or the previously activated set.
 */
package ru.valvario.news.starter.common

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.components.UrlQueryUtil
import ru.valvario.news.starter.common.remote_config.AnnounceGroup
import ru.valvario.news.starter.common.remote_config.AnnouncePositions
import ru.valvario.remoteconfig.api.model.AnnounceTechMeta
import ru.valvario.news.starter.model.main_page.RbcApiProjectTypeRule
import ru.valvario.news.starter.utils.AdUnit
import ru.valvario.news.starter.utils.AdUnitDeserializer
import ru.valvario.news.starter.utils.AdfoxUnit
import ru.valvario.news.starter.utils.AdfoxUnitDeserializer

/**
 * singleton class that provides access to remote config parameters
 */
class RemoteConfig private constructor(private val installer: String) {

    /**
     * Holds the shared instance and every remote key name, so callers can refer to keys without an
     * instance.
     */
    companion object {
        /**
         * Set once by getRemoteConfig and never reset, so the whole process shares one
         * RemoteConfig.
         */
        private var remoteConfig: RemoteConfig? = null

        /** Can hold outdated config for up to CACHE_EXPIRATION seconds */
        @Synchronized
        @JvmOverloads
        fun getRemoteConfig(installerPackageName: String? = null): RemoteConfig {
            if (remoteConfig == null) {
                remoteConfig = RemoteConfig(installerPackageName ?: "developer")
            }
            // The cast cannot fail, because the branch above has just filled the field if it was
            // null.
            return remoteConfig as RemoteConfig
        }

        /**
         * 60 * 15 = 900 seconds, passed to setMinimumFetchIntervalInSeconds. A fetch within 900
         * seconds of the last successful one is served from the local cache rather than from the
         * server.
         */
        private val CACHE_EXPIRATION: Long = 60 * 15 // 15 minutes
        // feature flags
        const val RATING_ACTIVE = "a_f_rating_active"
        const val UPDATE_REMINDER_WARNING_ACTIVE = "a_f_update_reminder_warning_active"
        const val UPDATE_REMINDER_ERROR_ACTIVE = "a_f_update_reminder_error_active"
        const val DARK_THEME_ACTIVE = "a_f_dark_theme_active"
        const val DORRARA_NEWS_ACTIVE = "a_f_dorrara_news_active"
        const val DORRARA_VIDEO_ACTIVE = "a_f_dorrara_video_active"
        const val DORRARA_VIDEO_LIVE_ACTIVE = "a_f_dorrara_video_live_active"
        const val DORRARA_ACTIVE = "a_f_dorrara_active"
        const val SENTRY_ACTIVE = "a_f_sentry_active"
        const val DL_ACTIVE = "a_f_dynamiclinks_active"
        const val VIDEO_SEARCH_ACTIVE = "a_f_video_search_active"
        const val VIDEO_POPULAR_INSTEAD_LAST_ACTIVE = "a_f_video_popular_xavier"
        const val VIDEO_VIEWING_RECOMMEND_INSTEAD_LAST_ACTIVE = "a_f_video_viewing_recommend_xavier"
        const val NEWS_LIST_EDITORSCHOICE_ACTIVE = "a_f_news_list_editorschoice_active"
        const val FAVOURITE_ACTIVE = "a_f_favorites_active"
        const val RECENT_NEWS_SHOW = "a_f_last_news_active"
        const val REACTIONS_ACTIVE = "a_f_news_item_reactions_active"
        const val PRO_FEATURES_ENABLED = "a_f_pro_active"
        const val PRO_SCREEN_ENABLED = "a_f_pro_screen_active"
        const val PRO_SCREEN_TAB_ENABLED = "a_f_pro_screen_interests_tab_active"
        const val PRO_NEWS_WEBVIEW_ACTIVE = "a_f_pro_news_webview_active"
        const val IAP_BUY_WITHOUT_AUTH_ACTIVE = "a_f_iap_buy_without_auth_active"
        const val WEBVIEW_PAY_ACTIVE = "a_f_pay_webview_active"
        const val ALL_PRO_CATEGORIES_ACTIVE = "a_blocks_all_pro_categories_active"
        const val SUBSCRIBE_LINK_ACTIVE = "a_subscribe_link_active"
        const val SUBSCRIBE_TEXT_ACTIVE = "a_subscribe_text_active"
        const val WEBVIEW_SUBSCRIPTIONS_ACTIVE = "a_f_yoursubscriptions_open_webview_active"
        const val PROMO_LINK_ACTIVE = "a_f_promo_link_active"
        const val BANNER_PRO_TECH_NEWSFEED_ACTIVE = "a_announce_pro_tech_buy_newsfeed_active"

        /** advertising */
        const val ADV_ACTIVE = "a_f_adv_active"

        // feature configuration
        const val NEWS_ITEM_CSS_URL = "a_news_item_css_url"
        const val NEWS_ITEM_DARK_CSS_URL = "a_news_item_dark_css_url"
        const val RATING_START_PERIOD = "a_rating_start_period"
        const val RATING_REMIND_PERIOD_CLOSE_DAYS = "a_rating_remind_period_close_days"
        const val RATING_REMIND_PERIOD_LIKE_DAYS = "a_rating_remind_period_like_days"
        const val RATING_REMIND_PERIOD_DISLIKE_DAYS = "a_rating_remind_period_dislike_days"
        const val UPDATE_REMINDER_REMIND_PERIOD_DAYS = "a_update_reminder_remind_period_days"
        const val UPDATE_REMINDER_MAX_VERSION_TO_WARNING = "update_reminder_max_version_to_warning"
        const val UPDATE_REMINDER_MAX_VERSION_TO_ERROR = "a_update_reminder_max_version_to_error"
        const val RBC_PROJECTS_EXCLUDE_ARRAY = "a_rbc_projects_exclude_regexp_array"
        const val RBC_PROJECTS_REGEXP_ARRAY = "a_rbc_projects_regexp_array"
        const val INDICATORS_MAIN_SCREEN_ARRAY = "a_indicators_main_screen_array"
        const val INDICATORS_MAIN_DEFAULT = "a_indicators_main_default"
        const val INDICATORS_GRAPH_POPUP_ARRAY = "a_indicators_graph_popup_array"
        const val SENTRY_DSN = "a_sentry_dsn"
        const val DORRARA_CID = "a_dorrara_cid"
        const val DORRARA_IDC = "a_dorrara_idc"
        const val DORRARA_UIDC = "a_dorrara_uidc"
        const val DORRARA_TMS = "a_dorrara_tms"
        const val FIREBASE_SESSION_TIME_SEC = "a_firebase_session_time_seconds"
        const val APPMETRICA_SESSION_TIME_SEC = "a_appmetrica_session_time_seconds"
        /**
         * Experiment keys are this prefix followed by an index from 1 to 10, so
         * getExperimentByIndex(3) reads "a_experiment_3".
         */
        const val EXPERIMENT_PREFIX = "a_experiment_"
        const val SUBSCRIBE_BANNERS_POSITIONS_PHONE = "a_banner_news_list_subscribe_card_position_array"
        const val SUBSCRIBE_BANNERS_POSITIONS_TABLET =
            "a_banner_news_list_subscribe_card_position_array_tablet"
        const val NEWS_LIST_EDITORSCHOICE_QUANTITY = "a_news_list_editorschoice_quantity"
        const val TOOLBAR_INACTIVE_ICON_COLOR = "a_toolbar_inactive_icon_color_dict"
        const val TOOLBAR_ACTIVE_ICON_COLOR = "a_toolbar_active_icon_color_dict"
        const val PRO_INTERESTS_NICKS = "a_pro_interests_nicks"
        const val WEB_PURCHASE_URL_RBC = "a_pay_webview_rbc_url"
        const val WEB_PURCHASE_URL_PRO = "a_pay_webview_pro_url"
        const val WEB_PURCHASE_URL_PARAMS = "a_iap_product_webview_dict"
        /**
         * A reserved entry inside each plan of WEB_PURCHASE_URL_PARAMS. getWebPurchaseUrl reads it
         * to choose the base URL and strips it before the other entries become query parameters.
         */
        private const val URL_TYPE = "url_type"
        private const val URL_TYPE_PRO = "pro"
        const val PRO_INTEREST_TO_RBC_SERVICE = "a_pro_interest_to_rbc_service"
        const val RBC_SERVICE_TO_SUBSCRIPTION = "a_rbc_service_to_subscription"
        const val AVAILABLE_RBC_SERVICES_IN_SUBSCRIPTION = "a_available_rbc_services_in_subscription"
        const val PRO_INTEREST_TO_SUBSCRIPTION_PLAN = "a_pro_interest_to_subscription_plan"
        const val PRO_INTERESTS_IN_SUBSCRIPTION_PLAN = "a_pro_interests_in_subscription_plan"
        const val RBC_PROJECTS_COOKIE_DOMAIN_ARRAY = "a_rbc_projects_cookie_domain_array"
        const val VIDEO_QUALITIES = "a_video_qualities"
        const val IAP_PRODUCT_TITLE_DICT = "a_profile_subscribed_title"
        const val IAP_PRODUCT_OPTIONS_DICT = "a_iap_product_options_dict"
        const val APP_PROJECTS_DICT = "a_app_projects_dict"
        const val CUT_AVAILABLE_PRODUCT_DICT = "a_cut_available_product_id_dict"
        const val IAP_UNSUBSCRIBE_INSTRUCTION_DICT = "a_subscription_unsubscribe_instruction_json"
        const val RBC_BRAND_SBER = "a_rbc_brand_sber_service"
        const val RBC_BRAND_VTB = "a_rbc_brand_vtb_service"
        const val SUBSCRIBE_LINK_URL = "a_subscribe_link_url"

        // internal flags
        const val CONTENT_SKIP_BODYPARTS_ARRAY = "a_content_skip_bodyparts_array"
        const val IAP_NO_BANNER_SUBSCRIPTION_PLANS_LIST = "a_iap_subscription_plan_id_list"
        const val IAP_NO_BANNER_MONTH1_PRODUCT_ID = "a_iap_nobanner_month1_product_id"
        const val IAP_NO_BANNER_MONTH1_PRICE = "a_iap_nobanner_month1_price"
        const val IAP_NO_BANNER_MONTH1_PRICE_CURRENCY = "a_iap_nobanner_month1_price_currency"
        const val IAP_NO_BANNER_MONTH1_PRICE_LARGE_MULTIPLIER = "a_iap_nobanner_month1_price_large_multiplier"
        const val IAP_NO_BANNER_MONTH1_PRICE_LARGE_ACTIVE = "a_f_iap_nobanner_month1_price_large_active"
        const val PRO_PROMO_URL = "a_pro_promo_url"
        const val IAP_NO_BANNER_TRIAL_PERIOD = "a_iap_nobanner_trial_period"
        const val RBC_METRICS_SOFT_LIMIT = "a_rbc_metrics_soft_limit"
        const val RBC_METRICS_HARD_LIMIT = "a_rbc_metrics_hard_limit"
        const val RBC_METRICS_TIMER_INTERVAL = "a_rbc_metrics_timer_interval"
        const val RBC_METRICS_SENDING_BLOCK_SIZE = "a_rbc_metrics_sending_block_size"
        const val RBC_METRICS_MAX_SENDING_ATTEMPTS_NUMBER = "a_rbc_metrics_max_sending_attempts_number"
        const val NEWS_URL_OVERRIDE_ARRAY = "a_news_url_override_regexp_dict"
        const val CONTENT_OVERRIDING_UNKNOWN_NEWS_TYPE_DICT =
            "a_content_overriding_unknown_news_type_dict"
        const val DL_SHARE_SYSTEM = "a_dynamiclinks_share_system"
        const val DL_HANDLE_SYSTEMS = "a_dynamiclinks_handle_systems"
        const val DL_DOMAIN_PREFIX = "a_fdl_domain_uri_prefix"
        const val DL_ANDROID_MINIMUM_VERSION = "a_fdl_amv"
        const val DL_IOS_BUNDLE = "a_fdl_ibi"
        const val DL_APPSTORE_ID = "a_fdl_isi"
        const val DL_IOS_MINIMUM_VERSION = "a_fdl_apn"
        const val DL_UTM_MEDIUM = "a_fdl_utm_medium"
        const val DL_UTM_SOURCE = "a_fdl_utm_source"
        const val IAP_NO_BANNER_PERMANENT_ACTIVE = "a_f_iap_nobanner_permanent_active"
        const val ADFOX_ADS = "a_adfox_ads"

        /** advertising */
        const val ADV_NEWS_ITEM_DELIMITER_PHONE = "a_adv_news_item_delimiter_phone"
        const val ADV_NEWS_ITEM_DELIMITER_TABLET = "a_adv_news_item_delimiter_tablet"
        const val ADV_NEWS_ITEM_TOP_PHONE = "a_adv_news_item_top_phone"
        const val ADV_NEWS_ITEM_TOP_TABLET = "a_adv_news_item_top_tablet"
        const val ADV_BANNER_SYSTEM = "a_adv_banner_system"

        /** SUBSCRIPTIONS */
        const val WEBVIEW_SUBSCRIPTIONS_URL = "a_yoursubscriptions_webview_url"
        const val WEBVIEW_SUBSCRIPTIONS_COMFORT_URL = "a_yoursubscriptions_comfort_webview_url"

        /** advertising BANNERS */
        const val PROMO_LINK_URL = "a_promo_link_url"
        const val STOCK_NICK_MAP = "a_f_invest_stock_list"

        /** CONTENT */
        const val API_RULES = "a_content_bodyparts_version_default"

        /** ANNOUNCES */
        const val BANNER_ANNOUNCE_METAS = "a_announce_metas"
        const val BANNER_ANNOUNCE_TECH_GROUPE = "a_announce_group_techgroup"
        const val BANNER_ANNOUNCE_MAIN_GROUPE = "a_announce_group_maingroup"
        const val BANNER_ANNOUNCE_GROUPS = "a_announce_groups"
        const val BANNER_ANNOUNCE_NO_BANNERS_ID = "announceNobanners"
        const val BANNER_ANNOUNCE_TECH_1_ID = "proAnnounceTech1"
        const val BANNER_ANNOUNCE_TECH_2_ID = "proAnnounceTech2"
        const val BANNER_INTERESTS_GROUP_NAME = "interests"
        const val BANNER_MAIN_GROUP_NAME = "main"

        /** DISABLED EVENTS */
        const val DISABLED_EVENTS = "a_disabled_events"
    }

    /**
     * The library's shared FirebaseRemoteConfig. Every getter below reads through it, so a value
     * changes for all readers as soon as a new fetch is activated.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig

    init {
        // Both setters below are asynchronous and their returned tasks are not awaited. A read
        // made very early may therefore run before the defaults from remote_config_defaults are in
        // place.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION)
            .build()
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Typed getters like this one query Firebase on every access. A key that is missing from both
     * the fetched config and the XML defaults yields the library's static default: false, 0 or an
     * empty string.
     */
    val ratingActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(RATING_ACTIVE)
    val ratingStartPeriod: Int
        get() = firebaseRemoteConfig.getLong(RATING_START_PERIOD).toInt()
    val ratingRemindPeriodCloseDays: Int
        get() = firebaseRemoteConfig.getLong(RATING_REMIND_PERIOD_CLOSE_DAYS).toInt()
    val ratingRemindPeriodLikeDays: Int
        get() = firebaseRemoteConfig.getLong(RATING_REMIND_PERIOD_LIKE_DAYS).toInt()
    val ratingRemindPeriodDislikeDays: Int
        get() = firebaseRemoteConfig.getLong(RATING_REMIND_PERIOD_DISLIKE_DAYS).toInt()

    /**
     * dark theme
     */
    val darkThemeActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(DARK_THEME_ACTIVE)

    /**
     * urls
     */
    val cssUrl: String
        get() = firebaseRemoteConfig.getString(NEWS_ITEM_CSS_URL)
    val darkCssUrl: String
        get() = firebaseRemoteConfig.getString(NEWS_ITEM_DARK_CSS_URL)

    /**
     * units
     */
    val indicatorsMainScreenArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(INDICATORS_MAIN_SCREEN_ARRAY)
    val indicatorsMainDefaultArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(INDICATORS_MAIN_DEFAULT)
    val indicatorsGraphPopupArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(INDICATORS_GRAPH_POPUP_ARRAY)
    val iapNoBannerPlansList: Array<String>
        get() = firebaseRemoteConfig.getStringArray(IAP_NO_BANNER_SUBSCRIPTION_PLANS_LIST)
    val iapBuyWithoutAuthActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(IAP_BUY_WITHOUT_AUTH_ACTIVE)

    val iapNoBannerMonth1ProductId: String
        get() = firebaseRemoteConfig.getString(IAP_NO_BANNER_MONTH1_PRODUCT_ID)
    val iapNoBannerMonth1Price: String
        get() = firebaseRemoteConfig.getString(IAP_NO_BANNER_MONTH1_PRICE)
    val iapNoBannerMonth1PriceCurrency: String
        get() = firebaseRemoteConfig.getString(IAP_NO_BANNER_MONTH1_PRICE_CURRENCY)
    val iapNoBannerMonth1PriceLargeMultiplier: Int
        get() = firebaseRemoteConfig.getLong(IAP_NO_BANNER_MONTH1_PRICE_LARGE_MULTIPLIER).toInt()
    val iapNoBannerMonth1PriceLargeEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(IAP_NO_BANNER_MONTH1_PRICE_LARGE_ACTIVE)
    val iapNoBannerTrialPeriod: Int
        get() = firebaseRemoteConfig.getLong(IAP_NO_BANNER_TRIAL_PERIOD).toInt()

    val iapNoBannerPermanentActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(IAP_NO_BANNER_PERMANENT_ACTIVE)
    val updateReminderErrorActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(UPDATE_REMINDER_ERROR_ACTIVE)
    val updateReminderWarningActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(UPDATE_REMINDER_WARNING_ACTIVE)
    val updateReminderRemindPeriodDays: Int
        get() = firebaseRemoteConfig.getLong(UPDATE_REMINDER_REMIND_PERIOD_DAYS).toInt()
    val updateReminderMaxVersionToError: Int
        get() = firebaseRemoteConfig.getLong(UPDATE_REMINDER_MAX_VERSION_TO_ERROR).toInt()
    val updateReminderMaxVersionToWarning: Int
        get() = firebaseRemoteConfig.getLong(UPDATE_REMINDER_MAX_VERSION_TO_WARNING).toInt()
    val rbcProjectsRegexpArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(RBC_PROJECTS_REGEXP_ARRAY)
    val rbcProjectsExcludeRegexpArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(RBC_PROJECTS_EXCLUDE_ARRAY)
    val contentSkipBodyPartsArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(CONTENT_SKIP_BODYPARTS_ARRAY)
    val sentryDsn: String
        get() = firebaseRemoteConfig.getString(SENTRY_DSN)
    val sentryActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(SENTRY_ACTIVE)
    val dorraraActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(DORRARA_ACTIVE)
    val dorraraVideoActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(DORRARA_VIDEO_ACTIVE)
    val dorraraVideoLiveActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(DORRARA_VIDEO_LIVE_ACTIVE)
    val dorraraNewsActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(DORRARA_NEWS_ACTIVE)
    val dorraraCID: String
        get() = firebaseRemoteConfig.getString(DORRARA_CID)
    val dorraraIDC: Int
        get() = firebaseRemoteConfig.getLong(DORRARA_IDC).toInt()
    val dorraraTMS: String
        get() = firebaseRemoteConfig.getString(DORRARA_TMS)
    val dorraraUIDC: Int
        get() = firebaseRemoteConfig.getLong(DORRARA_UIDC).toInt()
    val dynamicLinksEnable: Boolean
        get() = firebaseRemoteConfig.getBoolean(DL_ACTIVE)
    val dynamicLinksShareSystem: String
        get() = firebaseRemoteConfig.getString(DL_SHARE_SYSTEM)
    val dynamicLinkHandleSystems: Array<String>
        get() = firebaseRemoteConfig.getStringArray(DL_HANDLE_SYSTEMS)
    val dynamicLinkDomainPrefix: String
        get() = firebaseRemoteConfig.getString(DL_DOMAIN_PREFIX)
    val dynamicLinkAndroidMinimumVersion: Int
        get() = firebaseRemoteConfig.getLong(DL_ANDROID_MINIMUM_VERSION).toInt()
    val dynamicLinkIosBundle: String
        get() = firebaseRemoteConfig.getString(DL_IOS_BUNDLE)
    val dynamicLinkAppstoreId: String
        get() = firebaseRemoteConfig.getString(DL_APPSTORE_ID)
    val dynamicLinkIosMinimumVersion: String
        get() = firebaseRemoteConfig.getString(DL_IOS_MINIMUM_VERSION)
    val dynamicLinkMedium: String
        get() = firebaseRemoteConfig.getString(DL_UTM_MEDIUM)
    val dynamicLinkSource: String
        get() = firebaseRemoteConfig.getString(DL_UTM_SOURCE)
    val videoSearchActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(VIDEO_SEARCH_ACTIVE)
    val videoPopularInsteadLastActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(VIDEO_POPULAR_INSTEAD_LAST_ACTIVE)
    val videoRecommendInsteadLastActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(VIDEO_VIEWING_RECOMMEND_INSTEAD_LAST_ACTIVE)
    val subscribeBannerPositionsPhone: List<Int>
        get() = firebaseRemoteConfig.getIntList(SUBSCRIBE_BANNERS_POSITIONS_PHONE)
    val bannerNewsListSubscribeCardPositionArray: Array<String>
        get() = firebaseRemoteConfig.getStringArray(SUBSCRIBE_BANNERS_POSITIONS_PHONE)
    val subscribeBannerPositionsTablet: List<Int>
        get() = firebaseRemoteConfig.getIntList(SUBSCRIBE_BANNERS_POSITIONS_TABLET)
    val centralColumnHolderLimit: Int
        get() = firebaseRemoteConfig.getLong(NEWS_LIST_EDITORSCHOICE_QUANTITY).toInt()
    val centralColumnHolderActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(NEWS_LIST_EDITORSCHOICE_ACTIVE)
    val showRecentNews: Boolean
        get() = firebaseRemoteConfig.getBoolean(RECENT_NEWS_SHOW)
    val favoritesActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(FAVOURITE_ACTIVE)
    val reactionsActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(REACTIONS_ACTIVE)

    /**
     *advertising
     */
    val advActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(ADV_ACTIVE)
    val advNewsItemDelimiterPhone: List<AdUnit>
        get() = firebaseRemoteConfig.getAdUnitsList(ADV_NEWS_ITEM_DELIMITER_PHONE)
    val advNewsItemDelimiterTablet: List<AdUnit>
        get() = firebaseRemoteConfig.getAdUnitsList(ADV_NEWS_ITEM_DELIMITER_TABLET)
    val advBannerSystem: String
        get() = firebaseRemoteConfig.getString(ADV_BANNER_SYSTEM)
    val advNewsItemTopPhone: AdUnit?
        get() = firebaseRemoteConfig.getAdUnit(ADV_NEWS_ITEM_TOP_PHONE)
    val advNewsItemTopTablet: AdUnit?
        get() = firebaseRemoteConfig.getAdUnit(ADV_NEWS_ITEM_TOP_TABLET)

    /**
     * PRO interests, ctas, etc
     */
    val proFeaturesEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(PRO_FEATURES_ENABLED)
    val proScreenEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(PRO_SCREEN_ENABLED)
    val proInterestsTabEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(PRO_SCREEN_TAB_ENABLED)
    val proInterestsNicks: Array<String>
        get() = firebaseRemoteConfig.getStringArray(PRO_INTERESTS_NICKS)
    val allProCategoriesActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(ALL_PRO_CATEGORIES_ACTIVE)
    val subscribeLinkActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(SUBSCRIBE_LINK_ACTIVE)
    val subscribeTextActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(SUBSCRIBE_TEXT_ACTIVE)
    val subscribeLink: String
        get() = firebaseRemoteConfig.getString(SUBSCRIBE_LINK_URL)

    val isPurchaseAvailableFromNewsView: Boolean
        get() = firebaseRemoteConfig.getBoolean(PRO_NEWS_WEBVIEW_ACTIVE)
    val forceWebSubscriptions: Boolean
        get() = firebaseRemoteConfig.getBoolean(PRO_NEWS_WEBVIEW_ACTIVE)

    val webPurchaseActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(WEBVIEW_PAY_ACTIVE)

    val webPurchaseUrlPro: String
        get() = firebaseRemoteConfig.getString(WEB_PURCHASE_URL_PRO)
    val webPurchaseUrlRbc: String
        get() = firebaseRemoteConfig.getString(WEB_PURCHASE_URL_RBC)
    val webSubscriptionsUrl: String
        get() = firebaseRemoteConfig.getString(WEBVIEW_SUBSCRIPTIONS_URL)
    val webSubscriptionsComfortUrl: String
        get() = firebaseRemoteConfig.getString(WEBVIEW_SUBSCRIPTIONS_COMFORT_URL)
    val webSubscriptionsRedirectActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(WEBVIEW_SUBSCRIPTIONS_ACTIVE)
    val firebaseSessionTime: Long
        get() = firebaseRemoteConfig.getLong(FIREBASE_SESSION_TIME_SEC)
    val appMetricaSessionTime: Long
        get() = firebaseRemoteConfig.getLong(APPMETRICA_SESSION_TIME_SEC)
    val promoLinkActive: Boolean
        get() = firebaseRemoteConfig.getBoolean(PROMO_LINK_ACTIVE)
    val promoLinkUrl: String
        get() = firebaseRemoteConfig.getString(PROMO_LINK_URL)
    val proPromoUrl: String
        get() = firebaseRemoteConfig.getString(PRO_PROMO_URL)

    /**
     * Corporate metrics queue limits and timing.
     */
    fun getRbcMetricsSoftLimit(): Long = firebaseRemoteConfig.getLong(RBC_METRICS_SOFT_LIMIT)
    fun getRbcMetricsHardLimit(): Long = firebaseRemoteConfig.getLong(RBC_METRICS_HARD_LIMIT)
    fun getRbcMetricsTimerInterval(): Long = firebaseRemoteConfig.getLong(RBC_METRICS_TIMER_INTERVAL)
    fun getRbcMetricsSendingBlockSize(): Long = firebaseRemoteConfig.getLong(RBC_METRICS_SENDING_BLOCK_SIZE)
    val rbcMetricsMaxSendingAttemptsNumber: Long
        get() = firebaseRemoteConfig.getLong(RBC_METRICS_MAX_SENDING_ATTEMPTS_NUMBER)
    val rbcProjectsCookieDomains: Array<String>
        get() = firebaseRemoteConfig.getStringArray(RBC_PROJECTS_COOKIE_DOMAIN_ARRAY)

    /**
     * Cut available product id dictionary
     */
    val cutAvailableProductDict: Array<String>
        get() = firebaseRemoteConfig.getStringArray(CUT_AVAILABLE_PRODUCT_DICT)
    /**
     * Reads BANNER_PRO_TECH_NEWSFEED_ACTIVE; false when the key is absent.
     */
    val proTechBannerIsActive    : Boolean
        get() = firebaseRemoteConfig.getBoolean(BANNER_PRO_TECH_NEWSFEED_ACTIVE)

    val rbcBrandSber: String
      get() = firebaseRemoteConfig.getString(RBC_BRAND_SBER)

    val rbcBrandVtb: String
      get() = firebaseRemoteConfig.getString(RBC_BRAND_VTB)

    /**
     * fetches and activates the remote config, reporting the fetch status and activation result
     */
    fun updateConfig() {
        // Reported before the fetch starts, so every call logs a request even if the fetch later
        // fails or is throttled.
        RbcMetrics.reportEvent("firebaseRemoteConfigRequested")
        // fetchAndActivate completes with true when newly fetched values were activated, and false
        // when nothing new needed activating. The listener takes no executor, so it runs on the
        // main thread.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean?> ->
                val lastFetchStatus = firebaseRemoteConfig.info.lastFetchStatus
                // Reads the status of the fetch itself, separate from the activation result
                // checked below. Each of the four library status constants maps to its own event;
                // any other value reports nothing.
                when (lastFetchStatus) {
                    FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS -> RbcMetrics.reportEvent("firebaseRemoteConfigFetchSuccess")
                    FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> RbcMetrics.reportEvent("firebaseRemoteConfigFetchThrottled")
                    FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> RbcMetrics.reportEvent("firebaseRemoteConfigFetchFailure")
                    FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> RbcMetrics.reportEvent("firebaseRemoteConfigNoFetchYet")
                }
                // A failed task means the fetch or the activation threw, and only the failure
                // event is sent. A successful task can still report a throttled fetch above.
                if (task.isSuccessful) {
                    val updated = task.result
                    // A null result reports no activation event at all; only the fetch status
                    // above was logged.
                    if (updated != null) {
                        if (updated) {
                            RbcMetrics.reportEvent("firebaseRemoteConfigActivated")
                            // Sent only when new values actually became active, so the reported
                            // experiments reflect the config now in use.
                            RbcMetrics.reportExperiments()
                        } else {
                            RbcMetrics.reportEvent("firebaseRemoteConfigNothingToActivate")
                        }
                    }
                } else {
                    RbcMetrics.reportEvent("firebaseRemoteConfigActivationFailure")
                }
            }
    }

    /**
     * Gson returns null for an empty string, so the Elvis fallback turns an unset key into an
     * empty array. Malformed JSON is not caught here and throws from fromJson.
     */
    private fun FirebaseRemoteConfig.getStringArray(key: String): Array<String> {
        val jsonString = getString(key)
        return GsonBuilder().setPrettyPrinting().create()
            .fromJson(jsonString, RemoteConfigGetStringArrayTypeClosure().type) ?: arrayOf()
    }

    /**
     * Expects a JSON array of numbers, for example "[2,7]" gives [2, 7]. An empty string gives an
     * empty list.
     */
    private fun FirebaseRemoteConfig.getIntList(key: String): List<Int> {
        val jsonString = getString(key)
        return GsonBuilder().setPrettyPrinting().create()
            .fromJson(jsonString, RemoteConfigGetIntListTypeClosure().type) ?: emptyList()
    }

    /**
     * Registers AdUnitDeserializer, so each element of the JSON array is built by that adapter
     * rather than by Gson's reflection. An empty string gives an empty list.
     */
    private fun FirebaseRemoteConfig.getAdUnitsList(key: String): List<AdUnit> {
        val jsonString = getString(key)
        return GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(AdUnit::class.java, AdUnitDeserializer())
            .create()
            .fromJson(jsonString, RemoteConfigGetAdUnitsListTypeClosure().type) ?: emptyList()
    }

    /**
     * Same pattern as getAdUnitsList, but with AdfoxUnitDeserializer for the elements. The value
     * is parsed anew on each access.
     */
    val adfoxUnitsList: List<AdfoxUnit>
        get() {
            val jsonString = firebaseRemoteConfig.getString(ADFOX_ADS)
            return GsonBuilder().setPrettyPrinting()
                .registerTypeAdapter(AdfoxUnit::class.java, AdfoxUnitDeserializer())
                .create()
                .fromJson(jsonString, RemoteConfigGetAdfoxUnitsListTypeClosure().type) ?: emptyList()
        }

    /**
     * Unlike the list helpers there is no fallback, so an empty value yields null.
     */
    private fun FirebaseRemoteConfig.getAdUnit(key: String): AdUnit? {
        val jsonString = getString(key)
        return GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(AdUnit::class.java, AdUnitDeserializer())
            .create()
            .fromJson(jsonString, RemoteConfigGetAdUnitTypeClosure().type)
    }

    /**
     * Expects an object keyed by platform, each holding an object keyed by bundle id. With
     * {"android":{"a.b":"x"}}, ("android", "a.b") gives "x". A missing platform or bundle id gives
     * null through the safe calls.
     */
    fun getAppByBundleID(platform : String, bundleID: String) : String? {
        val jsonObject = firebaseRemoteConfig.getString(APP_PROJECTS_DICT)
        return JsonParser().parse(jsonObject).asJsonObject.get(platform)?.asJsonObject?.get(bundleID)?.asString
    }

    /**
     * Looks up bundleID in the options object and maps each array element to a string. A missing
     * bundle id gives an empty list.
     */
    fun getSubsPlanOptions(bundleID: String) : List<String> {
        val jsonObject = firebaseRemoteConfig.getString(IAP_PRODUCT_OPTIONS_DICT)
        val array = JsonParser().parse(jsonObject).asJsonObject.get(bundleID)
        return array?.asJsonArray?.map { it.asString } ?: emptyList()
    }

    /**
     * Returns an empty string when that experiment slot is not set, which experimentsMap uses to
     * skip it.
     */
    private fun getExperimentByIndex(index: Int): String {
        return firebaseRemoteConfig.getString("$EXPERIMENT_PREFIX$index")
    }
    /**
     * Checks the fixed slots 1 to 10 in order and drops empty ones. Each remaining string is
     * expanded and converted by the two closure objects, then collected. The sequence is lazy and
     * rebuilt on every access. When two entries share a key, toMap keeps the one that comes later.
     */
    val experimentsMap: Map<String, String?>
        get() =
            (1..10)
                .asSequence()
                .mapNotNull { index -> getExperimentByIndex(index).ifEmpty { null } }
                .flatMap(RemoteConfigGetExperimentsMapClosure2)
                .map(RemoteConfigGetExperimentsMapClosure3)
                .toMap()

    /**
     * The color object is keyed by "dark" or "light", chosen by getMode. A missing mode key gives
     * null.
     */
    fun getReactionsIconColor(isDarkTheme: Boolean): String? {
        val jsonObject = firebaseRemoteConfig.getString(TOOLBAR_INACTIVE_ICON_COLOR)
        return JsonParser().parse(jsonObject).asJsonObject.get(getMode(isDarkTheme))?.asString
    }

    /**
     * Same lookup as getReactionsIconColor, but reading TOOLBAR_ACTIVE_ICON_COLOR.
     */
    fun getReactionsActiveIconColor(isDarkTheme: Boolean): String? {
        val jsonObject = firebaseRemoteConfig.getString(TOOLBAR_ACTIVE_ICON_COLOR)
        return JsonParser().parse(jsonObject).asJsonObject.get(getMode(isDarkTheme))?.asString
    }

    /**
     * Expects a JSON object whose values are strings, parsed fresh with the type supplied by its
     * closure class.
     */
    fun getProInterestsToSubscription(): Map<String, String> {
        val jsonString = firebaseRemoteConfig.getString(PRO_INTEREST_TO_SUBSCRIPTION_PLAN)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetProInterestsToSubscriptionTypeClosure().type)
    }

    /**
     * Parsed on every call; isV4 relies on this and re-reads the rules each time it runs.
     */
    fun getApiRules(): List<RbcApiProjectTypeRule> {
        val jsonString = firebaseRemoteConfig.getString(API_RULES)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetApiRulesTypeClosure().type)
    }

    /**
     * Returns true as soon as any rule's checkIfRuleIsV4 matches, checking rules in list order. It
     * returns false when no rule matches or the list is empty.
     */
    fun isV4(project: String, type: String): Boolean {
        for (rule in getApiRules()) {
            if (rule.checkIfRuleIsV4(project, type)) return true
        }
        return false
    }

    /**
     * Expects a JSON array of event names.
     */
    fun getDisabledEvents(): List<String> {
        val jsonString = firebaseRemoteConfig.getString(DISABLED_EVENTS)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetDisabledEventsTypeClosure().type)
    }

    /**
     * Expects an object mapping each key to an array of strings.
     */
    fun getAvailableProInterestsInSubscription(): Map<String, List<String>> {
        val jsonString = firebaseRemoteConfig.getString(PRO_INTERESTS_IN_SUBSCRIPTION_PLAN)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetAvailableProInterestsInSubscriptionTypeClosure().type)
    }

    fun getRbcServiceToSubscription(): Map<String, String> {
        val jsonString = firebaseRemoteConfig.getString(RBC_SERVICE_TO_SUBSCRIPTION)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetRbcServiceToSubscriptionTypeClosure().type)
    }

    fun getInterestToRbcService(): Map<String, String> {
        val jsonString = firebaseRemoteConfig.getString(PRO_INTEREST_TO_RBC_SERVICE)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetInterestToRbcServiceTypeClosure().type)
    }

    /**
     * Each value is parsed by Gson into an IntRange, using the type supplied by
     * RemoteConfigGetVideoQualitiesTypeClosure.
     */
    fun getVideoQualities(): Map<String, IntRange> {
        val jsonString = firebaseRemoteConfig.getString(VIDEO_QUALITIES)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetVideoQualitiesTypeClosure().type)
    }

    fun getProductTitles(): Map<String, String> {
        val jsonString = firebaseRemoteConfig.getString(IAP_PRODUCT_TITLE_DICT)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetProductTitlesTypeClosure().type)
    }

    fun getUnsubscribeInstructions(): Map<String, String> {
        val jsonString = firebaseRemoteConfig.getString(IAP_UNSUBSCRIBE_INSTRUCTION_DICT)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetUnsubscribeInstructionsTypeClosure().type)
    }

    /**
     * Reads STOCK_NICK_MAP, a JSON object of strings, and parses it on every access.
     */
    val stockNickMap: Map<String, String>
        get(){
            val jsonString = firebaseRemoteConfig.getString(STOCK_NICK_MAP)
            return GsonBuilder().setPrettyPrinting()
                    .create()
                    .fromJson(jsonString, RemoteConfigGetStockNickMapTypeClosure().type)
        }

    /**
     * builds the web purchase url for the plan; the plan's "url_type" picks the base url,
     * the remaining plan parameters are appended as query parameters
     */
    fun getWebPurchaseUrl(plan: String): String {
        val jsonString = firebaseRemoteConfig.getString(WEB_PURCHASE_URL_PARAMS)
        val plans: Map<String, Map<String, String>> = GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetWebPurchaseUrlTypeClosure().type)
        // toMutableMap creates a new map, so removing URL_TYPE below leaves the parsed plans map
        // untouched. An unknown plan gives null params.
        val params = plans[plan]?.toMutableMap()
        // A missing plan or a missing url_type gives "". Any value other than "pro" selects
        // webPurchaseUrlRbc.
        val urlType = params?.get(URL_TYPE) ?: ""
        var url = if (urlType == URL_TYPE_PRO) webPurchaseUrlPro else webPurchaseUrlRbc
        // Trace: with {"p1":{"url_type":"pro","a":"1"}}, plan "p1" picks webPurchaseUrlPro, drops
        // url_type, and passes {a=1} to buildUrlWithParams. An unknown plan returns the RBC base
        // URL unchanged. A plan holding only url_type still calls buildUrlWithParams, but with an
        // empty map.
        if (!params.isNullOrEmpty()) {
            params.remove(URL_TYPE)
            url = UrlQueryUtil.buildUrlWithParams(url, params)
        }
        return url
    }

    /**
     * Expects an object mapping each key to an array of strings, like
     * getAvailableProInterestsInSubscription.
     */
    fun getAvailableRbcServicesInSubscription(): Map<String, List<String>> {
        val jsonString = firebaseRemoteConfig.getString(AVAILABLE_RBC_SERVICES_IN_SUBSCRIPTION)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetAvailableRbcServicesInSubscriptionTypeClosure().type)
    }

    /**
     * Expects a JSON array of objects with "pattern" and "replaceString" fields. A LinkedHashMap
     * keeps their array order for callers.
     */
    fun getUrlOverridePatternToReplaceMap(): LinkedHashMap<String, String> {
        val jsonString = firebaseRemoteConfig.getString(NEWS_URL_OVERRIDE_ARRAY)
        val overrides: List<Map<String, String>> = GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetUrlOverridePatternToReplaceMapTypeClosure().type)
        val patternToReplace = LinkedHashMap<String, String>()
        for (override in overrides) {
            // A missing field becomes "". A repeated pattern replaces the earlier replacement but
            // keeps the earlier position in the map.
            val pattern = override["pattern"] ?: ""
            val replaceString = override["replaceString"] ?: ""
            patternToReplace[pattern] = replaceString
        }
        return patternToReplace
    }

    /**
     * These two strings must match the keys inside the toolbar icon color objects.
     */
    private fun getMode(isDarkTheme: Boolean): String {
        return if (isDarkTheme) "dark" else "light"
    }

    /**
     * Parses BANNER_ANNOUNCE_METAS as an object of strings on each access.
     */
    val bannerAnnounceMetas: Map<String, String>
        get() {
            val jsonString = firebaseRemoteConfig.getString(BANNER_ANNOUNCE_METAS)
            return GsonBuilder().setPrettyPrinting()
                .create()
                .fromJson(jsonString, RemoteConfigGetBannerAnnounceMetasTypeClosure().type)
        }

    /**
     * The key comes from the caller rather than from a constant here. Any exception during the
     * read or the parse is caught and gives null, and an empty value also gives null from Gson.
     */
    fun getBannerAnnounceTechMeta(announceTechMetaKey:String): AnnounceTechMeta?{
        var announceMeta : AnnounceTechMeta?
        try{
            val jsonString = firebaseRemoteConfig.getString(announceTechMetaKey)
            announceMeta =  GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetBannerAnnounceTechMetaTypeClosure().type)
        }
        catch (err:Exception){
            announceMeta = null

        }

        return announceMeta
    }

    /**
     * Expects an object whose values Gson builds into AnnounceGroup instances by reflection.
     */
    fun getBannerAnnounceGroup(): Map<String, AnnounceGroup> {
        val jsonString = firebaseRemoteConfig.getString(BANNER_ANNOUNCE_GROUPS)
        return GsonBuilder().setPrettyPrinting()
            .create()
            .fromJson(jsonString, RemoteConfigGetBannerAnnounceGroupTypeClosure().type)
    }

    /**
     * The key comes from the caller. Any exception during the read or the parse gives null, and an
     * empty value gives null as well.
     */
    fun getBannerAnnouncePositionsGroup(announceGroupKey:String): Map<String, AnnouncePositions>? {
        var announceGroupePositions : Map<String, AnnouncePositions>?
        try {
            val jsonString = firebaseRemoteConfig.getString(announceGroupKey)
            announceGroupePositions = GsonBuilder().setPrettyPrinting()

                .create()
                .fromJson(jsonString, RemoteConfigGetBannerAnnouncePositionsGroupTypeClosure().type)
        }
        catch (err:Exception){
            announceGroupePositions = null
        }


        return announceGroupePositions
    }
}
