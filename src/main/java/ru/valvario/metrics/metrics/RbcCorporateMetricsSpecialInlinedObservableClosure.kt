/*
 * Delegate for a Boolean property that writes the new value into the metrics config as the test
 * console flag after every assignment, even when the value is unchanged.
 */
package ru.valvario.metrics.metrics

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RbcCorporateMetricsSpecialInlinedObservableClosure(
    initialValue: Boolean,
    private val metrics: RbcCorporateMetrics
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        metrics.updateConfig(TestConsoleConfigUpdate(newValue))
    }
}
