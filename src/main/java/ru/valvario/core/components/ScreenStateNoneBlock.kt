/*
 * Emits no UI. Instead it logs a fixed error string and passes it to reportException wrapped in a
 * RuntimeException.
 */
package ru.valvario.core.components

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.stringResource

@Composable
fun ScreenStateNoneBlock(reportException: (Exception) -> Unit) {
    val errorText = stringResource(id = R.string.state_none_error)
    val errorTag = stringResource(id = R.string.log_tag_error)
    // SideEffect runs after every successful recomposition, so each recomposition reports again.
    SideEffect {
        Log.e(errorTag, errorText)
        reportException(RuntimeException(errorText))
    }
}
