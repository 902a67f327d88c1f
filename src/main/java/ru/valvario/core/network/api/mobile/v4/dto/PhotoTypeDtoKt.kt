/*
 * Free-form String alias; the type enforces no fixed set of values.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PhotoTypeDto = String
