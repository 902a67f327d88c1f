/*
 * Draws the grey shimmering placeholders (skeletons) shown while the news, video, channel and
 * interests screens load, each roughly copying the shape of the real content. Nearly every block
 * is painted with the brush from LoadingAnimation, and each call to it starts its own infinite
 * transition. The exception is SkeletonQuotesRow, which uses fixed theme colours. Larger skeletons
 * are built from shared pieces such as SkeletonSimpleListItemComposable, SkeletonTitleColumn and
 * SkeletonVideosSubItem. Many of them check isTablet on the current Context to switch between a
 * single column and side-by-side or multi-column layouts. The functions hold no state of their own
 * besides those animation transitions, so they can be called in any order.
 */
package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.utils.isTablet
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.HorizontalPager
import ru.valvario.core.resources.theme.BaseHorizontalPadding
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.news.starter.view.video_screen.TitleRow
import ru.valvario.news.starter.view.video_screen.getContentPadding
import ru.valvario.core.resources.theme.paddingPrimaryStartEndBottom
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.ui.graphics.SolidColor
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.R
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import ru.valvario.core.resources.theme.horizontalVertical
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Fills the available space with twenty thin bars in a lazy list. Each item is 48 dp tall: 16 dp
 * of padding on every side around a 16 dp bar.
 */
@Composable
fun SkeletonProCategories() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // repeat runs inside the LazyListScope builder, so it registers 20 separate items with no
        // keys.
        repeat(20) {
            item {
                // padding comes before height and background, so the shimmer covers only the inner
                // 16 dp strip and stays 16 dp in from each side.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(brush = LoadingAnimation())
                )
            }
        }
    }
}

/**
 * Placeholder for the live video block. On a tablet the preview and the caption lines sit side by
 * side; on a phone they are stacked.
 */
@Composable
fun SkeletonVideosLive() {
    val context = LocalContext.current

    // The tablet branch gives half the row to a 1.78:1 preview box. For example, in an 800 dp row
    // the box is 400 dp wide and about 225 dp tall.
    if (context.isTablet()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingPrimaryStartEnd()
                .padding(top = 8.dp, bottom = 42.dp)
                .wrapContentHeight()
        ) {
            // fillMaxWidth(0.5f) is measured against the Row's width after its start and end
            // padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .aspectRatio(1.78f)
                    .background(brush = LoadingAnimation())
            )
            // Inside a Row, fillMaxWidth takes whatever width the preview box left over, so here
            // the caption column gets the other half.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingPrimaryStartEnd()
            ) {
                SkeletonVideosSubItem()
            }
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 7.dp)
                .wrapContentHeight()
        ) {
            // On phones the preview height comes from the theme's primaryHeight instead of an
            // aspect ratio, so it does not grow with the screen width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.rbcDimens.primaryHeight)
                    .background(brush = LoadingAnimation())
            )

            // The caption gets horizontal padding and an 18 dp top gap, while the preview above it
            // runs edge to edge.
            SkeletonVideosSubItem(
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .padding(
                        top = 18.dp
                    )
            )
        }
    }
}

/**
 * A section title followed by a row of five horizontal video placeholders. titleStyle is passed to
 * TitleRow as actionTextRes, and the preview below passes a string resource id for it.
 */
@Composable
fun SkeletonVideosHorizontal(
    @StringRes titleResId: Int,
    titleStyle: Int
) {
    // Tablets get a 38 dp bottom gap and phones get 58 dp.
    val isTablet = isTablet(LocalContext.current)

    Column(
        modifier = Modifier
            .paddingPrimaryStart()
            .padding(top = MaterialTheme.rbcDimens.quaternaryPadding,
                bottom = if (isTablet) 38.dp else 58.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(
            modifier = Modifier
                .padding(end = BaseHorizontalPadding + 1.dp),
            titleResource = stringResource(id = titleResId),
            actionTextRes = titleStyle
        )
        // Five 264 dp items, each followed by a 12 dp spacer (including one after the last item),
        // ask for 1380 dp of width in this Row.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.rbcDimens.primaryPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            repeat(5) {
                SkeletonVideosHorizontalItem()
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

/**
 * Like SkeletonVideosHorizontal, but the title arrives as a ready-made string and the items are
 * pages of an Accompanist HorizontalPager.
 */
@Composable
fun SkeletonVideosCategories(
    titleResource: String,
    titleStyle: Int,
) {
    Column(
        modifier = Modifier
            .paddingPrimaryStartEnd()
            .padding(top = MaterialTheme.rbcDimens.quaternaryPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(
            titleResource = titleResource,
            actionTextRes = titleStyle
        )
        // The pager always has 5 pages spaced 12 dp apart. Its content padding comes from
        // getContentPadding, given a 160 dp item width and the configured screen width in dp.
        HorizontalPager(
            count = 5,
            itemSpacing = 12.dp,
            contentPadding = getContentPadding(itemWidth = 160.dp,
                screenWidth = LocalConfiguration.current.screenWidthDp.dp)
        ) {
            SkeletonVideosSubItem()
        }
    }
}

/**
 * Caption placeholder used under video previews. It draws two lines on phones and three on
 * tablets, at 100%, (100%,) and 70% of the column width.
 */
@Composable
private fun SkeletonVideosSubItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same 4 dp value sets both the gap above each line and its corner radius. Each line
        // then takes 22 dp: a 4 dp gap plus an 18 dp bar, so 44 dp on a phone and 66 dp on a
        // tablet.
        val height = 4.dp
        // One shared placeholder line; each row only differs in width
        val lineModifier = Modifier
            .padding(top = height)
            .height(18.dp)
            .background(
                LoadingAnimation(),
                shape = RoundedCornerShape(height)
            )
        Box(
            modifier = lineModifier
                .fillMaxWidth(1f)
        )
        // The extra full-width line appears only when isTablet reports a tablet.
        if (isTablet(LocalContext.current)) {
            Box(
                modifier = lineModifier
                    .fillMaxWidth(1f)
            )
        }
        Box(
            modifier = lineModifier
                .fillMaxWidth(0.7f)
        )
    }
}

// Vertical skeleton for the videos section: a title row, the live videos skeleton,
// and a list of skeleton items that is split into two columns on tablets.
@Composable
fun SkeletonVideosVertical(titleRes: Int, titleColor: Int) {
    // The tablet check is read once here and drives the list layout below. SkeletonVideosLive runs
    // its own check.
    val context = LocalContext.current
    val isTablet = context.isTablet()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleRow(
            modifier = Modifier
                .paddingPrimaryStartEndBottom()
                .padding(top = 4.dp),
            titleResource = stringResource(titleRes),
            actionTextRes = titleColor
        )
        // The live block always follows the title row, before the list placeholders.
        SkeletonVideosLive()
        if (isTablet) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The first column takes half the row. The second column's fillMaxWidth then fills
                // the remaining half, so each column holds five items and the tablet shows ten in
                // total.
                Column(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(5) { SkeletonSimpleListItemComposable() }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(5) { SkeletonSimpleListItemComposable() }
                }
            }
        } else {
            // Phones show a single column of five items.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                repeat(5) {
                    SkeletonSimpleListItemComposable()
                }
            }
        }
    }
}

/**
 * Placeholder for the "all videos" button. The button text is always drawn, and isLoading only
 * chooses the fill: the shimmer brush while loading, otherwise the theme's solid fillPrimary
 * colour.
 */
@Composable
fun SkeletonVideosBtnAll(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true
) {
    // The padding modifiers come before background, so the rounded 4 dp fill is inset by that
    // padding rather than reaching the outer edges.
    val modifierBox = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .paddingPrimaryStartEnd()
        .paddingSecondaryTopBottom()
        .background(
            if (isLoading) {
                LoadingAnimation()
            } else {
                SolidColor(MaterialTheme.rbcColors.fillPrimary)
            },
            RoundedCornerShape(4.dp)
        )
    Box(
        modifier = modifierBox,
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart contentAlignment, so the label is centred.
        val modifierText = Modifier
            .align(Alignment.Center)
            .padding(MaterialTheme.rbcDimens.secondaryPadding)

        Text(
            text = stringResource(id = R.string.all_videos),
            modifier = modifierText,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3Medium,
        )
    }
}

/**
 * A lazy list of ten simple list item placeholders, with vertical padding from
 * paddingSecondaryTopBottom.
 */
@Composable
fun SkeletonChannelsList() {
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .paddingSecondaryTopBottom()
    LazyColumn(modifier = modifier) {
        // Ten unkeyed items are added one by one through repeat inside the LazyListScope.
        repeat(10) {
            item { SkeletonSimpleListItemComposable() }
        }
    }
}

/**
 * Stacks the quotes row, the big top news placeholder and then a news list. twoColumns picks
 * between a plain column of 5 items and a 2-column grid of 8 items, which makes 4 rows.
 */
@Composable
fun SkeletonMainNewsBlock(twoColumns: Boolean = false) {
    Column {
        SkeletonQuotesRow()
        SkeletonTopNewsBig()
        if (twoColumns.not()) {
            Column {
                repeat(5) {
                    SkeletonSimpleListItemComposable()
                }
            }
        } else {
            // The grid is lazy and fixed at two equal columns. The items here carry no keys or
            // spans.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
            ) {
                repeat(8) {
                    item {
                        SkeletonSimpleListItemComposable()
                    }
                }
            }
        }
    }
}

// Skeleton placeholder blocks for the main news list and the feed news list.
@Composable
fun SkeletonProMainNewsBlock(width: Dp) {
    // Each group's header bar is 172 dp wide. After its start padding of 20 dp and vertical
    // padding of 20 + 10 dp, the visible shimmer is 152 by 18 dp.
    val widthInt = 172
    // Tablets show one more mini item per row
    val itemsPerRow = if (isTablet(LocalContext.current)) 3 else 2
    val numberOfGroups = 5
    val numberOfRowsInGroup = 3

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
    ) {
        // Each of the 5 groups holds 3 rows of mini items. That makes 5 × 3 × 2 = 30 items on a
        // phone and 5 × 3 × 3 = 45 on a tablet.
        repeat(numberOfGroups) {
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .width(widthInt.dp)
                    .padding(start = 20.dp, top = 20.dp, bottom = 10.dp)
                    .background(
                        brush = LoadingAnimation(),
                        shape = RoundedCornerShape(4.dp)
                    )
            )

            repeat(numberOfRowsInGroup) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    repeat(itemsPerRow) {
                        // width is passed straight through. Each mini item subtracts 40 dp from
                        // it, so the row's total width depends on the caller's value.
                        SkeletonHorizontalMiniItemComposable(width)
                    }
                }
            }
        }
    }
}

/**
 * columnsCount set to exactly 1 gives a plain column of 10 items. Any other value builds a lazy
 * grid of 21 items, for example 7 rows with 3 columns.
 */
@Composable
fun SkeletonProFeedNewsBlock(columnsCount: Int = 1) {
    val simpleNewsCount = 10
    val verticalGridNewsCount = 21
    if (columnsCount == 1) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            repeat(simpleNewsCount) {
                SkeletonSimpleListItemComposable()
            }
        }

    } else {
        // GridCells.Fixed requires a positive count, so a zero or negative columnsCount reaches
        // this branch and fails here.
        LazyVerticalGrid(columns = GridCells.Fixed(columnsCount)) {
            repeat(verticalGridNewsCount) {
                item {
                    SkeletonSimpleListItemComposable()
                }
            }
        }
    }
}

/**
 * Placeholder for an indicator row: a 40 dp rounded square followed by a full-width line and a 30%
 * line, with a gap of primarySmallPadding between them.
 */
@Composable
internal fun SkeletonIndicatorsItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalVertical(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                ),
        )

        Column(
            modifier = Modifier.padding(
                start = MaterialTheme.rbcDimens.secondaryAltPadding,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Line height and corner radius come from the theme dimens, so the placeholder
                // follows any change to skeletonLineHeight.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .height(MaterialTheme.rbcDimens.skeletonLineHeight)
                        .background(
                            brush = LoadingAnimation(),
                            shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                        ),
                )
                Spacer(
                    modifier = Modifier.height(MaterialTheme.rbcDimens.primarySmallPadding),
                )
                // The .3f fraction is measured against the inner column, which already starts
                // secondaryAltPadding to the right of the square.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = .3f)
                        .height(MaterialTheme.rbcDimens.skeletonLineHeight)
                        .background(
                            brush = LoadingAnimation(),
                            shape = RoundedCornerShape(MaterialTheme.rbcDimens.primarySmallPadding),
                        ),
                )
            }
        }
    }
}

/**
 * A lazy list of 30 interest row placeholders, with horizontal and vertical padding around the
 * whole list.
 */
@Composable
fun SkeletonInterestsList() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paddingPrimaryStartEnd()
            .paddingSecondaryTopBottom()
    ) {
        repeat(30) {
            item {
                SkeletonInterestsItem()
            }
        }
    }
}

/**
 * Each row has a 32 dp icon square and a line beside it. The line's 7 dp top and bottom padding
 * around its 18 dp bar add up to 32 dp (7 + 18 + 7), the same height as the square.
 */
@Composable
private fun SkeletonInterestsItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The end padding comes before size, so the square stays 32 dp and the slot it takes up is
        // 44 dp wide.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(32.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp),
                ),
        )
        Box(
            modifier = Modifier
                .padding(vertical = 7.dp)
                .height(18.dp)
                .fillMaxWidth()
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp),
                )
        )
    }
}

/* Skeleton loading-state composables. Every placeholder block is filled with the LoadingAnimation() brush. */

// ===== Channel skeleton =====

/** Channel item skeleton: two equally weighted placeholder blocks side by side */
@Composable
private fun SkeletonChannelItemComposable(
    modifier: Modifier = Modifier
) {
    // Both boxes take weight 1f, so each gets half the row. The 10 dp inner padding on each box
    // leaves a 20 dp gap between the two fills.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left placeholder
        Box(
            modifier = Modifier
                .weight(1f)
                .height(90.dp)
                .padding(end = 10.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp)
                )
        )
        // Right placeholder
        Box(
            modifier = Modifier
                .weight(1f)
                .height(90.dp)
                .padding(start = 10.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(8.dp)
                )
        )
    }
}

// ===== Video categories skeleton =====

@Composable
private fun SkeletonVideosCategoriesItem() {
    // padding(top = 20.dp) comes after the 90 dp height, so the visible rounded block is 160 by 70
    // dp.
    Box(
        modifier = Modifier
            .width(160.dp)
            .height(90.dp)
            .padding(top = 20.dp)
            .background(
                brush = LoadingAnimation(),
                shape = RoundedCornerShape(4.dp)
            )
    )
}

/** Video horizontal item skeleton */
@Composable
private fun SkeletonVideosHorizontalItem() {
    // The 264 × 148 dp thumbnail keeps about the same 1.78:1 ratio as the live video preview.
    Column(
        modifier = Modifier.width(264.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Video preview thumbnail skeleton
        Box(
            modifier = Modifier
                .width(264.dp)
                .height(148.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        // Video subtitle skeleton
        SkeletonVideosSubItem(modifier = Modifier.padding(top = 18.dp))
    }
}

/** Horizontal mini item skeleton */
@Composable
fun SkeletonHorizontalMiniItemComposable(width: Dp) {
    // The row is 40 dp narrower than width, and its 20 dp start padding sits inside that. For
    // example, width 360 dp gives a 320 dp row and 300 dp of content; after the 72 dp image and
    // the 12 dp gap, 216 dp is left for the title lines.
    Row(
        modifier = Modifier
            .width(width - 40.dp)
            .wrapContentHeight()
            .padding(start = 20.dp, top = 12.5.dp, bottom = 12.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image skeleton
        Box(
            modifier = Modifier
                .size(72.dp)
                .background(
                    brush = LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        // Title column skeleton
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title lines here are 16 dp tall, the same as in SkeletonSimpleListItemComposable.
            SkeletonTitleColumn(16.dp)
        }
    }
}

/**
 * The caller's modifier fixes the size and position, and this function only adds the 4 dp rounded
 * shimmer fill.
 */
@Composable
fun SkeletonBaseBox(modifier: Modifier) {
  Box(
    modifier = modifier
      .background(
        brush = LoadingAnimation(),
        shape = RoundedCornerShape(4.dp),
      ),
  )
}

/**
 * A 72 dp image square beside a title column of 16 dp lines. That column is 4 × 16 + 3 × 4 = 76 dp
 * tall, slightly taller than the image, and the Row aligns both to the top.
 */
@Composable
fun SkeletonSimpleListItemComposable() {
  Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().horizontalVertical()) {
    Box(
      modifier = Modifier
        .size(72.dp)
        .background(
          brush = LoadingAnimation(),
          shape = RoundedCornerShape(4.dp),
        ),
    )

    // The 12 dp start padding separates the title lines from the image square.
    Column(modifier = Modifier.padding(start = 12.dp)) {
      SkeletonTitleColumn(16.dp)
    }
  }
}

// Placeholder for a big top news item: the image sits beside the title on tablets
// and above it on phones.
@Composable
fun SkeletonTopNewsBig() {
    val context = LocalContext.current

    if (isTablet(context)) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .horizontalVertical(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // On tablets each half has weight 0.5f. The image box's width therefore comes from the
            // row's width, and its 1.7 aspect ratio sets its height.
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7f)
                        .background(
                            brush = LoadingAnimation(),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
            }
            Column(
                modifier = Modifier.weight(0.5f).padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Big news titles use 18 dp lines, so the column is 4 × 18 + 12 = 84 dp tall.
                SkeletonTitleColumn(18.dp)
            }
        }
    } else {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding comes before aspectRatio, so the image keeps its 1.7:1 ratio inside the
            // padding. For example, a 360 dp width gives an image about 212 dp tall, plus 14 dp of
            // padding. The image has no rounded shape here, unlike the tablet branch.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 4.dp)
                    .aspectRatio(1.7f)
                    .background(
                        brush = LoadingAnimation()
                    )
            )
            // Only the title lines get horizontal padding, while the phone image runs edge to
            // edge.
            Column(
                modifier = Modifier.paddingPrimaryStartEnd(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonTitleColumn(18.dp)
            }
        }
    }
}

/**
 * A fixed 280 dp header card followed by ten simple list item placeholders.
 */
@Composable
fun SkeletonInterestsCategory() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // background comes before padding, so the quinary colour fills the whole 280 dp box and
        // the placeholders sit inset by BaseHorizontalPadding on every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(MaterialTheme.rbcColors.backgroundQuinary)
                .padding(BaseHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside the padding, the header's contents add up to 40 + 32 + 8 + 3 × 26 + 18 + 8 +
            // 40 = 224 dp.
            Spacer(modifier = Modifier.height(40.dp))
            val brush = LoadingAnimation()
            Box(
                modifier = Modifier
                    .background(
                        brush,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .height(32.dp)
                    .width(160.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each of the three lines is followed by an 8 dp spacer. background is the first
            // modifier in the chain, so the fill covers the full 18 dp height.
            repeat(3) {
                Box(
                    modifier = Modifier
                        .background(
                            LoadingAnimation(),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .height(18.dp)
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            Box(
                modifier = Modifier
                    .background(
                        LoadingAnimation(),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .height(18.dp)
                    .width(200.dp)
                    .padding(bottom = 8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .background(
                        LoadingAnimation(),
                        shape = RoundedCornerShape(4.dp),
                    )
                    .height(40.dp)
                    .width(139.dp)
            )
        }
        // The list below the header uses the same simple item placeholder as the main news list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            repeat(10) {
                SkeletonSimpleListItemComposable()
            }
        }
    }
}

/**
 * Four stacked lines of the given height, 4 dp apart, at 100%, 100%, 70% and 20% of the width. The
 * column's total height is 4 × height + 12 dp.
 */
@Composable
private fun SkeletonTitleColumn(height: Dp) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Storing the brush in a val still gives only the first line its own transition; each
        // later line calls LoadingAnimation again and gets a separate one.
        val brush = LoadingAnimation()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    brush,
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(height)
                .background(
                    LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp),
                )
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        // The short 20% last line comes after the 70% line.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(height)
                .background(
                    LoadingAnimation(),
                    shape = RoundedCornerShape(4.dp),
                )
        )
    }
}

/**
 * This row uses fixed theme fills instead of the shimmer: a starred 32 dp square followed by quote
 * pills that never animate.
 */
@Composable
private fun SkeletonQuotesRow() {
    Row(modifier = Modifier.horizontalVertical(), verticalAlignment = Alignment.Top) {
        // contentAlignment Center keeps the 20 dp star icon centred in the 32 dp square.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = RoundedCornerShape(6.dp)
                ),
            contentAlignment = Alignment.Center,
            content = {
                Image(
                    painter = painterResource(R.drawable.ic_star),
                    contentDescription = "favorite",
                    modifier = Modifier.size(20.dp)
                )
            }
        )
        // A lazy horizontal grid with one fixed row, limited to the 32 dp height of the pills. It
        // takes the width left after the star square.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(1),
            modifier = Modifier.height(32.dp)
        ) {
            items(6) {
                // A 16 dp corner radius on a 32 dp tall box gives fully rounded ends.
                Box(
                    modifier = Modifier
                        .width(56.dp)
                        .height(32.dp)
                        .background(
                            color = MaterialTheme.rbcColors.fillSecondary,
                            shape = RoundedCornerShape(16.dp)
                        )
                )
            }
        }
    }
}

/**
 * A full-width 90 dp bar with 12 dp corners. horizontalVertical padding comes before the size
 * modifiers, so the fill sits inside that padding.
 */
@Composable
private fun SkeletonImageSection() {
    Box(
        modifier = Modifier
            .horizontalVertical()
            .fillMaxWidth()
            .height(90.dp)
            .background(
                brush = LoadingAnimation(),
                shape = RoundedCornerShape(12.dp)
            )
    )
}

// Shimmer brush: the gradient end sweeps back and forth between 100 and 1200 px.
@Composable
internal fun LoadingAnimation(): Brush {
    // All three stops use the theme's fillPrimary at very low alpha, running from 0.01 to 0.09
    // along the gradient.
    val listColors = listOf(
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.01f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.05f),
        MaterialTheme.rbcColors.fillPrimary.copy(alpha = 0.09f)
    )
    // Each call remembers its own transition at its call site, so every placeholder that calls
    // this function animates independently.
    val transition = rememberInfiniteTransition()
    // Each sweep lasts 1200 ms at constant speed, and RepeatMode.Reverse turns it back, so one
    // full back-and-forth cycle takes 2400 ms.
    val translateAnim by transition.animateFloat(
        initialValue = 100f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                delayMillis = 0,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The gradient is horizontal from x = 0 to the animated x. With linearGradient's default clamp
    // tile mode, everything to the right of the end point is painted with the last, 0.09 alpha
    // stop.
    return Brush.linearGradient(
        colors = listColors,
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = translateAnim, y = 0f)
    )
}

/**
 * twoColumns defaults to false, so this preview shows the single-column list of five items.
 */
@Composable
@Preview
private fun SkeletonMainNewsBlockPreview() {
    SkeletonMainNewsBlock()
}

@Composable
@Preview
private fun SkeletonVideosLivePreview() {
    SkeletonVideosLive()
}

@Composable
@Preview
private fun SkeletonVideosHorizontalPreview() {
    // The title and action are given as string resource ids, which matches the @StringRes
    // parameter and the Int the function expects.
    SkeletonVideosHorizontal(
        titleResId = R.string.popular_now,
        titleStyle = R.string.all
    )
}

@Composable
@Preview
private fun SkeletonVideosCategoriesPreview() {
    SkeletonVideosCategories(
        titleResource = stringResource(id = R.string.channels),
        titleStyle = R.string.all
    )
}

@Composable
@Preview
private fun SkeletonVideosBtnAllPreview() {
    // isLoading defaults to true, so the preview shows the shimmer fill rather than the solid
    // colour.
    SkeletonVideosBtnAll()
}

@Composable
@Preview
private fun SkeletonFavoritesComposablePreview() {
    SkeletonSimpleListItemComposable()
}

@Composable
private fun SkeletonChannelsListPreview() {
    SkeletonChannelsList()
}

@Composable
private fun SkeletonSearchPreview() {
    SkeletonSearch()
}

@Composable
private fun SkeletonInterestsCategoryPreview() {
    SkeletonInterestsCategory()
}

@Composable
private fun SkeletonInterestsListPreview() {
    SkeletonInterestsList()
}
