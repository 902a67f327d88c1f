package ru.valvario.news.starter.view.interests_screen.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.core.components.RbcActionAppBar

/**
 * Holds the interests screen app bar lambda as a single shared instance, so it is not rebuilt on
 * every recomposition.
 */
object `ComposableSingletons$InterestContentComposableKt` {
    // App bar of the interests screen; the back action leaves the screen
    internal var `lambda-1`: @Composable () -> Unit = {
        RbcActionAppBar(stringResource(id = R.string.categories)) {
            // Back navigation is handled by FragmentNavigator, not by the composable.
            FragmentNavigator.goBack()
        }
    }

}
