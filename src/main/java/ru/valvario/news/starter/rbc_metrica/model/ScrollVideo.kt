/*
 * Video scroll payload: the content, a percent, and a timer value.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class ScrollVideo(
    val content: Content,
    val percent: Int,
    val timer: Int
) : IEventData
