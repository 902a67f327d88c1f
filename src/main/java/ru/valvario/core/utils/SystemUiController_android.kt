/*
 * Keeps one controller per local context across recompositions; the cast throws if that context is
 * not an Activity.
 */
package ru.valvario.core.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberSystemUiController(): SystemUiController {
    val activity = LocalContext.current
    return remember(activity) {
        AndroidSystemUiController(activity as Activity)
    }
}
