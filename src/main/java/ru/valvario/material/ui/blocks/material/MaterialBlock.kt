/*
 * Renders a material block by passing the model and modifier unchanged to DelegatedMaterialBlock.
 */
package ru.valvario.material.ui.blocks.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.ui.blocks.material.delegated.DelegatedMaterialBlock

@Composable
fun MaterialBlock(
    model: MaterialBlockModel,
    modifier: Modifier = Modifier,
) = DelegatedMaterialBlock(model, modifier)
