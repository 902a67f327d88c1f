/*
 * Converts between MaterialRoute and richer types. The factories encode an Instant to epoch
 * milliseconds and a Referer to JSON, and the extension properties decode them back on every read.
 * toMaterialItem rebuilds an item from the stored fields.
 */
@file:JvmName("MaterialRouteKt")

package ru.valvario.material.api

import kotlin.time.Instant
import kotlinx.serialization.json.Json
import ru.valvario.material.api.domain.MaterialItem
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.api.domain.referer.Referer

/**
 * A null timestamp stays null; any other is cut to whole milliseconds, so finer precision is lost
 * on the round trip.
 */
fun MaterialRoute(
    id: String,
    project: String,
    frontUrl: String,
    showInBrowser: Boolean,
    type: String,
    title: String,
    category: String?,
    pictureUrl: String?,
    timestamp: Instant?,
    requiredRbcService: String?,
    rbcmetrId: String?,
    referer: Referer
): MaterialRoute {
    return MaterialRoute(
        id = id,
        project = project,
        frontUrl = frontUrl,
        showInBrowser = showInBrowser,
        type = type,
        title = title,
        category = category,
        pictureUrl = pictureUrl,
        timestampMillis = timestamp?.toEpochMilliseconds(),
        requiredRbcService = requiredRbcService,
        rbcmetrId = rbcmetrId,
        refererJson = Json.encodeToString(referer),
    )
}

/**
 * Passes everything to the factory above, so the same millisecond truncation and referer encoding
 * apply.
 */
fun MaterialRoute(item: MaterialItem, referer: Referer): MaterialRoute {
    return MaterialRoute(
        id = item.id,
        project = item.project,
        frontUrl = item.frontUrl,
        showInBrowser = item.showInBrowser,
        type = item.type,
        title = item.title,
        category = item.category,
        pictureUrl = item.pictureUrl,
        timestamp = item.timestamp,
        requiredRbcService = item.requiredRbcService,
        rbcmetrId = item.rbcmetrId,
        referer = referer,
    )
}

/**
 * Parses refererJson again on each access, and nothing caches the result.
 */
val MaterialRoute.referer: Referer
    get() = Json.decodeFromString(refererJson)

val MaterialRoute.timestamp: Instant?
    get() = timestampMillis?.let { Instant.fromEpochMilliseconds(it) }

val MaterialRoute.materialVirtualId: MaterialVirtualId
    get() = MaterialVirtualId(this.id, this.project)

/**
 * The tenth argument is null, so that MaterialItem field does not survive a trip through the
 * route.
 */
fun MaterialRoute.toMaterialItem(): MaterialItem = MaterialItem(
    id,
    project,
    frontUrl,
    showInBrowser,
    type,
    title,
    category,
    pictureUrl,
    timestamp,
    null,
    requiredRbcService,
    rbcmetrId,
)
