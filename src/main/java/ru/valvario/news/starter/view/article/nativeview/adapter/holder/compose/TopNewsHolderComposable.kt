/*
 * Renders top-news feed entries with Jetpack Compose: a compact row with a thumbnail, a title and
 * a meta line, plus a large variant whose layout differs on tablets. Data arrives as
 * NewsItemViewData, either passed in directly or built through Item from a ui model or a
 * FavoriteNews, and the composables only read it. TopNewsHolderRegularComposable wraps
 * TopNewsItemComposable, which draws its thumbnail with TopNewsImage and its icon with
 * CategoryIcon. TopNewsItemBig chooses between a tablet row and a phone column, and both use
 * TopNewsImage and a private title column. Clicks go back to the caller as callbacks, and the
 * composables share no state.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.size.Size
import com.google.accompanist.flowlayout.FlowRow
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.TopNewsImageModifier
import ru.valvario.feedback.api.ui.NewsItemViewDataUiModel
import ru.valvario.news.starter.R
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.core.components.RbcDividerItemDecorationComposable
import ru.valvario.time.format
import ru.valvario.time.secondsToCurrentTimeZoneDateTime

/**
 * Adapts NewsItemViewDataUiModel to the UiModelComposable contract so that a ui model can be drawn
 * by the regular top-news holder; only the model argument is used to build the item.
 */
val TopNewsItemComposable2 = object : UiModelComposable<NewsItemViewDataUiModel> {
    @Composable
    override fun invoke(model: NewsItemViewDataUiModel, modifier: Modifier) {
        // The ui model is shown through the same view data as feed items.
        TopNewsHolderRegularComposable(NewsItemViewData(Item(model)))
    }
}

@Composable
fun TopNewsHolderRegularComposable(
    newsViewData: NewsItemViewData,
    isLimitLines: Boolean = true,
    onOpenNewsClicked: (newsViewData: NewsItemViewData) -> Unit = { _ -> },
) {
    // The box is at least as tall as the top_item_side_size dimension even when the content is
    // shorter, so rows keep a steady height in the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(R.dimen.top_item_side_size))
    ) {
        // Makes the animated wrapper fill the box and sit centred in it, so the item is placed
        // inside the minimum height set above.
        val veilModifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center)
        // The visible flag is the constant true, so the item is always shown once it has entered.
        AnimatedVisibility(
            visible = true,
            modifier = veilModifier,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The click lambda captures the same newsViewData the item was drawn from, so the
            // callback receives exactly the shown entry.
            TopNewsItemComposable(
                newsViewData,
                isLimitLines = isLimitLines,
                onClick = { onOpenNewsClicked(newsViewData) }
            )
        }
    }
}


/**
 * Compact row with a thumbnail on the left and a title and meta line on the right; start and end
 * set the horizontal padding inside the clickable area, 20 dp by default.
 */
@Composable
fun TopNewsItemComposable(
    data: NewsItemViewData,
    modifier: Modifier = Modifier,
    start: Dp = 20.dp,
    end: Dp = 20.dp,
    isLimitLines: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // The modifiers run in order: clip comes before clickable so the ripple follows the 8 dp
    // rounded corners, and padding comes after it so the padded margin also reacts to taps. With
    // onClick null, clickable is disabled and gets an empty lambda.
    Row(
        modifier = modifier
            .defaultMinSize(
                minHeight = Phone.verticalItemHeight
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = onClick != null, onClick = onClick ?: {})
            .padding(
                start = start,
                top = 12.5.dp,
                end = end,
                bottom = 12.5.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // TopNewsImageModifier from the theme sets the thumbnail size; Crop fills that box and
        // cuts off the overflow instead of letting the image bars show.
        TopNewsImage(TopNewsImageModifier, data.pictureUrl, ContentScale.Crop)
        // weight(1f) gives the text column all the width the thumbnail leaves, so long titles wrap
        // instead of pushing the image away.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title is shown as empty text. With isLimitLines the title stops at 3 lines
            // with an ellipsis; without it maxLines is Int.MAX_VALUE, which in practice means no
            // limit.
            Text(
                text = data.title ?: "",
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
                overflow = if (isLimitLines) TextOverflow.Ellipsis else TextOverflow.Visible,
                maxLines = if (isLimitLines) 3 else Int.MAX_VALUE
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {
                // For the pro project, the meta line shows the category and then the icon, and
                // both appear only when the category is non-empty. Other projects always get
                // categoryTime followed by the icon.
                if (data.project == "rbcpro") {
                    if (!(data.category.isNullOrEmpty())) {
                        Text(
                            text = data.category,
                            modifier = Modifier.padding(end = 4.dp, bottom = 4.dp),
                            color = MaterialTheme.rbcColors.textTertiary,
                            style = Type.caption2
                        )
                        // Here the project is pro, so CategoryIcon leaves out its bullet and the
                        // icon follows the category text directly.
                        CategoryIcon(data)
                    }
                }
                else {
                    // The -2 dp offset lifts the caption so it lines up with the small icon drawn
                    // by CategoryIcon next to it.
                    Text(
                        text = data.categoryTime,
                        modifier = Modifier.offset(y = (-2).dp),
                        color = MaterialTheme.rbcColors.textTertiary,
                        style = Type.caption2,
                        maxLines = 1
                    )
                    CategoryIcon(data)
                }
            }
        }
    }
}

@Composable
fun CategoryIcon(newsItemViewData: NewsItemViewData) {
    // Only the first entry of categoryIconUrls is used; an empty list draws nothing at all.
    val projectCategory = newsItemViewData.categoryIconUrls.firstOrNull()
    if (projectCategory != null) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            ) {
            // Chooses the dark or light icon URL from the system theme; if the chosen URL is null,
            // nothing is drawn, not even the bullet, even when the other theme has an icon.
            val url = if (isSystemInDarkTheme())  projectCategory.darkUrl else projectCategory.lightUrl
            if (url != null) {
                // The bullet separates a non-empty category from the icon only for non-pro items,
                // which matches the non-pro branch in TopNewsItemComposable where the category
                // text comes before the icon.
                if (!newsItemViewData.category.isNullOrEmpty() && newsItemViewData.project != "rbcpro") {
                    Text(
                        text = " • ",
                        modifier = Modifier.offset(y = (-2).dp),
                        color = MaterialTheme.rbcColors.textTertiary,
                        style = Type.caption2)
                }
                // The disk and memory cache keys are the URL itself, so the same icon URL reuses
                // one cache entry. Size.ORIGINAL loads the full bitmap, which is then drawn into a
                // 10 by 12 dp box.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(url)
                            .diskCacheKey(url)
                            .memoryCacheKey(url)
                            .size(Size.ORIGINAL)
                            .build(),
                    ),
                    contentDescription = "CategoryImage",
                    modifier = Modifier.size(10.dp, 12.dp),
                )
            }
        }
    }
}

/**
 * The modifier parameter reaches only the phone title column; the tablet row builds its own
 * padding and click handling.
 */
@Composable
fun TopNewsItemBig(
    data: NewsItemViewData,
    modifier: Modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
    onClick: () -> Unit
) {
    val isTablet = isTablet(context = LocalContext.current)
    // On tablets the picture and the title share the width half and half in one row; on phones the
    // picture sits full width above the title.
    if (isTablet) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When pictureUrl is empty, the tablet row holds only the title column, which then
            // takes the whole width instead of half.
            if (data.pictureUrl.isNotEmpty()) {
                Column(
                    modifier = Modifier.weight(0.5f)
                ) {
                    // An aspect ratio of 1.7 sets the height from the column width; for example, a
                    // 340 dp wide column gives a picture 200 dp tall.
                    TopNewsImage(
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7f)
                            .clip(RoundedCornerShape(8.dp)),
                        data.pictureUrl,
                        ContentScale.FillWidth
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = 12.dp)
                ) {
                    TopNewsTabletTitleColumn(data)
                }
            } else {
                TopNewsTabletTitleColumn(data)
            }
        }
    } else {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .clickable(onClick = onClick)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The phone layout leaves out the picture when the URL is empty, and the title moves
            // to the top of the card.
            if (data.pictureUrl.isNotEmpty()) {
                TopNewsImage(
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7f),
                    data.pictureUrl,
                    ContentScale.FillWidth
                )
            }
            // The title is not limited in lines here, and the column is at least 63 dp tall, which
            // keeps the meta row in a steady place under short titles.
            TopNewsTitleColumn(data, false, 63.dp, Type.body1Medium, modifier)
        }
    }
}

@Composable
fun TopNewsImage(modifier: Modifier, url: String?, contentScale: ContentScale) {
    // One top-news placeholder drawable covers three cases: a null URL (fallback), loading in
    // progress (placeholder) and a failed load (error).
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .fallback(ru.valvario.core.resources.R.drawable.ic_placeholder_top_news)
                .placeholder(ru.valvario.core.resources.R.drawable.ic_placeholder_top_news)
                .error(ru.valvario.core.resources.R.drawable.ic_placeholder_top_news)
                .build(),
        ),
        contentDescription = "image",
        modifier = modifier,
        contentScale = contentScale
    )
}

/**
 * Tablet title block: a full title with no line limit, then category, divider and time in a
 * FlowRow that wraps to a new line when they don't fit the half-width column.
 */
@Composable
private fun TopNewsTabletTitleColumn(data: NewsItemViewData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title ?: "",
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.bodyMedium
        )
        FlowRow(modifier = Modifier.padding(top = 5.dp)) {
            // A null category becomes empty text, but the divider and the time are still drawn
            // after it.
            Text(
                text = data.category ?: "",
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
            Text(
                text = stringResource(id = R.string.news_category_time_divider),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
            // The timestamp is taken as seconds, converted to a date and time in the device's
            // current time zone, and formatted by the shared time helper.
            Text(
                text = data.timestamp.secondsToCurrentTimeZoneDateTime().format(),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
        }
    }
}

@Composable
private fun TopNewsTitleColumn(
    data: NewsItemViewData,
    isLimitLines: Boolean,
    minHeight: Dp,
    style: TextStyle = Type.body3,
    modifier: Modifier
) {
    // The remembered state is keyed on data, so the timestamp below follows the current data,
    // like title and category.
    val state = remember(data) { mutableStateOf(data) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = minHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The -5 dp offset pulls the title up, tightening the gap under the phone picture.
        Text(
            text = data.title ?: "",
            modifier = Modifier.offset(y = (-5).dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = style,
            overflow = if (isLimitLines) TextOverflow.Ellipsis else TextOverflow.Visible,
            maxLines = if (isLimitLines) 3 else Int.MAX_VALUE
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()

        ) {
            // BottomStart pins the meta row to the lower left of the box; each child also uses
            // Alignment.Bottom so texts and the icon share one baseline area.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pro items show only the pro badge, 9.4 dp tall, in place of the category, the
                // divider and the time.
                if (data.project == "rbcpro") {
                    Image(
                        painter = painterResource(R.drawable.ic_pro),
                        contentDescription = "imagePro",
                        modifier = Modifier
                            .height(9.4.dp)
                            .align(Alignment.Bottom),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // Category, divider and time are each kept to one line, so a long category
                    // can't push the time onto a second line.
                    Text(
                        text = data.category ?: "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.Bottom),
                        color = MaterialTheme.rbcColors.textTertiary,
                        style = Type.caption2,
                        maxLines = 1
                    )
                    Text(
                        text = stringResource(id = R.string.news_category_time_divider),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.Bottom),
                        color = MaterialTheme.rbcColors.textTertiary,
                        style = Type.caption2, maxLines = 1
                    )
                    // Reads the timestamp from the remembered state, which is keyed on the current
                    // data parameter.
                    Text(
                        text = state.value.timestamp.secondsToCurrentTimeZoneDateTime().format(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = MaterialTheme.rbcColors.textTertiary,
                        style = Type.caption2, maxLines = 1
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun TopNewsHolderRegularPreview() {
    // Builds a sample FavoriteNews with fixed sample values so the preview has no need of live
    // data.
    val news = FavoriteNews(
        true,
        "article",
        "rbcnews",
        "Pro",
        "business",
        null,
        "https://test.news.example/business/23/06/2022/62b45d6c490c9a194e32a9ba",
        false,
        1655993268,
        "Крупнейший в мире %",
        "https://s0.media.example/v6_top_pics/resized/650x406_crop/media/img/5/71/756559743414715.jpg"
    )
    // The LazyColumn with a divider under the item shows the holder the way it looks in a feed
    // list, and the item is built through Item and NewsItemViewData as on the ui-model path.
    LazyColumn {
        item {
            TopNewsHolderRegularComposable(newsViewData = NewsItemViewData(Item(news)))
            RbcDividerItemDecorationComposable()
        }
    }
}
