/*
 * Alias of String, so the compiler accepts any String here, unchecked.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias FormatDto = String
