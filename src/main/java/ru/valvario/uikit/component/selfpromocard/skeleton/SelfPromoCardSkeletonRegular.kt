/*
 * Draws a card-shaped loading placeholder from grey SkeletonBox blocks: a full-width top block,
 * three text-like bars and a bottom bar. The outer column gives the card its fill and rounded
 * clip. The children set only their sizes and inner shapes, so the card's outline comes from the
 * parent.
 */
package ru.valvario.uikit.component.selfpromocard.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

@Composable
fun SelfPromoCardSkeletonRegular() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .background(
                color = colors.fillVariableSecondary,
                shape = largeRoundedCornerShape
            )
            .clip(largeRoundedCornerShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SkeletonBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(188.dp),
            shape = RectangleShape
        )
        Spacer(Modifier.height(16.dp))
        // spacedBy puts 8dp between the three bars, making the group 24+8+16+8+16 = 72dp tall,
        // indented 16dp from each side.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            SkeletonBox(
                modifier = Modifier.size(width = 185.dp, height = 24.dp),
                shape = smallRoundedCornerShape
            )
            SkeletonBox(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(),
                shape = smallRoundedCornerShape
            )
            SkeletonBox(
                modifier = Modifier.size(width = 219.dp, height = 16.dp),
                shape = smallRoundedCornerShape
            )
        }
        // No shape is passed, so this block uses SkeletonBox's default shape; its 20dp bottom
        // padding is the card's bottom inset.
        SkeletonBox(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp)
                .height(40.dp)
                .fillMaxWidth(),

            )
    }
}
