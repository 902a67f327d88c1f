/*
 * Shows a grid of TV channel covers backed by ChannelsListViewModel, with a loading skeleton and a
 * retry error screen. ChannelsContent starts loading once, then reads the model's showSkeleton,
 * showError and channels LiveData as Compose state and draws each part on its own under an app bar
 * whose back action calls FragmentNavigator.goBack(). ChannelItemContentComposable draws one
 * channel's cover image and reports its id, title and nick when tapped. The preview renders a
 * single item built from sample data.
 */
package ru.valvario.news.starter.view.video_screen.channels

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonChannelsList

/**
 * The model defaults to the instance Koin provides, so a caller can pass its own instead.
 */
@Composable
fun ChannelsContent(
    model: ChannelsListViewModel = koinViewModel(),
) {
    // Keyed on Unit, so this runs once when the screen enters composition and not on each
    // recomposition. showSkeleton() is called before load() so the skeleton flag is set for the
    // whole load.
    LaunchedEffect(key1 = Unit, block = {
        model.showSkeleton()
        model.load()
    })

    val context = LocalContext.current
    val isTablet = context.isTablet()

    // observeAsState starts at null until the LiveData emits, and comparing with true turns that
    // null into false, so nothing shows before the first value.
    val showSkeleton = model.showSkeleton.observeAsState().value == true
    val showError = model.showError.observeAsState().value == true
    // Stays null until the model publishes a list, and the grid below is only composed once it is
    // non-null.
    val channels = model.channels.observeAsState().value

    // Skeleton, error and grid each follow their own LiveData value, and nothing in this block
    // hides one when another becomes visible.
    Scaffold(
        topBar = {
            RbcActionAppBar(title = stringResource(id = R.string.channels), onBackClick = { FragmentNavigator.goBack() })
        }
    ) { innerPadding: PaddingValues ->
        AnimatedVisibility(
            visible = showSkeleton,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            SkeletonChannelsList()
        }
        AnimatedVisibility(
            visible = showError,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ErrorScreenComposable {
                // Retry calls only load() and not showSkeleton(), so whether the skeleton
                // reappears depends on what load() sets.
                model.load()
            }
        }
        // Only the grid receives innerPadding, and only its bottom value.
        channels?.let { _channels ->
            LazyVerticalGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = if (isTablet) MaterialTheme.rbcDimens.primaryPadding else 0.dp
                    )
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                columns = GridCells.Fixed(
                    if (isTablet) {
                        // Tablets get three columns plus horizontal primaryPadding. Phones get two
                        // columns and no side padding.
                        3
                    } else {
                        2
                    }
                )
            ) {
                // One cell per list entry, with a count of list size. Each cell is built from the
                // tablet flag, the whole list and the model.
                items(
                    count = _channels.size,
                    itemContent = ChannelsContentChannelsContentClosure2x2x1x1(
                        isTablet,
                        _channels,
                        model
                    )
                )
            }
        }
    }
}

@Composable
internal fun ChannelItemContentComposable(
    category: TvCategory,
    onClick: (
        String,
        String,
        String,
    ) -> Unit,
    modifier: Modifier = Modifier
) {
    // aspectRatio(1.7f) sizes the column from its width. For example, a cell 340 dp wide becomes
    // 200 dp tall.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1.7f)
            .wrapContentHeight()
    ) {
        // 90.dp.value is the raw float 90f, so the cover is requested with 90 and not a
        // density-scaled pixel count. Only first of the returned value is used.
        val image = category.horizontalCover(90.dp.value.toInt())
        val placeholder = R.drawable.cover
        val context = LocalContext.current

        // The same first value serves as the request data and as both cache keys, and one drawable
        // covers loading, null data and failure.
        Image(
            painter = rememberAsyncImagePainter(
                model =
                ImageRequest.Builder(context)
                    .data(image.first)
                    .diskCacheKey(image.first)
                    .memoryCacheKey(image.first)
                    .placeholder(placeholder)
                    .fallback(placeholder)
                    .error(placeholder)
                    .build()
            ),
            contentDescription = "channel_video",
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    MaterialTheme.rbcDimens.primaryHeight
                )
                .clickable {
                    // The callback takes three positional strings, so their order (id, title,
                    // nick) must match what callers expect.
                    onClick(
                        category.id,
                        category.title,
                        category.nick,
                    )
                }
                .clip(
                    RoundedCornerShape(
                        8.dp
                    )
                ),
            contentScale = ContentScale.Crop
        )
    }
}

@Preview
@Composable
fun ChannelItemContentPreview() {

    // Sample channel whose images map lists several resized cover variants for horizontalCover to
    // choose from.
    val channel = TvCategory(
        id = "tv/56437fe59a7947b67d1ab109",
        title = "DW",
        cover = "https://images.example/v6_top_pics/media/img/4/64/756630827262644.jpg",
        nick = "dw_connection",
        images = mapOf(
            "orig" to "https://images.example/v6_top_pics/media/img/4/64/756630827262644.jpg",
            "180x180_crop" to "https://images.example/v6_top_pics/resized/180x180_crop/media/img/4/64/756630827262644.jpg",
            "260x260_crop" to "https://images.example/v6_top_pics/resized/260x260_crop/media/img/4/64/756630827262644.jpg",
            "800x450_crop" to "https://images.example/v6_top_pics/resized/800x450_crop/media/img/4/64/756630827262644.jpg",
            "640x355_crop" to "https://images.example/v6_top_pics/resized/640x355_crop/media/img/4/64/756630827262644.jpg",
            "1040x695_crop" to "https://images.example/v6_top_pics/resized/1040x695_crop/media/img/4/64/756630827262644.jpg"
        )
    )

    // The click handler is a no-op because a preview has no navigation.
    ChannelItemContentComposable(
        category = channel,
        onClick = { _, _, _ -> }
    )

}
