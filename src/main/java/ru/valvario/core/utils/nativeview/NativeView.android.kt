/*
 * Shows an Android View inside Compose while keeping the view instance in a NativeViewHolder
 * fetched from the current ViewModelStoreOwner under the given key. AndroidView asks for a view
 * through a factory that reuses the holder's stored view, so the same instance can be returned to
 * AndroidView again for as long as that store keeps the holder.
 */
package ru.valvario.core.utils.nativeview

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
fun <T : View> NativeView(
    key: String,
    factory: (Context) -> T,
    modifier: Modifier,
    onReset: ((T) -> Unit)?,
    onRelease: (T) -> Unit,
    update: (T) -> Unit
) {
    // requireNotNull throws when the composable runs without any ViewModelStoreOwner.
    val viewModelStoreOwner = requireNotNull(LocalViewModelStoreOwner.current)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The same key returns the same holder from this owner's store, so calls sharing a key share
    // one view.
    val holder = ViewModelProvider(viewModelStoreOwner).get(key, NativeViewHolder::class.java) as NativeViewHolder<T>
    // Reassigned on every composition, so the holder always has the current owner.
    holder.lifecycleOwner = lifecycleOwner
    // Reuses the view kept in the holder and creates it only when none is stored yet.
    val holderFactory: (Context) -> T = remember(holder, factory) {
        {
            holder.view ?: factory(it).also { view -> holder.view = view }
        }
    }
    AndroidView(
        factory = holderFactory,
        modifier = modifier,
        onReset = onReset,
        onRelease = onRelease,
        update = update
    )
}
