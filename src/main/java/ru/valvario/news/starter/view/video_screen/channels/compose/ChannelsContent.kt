/*
 * Shows video channel categories as a grid of cover tiles, driven by ChannelsListViewModel. On
 * first composition it asks the model to show the skeleton and starts a load, then redraws from
 * three LiveData values: a skeleton flag, an error flag and the channel list. The skeleton and the
 * error screen fade in and out on their own, and the grid is drawn whenever a list exists, so
 * during transitions these can be on screen together. Tapping a tile passes the category nick to
 * the model, then opens that category's video list through FragmentNavigator.
 * ChannelItemContentComposable draws one tile, and the preview gives it a fixed sample category.
 */
package ru.valvario.news.starter.view.video_screen.channels.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.livedata.observeAsState
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel
import ru.valvario.news.starter.view.video_screen.list.VideosListType
import androidx.compose.ui.tooling.preview.Preview
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonChannelsList
import ru.valvario.news.starter.view.common.ErrorScreenComposable

@Composable
@Preview
fun ChannelsContent(
    model: ChannelsListViewModel = hiltViewModel()
) {
    // Keyed on Unit, this block runs once when the composable enters composition. Recomposition
    // alone does not repeat the load; only leaving and re-entering composition does.
    LaunchedEffect(Unit) {
        model.showSkeleton()
        model.load()
    }
    val isTablet = isTablet(LocalContext.current)
    // observeAsState gives null until the LiveData has a value, so both flags fall back to false.
    // Neither the skeleton nor the error screen shows before the first emission.
    val skeleton = model.showSkeleton.observeAsState().value ?: false
    val error = model.showError.observeAsState().value ?: false
    // channels stays null until the first emission, and the grid below is composed only once it is
    // non-null. It uses three columns on tablets and two otherwise, horizontal padding only on
    // tablets, and bottom padding from the Scaffold's inner padding.
    val channels = model.channels.observeAsState().value

    Scaffold(
        topBar = {
            ComposableSingletonsChannelsContent.lambda1()
        },
        content = { paddingValues ->
            AnimatedVisibility(
                visible = skeleton,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SkeletonChannelsList()
            }
            AnimatedVisibility(
                visible = error,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Retry calls load again, but unlike the first launch it does not call
                // showSkeleton first.
                ErrorScreenComposable { model.load() }
            }
            channels?.let { data ->
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (isTablet) 3 else 2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = if (isTablet) MaterialTheme.rbcDimens.primaryPadding else 0.dp
                        )
                        .padding(
                            bottom = paddingValues.calculateBottomPadding()
                        ),
                    content = {
                        items(data) { category ->
                            ChannelItemContentComposable(category, { id, name, nick ->
                                model.onCategoryVideosShown(nick)
                                // The nick goes to the model before navigation; the id and name
                                // are passed to showVideosList with the CATEGORY list type.
                                FragmentNavigator.showVideosList(VideosListType.CATEGORY, id, name)
                            })
                        }
                    }
                )
            }
        }
    )
}

@Preview
@Composable
fun ChannelItemContentPreview() {
    // Sample data with a no-op click handler, so the tile can be rendered in the preview without a
    // view model or navigation.
    ChannelItemContentComposable(
        TvCategory(
            "tv/56437fe59a7947b67d1ab109",
            "DW",
            "https://media.example/v6_top_pics/media/img/4/64/756630827262644.jpg",
            "dw_connection",
            mapOf(
                "orig" to "https://media.example/v6_top_pics/media/img/4/64/756630827262644.jpg",
                "180x180_crop" to "https://media.example/v6_top_pics/resized/180x180_crop/media/img/4/64/756630827262644.jpg",
                "260x260_crop" to "https://media.example/v6_top_pics/resized/260x260_crop/media/img/4/64/756630827262644.jpg",
                "800x450_crop" to "https://media.example/v6_top_pics/resized/800x450_crop/media/img/4/64/756630827262644.jpg",
                "640x355_crop" to "https://media.example/v6_top_pics/resized/640x355_crop/media/img/4/64/756630827262644.jpg",
                "1040x695_crop" to "https://media.example/v6_top_pics/resized/1040x695_crop/media/img/4/64/756630827262644.jpg"
            )
        ),
        { _, _, _ -> }
    )
}

@Composable
internal fun ChannelItemContentComposable(
    category: TvCategory,
    onShowCategoryVideos: (categoryId: String, title: String, nick: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // aspectRatio derives the height from the width, so a 340 dp wide grid cell becomes 200 dp
    // tall (340 / 1.7).
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.7f)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 90.dp.value.toInt() is simply 90, and only the first element of the pair returned by
        // horizontalCover is used as the image source.
        val cover = category.horizontalCover(90.dp.value.toInt()).first
        val context = LocalContext.current
        // The same cover value serves as request data and as both the disk and memory cache key.
        // The cover drawable stands in while loading, when the data is null, and when the load
        // fails.
        val imageRequest = ImageRequest.Builder(context)
            .data(cover)
            .diskCacheKey(cover)
            .memoryCacheKey(cover)
            .placeholder(R.drawable.cover)
            .fallback(R.drawable.cover)
            .error(R.drawable.cover)
            .build()
        // The painter is remembered, so it survives recomposition.
        val painter = rememberAsyncImagePainter(imageRequest)

        // The tile height comes from the theme dimension rather than the column's aspect ratio. A
        // click anywhere on the image hands the category's id, title and nick to the caller.
        val image = Modifier
            .fillMaxWidth()
            .height(MaterialTheme.rbcDimens.primaryHeight)
            .clickable {
                onShowCategoryVideos(category.id, category.title, category.nick)
            }
            .clip(RoundedCornerShape(8.dp))
        // ContentScale.Crop fills the full width and fixed height, cropping whatever part of the
        // cover overflows.
        Image(
            painter = painter,
            contentDescription = "channel_video",
            modifier = image,
            contentScale = ContentScale.Crop
        )
    }
}
