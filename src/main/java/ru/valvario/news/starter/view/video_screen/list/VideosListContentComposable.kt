/*
 * Renders a video list screen: a VideosListViewModel is bound to the list type, category and
 * starting id, then loaded, and it is unbound when the composition is left. Screen state comes
 * from the model's LiveData, observed as Compose state. A true error flag replaces the whole
 * screen with a retry view. Otherwise a Scaffold shows an app bar, a skeleton while loading, a
 * swipe-to-refresh list and a search row that sends each term to the model. A separate composable
 * draws the "not found" view for empty search results, with a preview.
 */
package ru.valvario.news.starter.view.video_screen.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.common.ErrorScreenComposable
import ru.valvario.news.starter.view.common.RbcSearchRowItemViewComposable
import ru.valvario.news.starter.view.video_screen.SkeletonVideosListComposable

@Composable
fun VideosListContentComposable(
    model: VideosListViewModel = koinViewModel(),
    title: String?,
    type: VideosListType?,
    category: String?,
    afterId: String?,
    onBackClicked: () -> Unit,
    onOpenVideoListener: (videoModel: VideoModel, position: Int) -> Unit,
) {
    val context = LocalContext.current
    val isTablet = isTablet(context)

    // Keyed on Unit, so bind and load run once when the composable enters the composition and not
    // on each recomposition; bind is always called before load.
    LaunchedEffect(Unit) {
        model.bind(type, category, afterId)
        model.load()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    /**
     * When the effect leaves the Composition, or the key changes,
     * the effect will be disposed
     */
    DisposableEffect(lifecycleOwner) {
        onDispose {
            model.unbind()
        }
    }

    val isError = model.isShowError.observeAsState()

    // Null means the LiveData has not emitted yet and is treated like false. Only true swaps the
    // screen for the error view, whose reload button calls load again, and the early return skips
    // the Scaffold entirely.
    val myValue = isError.value
    if (myValue != null) {
        if (myValue) {
            ErrorScreenComposable(
                onReloadClick = { model.load() },
            )
            return
        }
    }

    // The search text survives recompositions and starts empty. The destructured setter updates it
    // before the same term is passed to model.search.
    val (query, onSearchChanged) = remember { mutableStateOf("") }

    // observeAsState yields null until the LiveData emits, so isRefreshing falls back to false
    // when it is handed to the refresh state.
    val isRefreshing = model.isRefreshing.observeAsState().value

    val isEmpty = model.isEmptyTerm.observeAsState().value
    val isShowPb = model.isShowProgressBar.observeAsState().value
    val articles = model.videosLiveData.observeAsState().value

    Scaffold(
        topBar = {
            RbcActionAppBar(
                title.orEmpty(),
                onBackClick = remember(onBackClicked) {
                    {
                        onBackClicked()
                    }
                },
            )
        },
    ) { innerPadding ->
        SkeletonVideosListComposable(model.isShowSkeleton)
        // The skeleton composable reads the LiveData itself. While its value is true, the list and
        // the search row are not drawn. They also wait until videosLiveData has emitted a non-null
        // list.
        if (model.isShowSkeleton.value == true) return@Scaffold
        if (articles == null) return@Scaffold

        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = isRefreshing ?: false),
            onRefresh = { model.refresh() },
        ) {
            // isEmpty and isShowPb are passed on as they are, so they may still be null here.
            VideosListContentComposableVideosListContentComposableClosure6x1x2(
                isTablet,
                articles,
                onOpenVideoListener,
                model,
                isEmpty,
                isShowPb,
            )
        }

        // This is placed after SwipeRefresh in the same content lambda, and its remembered onClose
        // does nothing.
        RbcSearchRowItemViewComposable(
            searchQuery = query,
            onSearchChanged = { term ->
                onSearchChanged(term)
                model.search(term)
            },
            onClose = remember { {} },
        )
    }
}

@Composable
internal fun VideosEmptyListContentComposable() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 150 dp top padding on an empty spacer pushes the icon and texts down from the top of
        // the column.
        Spacer(modifier = Modifier.padding(top = 150.dp))

        // The background is applied before the padding, so the whole 64 dp circle is filled. The
        // 17 dp inset on each side leaves the glyph 30 dp wide.
        Icon(
            painter = painterResource(R.drawable.ic_search),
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
            text = stringResource(R.string.not_found),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
        )
        Text(
            text = stringResource(R.string.try_to_change_query),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3,
        )
    }
}

/**
 * Shows the empty-result view alone in the IDE preview.
 */
@Preview
@Composable
private fun VideosEmptyListContentPreview() {
    VideosEmptyListContentComposable()
}
