/*
 * Data holder pairing tablet and phone lists of integer positions.
 */
package ru.valvario.news.starter.model.main_page

data class AnnouncePositions(
    val tablet: List<Int>,
    val phone: List<Int>
)
