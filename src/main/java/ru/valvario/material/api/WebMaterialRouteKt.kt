/*
 * Wraps the route with a typed Referer, encoding it to JSON on construction and decoding it on
 * read.
 */
package ru.valvario.material.api

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ru.valvario.material.api.domain.referer.Referer

fun WebMaterialRoute(
    id: String,
    project: String,
    frontUrl: String,
    title: String,
    referer: Referer,
): WebMaterialRoute = WebMaterialRoute(
    id = id,
    project = project,
    frontUrl = frontUrl,
    title = title,
    refererJson = Json.encodeToString(referer),
)

/**
 * Decodes again on every access, and throws if refererJson is not valid JSON for a Referer.
 */
val WebMaterialRoute.referer: Referer get() = Json.decodeFromString(refererJson)
