/*
 * Hosts an Android WebView inside Compose through NativeView, keyed by a saveable random id. The
 * factory builds and configures the view, hands it to the navigator, and stores it in pause and
 * resume lambdas that the lifecycle listener calls. Update re-attaches the navigator on
 * recomposition, and release detaches it.
 */
package ru.valvario.webview.api

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.valvario.core.utils.nativeview.NativeView

@OptIn(ExperimentalUuidApi::class)
@Composable
public fun WebView(
    /**
     * Custom User-Agent string.
     * The flag `dark_theme=true/false` will be appended to it.
     */
    userAgent: String,
    navigator: WebViewNavigator,
    modifier: Modifier,
    urlInterceptor: (url: String) -> Boolean,
    onPageVisible: () -> Unit,
    onError: () -> Unit
) {
    // Captured when the factory runs, so a view that already exists keeps the flag it was created
    // with.
    val darkTheme = isSystemInDarkTheme()

    // Pause and resume the WebView together with the lifecycle owner.
    var viewOnPause: () -> Unit = remember { { } }
    var viewOnResume: () -> Unit = remember { { } }
    LifecycleListener { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> viewOnPause()
            Lifecycle.Event.ON_RESUME -> viewOnResume()
            else -> {}
        }
    }

    // rememberSaveable keeps the id across configuration changes and restored state, so NativeView
    // gets the same key each time.
    val instanceId = rememberSaveable { Uuid.random().toString() }
    NativeView(
        key = instanceId,
        factory = { context ->
            WebView(context).also { view ->
                navigator.attach(view)
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                view.setBackgroundColor(Color.TRANSPARENT)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = CustomWebViewClient(
                    shouldOverrideUrlLoading = urlInterceptor,
                    onPageVisible = onPageVisible,
                    onError = onError
                )
                view.settings.apply {
                    javaScriptEnabled = true
                    // The unqualified userAgentString on the right reads the default agent before
                    // it is overwritten, so "MyApp" in dark theme becomes "MyApp; dark_theme=true;
                    // " followed by the default agent.
                    this.userAgentString = "$userAgent; dark_theme=$darkTheme; ${userAgentString}"

                    domStorageEnabled = true
                    // Uses cached resources even when they are stale, and goes to the network only
                    // when nothing is cached.
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                viewOnPause = {
                    view.onPause()
                }
                viewOnResume = {
                    view.onResume()
                }
            }
        },
        modifier = modifier,
        onReset = null,
        onRelease = remember(navigator) {
            {
                navigator.detach()
            }
        },
        update = remember(navigator) { {
            navigator.attach(it)
        } }
    )
}
