/*
 * Exposes the related-news block as a composable that does no drawing of its own.
 */
package ru.valvario.material.ui.blocks.relatednews

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.material.ui.blocks.relatednews.delegated.DelegatedRelatedMaterialBlock

@Composable
fun RelatedNewsBlock(model: RelatedNewsBlockModel, modifier: Modifier = Modifier) {
    // Passes the model and the caller's modifier through unchanged.
    DelegatedRelatedMaterialBlock(model, modifier)
}
