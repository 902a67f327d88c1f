/*
 * Mutable property reference bound to a RbcCorporateMetrics receiver: get reads its config and set
 * replaces it. Both cast their arguments, so a receiver or value of another type throws
 * ClassCastException.
 */
package ru.valvario.metrics.metrics

import kotlin.jvm.internal.MutablePropertyReference0Impl
import ru.valvario.metrics.model.RbcMetricsConfig

internal class RbcCorporateMetricsRepositoryClosure2x1(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    RbcCorporateMetrics::class.java,
    "config",
    "getConfig()Lru/valvario/metrics/model/RbcMetricsConfig;",
    0
) {
    override fun get(): Any? = (receiver as RbcCorporateMetrics).config

    override fun set(value: Any?) {
        (receiver as RbcCorporateMetrics).config = value as RbcMetricsConfig
    }
}
