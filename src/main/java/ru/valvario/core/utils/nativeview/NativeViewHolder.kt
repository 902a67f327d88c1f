/*
 * The kept view is detached at two moments: at the owner's onDestroy, while the holder survives,
 * and at onCleared, when the holder itself goes and the reference is dropped.
 */
package ru.valvario.core.utils.nativeview

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Keeps one native view for [NativeView] in the ViewModelStore, so the same view is reused after
 * recomposition and configuration changes.
 */
class NativeViewHolder<T : View> : ViewModel() {

    var view: T? = null

    // When the owning screen is destroyed (for example on rotation) the kept view is taken out of
    // its old parent, so the new composition can attach it again.
    private val detachObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The observer removes itself, because a destroyed owner fires no further events.
            owner.lifecycle.removeObserver(this)
            (view?.parent as? ViewGroup)?.removeView(view)
        }
    }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // The identity check stops a repeated assignment of the same owner from removing and
            // re-adding the observer.
            if (field === value) return
            field?.lifecycle?.removeObserver(detachObserver)
            field = value
            value?.lifecycle?.addObserver(detachObserver)
        }

    override fun onCleared() {
        // Goes through the setter, so the observer is taken off the last owner.
        lifecycleOwner = null
        (view?.parent as? ViewGroup)?.removeView(view)
        view = null
    }
}
