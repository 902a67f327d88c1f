/*
 * Records where an item sits: its screen and position, and optionally a block and parent content.
 */
package ru.valvario.metrics.model

data class Placement(
    val screen: ScreenName,
    val block: String? = null,
    val position: Int,
    val parentContent: Content? = null
)
