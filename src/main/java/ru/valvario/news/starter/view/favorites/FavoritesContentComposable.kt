/*
 * Shows the favorites screen: a scaffold whose app bar goes back through FragmentNavigator, and a
 * body that layers an empty-state view, a skeleton list and the favorites list according to the
 * view model's state. On first composition it asks the model to check the network and bind. A
 * pending share URL is passed to the caller and cleared in the same pass. A user who is not logged
 * in gets the empty screen forced on.
 */
package ru.valvario.news.starter.view.favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.MutableLiveData
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.core.components.EmptyViewComposable
import ru.valvario.core.components.RbcActionAppBar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.res.stringResource
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.compose.SkeletonSimpleListItemComposable
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.common.FragmentNavigator

/**
 * Number of placeholder rows SkeletonScreen draws.
 */
private const val SKELETON_FAVORITES_SIZE = 20

@Composable
fun FavoritesContentComposable(
    modifier: Modifier = Modifier,
    model: FavoritesViewModel = koinViewModel(),
    onShareListener: (String) -> Unit
) {
    // Until the refresh LiveData has a value, observeAsState gives null, which counts as not
    // refreshing.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = model.isRefreshing.observeAsState().value ?: false)
    // The Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.checkNetwork()
        model.bind()
    }

    // Clearing the URL after the callback stops the next recomposition from sharing it again.
    if (model.shareUrl.value.isNotEmpty()) {
        onShareListener.invoke(model.shareUrl.value)
        model.shareUrl.value = ""
    }

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.rbcColors.backgroundPrimary),
        topBar = {
            RbcActionAppBar(stringResource(R.string.favorites), onBackClick = { FragmentNavigator.goBack() })
        },
        content = { padding ->
            EmptyScreen(model.isEmptyScreen, model.isLogin())
            SkeletonScreen(model.isSkeleton)

            if (model.isFavoriteNews.value.isNotEmpty()) {
                // visible is fixed, so the isNotEmpty check around it decides whether the list
                // shows.
                AnimatedVisibility(
                    visible = true,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The closure is built from the refresh state, model and scaffold padding,
                    // then invoked with the AnimatedVisibility scope as receiver.
                    FavoritesContentComposableFavoritesContentComposableClosure2x1(swipeRefreshState, model, padding)(this)
                }
            }

            if (!model.isLogin()) { model.isEmptyScreen.value = true }
        }
    )
}

/**
 * Draws nothing while the LiveData has no value; the button is hidden when logged in, otherwise it
 * opens auth with OPEN_FAVORITES.
 */
@Composable
private fun EmptyScreen(data: MutableLiveData<Boolean>, isLogin: Boolean) {
    data.observeAsState().value?.let { isEmpty ->
        AnimatedVisibility(
            visible = isEmpty,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                EmptyViewComposable(hideButton = isLogin, onButtonClick = {
                    FragmentNavigator.goToAuth(AuthAction.OPEN_FAVORITES)
                })
            }
        )
    }
}

/**
 * Draws nothing until the LiveData holds a value.
 */
@Composable
private fun SkeletonScreen(data: MutableLiveData<Boolean>) {
    data.observeAsState().value?.let { isSkeleton ->
        AnimatedVisibility(
            visible = isSkeleton,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    items(SKELETON_FAVORITES_SIZE) { SkeletonSimpleListItemComposable() }
                }
            }
        )
    }
}
