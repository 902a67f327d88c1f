/*
 * Plain String alias; the type itself enforces no URL format.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias FrontUrlDto = String
