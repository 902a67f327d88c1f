/*
 * Compose wrapper that hosts a NestedWebView, wires it to a navigator and lifecycle events, and
 * keeps its state across recreation. The factory builds the view, applies base settings, then lets
 * the injected interactor finish setup. Lifecycle pause and resume are forwarded through lambdas
 * that the factory points at the created view. On release the navigator is detached and the view's
 * state is saved into a saveable bundle before destruction, and a later factory call restores from
 * it when the bundle is not empty.
 */
package ru.valvario.webview.api

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.bundle.bundleOf
import androidx.lifecycle.Lifecycle

import org.koin.compose.koinInject

@Composable
fun WebView(
    userAgent: String,
    navigator: WebViewNavigator,
    delegate: DelegatedWebViewClient.Delegate,
    modifier: Modifier = Modifier,
    interactor: WebViewInteractor = koinInject()
) {
    // Saveable, so the page state written on release survives configuration changes.
    val bundle = rememberSaveable { bundleOf() }

    // No-ops until the factory replaces them with calls on the created view.
    var onPause: () -> Unit = remember { {} }
    var onResume: () -> Unit = remember { {} }

    LifecycleListener { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }

            else -> {}
        }
    }

    // onRelease saves state before destroy, since a destroyed view can no longer write it.
    AndroidView(
        factory = {
            NestedWebView(it).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                webViewClient = DelegatedWebViewClient(delegate)
                with(settings) {
                    javaScriptEnabled = true
                    userAgentString = userAgent
                    domStorageEnabled = true
                    cacheMode = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK
                }

                onPause = { this.onPause() }
                onResume = { this.onResume() }
                // Runs after the settings above, so with a given userAgent the final agent becomes
                // the interactor's prefix, theme flag, then that userAgent.
                interactor.setup(this, delegate)

                navigator.attach(this)
                if (!bundle.isEmpty) {
                    restoreState(bundle)
                }
            }
        },
        modifier = modifier,
        onRelease = {
            navigator.detach()
            it.saveState(bundle)
            it.destroy()
        }
    )
}
