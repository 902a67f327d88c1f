/*
 * Stacks a wrapper's child blocks vertically, top to bottom and start-aligned, drawing each one
 * through ContentOfBlock in list order.
 */
package ru.valvario.material.ui.blocks.wrapper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.valvario.material.ui.blocks.ContentOfBlock

@Composable
fun WrapperBlock(model: WrapperBlockModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty blocks list renders an empty Column.
        model.blocks.forEach {
            ContentOfBlock(it)
        }
    }
}
