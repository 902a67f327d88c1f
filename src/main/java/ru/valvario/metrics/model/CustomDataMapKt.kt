/*
 * Builds a new CustomDataMap and copies every entry of inner into it.
 */
package ru.valvario.metrics.model

internal fun CustomDataMap(inner: Map<String, Any>): CustomDataMap {
    return CustomDataMap().apply {
        this.putAll(inner)
    }
}
