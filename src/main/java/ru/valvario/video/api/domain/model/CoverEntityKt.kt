/*
 * Maps a height to an image size key, and reads the image and the key back out of a cover pair.
 */
@file:JvmName("CoverEntityKt")

package ru.valvario.video.api.domain.model

fun Pair<String?, String>.cover(): String? {
    return this.first
}

fun Pair<String?, String>.key(): String {
    return this.second
}

/**
 * Heights above 695, and negative heights, fall to orig; for example, 400 gives 800x450_crop.
 */
fun horizontalSize(height: Int): String = when (height) {
    in 0..355 -> "640x355_crop"
    in 356..450 -> "800x450_crop"
    in 451..695 -> "1040x695_crop"
    else -> "orig"
}

fun squareSize(height: Int): String = when (height) {
    in 0..180 -> "180x180_crop"
    in 181..260 -> "260x260_crop"
    else -> "orig"
}
