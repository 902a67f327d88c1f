/*
 * Float alias; the type does not stop zero, negative or NaN values.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PhotoAspectRatioDto = Float
