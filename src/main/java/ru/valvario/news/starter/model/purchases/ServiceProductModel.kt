/*
 * Wraps a single mutable main string for a service product.
 */
package ru.valvario.news.starter.model.purchases

data class ServiceProductModel(
        var main: String
)
