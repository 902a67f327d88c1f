/*
 * Exposes each remote configuration value as a read-only property of a fixed Kotlin type, so
 * callers read a property instead of querying the service by key. Each property is a delegated
 * property. Its delegate helper is called during construction with the same service and one Key
 * constant, and every later read of the property goes through that delegate's getValue. The helper
 * chosen on each line decides how the raw value is interpreted. For the generic JSON helpers,
 * Kotlin infers the element or value type from the property's declared type. The service is a
 * plain constructor parameter, not a property, so the class keeps no reference to it beyond what
 * the delegate expressions capture.
 */
package ru.valvario.remoteconfig.api

import ru.valvario.remoteconfig.api.model.AdUnit
import ru.valvario.remoteconfig.api.model.AdfoxUnit
import ru.valvario.remoteconfig.api.model.AnnounceGroup
import ru.valvario.remoteconfig.api.model.FeedbackCategories
import ru.valvario.remoteconfig.api.model.RbcApiProjectTypeRule
import ru.valvario.remoteconfig.api.model.UrlOverrideRule
import ru.valvario.remoteconfig.api.model.VideoQualityRange

/**
 * Типизированный фасад над [RemoteConfigService]. Каждый геттер
 * декларативно описан через делегат [boolean_], [int_], [long_],
 * [string], [jsonList], [jsonMap], [json].
 */
class RemoteConfig(service: RemoteConfigService) {

    // ── Базовые флаги ────────────────────────────────────────────────────
    val darkThemeActive: Boolean by boolean_(service, Key.DarkThemeActive)
    /**
     * The property name differs from its key: this flag is backed by
     * Key.NewsListEditorschoiceActive, so searching for the key name will not lead to
     * centralColumnHolderActive.
     */
    val centralColumnHolderActive: Boolean by boolean_(service, Key.NewsListEditorschoiceActive)

    // ── Списки, проекты, подписки ───────────────────────────────────────
    val indicatorsMainDefaultArray: List<String> by jsonList(service, Key.IndicatorsMainDefault)
    /**
     * Declared as List<Int> while the neighbouring lists are List<String>. The delegate's type
     * argument is inferred from this declaration, so editing the element type changes what
     * jsonList is asked to produce.
     */
    val indicatorsMainExcludedArray: List<Int> by jsonList(service, Key.IndicatorsMainExcluded)
    val contentSkipBodyPartsArray: List<String> by jsonList(service, Key.ContentSkipBodypartsArray)
    val rbcProjectsCookieDomains: List<String> by jsonList(service, Key.RbcProjectsCookieDomainArray)
    val rbcProjectsRegexpArray: List<String> by jsonList(service, Key.RbcProjectsRegexpArray)
    /**
     * Backed by Key.RbcProjectsExcludeArray, whose name lacks the Regexp segment that the property
     * name carries.
     */
    val rbcProjectsExcludeRegexpArray: List<String> by jsonList(service, Key.RbcProjectsExcludeArray)
    /**
     * Backed by Key.ProNewsWebviewActive, not by a key named after subscriptions.
     */
    val forceWebSubscriptions: Boolean by boolean_(service, Key.ProNewsWebviewActive)
    val webSubscriptionsUrl: String by string(service, Key.WebviewSubscriptionsUrl)
    val webSubscriptionsComfortUrl: String by string(service, Key.WebviewSubscriptionsComfortUrl)
    val proFeaturesWithoutSubscriptionEnabled: Boolean by boolean_(service, Key.ProActiveWithoutSubscription)
    val proFeaturesWithSubscriptionEnabled: Boolean by boolean_(service, Key.ProActiveWithSubscription)
    /**
     * Backed by Key.ProScreenTabEnabled rather than a key mentioning interests.
     */
    val proInterestsTabEnabled: Boolean by boolean_(service, Key.ProScreenTabEnabled)
    val proInterestsNicks: List<String> by jsonList(service, Key.ProInterestsNicks)
    val allProCategoriesActive: Boolean by boolean_(service, Key.AllProCategoriesActive)

    // ── Onboarding Pro ──────────────────────────────────────────────────
    val isProOnboardingEnabled: Boolean by boolean_(service, Key.OnboardingProEnabled)
    /**
     * Read through int_, while the other onboarding values in this group are read through string.
     */
    val onboardingProVersion: Int by int_(service, Key.OnBoardingProVersion)
    val onboardingProTitle: String by string(service, Key.OnboardingProTitle)
    val onboardingProDescription: String by string(service, Key.OnboardingProDescription)
    val onboardingProButtonText: String by string(service, Key.OnboardingProButtonText)

    // ── Аналитика / реклама / обновления / рейтинг ──────────────────────
    val firebaseSessionTime: Long by long_(service, Key.FirebaseSessionTimeSec)
    val appMetricaSessionTime: Long by long_(service, Key.AppmetricaSessionTimeSec)
    val appMetricaActive: Boolean by boolean_(service, Key.AppmetricaActive)
    val dorraraActive: Boolean by boolean_(service, Key.DorraraActive)
    val dorraraNewsActive: Boolean by boolean_(service, Key.DorraraNewsActive)
    val dorraraVideoActive: Boolean by boolean_(service, Key.DorraraVideoActive)
    val dorraraVideoLiveActive: Boolean by boolean_(service, Key.DorraraVideoLiveActive)
    val dorraraCID: String by string(service, Key.DorraraCid)
    val dorraraIDC: Int by int_(service, Key.DorraraIdc)
    val dorraraUIDC: Int by int_(service, Key.DorraraUidc)
    val dorraraTMS: String by string(service, Key.DorraraTms)
    val dynamicLinkMedium: String by string(service, Key.DlUtmMedium)
    val dynamicLinkSource: String by string(service, Key.DlUtmSource)
    val dynamicLinkDomainPrefix: String by string(service, Key.DlDomainPrefix)
    val dynamicLinkAndroidMinimumVersion: Int by int_(service, Key.DlAndroidMinimumVersion)
    val dynamicLinkIosBundle: String by string(service, Key.DlIosBundle)
    val dynamicLinkAppstoreId: String by string(service, Key.DlAppstoreId)
    val dynamicLinkIosMinimumVersion: String by string(service, Key.DlIosMinimumVersion)
    val isRaForShareEnabled: Boolean by boolean_(service, Key.RaForShareActive)
    val advActive: Boolean by boolean_(service, Key.AdvActive)
    /**
     * The phone and tablet variants come from separate keys, and each is a non-null list of
     * AdUnit. The top placements below use json instead and hold at most one unit.
     */
    val advNewsItemDelimiterPhone: List<AdUnit> by jsonList(service, Key.AdvNewsItemDelimiterPhone)
    val advNewsItemDelimiterTablet: List<AdUnit> by jsonList(service, Key.AdvNewsItemDelimiterTablet)
    val advBannerSystem: String by string(service, Key.AdvBannerSystem)
    /**
     * Because json yields a nullable AdUnit, callers must handle null for this placement, unlike
     * the list-based ad properties.
     */
    val advNewsItemTopPhone: AdUnit? by json(service, Key.AdvNewsItemTopPhone)
    val advNewsItemTopTablet: AdUnit? by json(service, Key.AdvNewsItemTopTablet)
    /**
     * Build numbers are Long values read through long_, while the soft update interval further
     * down is an Int read through int_.
     */
    val forceUpdateBuildNumber: Long by long_(service, Key.UpdateForceFlowBuildNumber)
    val forceUpdateTitle: String by string(service, Key.UpdateForceFlowTitle)
    val forceUpdateDescription: String by string(service, Key.UpdateForceFlowDescription)
    val softUpdateBuildNumber: Long by long_(service, Key.UpdateSoftFlowBuildNumber)
    val softUpdateTitle: String by string(service, Key.UpdateSoftFlowTitle)
    val softUpdateDescription: String by string(service, Key.UpdateSoftFlowDescription)
    val softUpdateIntervalMinutes: Int by int_(service, Key.UpdateSoftFlowIntervalMinutes)
    val updateReminderErrorActive: Boolean by boolean_(service, Key.UpdateReminderErrorActive)
    val updateReminderWarningActive: Boolean by boolean_(service, Key.UpdateReminderWarningActive)
    val updateReminderRemindPeriodDays: Int by int_(service, Key.UpdateReminderRemindPeriodDays)
    /**
     * The error and warning version thresholds are two independent Long values, and this class
     * enforces no ordering between them.
     */
    val updateReminderMaxVersionToError: Long by long_(service, Key.UpdateReminderMaxVersionToError)
    val updateReminderMaxVersionToWarning: Long by long_(service, Key.UpdateReminderMaxVersionToWarning)
    val ratingActive: Boolean by boolean_(service, Key.RatingActive)
    val ratingStartPeriod: Int by int_(service, Key.RatingStartPeriod)
    val ratingRemindPeriodCloseDays: Int by int_(service, Key.RatingRemindPeriodCloseDays)
    val ratingRemindPeriodLikeDays: Int by int_(service, Key.RatingRemindPeriodLikeDays)
    val ratingRemindPeriodDislikeDays: Int by int_(service, Key.RatingRemindPeriodDislikeDays)

    // ── Промо / ссылки ──────────────────────────────────────────────────
    val proTechBannerIsActive: Boolean by boolean_(service, Key.BannerProTechNewsfeedActive)
    val rbcBrandSber: String by string(service, Key.RbcBrandSber)
    val rbcBrandVtb: String by string(service, Key.RbcBrandVtb)
    val proPromoUrl: String by string(service, Key.ProPromoUrl)
    val promoLinkActive: Boolean by boolean_(service, Key.PromoLinkActive)
    val promoLinkUrl: String by string(service, Key.PromoLinkUrl)
    val iapBuyWithoutAuthActive: Boolean by boolean_(service, Key.IapBuyWithoutAuthActive)

    // ── Видео / радио ───────────────────────────────────────────────────
    val videoPopularInsteadLastActive: Boolean by boolean_(service, Key.VideoPopularInsteadLastActive)
    /**
     * Backed by Key.VideoViewingRecommendInsteadLastActive, which has a Viewing segment that the
     * property name drops.
     */
    val videoRecommendInsteadLastActive: Boolean by boolean_(service, Key.VideoViewingRecommendInsteadLastActive)
    val radioShowcaseButtonAvailable: Boolean by boolean_(service, Key.RadioShowcaseButtonAvailable)
    val isRadioEnabled: Boolean by boolean_(service, Key.RadioEnabled)
    val isRadioEpgEnabled: Boolean by boolean_(service, Key.RadioEpgEnabled)

    // ── Контент / реакции ───────────────────────────────────────────────
    val favoritesActive: Boolean by boolean_(service, Key.FavouriteActive)
    val reactionsActive: Boolean by boolean_(service, Key.ReactionsActive)
    val iapNoBannerPermanentActive: Boolean by boolean_(service, Key.IapNoBannerPermanentActive)
    /**
     * The light and dark stylesheet locations come from two separate keys, so each theme's
     * stylesheet URL is configured on its own.
     */
    val cssUrl: String by string(service, Key.NewsItemCssUrl)
    val darkCssUrl: String by string(service, Key.NewsItemDarkCssUrl)

    // ── RBC Metrics ─────────────────────────────────────────────────────
    val rbcMetricsIsActive: Boolean by boolean_(service, Key.RbcMetricsIsActive)
    /**
     * The soft and hard limits are independent Long values. Nothing here checks that the soft
     * limit is the smaller one, so any such ordering has to be verified where the values are used.
     */
    val rbcMetricsSoftLimit: Long by long_(service, Key.RbcMetricsSoftLimit)
    val rbcMetricsHardLimit: Long by long_(service, Key.RbcMetricsHardLimit)
    val rbcMetricsTimerInterval: Long by long_(service, Key.RbcMetricsTimerInterval)
    val rbcMetricsSendingBlockSize: Long by long_(service, Key.RbcMetricsSendingBlockSize)
    val rbcMetricsMaxSendingAttemptsNumber: Long by long_(service, Key.RbcMetricsMaxSendingAttemptsNumber)
    /**
     * Like the other values in this group, it is a bare Long with no unit attached by this class.
     */
    val rbcMetricsMaxEventLifetime: Long by long_(service, Key.RbcMetricsMaxEventLifetime)

    // ── Авторизация / фидбек ────────────────────────────────────────────
    val rbcIdBaseUrl: String by string(service, Key.RbcIdBaseUrl)
    val isRbcIdEnabled: Boolean by boolean_(service, Key.RbcIdEnabled)
    /**
     * Uses json rather than jsonMap, so the whole value becomes one FeedbackCategories object, and
     * the property is null whenever json gives null.
     */
    val feedbackCategories: FeedbackCategories? by json(
        service,
        Key.FeedbackCategoriesByContentType,
    )
    /**
     * The default categories come from their own key as a plain string-to-string map, separate
     * from the per-content-type object above.
     */
    val feedbackDefaultCategories: Map<String, String> by jsonMap(service, Key.FeedbackCategoriesDefault)

    // ── Mark as read ────────────────────────────────────────────────────
    val markAsReadEnabled: Boolean by boolean_(service, Key.MarkAsReadEnabled)
    /**
     * The weak and strong day thresholds are independent Int values, and this class enforces no
     * ordering between them.
     */
    val markAsReadCacheDaysThresholdWeak: Int by int_(service, Key.MarkAsReadCacheDaysThresholdWeak)
    val markAsReadCacheDaysThresholdStrong: Int by int_(service, Key.MarkAsReadCacheDaysThresholdStrong)
    /**
     * A list of project identifiers as strings, read from its own key rather than derived from the
     * thresholds above.
     */
    val markAsReadStrongProjects: List<String> by jsonList(service, Key.MarkAsReadStrongProjects)

    // ── JSON-списки и карты ─────────────────────────────────────────────
    val adfoxUnitsList: List<AdfoxUnit> by jsonList(service, Key.AdfoxAds)
    /**
     * Each element is decoded as an RbcApiProjectTypeRule, with the type inferred from this
     * declaration.
     */
    val apiRules: List<RbcApiProjectTypeRule> by jsonList(service, Key.ApiRules)
    /**
     * The inactive and active icon colours are two separate maps. A key present in one is not
     * guaranteed to be present in the other.
     */
    val toolbarInactiveIconColor: Map<String, String> by jsonMap(service, Key.ToolbarInactiveIconColor)
    val toolbarActiveIconColor: Map<String, String> by jsonMap(service, Key.ToolbarActiveIconColor)
    val proInterestsToSubscription: Map<String, String> by jsonMap(service, Key.ProInterestToSubscriptionPlan)
    val productTitles: Map<String, String> by jsonMap(service, Key.IapProductTitleDict)
    val disabledEvents: List<String> by jsonList(service, Key.DisabledEvents)
    /**
     * These two maps form a chain of lookups from interest to service and from service to
     * subscription. Each comes from its own key, so nothing here keeps their keys consistent.
     */
    val interestToRbcService: Map<String, String> by jsonMap(service, Key.ProInterestToRbcService)
    val rbcServiceToSubscription: Map<String, String> by jsonMap(service, Key.RbcServiceToSubscription)
    /**
     * Values are VideoQualityRange objects rather than strings. The value type given here is what
     * jsonMap is inferred to produce.
     */
    val videoQualities: Map<String, VideoQualityRange> by jsonMap(service, Key.VideoQualities)
    val stockNickMap: Map<String, String> by jsonMap(service, Key.StockNickMap)
    /**
     * Despite the Map in its name, this is a List of UrlOverrideRule read through jsonList, so
     * entries are accessed as a sequence, not by key.
     */
    val urlOverridePatternToReplaceMap: List<UrlOverrideRule> by jsonList(service, Key.NewsUrlOverrideArray)
    val bannerAnnounceMetas: Map<String, String> by jsonMap(service, Key.BannerAnnounceMetas)
    /**
     * Pairs in name with bannerAnnounceMetas but is read from its own key, and its values are
     * AnnounceGroup objects rather than strings.
     */
    val bannerAnnounceGroup: Map<String, AnnounceGroup> by jsonMap(service, Key.BannerAnnounceGroups)
}
