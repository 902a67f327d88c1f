/*
 * Renders the profile screen from the view model's state. It shows a long toast when the logout
 * error flag is set and a progress block while loading. The list content is then wrapped in a
 * collapsing app bar. The list scroll state made here is shared by the app bar and the content
 * lambda. The data LiveData is handed to the app bar as its scroll-to-top toggle.
 */
package ru.valvario.profile.ui.view

import android.widget.Toast
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.ProgressBarBlockComposable
import ru.valvario.core.components.RbcCollapsingAppBar
import ru.valvario.profile.R
import ru.valvario.profile.ui.ProfileViewModel

/**
 * When no view model is passed in, one is resolved through Koin. When no toggle is passed in, a
 * new MutableLiveData starting at false is used.
 */
@Composable
fun ProfileContentComposable(
    modifier: Modifier = Modifier,
    model: ProfileViewModel = koinViewModel(),
    data: MutableLiveData<Boolean> = MutableLiveData(false),
) {

    // Each new state triggers recomposition. The State object itself is passed down so the item
    // lambdas read the current value.
    val state = model.state.collectAsState()

    if (state.value.isShowLogoutError) {
        android.widget.Toast.makeText(
            LocalContext.current,
            stringResource(R.string.profile_error_logout),
            Toast.LENGTH_LONG
        ).show()

    }

    if (state.value.isShowLoading) {
        ProgressBarBlockComposable()
    }

    // The same instance goes to the app bar as scrollableState and to the list content, so both
    // see one scroll position.
    val listState = rememberLazyListState()

    RbcCollapsingAppBar(
        modifier = modifier,
        title = stringResource(id = R.string.profile_title),
        scrollableState = listState,
        scrollToTopToggle = data
    ) {
        // Providing null for the overscroll configuration turns off the overscroll effect for
        // everything inside this block.
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null,
            content = ProfileContentComposableProfileContentComposableClosure1x1(listState, state)
        )
    }
}


/**
 * The preview renders only a single chapter header with the settings title.
 */
@Preview(locale = "ru")
@Composable
private fun ProfileChapterItemComposablePreview() {
    ProfileChapterItemComposable(
        title = stringResource(id = R.string.profile_settings)
    )
}
