/*
 * Composable that logs the state_none_error text as an error and reports it as a RuntimeException.
 */
@file:JvmName("ScreenStateKt")

package ru.valvario.news.starter.common

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.valvario.news.starter.R

@Composable
fun ScreenStateNoneBlock(
    reportException: (Exception) -> Unit
) {
    val message = stringResource(id = R.string.state_none_error)
    val logTag = stringResource(id = R.string.log_tag_error)
    // remember keeps one lambda until an input changes. SideEffect runs it after every successful
    // recomposition, so each recomposition logs and reports again.
    val sideEffect = remember(reportException, logTag, message) {
        {
            Log.e(logTag, message)
            reportException(RuntimeException(message))
        }
    }
    SideEffect(sideEffect)
}
