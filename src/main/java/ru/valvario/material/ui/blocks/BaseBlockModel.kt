/*
 * Defines a material block that carries its material id and draws itself; ContentOfBlock renders
 * any such model by calling its Content with the given modifier.
 */
package ru.valvario.material.ui.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.material.api.domain.MaterialVirtualId

interface BaseBlockModel {

    val materialVirtualId: MaterialVirtualId

    @Composable
    fun Content(
        modifier: Modifier,
    )
}

@Composable
fun <T : BaseBlockModel> ContentOfBlock(
    model: T,
    modifier: Modifier = Modifier,
) {
    model.Content(
        modifier = modifier,
    )
}
