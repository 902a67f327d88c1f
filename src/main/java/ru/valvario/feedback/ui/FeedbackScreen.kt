/*
 * Shows the feedback flow for a route: a view model resolved with that route is handed to
 * BaseScreen, whose state drives a full-screen box that picks form, reasons or gratitude content
 * from state.content.
 */
package ru.valvario.feedback.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.feedback.api.FeedbackRoute

/**
 * By default Koin builds the model with route as its parameter; passing a model in skips that
 * lookup.
 */
@Composable
public fun FeedbackScreen(
    route: FeedbackRoute,
    modifier: Modifier = Modifier,
    model: FeedbackScreenViewModel = koinViewModel { parametersOf(route) },
) {
    // Only the top and bottom safe-drawing insets become padding; horizontal insets are left
    // unpadded.
    BaseScreen(
        viewModel = model,
    ) { state ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    top = WindowInsets.safeDrawing.asPaddingValues()
                        .calculateTopPadding(),
                    bottom = WindowInsets.safeDrawing.asPaddingValues()
                        .calculateBottomPadding(),
                )
        ) {
            // Binding content to a local lets each branch receive the smart-cast variant.
            when (val content = state.content) {
                is FeedbackScreenState.Content.Form -> {
                    FeedbackScreenContentForm(content)
                }

                is FeedbackScreenState.Content.Reasons -> {
                    FeedbackScreenContentReasons(content)
                }

                is FeedbackScreenState.Content.Gratitude -> {
                    FeedbackScreenContentGratitude(content)
                }
            }
        }
    }
}
