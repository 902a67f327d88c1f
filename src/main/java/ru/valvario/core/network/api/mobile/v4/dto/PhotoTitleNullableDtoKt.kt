/*
 * The alias already includes nullability, so its uses need no question mark.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PhotoTitleNullableDto = String?
