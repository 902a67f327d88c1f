package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPager

import ru.valvario.core.resources.theme.baseHorizontalPadding
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.video_screen.TitleRow
import ru.valvario.news.starter.view.video_screen.getContentPadding

@Composable
fun SkeletonVideosHorizontal(
    @StringRes titleResId: Int,
    titleStyle: Int
) {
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
                .padding(end = baseHorizontalPadding.dp + 1.dp),
            title = stringResource(id = titleResId),
            titleStyle = titleStyle
        )
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.rbcDimens.primaryPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A spacer follows every item, the last one too, so the row ends with a trailing 12 dp
            // gap.
            repeat(5) {
                SkeletonVideosHorizontalItem()
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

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
            title = titleResource,
            titleStyle = titleStyle
        )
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

@Composable
private fun SkeletonVideosSubItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One value sets both the gap above each placeholder line and its corner radius, so
        // changing it moves the lines apart and rounds them more at once.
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
        // Tablets get a second full-width line, so the block shows three lines there instead of
        // two.
        if (isTablet(LocalContext.current)) {
            Box(
                modifier = lineModifier
                    .fillMaxWidth(1f)
            )
        }
        // The last line is cut to 70% of the width so the block ends like a short final line of
        // text.
        Box(
            modifier = lineModifier
                .fillMaxWidth(0.7f)
        )
    }
}
