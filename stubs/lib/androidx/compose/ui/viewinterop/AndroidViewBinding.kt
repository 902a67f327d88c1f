// Stand-in for androidx.compose.ui:ui-viewbinding (AndroidViewBinding), which the package registry
// here does not serve. It holds only the members the app calls: it inflates a ViewBinding into an
// AndroidView, runs update on every recomposition and onRelease when the view leaves composition.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding with [factory] (not attached) into a container that holds it, shows the
 * container as an AndroidView, and hands the binding to [update] and [onRelease].
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onRelease: T.() -> Unit = {},
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            val container = FrameLayout(context)
            val binding = factory(LayoutInflater.from(context), container, false)
            // A factory that attached the root itself has already added it.
            if (binding.root.parent == null) container.addView(binding.root)
            container.tag = binding
            container
        },
        modifier = modifier,
        onRelease = { container ->
            @Suppress("UNCHECKED_CAST")
            (container.tag as T).onRelease()
        },
        update = { container ->
            @Suppress("UNCHECKED_CAST")
            (container.tag as T).update()
        },
    )
}
