/*
 * Composable that ProServiceHeaderBlockModel.Content calls, passing the model and the caller's
 * modifier.
 */
package ru.valvario.material.ui.blocks.proserviceheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProServiceHeaderBlock(
    model: ProServiceHeaderBlockModel,
    modifier: Modifier = Modifier,
) {
}
