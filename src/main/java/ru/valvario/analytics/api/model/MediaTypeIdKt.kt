/*
 * Picks a media type from two flags: video is always Video whether or not it is live, live
 * non-video is Radio, and any other non-video is Podcast.
 */
package ru.valvario.analytics.api.model

fun MediaTypeId(
    isVideo: Boolean,
    isLive: Boolean
): MediaTypeId {
    return when (isVideo to isLive) {
        true to true -> MediaTypeId.Video
        true to false -> MediaTypeId.Video
        false to true -> MediaTypeId.Radio
        false to false -> MediaTypeId.Podcast
        else -> error("Can't create MediaTypeId")
    }
}
