/*
 * Renders the favorites screen from FavoritesViewModel LiveData inside one Scaffold below the
 * toolbar. The screen layers an empty state, a skeleton placeholder and a pull-to-refresh list of
 * saved news items. On entering composition it checks the network and binds the view model, and it
 * unbinds on leaving. A pending share link is forwarded to the caller's listener and then reset.
 * Item keys, share taps and refresh gestures go to small function classes that wrap the same view
 * model.
 */
package ru.valvario.news.starter.view.favorites.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.MutableLiveData
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.view.common.EmptyViewComposable
import ru.valvario.news.starter.view.favorites.FavoritesViewModel

private const val SKELETON_FAVORITES_SIZE = 20

@Composable
fun FavoritesContentComposable(
    viewModel: FavoritesViewModel = hiltViewModel(),
    onShareListener: (String) -> Unit,
) {
    // A LiveData with no value yet yields null, which is read as not refreshing.
    val refresh = viewModel.isRefreshing.observeAsState().value ?: false
    // The remembered indicator state is updated to the current flag on each recomposition.
    val swipeRefreshState = rememberSwipeRefreshState(refresh)

    // Keyed on Unit, so this runs once when the screen enters composition, with the network check
    // started before binding.
    LaunchedEffect(Unit) {
        viewModel.checkNetwork()
        viewModel.bind()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Unbinds when the screen leaves composition or the lifecycle owner changes, pairing with the
    // bind call above.
    DisposableEffect(lifecycleOwner) {
        onDispose {
            viewModel.unbind()
        }
    }

    // Hand a pending share link to the listener once, then clear it
    if (viewModel.shareUrl.value.orEmpty().isNotEmpty()) {
        onShareListener(viewModel.shareUrl.value.orEmpty())
        // Resetting to an empty string stops the next recomposition from delivering the same link
        // again.
        viewModel.shareUrl.value = ""
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.rbcColors.backgroundPrimary),
        topBar = {
            FavoritesToolbarComposable()
        },
    ) { padding ->
        EmptyScreen(viewModel.isEmptyScreen, viewModel.isLogin())
        // The empty state and the skeleton each show or hide by their own LiveData, independently
        // of the list below.
        SkeletonScreen(viewModel.isSkeleton)

        // A null or empty favorites list renders no list at all, leaving only the empty and
        // skeleton layers.
        if(!viewModel.isFavoriteNews.value.orEmpty().isEmpty()) {
            AnimatedVisibility(
                visible = true,
                enter = fadeIn(),
                exit = fadeOut(),
                content = {
                    SwipeRefresh(
                        state = swipeRefreshState,
                        onRefresh = FavoritesRefreshAction(viewModel),
                    ) {
                        // The list is read once here, so the count, keys and items all come from
                        // one snapshot.
                        val favoritesList = viewModel.isFavoriteNews.value.orEmpty()
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = padding,
                        ) {
                            // Keys are itemIds, so each itemId must be unique within the list,
                            // because LazyColumn rejects repeated keys.
                            items(
                                count = favoritesList.size,
                                key = FavoriteKeyFunction(favoritesList),
                            ) { position ->
                                FavoritesItemComposable(
                                    item = favoritesList[position],
                                    onShareClick = FavoriteShareFunction(viewModel),
                                )
                            }
                        }
                    }
                },
            )
        }

        // A logged-out user always gets the empty state
        if(!viewModel.isLogin()) {
            // This value is written during composition, and EmptyScreen observes it, so the empty
            // view appears on the following recomposition.
            viewModel.isEmptyScreen.value = true
        }
    }
}

@Composable
private fun EmptyScreen(data: MutableLiveData<Boolean>, isLogin: Boolean) {
    // Nothing is drawn until the LiveData holds a value. The click opens authentication with the
    // OPEN_FAVORITES action.
    data.observeAsState().value?.let { isVisible ->
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            EmptyViewComposable(isLogin = isLogin, onClickAction = {
                FragmentNavigator.goToAuth(AuthAction.OPEN_FAVORITES)
            })
        }
    }
}

@Composable
private fun SkeletonScreen(data: MutableLiveData<Boolean>) {
    // Like EmptyScreen, this draws nothing while its LiveData is still unset.
    data.observeAsState().value?.let { isVisible ->
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                SkeletonFavoritesItemComposable()
            },
        )
    }
}
