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

@Composable
fun SkeletonProCategories() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Runs inside the LazyColumn scope, so this adds 20 separate lazy items, one placeholder
        // bar each, whatever the screen height.
        repeat(20) {
            item {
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

@Composable
fun SkeletonVideosLive() {
    val context = LocalContext.current

    // Tablets place the preview and text side by side; phones stack them, with the preview height
    // fixed by the theme instead of a ratio.
    if (context.isTablet()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingPrimaryStartEnd()
                .padding(top = 8.dp, bottom = 42.dp)
                .wrapContentHeight()
        ) {
            // Half the row width with height set by the 1.78 ratio, so a 400dp row gives a
            // 200dp-wide box about 112dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .aspectRatio(1.78f)
                    .background(brush = LoadingAnimation())
            )
            // Row measures the box first, so fillMaxWidth here takes only the width left beside
            // it, not the whole row.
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
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.rbcDimens.primaryHeight)
                    .background(brush = LoadingAnimation())
            )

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
