/*
 * Renders top-news list entries with Compose in two forms: a regular row with a cropped thumbnail,
 * title and a category/time line, and a larger variant whose layout depends on whether the device
 * is a tablet. TopNewsHolderRegularComposable wraps TopNewsItemComposable and passes its own view
 * data back to the click callback. TopNewsItemBig picks a side-by-side tablet layout or a stacked
 * phone layout, and each one delegates the text to a private title column. Every image goes
 * through a Coil ImageRequest. TopNewsImage shows one placeholder drawable while loading, on
 * failure and when the url is null. The only state is the item copy remembered inside
 * TopNewsTitleColumn.
 */
package ru.valvario.news.starter.common.components.holder.compose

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.flowlayout.FlowRow
import ru.valvario.core.resources.theme.Phone
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.NewsListPaddingModifier
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.TopNewsImageModifier
import ru.valvario.news.starter.R
import ru.valvario.articlelist.data.api.dto.FavoriteNews
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.common.compose.RbcDividerItemDecorationComposable

/**
 * Entry point for a regular top-news row. The click callback defaults to a no-op, and it receives
 * the same newsViewData object that was passed in, not a copy built later.
 */
@Composable
fun TopNewsHolderRegularComposable(
    newsViewData: NewsItemViewData,
    isLimitLines: Boolean = true,
    onOpenNewsClicked: (NewsItemViewData) -> Unit = {}
){
    // The box takes at least the height of the top_item_side_size dimension. A shorter item is
    // centred vertically inside it through the align(Center) below.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(
                minHeight = dimensionResource(R.dimen.top_item_side_size)
            )
    ){
        // visible is the constant true, so this content is always composed. The enter and exit
        // transitions only apply when that flag changes.
        androidx.compose.animation.AnimatedVisibility(
            visible = true,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The trailing lambda fills TopNewsItemComposable's optional function parameter. That
            // parameter is never null here, so the row is always clickable through this holder.
            TopNewsItemComposable(
                newsViewData,
                isLimitLines = isLimitLines,
            ) {
                onOpenNewsClicked(newsViewData)
            }
        }
    }
}

/**
 * Lays out a thumbnail on the left and a weighted text column on the right. clip comes before
 * clickable, so the press indication is bounded by the 8dp rounded corners. padding comes after
 * clickable, so the touch area includes the 20dp side insets and the 12.5dp top and bottom insets.
 */
@Composable
fun TopNewsItemComposable(
    data: NewsItemViewData,
    modifier: Modifier = Modifier,
    paddingStart: Dp = 20.dp,
    paddingEnd: Dp = 20.dp,
    isLimitLines: Boolean = true,
    function: (() -> Unit)? = null
) {
    // The item is only clickable when a click handler is provided
    val _modifier = modifier
        .defaultMinSize(minHeight = Phone.verticalItemHeight)
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .clickable(
            enabled = function != null,
            onClick = function ?: {}
        )
        .padding(
            start = paddingStart,
            end = paddingEnd,
            top = 12.5.dp,
            bottom = 12.5.dp
        )
    Row(
        modifier = _modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TopNewsImage(modifier = TopNewsImageModifier, url = data.pictureUrl, contentScale = ContentScale.Crop)
        // weight(1f) gives the text column all the width left after the fixed-size image and its
        // 15dp start padding.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With isLimitLines true the title stops at 3 lines and ends with an ellipsis. With
            // false, maxLines is Int.MAX_VALUE and the title is shown in full. A null title
            // renders as an empty line.
            Text(
                text = data.title ?: "",
                modifier = Modifier,
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = if (isLimitLines) TextOverflow.Ellipsis else TextOverflow.Visible,
                maxLines = if (isLimitLines) 3 else Int.MAX_VALUE,
                style = Type.body3,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Items whose project is "rbcpro" show the category text and icon only when the
                // category is non-empty, so an empty category leaves this row blank. All other
                // items always show categoryTime and then try to draw the icon.
                if (data.project == "rbcpro") {
                    if(!data.category.isNullOrEmpty()){
                        Text(
                            text = data.category ?: "",
                            modifier = Modifier.padding(end = 4.dp, bottom = 4.dp),
                            color = MaterialTheme.rbcColors.textTertiary,
                            style = Type.caption2,
                        )
                        CategoryIcon(data)
                    }
                } else {
                    // The -2dp offset moves only where the text is drawn, not its measured size.
                    // CategoryIcon's bullet uses the same offset, so the two sit on one baseline.
                    Text(
                        text = data.categoryTime,
                        modifier = Modifier.offset(y = (-2).dp),
                        color = MaterialTheme.rbcColors.textTertiary,
                        maxLines = 1,
                        style = Type.caption2
                    )
                    CategoryIcon(data)
                }
            }
        }
    }
}

/**
 * Draws at most one icon, taken from the first entry of categoryIconUrls. If the list is empty, or
 * the url for the current theme is null, this emits nothing.
 */
@Composable
fun CategoryIcon(
    newsItemViewData: NewsItemViewData
){
    val categoryIconUrl = newsItemViewData.categoryIconUrls.firstOrNull()
    if (categoryIconUrl != null) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            categoryIconUrl.let {
                // The variant follows the system dark setting, not an app-level theme flag. If
                // only the other variant exists, no icon is drawn.
                val url = if (isSystemInDarkTheme()) {
                    it.darkUrl
                } else {
                    it.lightUrl
                }
                if(url != null){
                    // The bullet separator only appears for non-pro items with a non-empty
                    // category. Pro items already get the category text from the caller with a 4dp
                    // end gap, so they get no bullet. Example: category "Economy", non-pro
                    // project: categoryTime, then " • ", then the icon.
                    if (newsItemViewData.category?.isNotEmpty() == true && newsItemViewData.project != "rbcpro"){
                        Text(
                            text = " • ", modifier = Modifier.offset(y = (-2).dp),
                            color = MaterialTheme.rbcColors.textTertiary,
                            style = Type.caption2
                        )
                    }
                    val context =  LocalContext.current
                    // The url is used as both the disk and memory cache key. Size.ORIGINAL loads
                    // the image at its own size, and the Image below then scales it into a 10x12dp
                    // box.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(context)
                            .data(url)
                            .diskCacheKey(url)
                            .memoryCacheKey(url)
                            .size(Size.ORIGINAL)
                            .build()
                    )
                    Image(
                        painter = painter,
                        contentDescription = "CategoryImage",
                        modifier = Modifier.size(width = 10.dp, height = 12.dp)
                    )
                }
            }
        }
    }
}

/**
 * On tablets the row always uses NewsListPaddingModifier directly. The modifier parameter is only
 * used on the phone path, where it is passed to TopNewsTitleColumn. The whole item calls onClick.
 */
@Composable
fun TopNewsItemBig(
    data: NewsItemViewData,
    modifier:Modifier = NewsListPaddingModifier,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    if (isTablet(context)) {
        // NewsListPaddingModifier is applied before clip and clickable. Whatever it adds therefore
        // sits outside the rounded, clickable area.
        Row(
            modifier = NewsListPaddingModifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { onClick() }
                .then(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // When there is a picture, image and text each take half the width through weight
            // 0.5f. When pictureUrl is empty, the title column alone fills the row with no image
            // slot.
            if (data.pictureUrl.isNotEmpty()) {
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // aspectRatio(1.7f) sets the height to width / 1.7. For example, a 340dp-wide
                    // half column gives a 200dp-tall image, which FillWidth then scales across.
                    TopNewsImage(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7f)
                            .clip(RoundedCornerShape(8.dp)),
                        url = data.pictureUrl,
                        contentScale = ContentScale.FillWidth
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TopNewsTabletTitleColumn(data)
                }
            } else {
                TopNewsTabletTitleColumn(data)
            }
        }
    } else {
        // The phone layout is stacked vertically and not clipped, and the click area covers both
        // the image and the title block.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .clickable { onClick() }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (data.pictureUrl.isNotEmpty()) {
                TopNewsImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7f),
                    url = data.pictureUrl,
                    contentScale = ContentScale.FillWidth
                )
            }
            // isLimitLines is false, so the big title is never cut off. minHeight 63dp keeps the
            // title block at least that tall even when the title is short.
            TopNewsTitleColumn(data,
                minHeight = 63.dp,
                style = Type.body1Medium,
                modifier=modifier,
                isLimitLines = false)
        }
    }
}

/**
 * One drawable serves three roles: placeholder while loading, fallback when url is null, and error
 * image when the request fails. The caller supplies size and clipping through modifier.
 */
@Composable
fun TopNewsImage(modifier: Modifier, url: String?, contentScale: ContentScale) {
    val context = LocalContext.current
    val placeholder = R.drawable.ic_placeholder_top_news
    val painter = rememberAsyncImagePainter(ImageRequest.Builder(context)
            .data(data = url)
            .fallback(placeholder)
            .placeholder(placeholder)
            .error(placeholder)
            .build(),
    )
    Image(
        painter = painter,
        contentDescription = "image",
        modifier = modifier,
        contentScale = contentScale
    )
}

/**
 * The tablet title block has no line limit. Category, divider and formatted date share a FlowRow,
 * so they wrap to a new line when the half-width column is too narrow. The divider is shown even
 * when category is null, which then renders as an empty string.
 */
@Composable
private fun TopNewsTabletTitleColumn(
    data: NewsItemViewData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title ?: "",
            modifier = Modifier,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.bodyMedium
        )
        FlowRow(modifier = Modifier.padding(top = 5.dp)) {
            Text(
                text = data.category ?: "",
                modifier = Modifier,
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
            Text(
                text = stringResource(id = R.string.news_category_time_divider),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
            Text(
                text = RBCUtils.getRbcDateFormat(data.timestamp),
                modifier = Modifier,
                color = MaterialTheme.rbcColors.textTertiary,
                style = Type.caption2
            )
        }
    }
}

/**
 * Shows the title above a bottom-aligned meta row. style defaults to body3, but the only caller
 * here passes body1Medium. modifier is applied first, and the fill, wrap and min-height
 * constraints are chained after it.
 */
@Composable
private fun TopNewsTitleColumn(
    data: NewsItemViewData,
    isLimitLines: Boolean,
    minHeight: Dp,
    style: TextStyle= Type.body3,
    modifier :Modifier
    ) {
    // The state is seeded again whenever a different item is passed, so the date line shows the
    // same item's timestamp as the title.
    val state = remember(data) { mutableStateOf(data) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = minHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The -5dp offset draws the title higher without shrinking its measured slot. The space it
        // leaves stays part of the column's height.
        Text(
            modifier = Modifier.offset(y = -5.dp),
            text = data.title ?: "",
            color = MaterialTheme.rbcColors.textPrimary,
            overflow = if (isLimitLines) TextOverflow.Ellipsis else TextOverflow.Visible,
            maxLines = if (isLimitLines) 3 else Int.MAX_VALUE,
            style = style
        )
        // The Box exists so the meta row can be placed with align(BottomStart). The row wraps its
        // own width instead of stretching.
        Box(Modifier.fillMaxWidth().wrapContentHeight()) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Pro items show only the 9.4dp-high pro badge and never the category or date.
                // Other items show category, divider and date, each aligned to the bottom of the
                // row so texts of different heights share a baseline edge.
                if (data.project == "rbcpro") {
                    Image(
                        painter = painterResource(R.drawable.ic_pro),
                        contentDescription = "imagePro",
                        modifier =
                        Modifier
                            .height(9.4.dp)
                            .align(Alignment.Bottom),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Text(
                        text = data.category ?: "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.Bottom),
                        color = MaterialTheme.rbcColors.textTertiary,
                        maxLines = 1,
                        style = Type.caption2
                    )
                    Text(
                        text = stringResource(id = R.string.news_category_time_divider),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .align(Alignment.Bottom),
                        color = MaterialTheme.rbcColors.textTertiary,
                        maxLines = 1,
                        style = Type.caption2
                    )

                    // The date is read from the remembered state copy, while the title above reads
                    // data directly.
                    Text(
                        text = RBCUtils.getRbcDateFormat(state.value.timestamp),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = MaterialTheme.rbcColors.textTertiary,
                        maxLines = 1,
                        style = Type.caption2
                    )
                }
            }
        }
    }
}

/**
 * The preview builds a FavoriteNews and wraps it first in Item and then in NewsItemViewData. Its
 * project is not "rbcpro", so the category/time branch of TopNewsItemComposable is the one shown.
 */
@Preview
@Composable
private fun TopNewsHolderRegularPreview() {
    val news = FavoriteNews(
        isFavorite = true,
        articleId = "article",
        project = "newsdesk",
        category = "Pro",
        categoryNick = "business",
        categoryIconNick = null,
        frontUrl = "https://news.example/business/23/06/2022/62b45d6c490c9a194e32a9ba",
        showInBrowser = false,
        timestamp = 1655993268,
        title = "Крупнейший в мире %",
        photoUrl = "https://images.example/v6_top_pics/resized/650x406_crop/media/img/5/71/756559743414715.jpg"
    )

    // One lazy item holds both the holder and the divider, so the divider is laid out directly
    // under the row.
    LazyColumn() {
        item {
            TopNewsHolderRegularComposable(newsViewData = NewsItemViewData(Item(news)))
            RbcDividerItemDecorationComposable()
        }
    }
}
