/*
 * Draws a loading placeholder as a column of skeleton blocks in the same small rounded shape. One
 * tall block comes first, then two 45dp bars and three 20dp bars. Different end paddings give each
 * bar a different width.
 */
package ru.valvario.material.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
internal fun MaterialScreenSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after `fillMaxWidth` and before `height`, so the box is inset within the
        // full width and the 250dp is the box itself. On a 600dp width, the box is 560dp wide and
        // takes 290dp of height.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.fillMaxWidth().padding(20.dp).height(250.dp),
        )
        // The end paddings of 70dp and then 170dp make the two 45dp bars 510dp and 410dp wide on a
        // 600dp width.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, bottom = 20.dp, end = 70.dp).height(45.dp),
        )
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, bottom = 20.dp, end = 170.dp).height(45.dp),
        )

        // These three 20dp bars have end paddings of 70, 120 and 140dp, so on 600dp they are 510,
        // 460 and 440dp wide.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, bottom = 20.dp, end = 70.dp).height(20.dp),
        )
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, bottom = 20.dp, end = 120.dp).height(20.dp),
        )
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, bottom = 20.dp, end = 140.dp).height(20.dp),
        )
    }
}
