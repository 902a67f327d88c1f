/*
 * Shows a modal loading spinner that the user cannot close by tapping outside it, and reports
 * other dismiss requests to the caller.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ProgressDialog(onDismissAction: () -> Unit) {

    // With usePlatformDefaultWidth off, the dialog wraps the indicator instead of taking the
    // platform's default width.
    Dialog(
        onDismissRequest = { onDismissAction() },
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        CircularProgressIndicator(
        )
    }

}

@Preview(showBackground = true)
@Composable
fun ProgressDialogPreview() {
    ProgressDialog(onDismissAction = {})
}
