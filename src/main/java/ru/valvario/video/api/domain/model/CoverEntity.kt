/*
 * Picks a cover image for a given height from an entity's image map. It returns the image, which
 * may be null, paired with the size key used.
 */
package ru.valvario.video.api.domain.model

interface CoverEntity {

    fun images(): Map<String, String?>

    fun horizontalCover(height: Int): Pair<String?, String> {
        val key = horizontalSize(height)
        return images()[key] to key
    }

    fun squareCover(height: Int): Pair<String?, String> {
        val key = squareSize(height)
        return images()[key] to key
    }

}
