package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.main_screen.profile.compose.NewsFeedSettingsContentComposable

/**
 * Holds the two composable lambdas as singletons so they are created once and reused across
 * recompositions instead of being rebuilt each time.
 */
internal object `ComposableSingletons$NewsFeedSettingsFragmentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        // Resolves the view model from the current view model store owner and Koin scope, so the
        // same view model instance survives recomposition and configuration changes.
        val viewModel: NewsFeedSettingsViewModel = koinViewModel()
        // The close callback is remembered so the content receives the same lambda instance on
        // every recomposition and is not invalidated by a new one.
        val onClose = remember { { FragmentNavigator.goBack() } }
        // Safe-drawing padding keeps the settings content clear of system bars and cutouts.
        NewsFeedSettingsContentComposable(
            viewModel,
            onClose,
            Modifier.safeDrawingPadding(),
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        // Wraps the settings content in the app theme with the first flag set to false;
        // lambda_1 supplies the body.
        RbcNewsTheme(false, lambda_1)
    }
}
