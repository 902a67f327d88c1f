/*
 * Provides the composable for a pro material block by forwarding to a delegated implementation.
 */
package ru.valvario.material.ui.blocks.promaterial

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.ui.blocks.promaterial.delegated.DelegatedProMaterialBlock

/**
 * Passes `model` on as `blockModel` and the modifier unchanged, returning whatever
 * `DelegatedProMaterialBlock` returns.
 */
@Composable
fun ProMaterialBlock(
    model: ProMaterialBlockModel,
    modifier: Modifier = Modifier,
) = ru.valvario.material.ui.blocks.promaterial.delegated.DelegatedProMaterialBlock(
    blockModel = model,
    modifier = modifier,
)
