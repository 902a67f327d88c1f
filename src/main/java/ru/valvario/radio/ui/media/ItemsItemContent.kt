/*
 * Draws the list row at a given index as a RadioSection; every entry in items must be a
 * RadioSectionModel, or the cast throws ClassCastException.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.valvario.radio.ui.section.RadioSection
import ru.valvario.radio.ui.section.RadioSectionModel

class ItemsItemContent(private val items: List<Any>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        RadioSection(model = item as RadioSectionModel)
    }
}
