/*
 * Renders a category news screen in Compose. The screen reads observable state from
 * CategoryNewsViewModel, binds the route to it once, and uses a ConstraintLayout to place a
 * coloured header, a pull-to-refresh article list, a bottom toast area and bottom overlays for
 * show-more, error and skeleton. Taps on header buttons, articles and overlays become calls on the
 * view model. The bottom overlays are shifted vertically by offsets the view model holds, and they
 * report size changes back to it. CategoryHeader draws the name, the description and up to two
 * buttons, and CategoryButton picks each button's label and colours from the buy and subscription
 * flags and from which callback it receives.
 */
package ru.valvario.articlelist.ui.category.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import org.koin.androidx.compose.koinViewModel
import ru.valvario.article.api.CategoryInfoViewData
import ru.valvario.articlelist.R
import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.ui.category.CategoryNewsViewModel
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.utils.rememberSystemUiController

/**
 * Builds the whole screen from the view model's state, and the layout constraints decide the
 * stacking. The header sits on top, the list fills the space below it, and later siblings in the
 * layout (toast, show-more, error, skeleton) are drawn over the list and pinned to the bottom
 * edge.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun CategoryNewsComposable(
    route: CategoryNewsRoute,
    modifier: Modifier = Modifier,
    showButtons: Boolean = true,
    model: CategoryNewsViewModel = koinViewModel()
) {
    // This sits in the composable body, so it runs on every recomposition and the view model
    // always gets the router from the current LocalRouter.
    model.setViewModelRouter(LocalRouter.current)
    // These are kept as State holders and read through .value at their use sites further down,
    // while categoryInfoState is delegated with by and read here.
    val announcesState = model.announcesState
    val isRefreshing = model.isRefreshing
    val showSkeleton = model.isShowSkeleton
    val isError = model.isError
    val categoryInfo by model.categoryInfoState
    val isLoadingMore = model.isLoadingMore
    val density = LocalDensity.current
    val bottomSkeletonPx = dimensionResource(id = R.dimen.category_top_skeleton_height)
    // The dimension is converted to pixels with the current density. For example, 40dp at density
    // 2.75 gives 110f px, and this value is passed to the view model on every overlay size change.
    val skeletonHeightPx = with(density) { bottomSkeletonPx.toPx() }

    // Header colour cycles through the palette by the category index
    val colors = arrayListOf(
        MaterialTheme.rbcColors.decolorizedOrange,
        MaterialTheme.rbcColors.orange,
        MaterialTheme.rbcColors.yellow,
        MaterialTheme.rbcColors.decolorizedGreen,
        MaterialTheme.rbcColors.green,
        MaterialTheme.rbcColors.decolorizedBlue,
        MaterialTheme.rbcColors.blue,
        MaterialTheme.rbcColors.purple,
        MaterialTheme.rbcColors.decolorizedPurple
    )
    // The route index wraps around the nine colours, so index 11 picks colors[2] (yellow). The
    // index must be non-negative, because Kotlin's % keeps the sign of the dividend.
    val categoryColor = colors[route.index % colors.size]
    // Keyed on Unit, so bind runs once when the screen enters composition. A different route
    // passed later to the same composition is not rebound.
    LaunchedEffect(Unit) {
        model.bind(route)
    }

    val systemUiController = rememberSystemUiController()
    val isSystemInDarkTheme = isSystemInDarkTheme()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on the lifecycle owner, so dark icons are requested in light theme and light
    // icons in dark theme. A theme change under the same owner does not rerun this block.
    DisposableEffect(key1 = lifecycleOwner) {

        systemUiController.setStatusBarIconDark(!isSystemInDarkTheme)

        onDispose { }
    }
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // All seven references are created together. The empty list box below is the anchor
            // that the header's bottom links to.
            val (header, pullRefresh, list,
                bottomSkeleton, loadingMore, error, bottomSuggest
            ) = createRefs()
            // The header spans the full width and wraps its content height, and it stays empty
            // until categoryInfo is loaded.
            Box(
                modifier = Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(list.top)

                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
            ) {

                categoryInfo?.let {
                    // The positional lambdas map to onBuyClick first and then to the trailing
                    // onSubscribeClick. Both forward the category nick to the view model, and
                    // subscribe also forwards the requested subscription state.
                    CategoryHeader(
                        it,
                        showButtons,
                        backgroundColor = categoryColor,
                        { nick ->
                            model.onBuyClick(
                                nick,
                            )
                        },
                    ) { nick, subscribe ->
                        model.onSubscribeClick(
                            nick,
                            subscribe,
                        )
                    }
                }
            }

            // The list fills the area from the header's bottom to the parent's bottom. It receives
            // the refresh and paging callbacks, the refresh flag, noMoreItems, the list state
            // stored in the view model, the loading-more flag and the current announces. An
            // article tap also passes the scroll position.
            CategoryNewsComposableList(
                {
                    model.refresh()
                },
                1,
                isRefreshing.value,
                {
                    model.pagingRefresh()
                },
                Modifier.constrainAs(pullRefresh) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }.fillMaxWidth(),
                model.noMoreItems,
                listState = model.virtualStreamStoredListState,
                isLoadingMore = isLoadingMore.value,
                announcesState.value,
            ) { article, scrollY ->
                model.onArticleClick(article, scrollY)
            }

            // This box draws nothing and is used only as a layout anchor for the header's bottom
            // constraint.
            Box(
                modifier = Modifier
                    .constrainAs(list) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .padding(top = 100.dp)
                    .graphicsLayer { clip = false }
            )

            // The toast area is pinned to the bottom and then shifted down by bottomToastOffset
            // pixels. The lambda form of offset is read at placement time, so the toast moves
            // without changing the constraints.
            Box(
                modifier = Modifier
                    .constrainAs(bottomSuggest) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)

                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
                    .offset {
                        IntOffset(
                            x = 0,
                            y = model.bottomToastOffset
                        )
                    }
            ) {
                BottomToastField(model)
            }

            // The info tap does nothing while more items are loading. Otherwise, and only once
            // category info exists, it packs the nick, the name and the three price fields into
            // MyRbcManageInfo for the view model.
            ShowMoreText(
                info = {
                    val loadingMore by isLoadingMore
                    if (loadingMore) {
                        return@ShowMoreText
                    }
                    categoryInfo?.let {
                        model.onMyRbcViewInfo(
                            MyRbcManageInfo(
                                it.nick,
                                it.name,
                                MyRbcNewsCategoryPrice(
                                    it.fullPrice,
                                    it.withDiscountPrice,
                                    it.isDiscount
                                )
                            )
                        )
                    }
                },
                categoryColor = categoryColor,
                modifier = Modifier.constrainAs(loadingMore) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
                    .offset { IntOffset(x = 0, y = model.bottomSkeletonOffset.toInt()) }
                    .onSizeChanged { size ->
                        model.onCategoryScrolled(skeletonHeightPx)
                    }
            )

            // The error overlay spans the full width at the bottom, and the retry button calls
            // retryMore on the view model.
            ShowMoreError(
                isError = isError.value,
                onRetryLoadingMoreClick = {
                    model.retryMore()
                },
                categoryColor = categoryColor,
                modifier = Modifier.constrainAs(error) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }.offset { IntOffset(x = 0, y = model.bottomSkeletonOffset.toInt()) }
                    .onSizeChanged { size ->
                        model.onCategoryErrorScrolled(skeletonHeightPx)
                    }
            )

            // Converts the pixel height back to dp so that the skeleton's bottom padding matches
            // the value reported to the view model.
            val bottomSkeletonHeight = with(LocalDensity.current) {
                skeletonHeightPx.toDp()
            }


            // The skeleton is composed only while showSkeleton is true. Its two callbacks forward
            // disposal to the view model through onCategoryDispose and disposeActions.
            if (showSkeleton.value) {
                CategoryNewsSkeleton(
                    modifier = Modifier.constrainAs(bottomSkeleton) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }.offset { IntOffset(x = 0, y = model.bottomSkeletonOffset.toInt()) }
                        .onSizeChanged { size ->
                            model.onCategoryScrolled(skeletonHeightPx)
                        }
                        .padding(bottom = bottomSkeletonHeight),

                    categoryColor = categoryColor,
                    onDispose = {
                        model.onCategoryDispose()
                    },
                    dispose = {
                        model.disposeActions()
                    }
                )
            }

        }
    }
}

/**
 * The top padding clears a 56dp bar, the safe-drawing top inset and 10dp more. With a 24dp status
 * bar inset this gives 90dp above the title.
 */
@Composable
internal fun CategoryHeader(
    data: CategoryInfoViewData,
    showButtons: Boolean,
    backgroundColor: Color,
    onBuyClick: ((String) -> Unit)?,
    onSubscribeClick: ((String, Boolean) -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                bottom = 10.dp,
                top = 56.dp + WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding() +
                        10.dp
            )
    ) {
        Text(
            text = data.name,
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 10.dp),
            color = MaterialTheme.rbcColors.textFixedPrimary,
            style = Type.headlineTitle2
        )
        Text(
            text = data.description,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
            color = MaterialTheme.rbcColors.textFixedSecondary,
            style = Type.body3
        )
        // When buttons are shown, the buy button comes first and only for categories flagged
        // isToBuy. The subscribe button is always added after it.
        if (showButtons) {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp),
            ) {
                if (data.isToBuy) {
                    CategoryButton(data = data, onBuyClick = onBuyClick)
                }
                CategoryButton(data = data, onSubscribeClick = onSubscribeClick)
            }
        }
    }
}

/**
 * Each call receives only one callback from CategoryHeader, and the flags together with that
 * callback select one of four looks.
 */
@Composable
private fun CategoryButton(
    data: CategoryInfoViewData,
    onSubscribeClick: ((String, Boolean) -> Unit)? = null,
    onBuyClick: ((String) -> Unit)? = null
) {
    val rbcMain = MaterialTheme.rbcColors.rbcMain
    var backgroundColor = Color.Transparent
    val labelRes: Int
    val textColor: Color
    // There are four cases. With isToBuy and a buy callback, the button shows a filled buy label.
    // With isToBuy and no buy callback, it shows a transparent subscribed or subscribe label.
    // Without isToBuy, a subscribed category gets a transparent subscribed label and an
    // unsubscribed one gets a filled subscribe label.
    if (data.isToBuy) {
        if (onBuyClick != null) {
            labelRes = R.string.category_to_buy
            textColor = MaterialTheme.rbcColors.textFixedAltPrimary
            backgroundColor = MaterialTheme.rbcColors.fillFixedQuaternary
        } else {
            textColor = MaterialTheme.rbcColors.textFixedPrimary
            labelRes = if (data.isSubscribed) {
                R.string.category_your_subscribed
            } else {
                R.string.category_subscribe
            }
        }
    } else {
        if (data.isSubscribed) {
            textColor = MaterialTheme.rbcColors.textFixedPrimary
            labelRes = R.string.category_your_subscribed
        } else {
            labelRes = R.string.category_subscribe
            textColor = MaterialTheme.rbcColors.textFixedAltPrimary
            backgroundColor = MaterialTheme.rbcColors.fillFixedQuaternary
        }
    }
    Column(
        modifier = Modifier
            .padding(top = 10.dp, end = 10.dp, bottom = 10.dp)
            .clickable {
                // The subscribe callback is checked first and receives the inverted flag as the
                // requested new state. For example, isSubscribed true sends false, which asks for
                // an unsubscribe.
                if (onSubscribeClick != null) {
                    onSubscribeClick(data.nick, !data.isSubscribed)
                } else if (onBuyClick != null) {
                    onBuyClick(data.nick)
                }
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label has a fixed 40dp height and stays on a single line without wrapping. The
        // vertical padding totals 22dp, which leaves 18dp for the text inside the rounded 8dp
        // border.
        Text(
            text = stringResource(id = labelRes),
            modifier = Modifier
                .height(40.dp)
                .border(
                    1.dp,
                    MaterialTheme.rbcColors.strokeFixedTertiary,
                    RoundedCornerShape(8.dp)
                )
                .background(
                    backgroundColor,
                    RoundedCornerShape(8.dp)
                )
                .padding(top = 11.5.dp, bottom = 10.5.dp)
                .padding(horizontal = 16.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            style = Type.body3Medium
        )
    }
}

/**
 * Preview on a Pixel 4 frame with both buttons enabled, no-op callbacks and data built from only a
 * name and a description.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
private fun CategoryHeaderPreview() {
    val data =
        CategoryInfoViewData(
            "Название",
            "Описание"
        )
    CategoryHeader(
        data,
        true,
        backgroundColor = Color.Yellow,
        onBuyClick = {},
        onSubscribeClick = { _, _ -> }
    )
}
