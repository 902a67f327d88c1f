/*
 * Compose placeholder layouts for the video screen while its content loads: a search bar, an "all
 * videos" button, a horizontal category pager, a horizontal video carousel, a live block and a
 * vertical list, plus previews of several of them. Each placeholder paints rounded shapes with the
 * brush from loadingAnimationGradient instead of real images and text. Several of them read
 * isTablet and change the column count, the number of text bars and the paddings. The section
 * placeholders share TitleRow for their heading. None of them holds state or takes data, so they
 * can be shown in any order.
 */
package ru.valvario.video.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import ru.valvario.core.components.isTablet
import ru.valvario.core.components.loadingAnimationGradient
import ru.valvario.core.components.skeleton.SkeletonSimpleListItemComposable
import ru.valvario.core.resources.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.BaseHorizontalPadding
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryStartEndBottom
import ru.valvario.core.resources.theme.paddingSecondaryTopBottom
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import ru.valvario.core.resources.theme.paddingPrimary

@Composable
fun SkeletonSearch() {
    // The 3dp clip comes before the border and the background, so the gradient, drawn with a 4dp
    // shape, is cut to the 3dp outline.
    Box(
        modifier = Modifier
            .paddingPrimary()
            .clip(RoundedCornerShape(3.dp))
            .border(BorderStroke(1.dp, MaterialTheme.rbcColors.strokePrimary), RoundedCornerShape(3.dp))
            .background(loadingAnimationGradient(), RoundedCornerShape(4.dp))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "search_skeleton",
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 4.dp,
                        bottom = 4.dp
                    )
                    .size(28.dp),
                contentScale = ContentScale.Crop
            )

            // The text comes from the video module's R, not from the core R imported above, so the
            // string id must exist in this module.
            Text(
                text = stringResource(id = ru.valvario.video.R.string.search),
                modifier = Modifier.padding(
                    start = 6.dp,
                    top = 4.dp,
                    bottom = 4.dp
                ),
                color = MaterialTheme.rbcColors.textQuaternary,
                style = Type.body3Medium
            )
        }
    }
}

@Composable
fun SkeletonVideosBtnAll(modifier: Modifier = Modifier, loading: Boolean = true) {
    // Passing loading = false swaps the animated gradient for a solid fill, so the same button can
    // be shown still; the preview uses the default true.
    val brush = if (loading) loadingAnimationGradient() else SolidColor(MaterialTheme.rbcColors.fillPrimary)
    // The caller's modifier goes first, so anything it adds sits outside the width, the paddings
    // and the background set here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paddingPrimaryStartEnd()
            .paddingSecondaryTopBottom()
            .background(brush, RoundedCornerShape(4.dp))
    ) {
        Text(
            text = stringResource(id = ru.valvario.video.R.string.all_videos),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(MaterialTheme.rbcDimens.secondaryPadding),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3Medium
        )
    }
}

/**
 * HorizontalPager comes from accompanist's experimental pager API, so this function and every
 * caller must opt in with the same annotation.
 */
@ExperimentalPagerApi
@Composable
fun SkeletonVideosCategories(titleResource: String, allResource: Int) {
    Column(
        modifier = Modifier
            .paddingPrimaryStartEnd()
            .padding(top = MaterialTheme.rbcDimens.quaternaryPadding)
    ) {
        TitleRow(
            titleResource = titleResource,
            moreRes = allResource
        )
        // This 160dp must match the width of SkeletonVideosCategoriesItem, because
        // getContentPadding sizes the pager padding from it and the screen width.
        val cardWidthDp = 160.dp
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
        // Five pages is a fixed placeholder count spaced 12dp apart; it does not depend on any
        // real data.
        HorizontalPager(
            count = 5,
            itemSpacing = 12.dp,
            contentPadding = getContentPadding(cardWidthDp, screenWidthDp)
        ) {
            SkeletonVideosCategoriesItem()
        }
    }
}

@Composable
internal fun SkeletonVideosCategoriesItem() {
    // The padding comes after the 90dp height, so it eats into that height: the box takes 160x90dp
    // but the gradient fills only the lower 160x70dp.
    Box(
        modifier = Modifier
            .width(160.dp)
            .height(90.dp)
            .padding(top = 20.dp)
            .background(loadingAnimationGradient(), RoundedCornerShape(4.dp))
    )
}

@Composable
fun SkeletonVideosHorizontal(titleResource: Int, allResource: Int) {
    val isTablet = isTablet
    // Tablets get 38dp below the section, phones 58dp.
    val bottomPadding = if (isTablet) 38.dp else 58.dp
    Column(
        modifier = Modifier
            .paddingPrimaryStart()
            .padding(
                top = MaterialTheme.rbcDimens.quaternaryPadding,
                bottom = bottomPadding
            )
    ) {
        TitleRow(
            modifier = Modifier.padding(end = BaseHorizontalPadding + 1.dp),
            titleResource = stringResource(id = titleResource),
            moreRes = allResource
        )
        Row(
            modifier = Modifier.padding(top = MaterialTheme.rbcDimens.primaryPadding),
            verticalAlignment = Alignment.Top
        ) {
            // Each of the five items is followed by a 12dp spacer, the last included, so the row
            // asks for 5 × (264 + 12) = 1380dp, wider than most screens.
            for (i in 0 until 5) {
                SkeletonVideosHorizontalItem()
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

@Composable
private fun SkeletonVideosHorizontalItem() {
    // Each card is 264dp wide with a 148dp image area above the text bars.
    Column(modifier = Modifier.width(264.dp)) {
        Box(
            modifier = Modifier
                .width(264.dp)
                .height(148.dp)
                .background(loadingAnimationGradient(), RoundedCornerShape(4.dp))
        )
        SkeletonVideosSubItem(modifier = Modifier.padding(top = 18.dp))
    }
}

@Composable
fun SkeletonVideosLive() {
    val isTablet = isTablet
    // On tablets the image takes half the width with a 1.78 aspect ratio, e.g. 400dp wide gives
    // about 225dp tall, and the text bars sit to its right.
    if (isTablet) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingPrimaryStartEnd()
                .padding(top = 8.dp, bottom = 42.dp)
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .aspectRatio(1.78f)
                    .background(loadingAnimationGradient())
            )
            // fillMaxWidth here fills only the width left after the image, which is about the
            // other half.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingPrimaryStartEnd()
            ) {
                SkeletonVideosSubItem()
            }
        }
    } else {
        // On phones the image spans the full width with the theme's primary height, and the text
        // bars sit below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 7.dp)
                .wrapContentHeight()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.rbcDimens.primaryHeight)
                    .background(loadingAnimationGradient())
            )
            SkeletonVideosSubItem(
                modifier = Modifier
                    .paddingPrimaryStartEnd()
                    .padding(top = 18.dp)
            )
        }
    }
}

@Composable
private fun SkeletonVideosSubItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The shared modifier gives each bar an 18dp height and a 4dp top gap; each Box adds only
        // its own width fraction.
        val gradient = Modifier
            .padding(top = 4.dp)
            .height(18.dp)
            .background(loadingAnimationGradient(), RoundedCornerShape(4.dp))
        Box(modifier = gradient.fillMaxWidth(1f))
        // Tablets show three bars, phones two; the last bar is always 70% wide so the block looks
        // like wrapped text.
        if (isTablet) {
            Box(modifier = gradient.fillMaxWidth(1f))
        }
        Box(modifier = gradient.fillMaxWidth(0.7f))
    }
}

@Composable
fun SkeletonVideosVertical(titleResource: Int, allResource: Int) {
    val isTablet = isTablet
    Column {
        TitleRow(
            modifier = Modifier
                .paddingPrimaryStartEndBottom()
                .padding(top = 4.dp),
            titleResource = stringResource(id = titleResource),
            moreRes = allResource
        )
        // The live block always comes first, then the list.
        SkeletonVideosLive()

        if (isTablet) {
            // On tablets the list is split into two columns of five, the first half the width and
            // the second the rest, for ten items against five on phones.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.fillMaxWidth(0.5f)) {
                    for (i in 0 until 5) {
                        SkeletonSimpleListItemComposable()
                    }
                }
                Column(modifier = Modifier.fillMaxWidth()) {
                    for (i in 0 until 5) {
                        SkeletonSimpleListItemComposable()
                    }
                }
            }
        } else {
            Column {
                for (i in 0 until 5) {
                    SkeletonSimpleListItemComposable()
                }
            }
        }
    }
}

@Preview
@Composable
private fun SkeletonVideosLivePreview() {
    SkeletonVideosLive()
}

@Preview
@Composable
private fun SkeletonVideosHorizontalPreview() {
    // The preview pairs the "popular now" title with the "all" label.
    SkeletonVideosHorizontal(ru.valvario.video.R.string.popular_now, ru.valvario.video.R.string.all)
}

@ExperimentalPagerApi
@Preview
@Composable
private fun SkeletonVideosCategoriesPreview() {
    // The title is resolved with stringResource here because SkeletonVideosCategories takes a
    // String, not a resource id.
    SkeletonVideosCategories(
        stringResource(ru.valvario.video.R.string.channels_title),
        ru.valvario.video.R.string.all
    )
}

@Preview
@Composable
private fun SkeletonSearchPreview() {
    SkeletonSearch()
}

@Preview
@Composable
private fun SkeletonVideosBtnAllPreview() {
    SkeletonVideosBtnAll()
}
