/*
 * Lets an entity look up a cover URL by height: VideoUtils turns the height into a key, which
 * indexes images(); a missing key gives a null URL.
 */
package ru.valvario.news.starter.common

import ru.valvario.news.starter.common.VideoUtils

interface CoverEntity {
    fun horizontalCover(height: Int): Pair<String?, String> {
        val key = VideoUtils.horizontalSize(height)
        return images()[key] to key
    }

    fun squareCover(height: Int): Pair<String?, String> {
        val key = VideoUtils.squareSize(height)
        return images()[key] to key
    }

    fun images(): Map<String, String>
}
