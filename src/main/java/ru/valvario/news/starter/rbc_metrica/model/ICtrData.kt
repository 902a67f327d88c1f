/*
 * Shared shape of CTR events: which content it was, where it was placed, and whether it was a
 * click or a view.
 */
package ru.valvario.news.starter.rbc_metrica.model

internal interface ICtrData : IEventData {
    val content: Content
    val placement: Placement
    val click: Boolean
}
