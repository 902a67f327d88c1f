/*
 * Draws a fixed-height loading placeholder for the self-promo card. It is a rounded background row
 * with a column of text-like bars above a small box on the left and a tall box on the right. The
 * left column gets whatever width the 240 dp box and 16 dp spacer leave.
 */
package ru.valvario.uikit.component.selfpromocard.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.shape.largeRoundedCornerShape
import ru.valvario.uikit.shape.smallRoundedCornerShape

/**
 * СКелетон для СПТ-карты
 */
@Composable
fun SelfPromoCardSkeletonExtended() {
    // Horizontal padding comes before the background, so the 20 dp margins stay outside the fill.
    val columnModifier = Modifier
        .height(167.dp)
        .padding(horizontal = 20.dp)
        .fillMaxWidth()
        .background(colors.fillVariableSecondary, largeRoundedCornerShape)
    // Padding added after the background insets the content 16 dp, leaving 167 - 32 = 135 dp of
    // height.
    Row(
        modifier = columnModifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
            // SpaceBetween pins the bar group to the top and the 86×40 box to the bottom of the
            // 135 dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    SkeletonBox(
                        shape = smallRoundedCornerShape,
                        modifier = Modifier.size(185.dp, 24.dp)
                    )
                    // This bar fills the column width, so its length follows the leftover space.
                    SkeletonBox(
                        shape = smallRoundedCornerShape,
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth()
                    )
                    SkeletonBox(
                        shape = smallRoundedCornerShape,
                        modifier = Modifier.size(219.dp, 16.dp)
                    )
                }
                // Uses SkeletonBox's default shape instead of the small rounded one.
                SkeletonBox(
                    modifier = Modifier.size(86.dp, 40.dp)
                )
            }
        Spacer(Modifier.width(16.dp))
            // fillMaxHeight stretches this box over the full 135 dp content height.
            SkeletonBox(
                modifier = Modifier
                    .width(240.dp)
                    .fillMaxHeight()
            )
        }
    }
