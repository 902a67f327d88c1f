package ru.valvario.news.starter.view.video_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import ru.valvario.core.resources.theme.LG
import ru.valvario.core.resources.theme.LocalRbcColors
import ru.valvario.core.resources.theme.MD
import ru.valvario.core.resources.theme.RbcTheme
import ru.valvario.core.resources.theme.SMD
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.XS
import ru.valvario.core.resources.theme.XXS
import ru.valvario.core.resources.theme.horizontalVertical
import ru.valvario.core.resources.theme.paddingPrimary
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.tv.LiveVideoData

@Composable
fun VideosLive(
    data: LiveVideoData,
    onLiveClickListener: (LiveVideoData) -> Unit
) {
    // The whole block is one click target and always reports the same data object.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                onLiveClickListener.invoke(data)
            }
    ) {
        // The phone layout uses a fixed height from the theme dimens, whereas the tablet derives
        // height from width.
        VideosImageBlock(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = MaterialTheme.rbcDimens.primaryHeight),
            imageUrl = data.cover
        )
        // In the live block the time slot shows the live label instead of a duration.
        TimeViewBlock(
            modifier = Modifier.align(Alignment.End),
            timeStamp = stringResource(R.string.title_text_live)
        )
        Text(
            modifier = Modifier.paddingPrimaryStartEnd(),
            text = data.playingNow,
            style = Type.body1Medium,
            color = MaterialTheme.rbcColors.textPrimary
        )
        // The live string is reused as the title, and the channelUrl slot holds a label resource
        // rather than a link.
        VideosTopicItem(
            modifier = Modifier.paddingPrimaryStart(),
            title = stringResource(R.string.title_text_live),
            channelUrl = stringResource(R.string.live_now)
        )
    }
}

@Composable
fun VideosLiveTablet(
    data: LiveVideoData,
    onLiveClickListener: (LiveVideoData) -> Unit
) {
    // Cover on the left half, current programme on the right
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalVertical()
            .wrapContentHeight()
            .clickable {
                onLiveClickListener.invoke(data)
            }
    ) {
        // Row measures children in order, so this column takes half the width and the next
        // column's fillMaxWidth gets only what is left. Swapping their order would change the
        // split.
        Column(
            modifier = Modifier.fillMaxWidth(0.5f)
        ) {
            VideosImageBlock(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.78f),
                imageUrl = data.cover,
                onFavoriteClickListener = {
                    onLiveClickListener.invoke(data)
                }
            )
            TimeViewBlock(
                modifier = Modifier.align(Alignment.End),
                timeStamp = stringResource(R.string.title_text_live)
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                modifier = Modifier.paddingPrimaryStartEnd(),
                text = data.playingNow,
                style = Type.bodyMedium,
                color = MaterialTheme.rbcColors.textPrimary
            )
            VideosTopicItem(
                modifier = Modifier.paddingPrimaryStart(),
                title = stringResource(R.string.title_text_live),
                channelUrl = stringResource(R.string.live_now)
            )
        }
    }
}

/**
 * Shows a timestamp at the end of a block. When isCheck is true a check icon is drawn before the
 * text, and XXS spacing then applies between them.
 */
@Composable
private fun TimeViewBlock(
    modifier: Modifier = Modifier,
    timeStamp: String,
    isCheck: Boolean = false
) {
    Row(
        modifier = modifier
            .padding(SMD),
        horizontalArrangement = Arrangement.spacedBy(XXS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With isCheck false only the text is emitted, so no spacing gap appears.
        if (isCheck) {
            Icon(
                modifier = Modifier
                    .size(MD)
                    .paddingPrimary(),
                painter = painterResource(R.drawable.ic_check_circle),
                tint = LocalRbcColors.current.secondary,
                contentDescription = "check"
            )
        }
        Text(
            text = timeStamp,
            color = LocalRbcColors.current.secondary,
            style = Type.body400Medium
        )
    }
}

@Preview
@Composable
private fun PreviewTimeViewBlock() {
    RbcTheme {
        TimeViewBlock(
            timeStamp = "27:35"
        )
    }
}

@Preview
@Composable
private fun PreviewTimeViewBlockCheck() {
    RbcTheme {
        TimeViewBlock(
            timeStamp = "27:35",
            isCheck = true
        )
    }
}

@Preview
@Composable
private fun PreviewVideosLive() {
    RbcTheme {
        VideosLive(
            data = LiveVideoData(
                playingNow = "Передвижные больницы начнут работать в регионах РФ в августе "
            ),
            onLiveClickListener = {}
        )
    }
}

@Preview
@Composable
private fun PreviewVideosLiveTablet() {
    RbcTheme {
        VideosLiveTablet(
            data = LiveVideoData(
                playingNow = "Передвижные больницы начнут работать в регионах РФ в августе "
            ),
            onLiveClickListener = {}
        )
    }
}

/**
 * Shows the channel icon next to two stacked lines. The second line is underlined in the secondary
 * colour.
 */
@Composable
private fun VideosTopicItem(
    title: String,
    channelUrl: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(XS)
    ) {
        Icon(
            modifier = Modifier
                .size(LG),
            painter = painterResource(id = R.drawable.ic_rbc),
            tint = LocalRbcColors.current.textPrimary,
            contentDescription = null
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(XXS)
        ) {
            Text(
                text = title,
                style = Type.h4Medium,
                color = LocalRbcColors.current.textPrimary
            )
            Text(
                text = channelUrl,
                style = Type.body400Medium,
                color = LocalRbcColors.current.secondary,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

@Preview
@Composable
private fun PreviewVideoTopicItem() {
    RbcTheme {
        VideosTopicItem(
            title = "Ночной разворот",
            channelUrl = "rbc11.1.2"
        )
    }
}

/**
 * The image uses matchParentSize, so it adds nothing to the Box's size. Callers must give the
 * modifier a height or an aspect ratio, or the box shrinks to the overlay row.
 */
@Composable
private fun VideosImageBlock(
    modifier: Modifier,
    imageUrl: String,
    onFavoriteClickListener: () -> Unit = {}
) {

    Box(
        modifier = modifier.background(color = LocalRbcColors.current.backgroundAccent)
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            painter = rememberAsyncImagePainter(
                model = getResolutionUrl(url = imageUrl) {
                    setCurrentInstance()
                    setScale(scale = 100, scaleCount = 1)
                }
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // This row is declared after the Image, so the Box draws it on top of the cover.
        Row(
            modifier = Modifier.padding(SMD),
            horizontalArrangement = Arrangement.spacedBy(XS)
        ) {
            PinedView(
                modifier = Modifier.size(MD),
                fillColor = LocalRbcColors.current.backgroundPrimary,
                borderColor = LocalRbcColors.current.borderAccent
            )
            FavoriteView(
                modifier = Modifier.size(MD),
                fillColor = LocalRbcColors.current.backgroundPrimary,
                borderColor = LocalRbcColors.current.borderAccent,
                starColor = LocalRbcColors.current.red
            ) {
                // Forwards the star tap to the caller. With the default listener the tap does
                // nothing.
                onFavoriteClickListener.invoke()
            }
        }
    }
}

@Preview
@Composable
private fun PreviewVideoImageBlock() {
    RbcTheme {
        VideosImageBlock(
            modifier = Modifier,
            imageUrl = "5f4cb21057794eaeffc208f2/png"
        )
    }
}
