/*
 * Renders an interests screen: a list of categories, each row with an icon, a title and a
 * subscribe button, backed by an InterestsViewModel that Koin supplies by default.
 * InterestContentComposable reads the model's screen status and shows one of three things: an
 * error screen with retry, a skeleton list, or a LazyColumn whose rows come from a closure over
 * the category state, the model and the caller's callback. InterestItemComposable draws one row
 * and reports taps through two callbacks, one for the whole row and one for the subscribe button,
 * and leaves every state change to the caller. categoryResource picks the label and colours from
 * the subscribed flag, so they always switch together.
 */
package ru.valvario.news.starter.view.interests_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.SkeletonInterestsList
import ru.valvario.news.starter.model.main_page.CategoryItem

/**
 * Picks the body from model.screenStatus on each recomposition. The ERROR branch retries by
 * calling getAllCategories. onSubscribeChangeAfterUpdate is not called here; it is only handed to
 * the row content.
 */
@Composable
fun InterestContentComposable(
    modifier: Modifier = Modifier,
    model: InterestsViewModel = koinViewModel(),
    onSubscribeChangeAfterUpdate: () -> Unit
) {

    // Created outside the when, so the remembered scroll position stays in the same composition
    // across status changes.
    val listState = rememberLazyListState()

    // A pending subscription request is handled once, then cleared
    if (model.subscription.value.isNotEmpty()) {
        FragmentNavigator.goToSubscription(selectedPlan = model.subscription.value)
        model.onNavigateToSubscription(model.subscription.value)
        // Cleared only after both calls, because both read the current value. The block runs
        // directly during composition rather than in an effect, so without this reset every
        // recomposition would navigate again.
        model.subscription.value = ""
    }
    // The State object itself is kept rather than a snapshot of its list, and it is passed on to
    // the item closure.
    val categories = model.allCategoriesState
    // topBar is empty. The Scaffold padding is applied only as bottom padding on the list, and the
    // other branches ignore it.
    Scaffold(modifier = modifier, topBar = {}) { padding ->
        when (model.screenStatus) {
            InterestsScreenStatus.ERROR -> ErrorScreenComposable(
                onClick = { model.getAllCategories() }
            )

            InterestsScreenStatus.CONTENT -> {
                LazyColumn(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = padding.calculateBottomPadding()),
                    state = listState
                ) {
                    // The item count is read from the current list size, and each row's content
                    // comes from the closure built from categories, model and the callback. The
                    // count and the rows therefore depend on the same state object.
                    items(
                        categories.value.size,
                        itemContent = InterestContentComposableInterestContentComposableClosure2x2x1(
                            categories, model, onSubscribeChangeAfterUpdate
                        )
                    )
                }
            }

            // NONE is treated the same as PROGRESS, so the skeleton stays on screen until the
            // status becomes CONTENT or ERROR.
            InterestsScreenStatus.NONE, InterestsScreenStatus.PROGRESS -> {
                SkeletonInterestsList()
            }
        }


    }
}


/**
 * Draws a row 44 dp high. A null category gives a blank title, an image request with a null url,
 * and the unsubscribed button, whose tap sends an empty nick. onSubscribeChange receives the nick
 * and the requested new state.
 */
@Composable
fun InterestItemComposable(
    category: Category?,
    function: (Category?) -> Unit = {},
    onSubscribeChange: (String, Boolean) -> Unit
) {
    // The whole row passes the category to function. The subscribe button has its own clickable,
    // so taps on it go to onSubscribeChange instead.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable { function(category) }
            .background(Color.Transparent)
    )
    {
        // Padding of 6 dp at top and bottom leaves 32 dp of the 44 dp height, which matches the 32
        // dp icon and button.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = MaterialTheme.rbcDimens.primaryPadding,
                    top = 6.dp,
                    end = MaterialTheme.rbcDimens.primaryPadding,
                    bottom = 6.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val placeholderPicture = R.drawable.category_icon_placeholder
            val url: String? = category?.smallImage
            // A category whose nick matches RbcProFull gets a bundled drawable instead of a loaded
            // smallImage. A null category fails this check and takes the async branch.
            if (category?.nick == CategoryItem.RbcProFull.nick) {
                Image(
                    painter = painterResource(R.drawable.logo_rbc_pro_full),
                    contentDescription = "image",
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The url serves as the request data and as both cache keys. The same placeholder
                // drawable covers a null url, loading and failure, so each of those cases shows
                // the same icon.
                val painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(url)
                        .diskCacheKey(url)
                        .memoryCacheKey(url)
                        .fallback(placeholderPicture)
                        .placeholder(placeholderPicture)
                        .error(placeholderPicture)
                        .build(),
                )
                Image(
                    painter = painter,
                    contentDescription = "image",
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            // The title takes at most 70% of the row width and is cut to one line with an
            // ellipsis. The Spacer after it pushes the button to the row's end.
            Text(
                text = category?.category ?: "",
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp, end = 12.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = Type.body3,
            )
            Spacer(modifier = Modifier.weight(1f))

            // A tap sends the negation of the current flag, with false assumed for a null
            // category. For example, subscribed = true sends false, and a null category sends
            // true.
            Column(
                modifier = Modifier
                    .clickable { onSubscribeChange(category?.nick ?: "", !(category?.subscribed ?: false)) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text and background colours swap between states. A subscribed category gets
                // rbcMain text on backgroundPrimary, and an unsubscribed one gets
                // textFixedAltPrimary on rbcMain. The border is rbcMain either way.
                val textColor = categoryResource(
                    category = category,
                    first = MaterialTheme.rbcColors.rbcMain,
                    elif = MaterialTheme.rbcColors.textFixedAltPrimary
                )
                val backgroundColor = categoryResource(
                    category = category,
                    first = MaterialTheme.rbcColors.backgroundPrimary,
                    elif = MaterialTheme.rbcColors.rbcMain
                )

                // requiredWidth keeps the button at 107 dp even when the parent offers less.
                // Inside the 32 dp height, 10 dp of top padding and 2 dp of bottom padding leave
                // 20 dp for the single line of text.
                Text(
                    text = stringResource(
                        id = categoryResource(
                            category = category,
                            first = R.string.category_your_subscribed,
                            elif = R.string.category_subscribe
                        )
                    ),
                    modifier = Modifier
                        .requiredWidth(
                            width = 107.dp
                        )
                        .height(32.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.rbcColors.rbcMain,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = backgroundColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(start = 8.dp, end = 6.dp, top = 10.dp, bottom = 2.dp),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = Type.caption1Medium
                )
            }
        }
    }
}

// Returns first for a subscribed category, otherwise elif
private fun <T> categoryResource(
    category: Category?,
    first: T,
    elif: T
): T {
    // A null category or a null-safe miss falls to false through the elvis, so it gets elif.
    return if (category?.subscribed ?: false)
        first
    else
        elif
}

/**
 * Previews one subscribed row in the ru locale, so it shows the subscribed label and colours. Both
 * callbacks do nothing.
 */
@Preview(showBackground = true, locale = "ru")
@Composable
private fun InterestItemComposablePreview() {
    val category = Category(
        nick = "nick",
        category = "category",
        description = "description",
        smallImage = "",
        bigImage = "",
        backgroundColor = 0,
        subscribed = true,
        toBuy = false
    )
    InterestItemComposable(category, {}, { nick, subscribe -> })
}
