/*
 * Holds a replaceable metrics config behind a function type, so each call returns whatever config
 * was assigned last.
 */
package ru.valvario.metrics.utils

import ru.valvario.metrics.api.model.RbcMetricsConfig

class RbcMetricsConfigProvider(
    var config: RbcMetricsConfig
) : () -> RbcMetricsConfig {

    override fun invoke(): RbcMetricsConfig {
        return config
    }
}
