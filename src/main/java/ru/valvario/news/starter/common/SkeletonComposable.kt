/*
 * Draws placeholder skeletons shown while news feeds, categories and interest lists load, using
 * fixed numbers of gradient-filled boxes sized like the real content. Larger blocks are built from
 * smaller ones: the main news block stacks the quotes row, the big top-news block and shared list
 * items, and the pro main block repeats mini items in rows. Several blocks choose their layout or
 * column count from isTablet for the current context, checked on each composition. No state is
 * kept; the counts given to repeat and items decide exactly what appears.
 */
package ru.valvario.news.starter.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.loadingAnimationGradient
import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable
import ru.valvario.core.components.skeleton.SkeletonTitleColumn
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.BaseHorizontalPadding
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.utils.isTablet

@Composable
fun SkeletonProCategories() {
    // Builds 20 lazy items; (1..20).toList().size is 20, so repeat runs once per number in the
    // range.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        repeat((1..20).toList().size) {
            item {
                SkeletonSimpleListItemComposable()
            }
        }
    }
}


/**
 * Always starts with the quotes row and the big top-news placeholder. The flag then picks between
 * 5 stacked list items or 8 items in a two-column grid, which fill 4 full rows.
 */
@Composable
fun SkeletonMainNewsBlock(isFeedGrid: Boolean = false) {
    Column {
        SkeletonQuotesRow()
        SkeletonTopNewsBig()
        if (!isFeedGrid) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                repeat((1..5).toList().size) {
                    SkeletonSimpleListItemComposable()
                }
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2)
            ) {
                repeat((1..8).toList().size) {
                    item {
                        SkeletonSimpleListItemComposable()
                    }
                }
            }
        }
    }
}

/**
 * textWidth is passed unchanged to every mini item. Each item subtracts 40dp from it, so callers
 * should pass the width meant for one column slot.
 */
@Composable
fun SkeletonProMainNewsBlock(textWidth: Dp) {
    val context = LocalContext.current
    val isTablet = isTablet(context)

    // Gives 3 mini items per row on tablets and 2 otherwise. With 5 sections of 3 rows, that is 45
    // items on a tablet and 30 on a phone.
    val columns = if (isTablet) 3 else 2

    Column {
        repeat((1..5).toList().size) {
            // Section header bar. Padding is applied before background, so the painted bar is the
            // 172x48dp box minus 20dp start and 30dp vertical padding, which gives 152x18dp.
            Box(
                Modifier
                    .height(48.dp)
                    .width(172.dp)
                    .padding(start = 20.dp, top = 20.dp, bottom = 10.dp)
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
            // Three rows sit under each header. The Row does not scroll, so items wider than the
            // screen are clipped rather than wrapped.
            repeat((1..3).toList().size) {
                // HORIZONTAL ROW
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat((1..columns).toList().size) {
                        SkeletonHorizontalMiniItemComposable(textWidth)
                    }
                }
            }

        }
    }
}

/**
 * The Int is a column count, not a boolean. A value of 1 gives a plain column of 10 list items.
 * Any other value goes to GridCells.Fixed, which needs a positive count. For example, 3 lays out
 * the 21 items as 7 full rows.
 */
@Composable
fun SkeletonProFeedNewsBlock(isFeedGrid: Int = 1) {
    if (isFeedGrid == 1) {
        Column {
            repeat((1..10).toList().size) {
                SkeletonSimpleListItemComposable()
            }
        }
    } else {
        LazyVerticalGrid(
            columns = GridCells.Fixed(isFeedGrid)
        ) {
            repeat((1..21).toList().size) {
                item {
                    SkeletonSimpleListItemComposable()
                }
            }
        }
    }
}

@Composable
fun SkeletonInterestsList() {
    // Shows 30 interest rows in a lazy list. Start/end and top/bottom padding come from the shared
    // theme helpers, so spacing follows the real interests screen.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paddingPrimaryStartEnd()
            .paddingSecondaryTopBottom()
    ) {
        repeat((1..30).toList().size) {
            item {
                SkeletonInterestsItem()
            }
        }
    }
}

/**
 * One interest row: a 32dp icon square followed by a text bar that fills the remaining width.
 */
@Composable
private fun SkeletonInterestsItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size, so the square paints 32dp but takes 44dp of width, leaving a
        // 12dp gap before the text bar.
        Box(
            modifier = Modifier
                .padding(
                    top = 0.dp, bottom = 0.dp,
                    start = 0.dp, end = 12.dp
                )
                .size(32.dp)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(size = 8.dp)
                )
        )

        // Padding of 7dp on top and bottom around an 18dp bar adds up to 7+18+7 = 32dp. That
        // matches the icon height, so the bar sits vertically centred beside it.
        Box(
            modifier = Modifier
                .padding(
                    top = 7.dp, bottom = 7.dp,
                    start = 0.dp, end = 0.dp
                )
                .height(18.dp)
                .fillMaxWidth()
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(size = 8.dp)
                )
        )}
}

/**
 * Previews use a 1280x800dp landscape spec, so they show tablet-width layouts.
 */
@Preview(showSystemUi = true, device = "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun SkeletonInterestsListPreview() {
    SkeletonInterestsList()
}
@Preview(showSystemUi = true, device = "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun SkeletonFavoritesComposablePreview() {
    SkeletonSimpleListItemComposable()
}

// Preview it
@Preview(showSystemUi = true, device = "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun SkeletonMainNewsBlockPreview() {
    SkeletonMainNewsBlock()
}

/**
 * The dark background colour shows how the category header panel looks against a dark theme on a
 * tablet device.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF121218,
    device = Devices.PIXEL_TABLET,
    showSystemUi = true
)
@Composable
private fun SkeletonInterestsCategoryPreview() {
    SkeletonInterestsCategory()
}


/**
 * Row width is itemWidth minus 40dp, and the 20dp start padding is taken inside that width. For
 * example, itemWidth 200dp gives a 160dp row with 140dp of content: the 72dp image, a 12dp gap and
 * 56dp left for the title lines. Widths at or below 40dp leave no room for content.
 */
@Composable
fun SkeletonHorizontalMiniItemComposable(itemWidth: Dp) {
    Row(
        modifier = Modifier
            .width(itemWidth - 40.dp)
            .wrapContentHeight()
            .padding(
                top = 12.5.dp, bottom = 12.5.dp,
                start = 20.dp, end = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            Modifier
                .size(72.dp)
                .background(
                    brush = loadingAnimationGradient(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        Column(
            modifier = Modifier
                .padding(
                    top = 0.dp, bottom = 0.dp,
                    start = 12.dp, end = 0.dp
                )
        ) {
            SkeletonTitleColumn(16.dp)
        }
    }
}

/**
 * The layout depends on isTablet. A tablet gets an image and a title side by side, and a phone
 * gets the image above the title.
 */
@Preview
@Composable
fun SkeletonTopNewsBig() {
    val context = LocalContext.current
    val isTablet = isTablet(context)
    if (isTablet) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .horizontalVertical(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both halves use weight 0.5f, so the image and the title share the row width equally.
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // aspectRatio 1.7f makes the height the width divided by 1.7. For example, a
                // 340dp-wide half gives a 200dp-tall image.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio = 1.7f)
                        .background(
                            brush = loadingAnimationGradient(),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
            }
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(
                        top = 0.dp, bottom = 0.dp,
                        start = 12.dp, end = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    } else {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before aspectRatio, so the 1.7 ratio covers only the painted area
            // under the 10dp top and 4dp bottom gaps. This box has no shape, so it keeps square
            // corners and spans edge to edge.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 4.dp)
                    .aspectRatio(ratio = 1.7f)
                    .background(
                        brush = loadingAnimationGradient()
                    )
            )

            // Only the title gets the primary start/end padding; the image above stays full width.
            Column(
                modifier = Modifier
                    .paddingPrimaryStartEnd(),

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    }
}

/**
 * A fixed 280dp header panel is followed by 10 list items, matching a category page layout.
 */
@Preview
@Composable
fun SkeletonInterestsCategory() {
    Column() {
        // Background comes before padding, so the panel colour fills all 280dp, while
        // BaseHorizontalPadding insets only the placeholder bars. The content heights add up to
        // 40+32+8+3×(18+8)+18+8+40 = 224dp before that padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(color = MaterialTheme.rbcColors.backgroundQuinary)
                .padding(BaseHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            Box(
                Modifier
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(32.dp)
                    .width(160.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            repeat((1..3).toList().size) {
                // Background is applied before padding(bottom = 8.dp), so each line paints its
                // full 18dp. That padding only affects child content, which there is none of, and
                // the Spacer below supplies the visible gap.
                Box(
                    Modifier
                        .background(
                            brush = loadingAnimationGradient(),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .height(18.dp)
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // A shorter 200dp line ends the text block, then a 139x40dp box stands in for a
            // button-sized element.
            Box(
                Modifier
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(18.dp)
                    .width(200.dp)
                    .padding(bottom = 8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                Modifier
                    .background(
                        brush = loadingAnimationGradient(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(40.dp)
                    .width(139.dp)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            repeat((1..10).toList().size) {
                SkeletonSimpleListItemComposable()
            }
        }
    }
}


/**
 * Quotes strip: a fixed star icon, then six scrolling quote placeholders.
 */
@Composable
private fun SkeletonQuotesRow() {
    Row(
        Modifier.horizontalVertical(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This box is a solid fillPrimary tile, not the loading gradient, so the star stays still
        // while the quotes shimmer.
        Box(
            Modifier
                .size(32.dp)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = RoundedCornerShape(6.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_star),
                contentDescription = "favorite",
                modifier = Modifier.size(20.dp)
            )
        }
        // A single fixed row makes the grid scroll horizontally like a list. Its height is capped
        // at 32dp to line up with the star tile.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(1),
            modifier = Modifier
                .height(32.dp)
        ) {
            // Each quote item stacks a 64dp and an 84dp bar, each 20dp tall, which adds up to 40dp
            // inside the 32dp-high row.
            items(count = 6) {
                Column() {
                    Box(
                        Modifier
                            .width(64.dp)
                            .height(20.dp)
                            .background(
                                brush = loadingAnimationGradient(),
                                shape = RoundedCornerShape(4.dp)
                            )
                    )

                    Box(
                        Modifier
                            .width(84.dp)
                            .height(20.dp)
                            .background(
                                brush = loadingAnimationGradient(),
                                shape = RoundedCornerShape(4.dp)
                            )
                    )
                }
            }
        }
    }
}

/**
 * Paints a full-width 90dp bar with 12dp rounded corners. Because horizontalVertical is applied
 * first, its spacing surrounds the bar instead of being painted over.
 */
@Composable
private fun SkeletonImageSection() {
    Box(
        Modifier
            .horizontalVertical()
            .fillMaxWidth()
            .height(90.dp)
            .background(
                brush = loadingAnimationGradient(),
                shape = RoundedCornerShape(12.dp)
            )
    )
}
