/*
 * Loads a remote image into a cropped, optionally clickable composable, using the same cover
 * drawable while loading, on error and as fallback. Also maps list positions and section indices
 * to view-type ints and title string resources. getHorizontalVideoType routes through
 * getSectionTitle, so each section's title is chosen in one place.
 */
package ru.valvario.news.starter.view.video_screen.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.video_screen.HorizontalSection
import ru.valvario.news.starter.view.video_screen.VideosType

@Composable
private fun VideosImageBlock(
    modifier: Modifier? = Modifier,
    dataUrl: String,
    onClick: (() -> Unit)? = null,
) {
    // A null modifier is treated as a plain Modifier, so callers may pass null explicitly.
    val baseModifier = modifier ?: Modifier
    val context = LocalContext.current
    val painter =
        rememberAsyncImagePainter(
            model =
            ImageRequest.Builder(context)
                .data(dataUrl)
                .placeholder(R.drawable.cover)
                .error(R.drawable.cover)
                .fallback(R.drawable.cover)
                .build(),
        )

    // The clickable modifier is added only when a handler is given, so images without one get no
    // click behaviour.
    val imageModifier =
        if (onClick != null) {
            baseModifier.clickable(onClick = onClick)
        } else {
            baseModifier
        }

    Image(
        painter = painter,
        modifier = imageModifier,
        contentDescription = "imageBlock",
        contentScale = ContentScale.Crop,
    )
}

internal fun getSectionTitle(section: HorizontalSection): Int {
    return when (section) {
        HorizontalSection.POPULAR -> R.string.popular_now
        HorizontalSection.LAST -> R.string.last_videos
        HorizontalSection.OTHER -> R.string.other_videos
        else -> R.string.all
    }
}

/**
 * The layout is fixed at five positions, and any other position throws. The skeleton flag only
 * swaps in placeholder variants at the same positions; for example, position 2 with isSkeleton
 * true gives SKELETON_HORIZONTAL_VIDEOS.
 */
internal fun getItemViewType(isSkeleton: Boolean, position: Int): Int {
    return if (isSkeleton) {
        when (position) {
            0 -> VideosType.SKELETON_LIVE.type
            1, 2 -> VideosType.SKELETON_HORIZONTAL_VIDEOS.type
            3 -> VideosType.SKELETON_CATEGORIES.type
            4 -> VideosType.SKELETON_VERTICAL_VIDEOS.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    } else {
        when (position) {
            0 -> VideosType.LIVE.type
            1, 2 -> VideosType.HORIZONTAL_VIDEOS.type
            3 -> VideosType.CATEGORIES.type
            4 -> VideosType.VERTICAL_VIDEOS.type
            else -> throw RuntimeException("Unknown type for position: $position")
        }
    }
}

/**
 * Index 1 gives popular_now and 2 gives last_videos. Any other index maps to ALL, which reaches
 * getSectionTitle's else branch and yields R.string.all.
 */
internal fun getHorizontalVideoType(index: Int): Int {
    return when (index) {
        1 -> getSectionTitle(HorizontalSection.POPULAR)
        2 -> getSectionTitle(HorizontalSection.LAST)
        else -> getSectionTitle(HorizontalSection.ALL)
    }
}
