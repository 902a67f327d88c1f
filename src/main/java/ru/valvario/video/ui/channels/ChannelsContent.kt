/*
 * Shows a grid of TV categories as clickable cover images, fed by a view model that Koin supplies.
 * On first composition the screen asks the view model to show its skeleton and then to load. It
 * watches three LiveData values: the skeleton flag, the error flag and the category list. From
 * these it stacks a fading skeleton, a fading error screen whose retry calls load again, and the
 * grid once the list is non-null. Tapping a cover passes the category nick to the view model and
 * navigates to a videos list route for that category.
 */
package ru.valvario.video.ui.channels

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.components.isTablet
import ru.valvario.core.navigation.navigator.findRouter
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.video.R
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.api.ui.VideosListRoute

@Composable
fun ChannelsContent(modifier: Modifier = Modifier, model: ChannelsListViewModel = koinViewModel()) {
    // Keyed on Unit, this effect runs once each time the screen enters composition, so
    // recompositions do not start another load; showSkeleton is requested before load is started.
    LaunchedEffect(Unit) {
        model.showSkeleton()
        model.load()
    }

    val isTabletScreen = isTablet
    // observeAsState yields null until the LiveData emits, which is why the visibility checks
    // below compare with true rather than using the value directly.
    val isShowSkeleton by model.showSkeleton.observeAsState()
    val isShowError by model.showError.observeAsState()
    val tvCategories by model.channels.observeAsState()

    val router = findRouter()

    Scaffold(
        modifier = modifier,
        topBar = {
            RbcActionAppBar(title = stringResource(R.string.channels_title),
                onBackClick = {
                    router.navigateBack()
                }
            )
        },
        content = { contentPadding ->
            AnimatedVisibility(
                visible = isShowSkeleton == true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                SkeletonChannelsList()
            }
            AnimatedVisibility(
                visible = isShowError == true,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Retry calls only load, without the showSkeleton call made on first launch.
                ErrorScreenComposable { model.load() }
            }
            if (tvCategories != null) {
                // Tablets get three columns and outer horizontal padding; phones get two columns
                // with no outer padding, so the spacing there comes only from per-item padding.
                LazyVerticalGrid(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = if (isTabletScreen) MaterialTheme.rbcDimens.primaryPadding else 0.dp)
                        .padding(bottom = contentPadding.calculateBottomPadding()),
                    columns = GridCells.Fixed(if (isTabletScreen) 3 else 2),
                    content = {
                        items(tvCategories!!.size) { i ->
                            val category = tvCategories!![i]
                            ChannelItemContentComposable(modifier = Modifier.then(
                                if (!isTabletScreen) {
                                    // On phones only even indexes, which are the left column of
                                    // the two-column grid, get start padding. Every item gets half
                                    // of primaryPadding at the end. With a primaryPadding of 16dp,
                                    // a left cell has 8dp start and 8dp end, and a right cell has
                                    // 0dp start and 8dp end.
                                    Modifier.padding(start = if (i % 2 == 0) MaterialTheme.rbcDimens.primaryPadding / 2 else 0.dp,
                                        end = MaterialTheme.rbcDimens.primaryPadding / 2,
                                        bottom = 8.dp)
                                } else Modifier.padding(start = MaterialTheme.rbcDimens.primaryPadding / 2,
                                    end = MaterialTheme.rbcDimens.primaryPadding / 2,
                                    bottom = 8.dp)),
                                category = category,
                                onClick = { id, name, nick ->
                                    model.onCategoryVideosShown(nick)
                                    router.navigateTo(VideosListRoute(VideosListType.Category, id, name, null))
                                })
                        }
                    }
                )
            }
        }
    )
}

@Composable
private fun ChannelItemContentComposable(category: TvCategory,
                                         onClick: (categoryId: String, channelName: String, categoryNick: String) -> Unit,
                                         modifier: Modifier = Modifier) {
    // The aspect ratio sets the cell height from its width, so a cell 170dp wide is 100dp tall.
    Column(modifier = modifier.fillMaxWidth().aspectRatio(1.7f).wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val placeholder = ru.valvario.core.resources.R.drawable.cover
        // horizontalCover receives the raw number 90 (the dp value as an int, not converted to
        // pixels), and only the first element of the returned pair is used as the image URL.
        val image = category.horizontalCover(90.dp.value.toInt()).first
        // The URL is also the disk and memory cache key, and one placeholder drawable is shown
        // while loading, when the data is null, and on error.
        val imagePainter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
            .data(image)
            .diskCacheKey(image)
            .memoryCacheKey(image)
            .placeholder(placeholder)
            .fallback(placeholder)
            .error(placeholder)
            .build())
        Image(
            painter = imagePainter,
            contentDescription = "channel_video",
            modifier = Modifier.fillMaxWidth().height(MaterialTheme.rbcDimens.primaryHeight)
                .clickable(onClick = { onClick.invoke(category.id, category.title, category.nick) })
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun ChannelItemContentPreview() {
    val category = TvCategory(
        id = "tv/56437fe59a7947b67d1ab109",
        title = "DW",
        nick = "dw_connection",
        cover = "https://static.example/v6_top_pics/media/img/4/64/756630827262644.jpg",
        images = mapOf(
            "orig" to "https://static.example/v6_top_pics/media/img/4/64/756630827262644.jpg",
            "180x180_crop" to "https://static.example/v6_top_pics/resized/180x180_crop/media/img/4/64/756630827262644.jpg",
            "260x260_crop" to "https://static.example/v6_top_pics/resized/260x260_crop/media/img/4/64/756630827262644.jpg",
            "800x450_crop" to "https://static.example/v6_top_pics/resized/800x450_crop/media/img/4/64/756630827262644.jpg",
            "640x355_crop" to "https://static.example/v6_top_pics/resized/640x355_crop/media/img/4/64/756630827262644.jpg",
            "1040x695_crop" to "https://static.example/v6_top_pics/resized/1040x695_crop/media/img/4/64/756630827262644.jpg"
        )
    )
    // remember keeps one no-op click lambda across recompositions of the preview.
    ChannelItemContentComposable(category = category, onClick = remember { { _, _, _ -> } })
}
