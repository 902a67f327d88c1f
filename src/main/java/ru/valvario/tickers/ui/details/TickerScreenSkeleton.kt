/*
 * Draws a static loading placeholder for a ticker details screen as one full-size Column of
 * stacked blocks, top to bottom in declaration order. Most blocks are SkeletonBox shapes with
 * fixed dp sizes, and the header is the library's TickerHeaderSkeleton. The segmented control, the
 * section title and the share button are real components with their actual labels, so only the
 * data areas show skeletons. No state is held, and every callback is a no-op.
 */
package ru.valvario.tickers.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.valvario.tickers.ui.Strings
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControl
import ru.valvario.uikit.component.segmentedcontrol.SegmentedControlModel
import ru.valvario.uikit.component.skeleton.SkeletonBox
import ru.valvario.uikit.component.ticker.header.skeleton.TickerHeaderSkeleton
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.iconpack.IconPack
import ru.valvario.uikit.iconpack.icon.shareArrowUpMedium
import ru.valvario.uikit.shape.smallRoundedCornerShape

/**
 * The caller's modifier goes only to the outer Column. chartSegmentTitles defaults to six labels,
 * and each label becomes one segment.
 */
@Composable
fun TickerScreenSkeleton(
    chartSegmentTitles: List<String> = listOf("1д", "1н", "1м", "1г", "5г", "все"),
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Five 72x32dp boxes in a 44dp-high row, with start padding only and no spacing between
        // them.
        Row(
            modifier = Modifier
                .height(44.dp)
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(5) {
                SkeletonBox(modifier = Modifier.size(width = 72.dp, height = 32.dp))
            }
        }

        TickerHeaderSkeleton()

        // Nothing is ever marked as loaded here: the first segment always shows as selected, and
        // taps are dropped by the empty callback.
        SegmentedControl(
            items = chartSegmentTitles.map {
                SegmentedControlModel.Item(
                    title = it
                )
            },
            selectedIndex = 0,
            onSelectedChanged = {}
        )

        // A full-width 232dp block with square corners, unlike the rounded boxes below it.
        SkeletonBox(
            shape = RectangleShape,
            modifier = Modifier
                .fillMaxWidth()
                .height(232.dp)
        )

        // This title is real localized text rather than a skeleton.
        Title(
            title = Strings.localized().rates,
        )

        // Two 48dp groups, each with a row of two 104x12dp boxes pushed to opposite edges by
        // SpaceBetween and a thin bar 8dp below it.
        repeat(2) {
            Column(
                modifier = Modifier
                    .height(48.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(2) {
                        SkeletonBox(
                            shape = smallRoundedCornerShape,
                            modifier = Modifier.size(width = 104.dp, height = 12.dp)
                        )
                    }
                }

                // The padding comes after fillMaxWidth, so the 20dp insets on each side are taken
                // out of the full width, not added to it.
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .height(6.dp)
                )
            }
        }

        repeat(2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 34.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // In a Row the first box takes this fraction of the width left after spacing, and
                // the next box's fillMaxWidth takes whatever remains. For example, on a 375dp
                // screen the content width is 335dp, leaving 323dp after the 12dp gap. The first
                // box then gets about 249.7dp and the second about 73.3dp.
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth(0.77313435f)
                        .height(height = 18.dp)
                )
                SkeletonBox(
                    shape = smallRoundedCornerShape,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 18.dp)
                )
            }
        }

        // A real secondary button in size L with the share label and icon, whose click does
        // nothing.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            title = Strings.localized().share,
            icon = IconPack.shareArrowUpMedium,
            size = ButtonSize.L,
            role = ButtonRole.Secondary,
            onClick = {}
        )
    }
}
