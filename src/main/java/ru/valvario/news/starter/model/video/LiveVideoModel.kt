/*
 * Immutable live stream description: cover, playlist, what is playing now, and an images map.
 */
package ru.valvario.news.starter.model.video

data class LiveVideoModel (
    val cover: String,
    val playlist: String,
    val playingNow: String,
    val images: Map<String, String>) {
}
