package ru.valvario.analytics.api.model

import ru.valvario.analytics.api.model.distribution.Distributable
import ru.valvario.analytics.api.model.distribution.FirebaseDistributable
import ru.valvario.analytics.api.model.distribution.RbcMetricsDistributable
import ru.valvario.analytics.api.model.distribution.YandexMetricsDistributable
import ru.valvario.metrics.api.model.event.CtrEvent

/**
 * The private constructor means only the types nested here can be events. Each passes the event
 * name string it is reported under.
 */
public sealed class EventAction private constructor(
    eventName: String,
) : Distributable {
    /**
     * The parameter keys are set here, apart from the property names. Renaming groupIndex, for
     * example, still sends "columnPosition".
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
     * Unlike the opened event, views go only to RbcMetrics and not to Firebase or Yandex.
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
     * categoryNick may be null, and it is still given to params under "category_nick".
     */
    public data class ProNewsOpened(
        val index: Int,
        val categoryNick: String?,
        public override val data: CtrEvent.Data,
    ) : EventAction("proNewsOpened"), FirebaseDistributable, YandexMetricsDistributable,
        RbcMetricsDistributable, EventDataAware,
        Parameterized by params("position" to index, "category_nick" to categoryNick)

    /**
     * This event sends no parameters of its own, only the CtrEvent data.
     */
    public data class ProNewsViewed(
        public override val data: CtrEvent.Data,
    ) : EventAction("proNewsViewed"), RbcMetricsDistributable, EventDataAware

    public data class ProSectionChannelSubscribed(
        val channelNick: String,
    ) : EventAction("sectionProPersonalFeedConfigureChannelSubscribed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickChannel" to channelNick)

    public data class ProSectionChannelUnsubscribed(
        val channelNick: String,
    ) : EventAction("sectionProPersonalFeedConfigureChannelUnsubscribed"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickChannel" to channelNick)

    public data object ProSectionCloseByButton: EventAction("sectionProPersonalFeedConfigure\u0421loseByButton"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

    public data class ProSectionColumnShown(
        val proBlockType: String,
    ) : EventAction("sectionProMainColumnShown"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("columnType" to proBlockType)

    /**
     * The category nick is sent under the key "nickInterest", not "category_nick".
     */
    public data class ProSectionExtensionOpened(
        val categoryNick: String,
    ) : EventAction("sectionProPersonalFeedConfigureExtensionOpened"), FirebaseDistributable,
        YandexMetricsDistributable, RbcMetricsDistributable,
        Parameterized by params("nickInterest" to categoryNick)

    public data object ProSectionReset: EventAction("sectionProPersonalFeedConfigureReset"), FirebaseDistributable, YandexMetricsDistributable, RbcMetricsDistributable

}
