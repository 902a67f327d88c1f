/*
 * Sealed marker type shared by body-part item DTOs such as the blockquote one.
 */
package ru.valvario.core.network.api.mobile.v3.dto

sealed interface BaseBodyPartItemDto
