/*
 * Draws a loading placeholder shaped like a category cell: a 32dp rounded square beside a
 * full-width bar, in a row at least 44dp tall with 20dp side insets.
 */
package ru.valvario.uikit.component.category.cell.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.roundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
fun CategoryCellSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its size constraints wrap the minimum height and
    // insets added here.
    Row(
        modifier = modifier
            .heightIn(min = 44.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SkeletonBox(shape = roundedCornerShape, modifier = Modifier.size(32.dp))
        // Row measures unweighted children in order, so fillMaxWidth takes only the width left
        // after the 32dp box and 12dp gap.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 18.dp),
        )
    }
}
