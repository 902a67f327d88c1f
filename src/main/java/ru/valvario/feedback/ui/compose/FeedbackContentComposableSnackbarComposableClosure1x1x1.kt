package ru.valvario.feedback.ui.compose

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [message] in the snackbar of [scaffoldState] (no actions needed)
 */
internal class FeedbackContentComposableSnackbarComposableClosure1x1x1(
    private val scaffoldState: ScaffoldState,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; showSnackbar suspends until the snackbar is dismissed or times
     * out.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.snackbarHostState.showSnackbar(message)
    }
}
