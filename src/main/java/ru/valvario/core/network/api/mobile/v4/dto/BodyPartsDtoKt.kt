/*
 * Alias for a list of BaseBodyPartItemDto, whose elements may include nested BodyPartWrapperDto
 * items.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias BodyPartsDto = List<BaseBodyPartItemDto>
