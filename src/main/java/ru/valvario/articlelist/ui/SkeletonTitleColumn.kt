/*
 * Draws a loading placeholder for a title as four rounded skeleton bars of equal height, stacked
 * from the top with 4 dp gaps between them. The first two bars span the full width, the third 70%
 * and the last 20%, so the block has a ragged right edge. The column wraps its height around the
 * bars and fills the available width.
 */
package ru.valvario.articlelist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

/**
 * Each bar is lineHeight tall, so the whole block is 4 × lineHeight + 12 dp; for 16 dp lines that
 * is 76 dp.
 */
@Composable
fun SkeletonTitleColumn(
    lineHeight: Dp
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth()
                .height(lineHeight)
        )
        Spacer(Modifier.height(4.dp))
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth()
                .height(lineHeight)
        )
        Spacer(Modifier.height(4.dp))
        // Width fractions are of the column's width: on a 300 dp column this bar is 210 dp and the
        // last one is 60 dp.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(lineHeight)
        )
        Spacer(Modifier.height(4.dp))
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(lineHeight)
        )
    }
}
