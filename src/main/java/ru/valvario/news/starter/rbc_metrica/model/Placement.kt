/*
 * Where content appeared: a screen, an optional block within that screen, and a position.
 */
package ru.valvario.news.starter.rbc_metrica.model

internal data class Placement(
        val screen: ScreenName,
        val block: BlockName? = null,
        val position: Int
)
