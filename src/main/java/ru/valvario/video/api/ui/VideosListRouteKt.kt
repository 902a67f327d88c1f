/*
 * Maps between VideosListType and the route's Int: the factory stores type.type, and the type
 * property looks it back up.
 */
@file:JvmName("VideosListRouteKt")

package ru.valvario.video.api.ui

import ru.valvario.video.api.domain.model.VideosListType

fun VideosListRoute(
    type: VideosListType,
    category: String?,
    categoryName: String?,
    afterId: String?,
) = VideosListRoute(
    typeInt = type.type,
    category = category,
    categoryName = categoryName,
    afterId = afterId,
)

/**
 * Throws NoSuchElementException if no entry's type equals typeInt.
 */
val VideosListRoute.type: VideosListType get() = VideosListType.entries.first { it.type == typeInt }
