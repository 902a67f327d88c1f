/*
 * String alias for an identifier; the type adds no format checks.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias MongoIdDto = String
