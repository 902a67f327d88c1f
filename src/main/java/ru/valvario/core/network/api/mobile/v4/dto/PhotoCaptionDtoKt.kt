/*
 * Non-null String alias, unlike PhotoTitleNullableDto, which admits null.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PhotoCaptionDto = String
