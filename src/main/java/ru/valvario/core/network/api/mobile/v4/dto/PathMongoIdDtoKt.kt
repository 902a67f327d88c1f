/*
 * Separate String alias, but interchangeable with MongoIdDto because aliases are not distinct
 * types.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PathMongoIdDto = String
