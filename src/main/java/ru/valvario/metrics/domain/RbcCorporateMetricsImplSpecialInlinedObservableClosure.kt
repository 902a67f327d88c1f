/*
 * A Boolean property delegate that, after every assignment, passes updateConfig a copy of the
 * config with isTestConsoleEnabled set to the new value.
 */
package ru.valvario.metrics.domain

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class RbcCorporateMetricsImplSpecialInlinedObservableClosure(
    initialValue: Boolean,
    private val metrics: RbcCorporateMetricsImpl
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        metrics.updateConfig { it.copy(isTestConsoleEnabled = newValue) }
    }

}
