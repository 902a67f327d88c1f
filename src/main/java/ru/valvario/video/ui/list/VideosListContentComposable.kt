/*
 * Draws a screen listing videos of one list type, with an optional category and starting id, all
 * backed by a view model injected through Koin. On first composition it binds the view model to
 * these arguments and loads. When the composable leaves composition it unbinds. It then draws one
 * of three states from the view model's LiveData: an error screen with retry, a loading skeleton,
 * or a swipe-to-refresh grid. The grid asks for more videos as the user nears its end and sits
 * under a search row that sends each query to the view model. A separate placeholder for an empty
 * search result has its own preview.
 */
package ru.valvario.video.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import ru.valvario.core.components.RbcProgressIndicator
import ru.valvario.video.ui.main.VideosVerticalItem
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ErrorScreenComposable
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.components.RbcSearchRowItemViewComposable
import ru.valvario.core.components.isTablet
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosListType
import ru.valvario.video.ui.main.SkeletonVideosListComposable

@Composable
fun VideosListContentComposable(
    title: String?,
    type: VideosListType,
    category: String?,
    afterId: String?,
    onBackClicked: () -> Unit,
    onOpenVideoListener: (VideoModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VideosListViewModel = koinViewModel()
) {
    // Read once per composition and used below to choose two grid columns on tablets and one
    // otherwise.
    val isTablet = isTablet

    // Keyed on Unit, so it runs only when the composable enters composition and not on
    // recomposition. Later changes to type, category or afterId do not bind or load again.
    LaunchedEffect(Unit) {
        viewModel.bind(type, category, afterId)
        viewModel.load()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // onDispose runs when the composable leaves composition or when the lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        // Unbinds the view model so it stops serving this screen.
        onDispose { viewModel.unbind() }
    }

    val isShowErrorState = viewModel.isShowError.observeAsState()
    // Null means the error LiveData has not emitted yet; in that case, or when it is false, no
    // error screen is drawn. The error screen replaces the Scaffold below.
    isShowErrorState.value?.let { isShowError ->
        if (isShowError) {
            // The retry action calls load again with the arguments already bound.
            ErrorScreenComposable({
                viewModel.load()
            })
            // Returning here skips the Scaffold, so only the error screen is drawn while the flag
            // stays true.
            return
        }
    }

    // The search text starts empty and survives recomposition, but it is not saved across
    // configuration changes because remember is used rather than rememberSaveable.
    val (screenQuery, onQueryChanged) = remember { mutableStateOf("") }

    // Each value is null until its LiveData emits; a null refresh flag is treated below as not
    // refreshing.
    val isRefreshing = viewModel.isRefreshing.observeAsState().value
    val isEmptyTerm = viewModel.isEmptyTerm.observeAsState().value
    val showProgressBar = viewModel.isShowProgressBar.observeAsState().value
    val videos = viewModel.videosLiveData.observeAsState().value

    // The top bar is pushed below the status bar by that inset's top padding.
    Scaffold(
        modifier = modifier,
        topBar = {
            val statusBarsPadding =
                WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

            RbcActionAppBar(
                title ?: "",
                Modifier
                    .padding(top = statusBarsPadding)
            ) {
                onBackClicked()
            }
        },
        content = { paddingValue ->
            SkeletonVideosListComposable(viewModel.isShowSkeleton)
            // While the skeleton is shown, nothing else is drawn
            if (viewModel.isShowSkeleton.value == true) {
                return@Scaffold
            } else {
                // While the video list is still null, nothing is drawn below the skeleton, not
                // even the search row.
                videos?.let { video ->
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isRefreshing ?: false),
                        onRefresh = { viewModel.refresh() },
                        modifier = Modifier
                            .padding(
                                bottom = WindowInsets.navigationBars.asPaddingValues()
                                    .calculateBottomPadding()
                            ),
                    ) {
                        // The 52 dp top padding keeps the first row clear of the search row, which
                        // is composed after the grid in the same content slot.
                        LazyVerticalGrid(
                            columns = if (isTablet) GridCells.Fixed(2) else GridCells.Fixed(1),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 52.dp)
                        )
                        {
                            // An empty but loaded list shows one progress indicator instead of
                            // items.
                            if (video.isEmpty()) {
                                item { RbcProgressIndicator() }
                            } else {
                                items(video.size) { i ->
                                    val model = video[i]
                                    // Keyed on the index and the listener, the lambda keeps the
                                    // same identity across recompositions. It passes the item's
                                    // position along with the clicked video.
                                    val onCardClick = remember(i, onOpenVideoListener) {
                                        { v: VideoModel -> onOpenVideoListener(v, i) }
                                    }
                                    VideosVerticalItem(video = model, onOpenVideoListener = onCardClick)
                                    // Request the next page a few items before the end of the list
                                    if (i + 5 == video.size)
                                        // With 20 videos this fires when the item at index 15 is
                                        // composed. Once a page grows the list to 40, it fires at
                                        // index 35.
                                        viewModel.loadNext()
                                    // The indicator appears under the last item only when both
                                    // flags are true. A null flag counts as false.
                                    if (i + 1 == video.size && isEmptyTerm == true && showProgressBar == true)
                                        RbcProgressIndicator()
                                }
                            }
                        }
                    }
                    // Each query is stored locally so the field shows it, then passed to the view
                    // model's search. Closing the row does nothing.
                    RbcSearchRowItemViewComposable(
                        searchQuery = screenQuery,
                        onSearchChanged = { query ->
                            onQueryChanged(query)
                            viewModel.search(query)
                        },
                        onClose = {}
                    )
                }
            }
        }
    )
}

/**
 * Placeholder for a search with no results: a search icon in a filled circle, then a title and a
 * hint, centred horizontally.
 */
@Composable
private fun VideosEmptyListContentComposable() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(top = 150.dp))
        // The 64 dp circle with 17 dp of inner padding leaves 30 dp for the icon itself.
        Icon(
            painter = painterResource(id = ru.valvario.core.resources.R.drawable.ic_search),
            contentDescription = "search",
            modifier = Modifier
                .size(64.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = CircleShape,
                )
                .padding(17.dp),
            tint = MaterialTheme.rbcColors.iconFixedQuaternary,
        )
        Text(
            text = stringResource(ru.valvario.video.R.string.video_not_found),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        Text(
            text = stringResource(ru.valvario.video.R.string.video_try_to_change_query),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3
        )
    }
}

/**
 * Renders the empty-result placeholder in the IDE preview without a background.
 */
@Preview(name = "ListEmptyTerm", group = "Common", showBackground = false)
@Composable
private fun VideosEmptyListContentPreview() {
    VideosEmptyListContentComposable()
}
