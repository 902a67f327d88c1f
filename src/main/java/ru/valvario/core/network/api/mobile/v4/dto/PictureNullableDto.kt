package ru.valvario.core.network.api.mobile.v4.dto

/**
 * Nullable form of [PictureDto].
 */
private typealias PictureNullableDto = PictureDto?
