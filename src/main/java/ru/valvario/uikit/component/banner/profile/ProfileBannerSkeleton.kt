/*
 * Draws a loading placeholder for the profile banner: a padded, rounded card holding two stacked
 * fixed-size skeleton bars above a full-width 40dp bar. It takes only a modifier and keeps no
 * state.
 */
package ru.valvario.uikit.component.banner.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
fun ProfileBannerSkeleton(modifier: Modifier = Modifier) {
    // The 20/8dp padding comes before the background, so it acts as a margin around the card,
    // while the later 16dp padding insets the content inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 20.dp,
                vertical = 8.dp
            )
            .background(colors.fillVariableSecondary, largeRoundedCornerShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Groups the two text placeholders with a 4dp gap, tighter than the 12dp outer spacing.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(147.dp, 21.dp)
            )
            SkeletonBox(
                shape = smallRoundedCornerShape,
                modifier = Modifier.size(287.dp, 16.dp)
            )
        }
        // Spans the card's width minus 16dp on each side.
        SkeletonBox(
            shape = smallRoundedCornerShape,
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
        )
    }
}
