/*
 * Renders the interests screen as a scaffold whose body follows the view model's screen status: a
 * lazy list of categories when content is ready, a skeleton list while loading or before any load,
 * and an error screen otherwise. On every composition a pending subscription plan held by the view
 * model is consumed: the app navigates to the subscription screen, reports a metrics event and
 * clears the value. Each row shows a category's icon, its name and a subscribe toggle whose text
 * and colours come from the subscribed flag through categoryResource. Row and toggle clicks are
 * only passed up through callbacks.
 */
package ru.valvario.news.starter.view.interests_screen.compose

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonInterestsList
import ru.valvario.news.starter.database.entities.Category
import ru.valvario.news.starter.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.interests_screen.InterestsScreenStatus
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel

@Composable
fun InterestContentComposable(
    model: InterestsViewModel = hiltViewModel(),
    onSubscribeChangeAfterUpdate: () -> Unit
) {
    // The list state is created outside the status switch, so the scroll position is kept when the
    // body swaps to the skeleton or error screen and back to the list.
    val state = rememberLazyListState()

    // This block runs on every recomposition, so the plan is read for navigation and metrics first
    // and then reset to an empty string; without the reset each later recomposition would navigate
    // and report again.
    if (model.subscription.value.isNotEmpty()) {
        FragmentNavigator.goToSubscription(selectedPlan = model.subscription.value)
        RbcMetrics.reportEvent("interestsBuyClicked", model.subscription.value)
        model.subscription.value = ""
    }

    // Only the bottom inner padding is applied, and only to the list; the top bar is empty.
    Scaffold(
        topBar = {},
        content = { innerPadding ->
            val items = model.allCategoriesState
            when (model.screenStatus) {
                InterestsScreenStatus.CONTENT -> {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = innerPadding.calculateBottomPadding()),
                        state = state,
                        content = InterestContentComposableInterestContentComposableClosure2x2(items, model, onSubscribeChangeAfterUpdate)
                    )
                }
                // NONE is handled like PROGRESS, so the skeleton also shows before any load has
                // started.
                InterestsScreenStatus.PROGRESS, InterestsScreenStatus.NONE -> SkeletonInterestsList()
                InterestsScreenStatus.ERROR -> ErrorScreenComposable(InterestContentComposableInterestContentComposableClosure2x1(model))
            }
        }
    )
}

/**
 * Draws a single category row; the category may be null, and the row then shows an empty name, the
 * placeholder icon and the unsubscribed button.
 */
@Composable
fun InterestItemComposable(
    category: Category?,
    onCategoryClicked: (Category?) -> Unit = InterestContentComposableInterestItemComposableClosure,
    onSubscribeChange: (String, Boolean) -> Unit
) {
    // A fixed 44dp row whose whole area reports the category, null included, to onCategoryClicked.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(44.dp)
        .clickable { onCategoryClicked(category) }
        .background(Color.Transparent)) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = MaterialTheme.rbcDimens.primaryPadding,
                    end = MaterialTheme.rbcDimens.primaryPadding,
                    top = 6.dp,
                    bottom = 6.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null URL Coil shows the fallback drawable; when loading or failing it shows
            // the placeholder or error drawable, and all three are the same icon. The URL doubles
            // as the disk and memory cache key.
            val imageIconUrl = category?.smallImage
            val context = LocalContext.current
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .data(imageIconUrl)
                    .diskCacheKey(imageIconUrl)
                    .memoryCacheKey(imageIconUrl)
                    .fallback(R.drawable.category_icon_placeholder)
                    .placeholder(R.drawable.category_icon_placeholder)
                    .error(R.drawable.category_icon_placeholder)
                    .build()
            )

            Image(
                painter = painter,
                contentDescription = "image",
                contentScale = ContentScale.Crop,            // crop the image if it's not a square
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
            // The name is limited to one line and ends with an ellipsis when too long.
            Text(
                text = category?.category ?: "",
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp, end = 12.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The weighted spacer takes the remaining width and pushes the subscribe button to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.clickable {
                    // The new state sent is the inverse of the current flag; a null category counts
                    // as not subscribed, and the nick falls back to an empty string.
                    onSubscribeChange(
                        category?.nick ?: "",
                        !(category?.subscribed ?: false)
                    )
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Label, fill and text colour are all picked by categoryResource: a subscribed
                // category gets the subscribed label with rbcMain text on backgroundPrimary, and
                // any other gets the subscribe label in textFixedAltPrimary on an rbcMain fill.
                // requiredWidth keeps the button at 107dp even if the parent offers less.
                Text(
                    text = stringResource(categoryResource(category, R.string.category_your_subscribed, R.string.category_subscribe)),
                    modifier = Modifier
                        .requiredWidth(107.dp)
                        .height(32.dp)
                        .border(
                            1.dp,
                            MaterialTheme.rbcColors.rbcMain,
                            RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = categoryResource(category, MaterialTheme.rbcColors.backgroundPrimary, MaterialTheme.rbcColors.rbcMain),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(vertical = 6.dp)
                        .padding(start = 8.dp, end = 6.dp),
                    color = categoryResource(category, MaterialTheme.rbcColors.rbcMain, MaterialTheme.rbcColors.textFixedAltPrimary),
                    style = Type.caption1Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Returns first only when the category is non-null and subscribed is true; a null category or a
 * null or false flag gives elif. For example, with subscribed = true, categoryResource(category,
 * 1, 2) returns 1.
 */
private fun <T> categoryResource(category: Category?, first: T, elif: T): T = if (category?.subscribed ?: false) first else elif

/**
 * Shows one row built from the mock preview category with the preview callbacks.
 */
@Preview(
    showBackground = true,
    heightDp = 32
)
@Composable
private fun InterestItemComposablePreview() {
    InterestItemComposable(
        Category.mockPreviewCategory(),
        InterestContentComposableInterestItemComposablePreviewClosure,
        InterestContentComposableInterestItemComposablePreviewClosure2
    )
}
