/*
 * ResponseDto.Result whose payload is a nullable list of body part items.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias BodyPartsInnerDto = ResponseDto.Result<List<BaseBodyPartItemDto>?>
