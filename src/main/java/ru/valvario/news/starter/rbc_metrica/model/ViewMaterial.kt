/*
 * Material view payload with an availability flag and optional referrer.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class ViewMaterial(
    val contentIsAvailable: Boolean,
    val content: Content,
    val referrer: Referrer? = null
) : IEventData
