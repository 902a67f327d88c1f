package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.main_screen.profile.compose.NewsFeedSettingsContentComposable

/**
 * Holds the two composable lambdas as singletons so they are created once and reused across
 * recompositions instead of being rebuilt each time.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$NewsFeedSettingsFragmentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            744010527,
            false,
            { composer: Composer, changed: Int ->
                if (changed and 0xb == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            744010527,
                            changed,
                            -1,
                            "ru.valvario.news.starter.view.main_screen.profile.ComposableSingletons\$NewsFeedSettingsFragmentKt.lambda-1.<anonymous> (NewsFeedSettingsFragment.kt:26)",
                        )
                    }
                    // Resolves the view model from the current view model store owner and Koin scope
                    composer.startReplaceableGroup(-1614864554)
                    // Composition fails fast here if no ViewModelStoreOwner is provided, since the
                    // view model has no store to live in.
                    val viewModelStoreOwner =
                        LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(viewModelStoreOwner)
                    val scope = currentKoinScope(composer, 0)
                    // Resolving from the owner's store means the same view model instance survives
                    // recomposition and configuration changes.
                    val viewModel: NewsFeedSettingsViewModel =
                        resolveViewModel(
                            NewsFeedSettingsViewModel::class,
                            viewModelStoreOwner.viewModelStore,
                            null,
                            extras,
                            null,
                            scope,
                            null,
                        )
                    composer.endReplaceableGroup()
                    composer.startReplaceGroup(565317296)
                    // The close callback is remembered so the content receives the same lambda
                    // instance on every recomposition and is not invalidated by a new one.
                    var onClose = composer.rememberedValue()
                    if (onClose == Composer.Empty) {
                        onClose = { FragmentNavigator.goBack() }
                        composer.updateRememberedValue(onClose)
                    }
                    composer.endReplaceGroup()
                    // Safe-drawing padding keeps the settings content clear of system bars and
                    // cutouts.
                    NewsFeedSettingsContentComposable(
                        viewModel,
                        onClose as () -> Unit,
                        Modifier.safeDrawingPadding(),
                        composer,
                        0x38,
                        0x0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -422730288,
        false,
        { composer: Composer, changed: Int ->
            if (changed and 0xb == 0x2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -422730288,
                        changed,
                        -1,
                        "ru.valvario.news.starter.view.main_screen.profile.ComposableSingletons\$NewsFeedSettingsFragmentKt.lambda-2.<anonymous> (NewsFeedSettingsFragment.kt:25)",
                    )
                }
                // Wraps the settings content in the app theme with the first flag set to false;
                // lambda_1 supplies the body.
                RbcNewsTheme(false, lambda_1, composer, 0x30, 0x1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as Function2<Composer, Int, Unit>
}
