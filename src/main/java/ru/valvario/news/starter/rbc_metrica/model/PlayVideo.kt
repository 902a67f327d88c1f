/*
 * Payload for a video play event: the content played and its referrer.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class PlayVideo(
    val content: Content,
    val referrer: Referrer
) : IEventData
