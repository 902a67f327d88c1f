/*
 * Wraps one mutable boolean flag, used as a value in AvailableProductsModel.
 */
package ru.valvario.news.starter.model.purchases

data class AvailabilityModel (var available: Boolean)
