/*
 * Config transformer that returns a copy of the given config with isTestConsoleEnabled set to the
 * stored flag and every other field unchanged.
 */
package ru.valvario.metrics.metrics

import ru.valvario.metrics.model.RbcMetricsConfig

internal class TestConsoleConfigUpdate(private val enabled: Boolean) :
    (RbcMetricsConfig) -> (RbcMetricsConfig) {
    override fun invoke(updateConfig: RbcMetricsConfig): RbcMetricsConfig {
        return updateConfig.copy(isTestConsoleEnabled = enabled)
    }
}
