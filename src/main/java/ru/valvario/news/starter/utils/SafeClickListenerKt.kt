/*
 * Routes View and Compose clicks through the shared debounce in SafeClickListener.
 * setOnSafeClickListener wraps a lambda in SafeClickListener, and Modifier.onSafeClick builds a
 * clickable whose handler calls SafeClickListener.onClickCompose.
 */
@file:JvmName("SafeClickListenerKt")

package ru.valvario.news.starter.utils

import android.annotation.SuppressLint
import android.view.View

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

@SuppressLint("ClickableViewAccessibility")
inline fun <V : View> V.setOnSafeClickListener(crossinline listener: (V) -> Unit) {
    val safeOnClickListener = object : ISafeOnClickListener {
        override fun onSafeClick(view: View) {
            // The listener is attached only to this receiver, so the view passed in is that V.
            listener(view as V)
        }
    }
    setOnClickListener(SafeClickListener(safeOnClickListener))
}

fun Modifier.onSafeClick(
        enabled: Boolean = true,
        onClickLabel: String? = null,
        role: Role? = null,
        onClick: () -> Unit
): Modifier {
    // composed lets remember run once for each element that uses the modifier.
    return composed(
            inspectorInfo = debugInspectorInfo {
                name = "clickable"
                properties["enabled"] = enabled
                properties["onClickLabel"] = onClickLabel
                properties["role"] = role
                properties["onClick"] = onClick
            }
    ) {
        Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = remember(onClick) { { SafeClickListener.onClickCompose { onClick() } } }
        )
    }
}
