/*
 * Draws the single promo card inside the horizontal padding and reports it to model.onViewed when
 * it becomes visible. The remembered callback is keyed by the model alone, since the card it
 * reports is always model.card.
 */
package ru.valvario.radio.ui.section.promo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.base.ContentOf

/**
 * Draws the promo card with the sections' horizontal padding.
 */
@Composable
fun RadioPromoSection(model: RadioPromoSectionModel, modifier: Modifier = Modifier) {
    val onCardVisible = remember(model) { { model.onViewed(model.card) } }
    ContentOf(
        model = model.card,
        modifier = modifier.padding(horizontal = 20.dp).onVisible(onCardVisible)
    )
}
