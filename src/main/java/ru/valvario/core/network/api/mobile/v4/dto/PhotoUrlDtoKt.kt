/*
 * String alias for a photo address, interchangeable with any other String.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PhotoUrlDto = String
