/*
 * Shows the shared error empty state with a reload action, as a deprecated wrapper whose
 * replacement expression makes the same EmptyState call; the preview renders it with the default
 * no-op callback.
 */
package ru.valvario.articlelist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.emptystate.EmptyStateModel

@Deprecated(
    message = "Use EmptyState instead",
    replaceWith = ReplaceWith(
        expression = "EmptyState(model = EmptyStateModel.error { onReloadClicked() })",
        imports = [
            "ru.valvario.uikit.component.emptystate.EmptyState",
            "ru.valvario.uikit.component.emptystate.EmptyStateModel",
        ]
    ),
)

@Composable
fun ErrorScreenComposable(onReloadClicked: () -> Unit = {}) {
    // The lambda calls the caller's onReloadClicked each time the reload action fires.
    EmptyState(
        model = EmptyStateModel.error {
            onReloadClicked()
        }
    )
}

@Preview
@Composable
private fun ErrorScreenComposablePreview() {
    ErrorScreenComposable()
}
