/*
 * Holds one showcase section: optional headings, a layout type and its ordered items.
 */
package ru.valvario.radio.domain.model

public data class RadioShowcase(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val type: RadioShowcaseType,
    val items: List<RadioShowcaseItem>
)
