/*
 * Material scroll payload; the second constructor builds its Content from a bare rbcmetrId.
 */
package ru.valvario.news.starter.rbc_metrica.model

data class ScrollMaterial(
    val content: Content,
    val percent: Int,
    val timer: Int
) : IEventData {
    constructor(rbcmetrId: String, percent: Int, timer: Int) :
        this(Content(rbcmetrId), percent, timer)
}
