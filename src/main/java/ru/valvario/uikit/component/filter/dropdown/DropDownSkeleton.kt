/*
 * Draws a placeholder for a dropdown header while its data loads: two grey bars of fixed size,
 * stacked and left-aligned, with the header's padding.
 */
package ru.valvario.uikit.component.filter.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

/**
 * Скелетон заголовка выпадающего списка: название и подзаголовок.
 */
@Composable
fun DropDownSkeleton(
    modifier: Modifier = Modifier
) {
    // The fixed widths of 160dp and 100dp do not follow the real text length; spacedBy puts
    // exactly 6dp between the bars, so the block is 18 + 6 + 14 = 38dp tall inside 12dp of
    // vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(width = 160.dp, height = 18.dp))
        SkeletonBox(shape = smallRoundedCornerShape, modifier = Modifier.size(width = 100.dp, height = 14.dp))
    }
}
