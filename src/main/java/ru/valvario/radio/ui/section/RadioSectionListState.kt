/*
 * Pairs a loading flag with the ordered section models to render.
 */
package ru.valvario.radio.ui.section

data class RadioSectionListState(
    val isLoading: Boolean,
    val items: List<RadioSectionModel>,
)
