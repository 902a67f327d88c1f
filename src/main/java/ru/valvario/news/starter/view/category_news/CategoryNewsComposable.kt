/*
 * Renders a news category screen whose state comes entirely from CategoryNewsViewModel LiveData.
 * CategoryNewsComposable binds the category once, shows an error screen, a skeleton or a
 * pull-to-refresh list, and overlays an app bar that fades in as the list scrolls. While the
 * screen is shown it recolours the status bar, and it restores the primary background colour on
 * dispose. CategoryHeader draws the name, the description and, when subscriptions are available,
 * buttons built by CategoryButton. CategoryButton picks its label, colours and click action from
 * the category flags and from which callback it receives.
 */
package ru.valvario.news.starter.view.category_news

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import org.koin.androidx.compose.koinViewModel

import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.R as CoreR
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.SkeletonInterestsCategory
import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel
import ru.valvario.news.starter.utils.ObservePhoneViewedItems
import ru.valvario.news.starter.view.category_news.viewData.CategoryData
import ru.valvario.news.starter.view.category_news.viewData.CategoryInfoViewData
import ru.valvario.news.starter.view.category_news.viewData.CategoryType
import ru.valvario.news.starter.view.common.RbcRefreshLazyColumn

/**
 * The observed states are nullable until each LiveData emits, which is why the checks below
 * compare with true or fall back to false.
 */
@Composable
fun CategoryNewsComposable(
	categoryData: CategoryData,
	modifier: Modifier = Modifier,
	isSubscriptionAvailable: Boolean = true,
	model: CategoryNewsViewModel = koinViewModel(),
	onSubscribeChangeAfterUpdate: () -> Unit
) {
	val newsState by model.newsData.observeAsState()
	val isRefreshingState by model.isRefreshing.observeAsState()
	val isShowSkeletonState by model.isShowSkeleton.observeAsState()
	val isErrorState by model.isError.observeAsState()
	val categoryInfoState by model.categoryInfo.observeAsState()
	val isLoadingMoreState by model.isLoadingMore.observeAsState()
	val density = LocalDensity.current
	// Header height is converted to pixels because it is compared with
	// firstVisibleItemScrollOffset, which is measured in pixels.
	val headerHeight = with(density) { dimensionResource(id = R.dimen.category_top_skeleton_height).toPx() }
	val colors = arrayListOf<Color>(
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
	// The category index cycles through the nine colours; for example, indexNumber 11 gives 11 % 9
	// = 2, which is yellow.
	val headerBackground = colors[categoryData.indexNumber % colors.size]
	val backgroundPrimary = MaterialTheme.rbcColors.backgroundPrimary
	// Holds the quinary background, which is used as the status bar colour while the error or
	// skeleton state is shown.
	val backgroundSixth = MaterialTheme.rbcColors.backgroundQuinary

	// The Unit key makes bind run once when the screen enters composition; recompositions,
	// including ones with a different categoryData, do not bind again.
	LaunchedEffect(key1 = Unit) {
		model.bind(categoryData)
	}
	val controller = rememberSystemUiController()
	val isSystemInDarkTheme = isSystemInDarkTheme()
	// A SideEffect runs after every successful recomposition, so the status bar is set to this
	// colour each time, before the list branch applies its own colour.
	SideEffect {
		controller.setStatusBarColor(backgroundSixth, darkIcons = !isSystemInDarkTheme)
	}
	val lifecycleOwner = LocalLifecycleOwner.current
	// Disposing this effect, when the screen leaves composition or lifecycleOwner changes, puts
	// the status bar back to the primary background.
	DisposableEffect(key1 = lifecycleOwner) {
		onDispose {
			controller.setStatusBarColor(backgroundPrimary, darkIcons = !isSystemInDarkTheme)
		}
	}


	Scaffold(
		modifier = modifier
			.fillMaxSize()
			.background(MaterialTheme.colors.background)
	) { _ ->
		val lazyListState = rememberLazyListState()
		// The viewed-item observer gets the view model's session counter and the shared list
		// state, and forwards each report to onNewsViewed.
		ObservePhoneViewedItems(model.sessionEventsCounter, lazyListState) { model.onNewsViewed(it) }

		when {
			// An error takes precedence over the skeleton, so a failed load never shows a loading
			// placeholder.
			isErrorState == true -> {
				ErrorScreenComposable { model.refresh() }
			}

			isShowSkeletonState == true -> {
				SkeletonInterestsCategory()
			}

			else -> {
				SideEffect {
					// In the list state the status bar takes the header colour, and the darkIcons
					// flag is inverted compared with the other two calls.
					controller.setStatusBarColor(headerBackground, darkIcons = isSystemInDarkTheme)
				}
				// A null or empty list draws nothing in the body, and only the app bar remains.
				newsState?.let { newsList ->
					if (newsList.isNotEmpty()) {
						RbcRefreshLazyColumn(
							offset = null,
							isRefreshing = isRefreshingState ?: false,
							onRefresh = { model.refresh() },
							listState = lazyListState
						) {
							val list = newsList
							// Item keys must be unique in a lazy list, so itemId values have to be
							// distinct; the keys keep item state attached to the same news when
							// the list changes.
							items(list.size, key = { list[it].itemId }) {
								CategoryNewsItemContent(
									list,
									it,
									categoryInfoState,
									isLoadingMoreState,
									model,
									isSubscriptionAvailable,
									headerBackground,
									onSubscribeChangeAfterUpdate,
									controller,
									backgroundPrimary,
									isSystemInDarkTheme
								)
							}
						}
					}
				}
			}
		}

		// App bar fade progress: grows with the scroll offset of the first item, capped at 1
		val headerHeightState = remember {
			// Trace: with headerHeight 200 px the divisor is 100, so an offset of 50 gives 0.5 and
			// an offset of 150 gives 1.5, capped to 1; once the first item has scrolled away the
			// value stays 1. The remember has no keys, so the headerHeight captured in the first
			// composition is kept.
			derivedStateOf {
				if (lazyListState.firstVisibleItemIndex == 0)
					minOf(
						lazyListState.firstVisibleItemScrollOffset.toFloat() / (headerHeight / 2f),
						1f
					)
				else 1f
			}
		}
		// The container is transparent during the skeleton. Back navigation resets
		// CategoryNewsSettings to the primary colour before handing control to the view model.
		RbcActionAppBar(
			title = categoryInfoState?.name.orEmpty(),
			modifier = Modifier.padding(top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()),
			alpha = headerHeightState.value,
			backgroundColor = headerBackground,
			containerColor = Color.Transparent.takeIf { isShowSkeletonState == true } ?: headerBackground,
			onBackClick = {
				CategoryNewsSettings.setFromCategoryNews(false)
				CategoryNewsSettings.headerColor = backgroundPrimary
				model.onBackClicked()
			}
		)
	}
}

/**
 * The top padding adds the app bar height, the safe-drawing inset and 10 dp, so the title starts
 * below the overlaid app bar.
 */
@Composable
fun CategoryHeader(
	category: CategoryInfoViewData,
	isSubscriptionAvailable: Boolean,
	backgroundColor: Color,
	onBuyClick: (String) -> Unit,
	onSubscribeChange: (String, Boolean) -> Unit
) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.background(backgroundColor)
			.padding(
				top = MaterialTheme.rbcDimens.topBarHeight + WindowInsets.safeDrawing.asPaddingValues()
					.calculateTopPadding() + 10.dp,
				bottom = MaterialTheme.rbcDimens.secondaryPadding
			)
	) {
		Text(
			text = category.name,
			modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
			color = MaterialTheme.rbcColors.textFixedPrimary,
			style = Type.headlineTitle2
		)

		Text(
			text = category.description,
			modifier = Modifier
				.padding(horizontal = 20.dp)
				.padding(bottom = 16.dp),
			color = MaterialTheme.rbcColors.textFixedSecondary,
			style = Type.body3
		)

		if (isSubscriptionAvailable) {
			Row(modifier = Modifier.paddingPrimaryStart()) {
				// The buy button appears only for categories marked isToBuy, while the subscribe
				// button is shown whenever subscriptions are available.
				if (category.isToBuy) {
					CategoryButton(
						category = category,
						onBuyClick = onBuyClick
					)
				}

				CategoryButton(
					category = category,
					onSubscribeChange = onSubscribeChange
				)
			}
		}
	}
}

/**
 * The role comes from which callback is passed. With onBuyClick the button is the filled buy
 * button; otherwise it toggles the subscription.
 */
@Composable
fun CategoryButton(
	category: CategoryInfoViewData,
	onSubscribeChange: ((String, Boolean) -> Unit)? = null,
	onBuyClick: ((String) -> Unit)? = null
) {
	val borderColor = MaterialTheme.rbcColors.rbcMain
	var titleColor: Color
	var labelId: Int
	var backgroundColor = Color.Transparent
	// Cases: isToBuy with onBuyClick gives a filled buy label; isToBuy without it gives a
	// transparent subscribe or subscribed label; a subscribed category gives a transparent
	// subscribed label; anything else gives a filled subscribe label.
	if (category.isToBuy) {
		if (onBuyClick != null) {
			labelId = CoreR.string.category_to_buy
			titleColor = MaterialTheme.rbcColors.textFixedAltPrimary
			backgroundColor = MaterialTheme.rbcColors.fillFixedQuaternary
		} else {
			titleColor = MaterialTheme.rbcColors.textFixedPrimary
			labelId = if (category.isSubscribed) R.string.category_your_subscribed else R.string.category_subscribe
		}
	} else if (category.isSubscribed) {
		labelId = R.string.category_your_subscribed
		titleColor = MaterialTheme.rbcColors.textFixedPrimary
	} else {
		labelId = R.string.category_subscribe
		titleColor = MaterialTheme.rbcColors.textFixedAltPrimary
		backgroundColor = MaterialTheme.rbcColors.fillFixedQuaternary
	}

	Column(
		modifier = Modifier
			.padding(
				top = 10.dp,
				end = 10.dp,
				bottom = 10.dp
			)
			.clickable {
				// onSubscribeChange is checked first, so it wins if both callbacks are given. It
				// receives the opposite of the current subscription flag, and a button with
				// neither callback does nothing.
				if (onSubscribeChange != null) {
					onSubscribeChange(category.nick, !category.isSubscribed)
				} else if (onBuyClick != null) {
					onBuyClick(category.nick)
				}
			},
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The fixed 40 dp height and single line keep the buttons in the row the same height
		// whatever the label length.
		Text(
			text = stringResource(id = labelId),
			modifier = Modifier
				.height(40.dp)
				.border(1.dp, MaterialTheme.rbcColors.strokeFixedTertiary, RoundedCornerShape(8.dp))
				.background(backgroundColor, RoundedCornerShape(8.dp))
				.padding(top = 11.5.dp, bottom = 10.5.dp)
				.padding(horizontal = 16.dp),
			color = titleColor,
			style = Type.body3Medium,
			textAlign = TextAlign.Center,
			maxLines = 1
		)
	}
}

@Composable
@Preview(showBackground = true)
private fun CategoryHeaderPreview() {
	// Sample header with placeholder Russian text and no-op callbacks, for previewing the layout.
	CategoryHeader(
		category = CategoryInfoViewData(
			name = "Название",
			description = "Описание",
		),
		isSubscriptionAvailable = true,
		backgroundColor = Color.Yellow,
		onBuyClick = {},
		onSubscribeChange = { _, _ -> }
	)
}

@Composable
@Preview(
	showBackground = true,
	heightDp = 1000
)
/**
 * The preview relies on the default koinViewModel and modifier, with only the category type set.
 */
private fun RecentComposablePreview() {
	CategoryNewsComposable(
		categoryData = CategoryData(
			categoryType = CategoryType.NEWS_CATEGORY
		),
		onSubscribeChangeAfterUpdate = { }
	)
}
