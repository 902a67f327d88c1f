/*
 * Embeds NewsHostFragment in Compose, filling the screen over the theme background. It finds the
 * FragmentManager that owns the hosting view and installs a FragmentFactory. The factory builds
 * NewsHostFragment and NewsFragmentView with the composition's ViewModelStoreOwner, because the
 * default factory can only call no-argument constructors. AndroidFragment then creates the host
 * fragment through that manager, passing arguments built from the route. The factory must be in
 * place before AndroidFragment instantiates anything, including when the fragments are recreated
 * from saved state.
 */
package ru.valvario.article.ui.host

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.article.ui.nativeview.NewsFragmentView
import ru.valvario.uikit.color.colors

@Composable
fun ArticleHostScreen(route: ArticleHostRoute, modifier: Modifier = Modifier) {
    val view = LocalView.current
    // Keyed on the view, so the manager lookup runs again only when the hosting view changes.
    val fragmentManager = remember(view) { FragmentManager.findFragmentManager(view) }
    // Fails fast with this message if no owner is in scope, since both fragments need one.
    val viewModelStoreOwner = requireNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner. WTF?"
    }

    // Hands the composition's ViewModelStoreOwner to the article fragments
    fragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            // Any other class name falls through to the default reflective instantiation.
            return when (className) {
                NewsHostFragment::class.qualifiedName -> {
                    NewsHostFragment(viewModelStoreOwner)
                }
                NewsFragmentView::class.qualifiedName -> {
                    NewsFragmentView(viewModelStoreOwner)
                }
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    val fragmentArgs = NewsHostFragment.createArgs(route)
    // Only the top and bottom insets are applied below, so the start and end edges get no inset
    // padding.
    val windowInsets = WindowInsets.safeDrawing.asPaddingValues()

    // rememberFragmentState keeps the fragment's saved state across recomposition.
    AndroidFragment<NewsHostFragment>(
        modifier = modifier
            .fillMaxSize()
            .background(colors.backgroundVariablePrimary)
            .padding(
                top = windowInsets.calculateTopPadding(),
                bottom = windowInsets.calculateBottomPadding(),
            ),
        arguments = fragmentArgs,
        fragmentState = rememberFragmentState(),
    )
}
