/*
 * Renders the category news screen body in one of three states: an error screen whose retry
 * refreshes the view model, a skeleton placeholder, or a pull-to-refresh list of announces. The
 * list puts the category header above the first announce and asks for the next page when its last
 * row composes. Every state is read from the constructor's State objects, so changing any of them
 * recomposes this body. The action app bar is drawn in every state, and its opacity comes from the
 * same list scroll state.
 */
package ru.valvario.articlelist.ui.category.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.math.min
import ru.valvario.article.api.CategoryInfoViewData
import ru.valvario.articlelist.ui.ErrorScreenComposable
import ru.valvario.articlelist.ui.RbcRefreshLazyColumn
import ru.valvario.articlelist.ui.category.CategoryNewsViewModel
import ru.valvario.core.utils.SystemUiController
import ru.valvario.core.utils.onVisible
import ru.valvario.uikit.component.announce.Announce
import ru.valvario.uikit.component.announce.AnnounceModel
import ru.valvario.uikit.component.progress.ProgressIndicator

internal class CategoryNewsComposableCategoryNewsComposableClosure3(
    private val isError: MutableState<Boolean>,
    private val viewModel: CategoryNewsViewModel,
    private val isShowSkeletons: MutableState<Boolean>,
    private val systemUiController: SystemUiController,
    private val announces: State<List<AnnounceModel>>,
    private val isRefreshing: MutableState<Boolean>,
    private val categoryInfoDelegate: State<CategoryInfoViewData?>,
    private val isSubscriptionAvailable: Boolean,
    private val headerBackground: Color,
    private val isLoadingNextPage: MutableState<Boolean>,
    private val headerHeight: Float,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Created before the branches so the app bar's opacity can always read it; with no list
        // shown, index and offset stay 0, so opacity is 0, assuming headerHeight is above zero.
        val lazyListState = rememberLazyListState()
        // An error takes precedence over skeletons and content.
        if (isError.value) {
            ErrorScreenComposable {
                viewModel.refresh()
            }
        } else {
            if (isShowSkeletons.value) {
                SkeletonInterestsCategory()
            } else {
                // Runs after each successful composition of the content branch, switching to light
                // status bar icons; the dispose callback restores the saved setting.
                SideEffect {
                    systemUiController.setStatusBarIconDark(false)
                }
                val list = announces.value
                // An empty list draws nothing beneath the app bar.
                if (list.isNotEmpty()) {
                    val booleanValue = isRefreshing.value
                    RbcRefreshLazyColumn(
                        null,
                        booleanValue,
                        {
                            viewModel.refresh()
                        },
                        lazyListState
                    ) {
                        // Rows are keyed by announce id, so they keep their state across list
                        // updates; Compose rejects duplicate keys, so ids must be unique.
                        items(
                            list.size,
                            { i -> list.get(i).id }
                        ) { index ->
                            val news = list.get(index)
                            // Until category info arrives, the first row is a plain announce with
                            // no header.
                            val orNull = categoryInfoDelegate.value
                            if (orNull != null) {
                                // The category header is shown above the first announce only
                                if (index == 0) {
                                    CategoryHeader(
                                        orNull,
                                        isSubscriptionAvailable,
                                        headerBackground,
                                        { nick: String ->
                                            viewModel.onToBuyClicked(nick)
                                        },
                                        { nick: String, subscribe: Boolean ->
                                            viewModel.changeSubscribe(nick, subscribe)
                                            // A toggle first applies the change and then reports
                                            // it, in that order.
                                            viewModel.onSubscriptionChanged(
                                                nick,
                                                subscribe
                                            )
                                        }
                                    )
                                }
                            }
                            Announce(
                                news,
                                Modifier.onVisible {
                                    // Passes the list position, not the announce id.
                                    viewModel.onNewsViewed(index)
                                }
                            )
                            // The spinner is drawn inside the last row, below its announce.
                            if (index == list.lastIndex && isLoadingNextPage.value) {
                                ProgressIndicator()
                            }
                            // Reaching the last item requests the next page
                            if (index == list.lastIndex) {
                                // Called during composition, so every recomposition of the last
                                // row calls it again; the view model must tolerate repeated calls.
                                viewModel.loadNextPage()
                            }
                        }
                    }
                }
            }
        }
        // App bar opacity grows while the first item scrolls through half of the header height
        val state = remember {
            // Example: headerHeight 200 and offset 50 give 50/100 = 0.5; offset 150 gives 1.5,
            // clamped to 1.0; any first visible index other than 0 gives 1.0.
            derivedStateOf {
                if (lazyListState.firstVisibleItemIndex != 0)
                    1.0f
                else
                    min(
                        lazyListState.firstVisibleItemScrollOffset / (headerHeight / 2f),
                        1.0f
                    )
            }
        }
        // The title is empty until category info loads, and the last colour is transparent while
        // skeletons show.
        RbcActionAppBar(
            categoryInfoDelegate.value?.name ?: "",
            Modifier.padding(
                top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()
            ),
            state.value,
            headerBackground,
            if (isShowSkeletons.value) Color.Transparent else headerBackground
        ) {
            viewModel.onBackClicked()
        }
    }
}
