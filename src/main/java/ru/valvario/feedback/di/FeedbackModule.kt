/*
 * Koin module for the feedback feature: storage and interactor are shared singletons, the view
 * model is created through Koin's viewModel factory, and a navigation destination shows
 * FeedbackScreen for FeedbackRoute. Every get() resolves by type, so each dependency must be
 * declared in a loaded module.
 */
package ru.valvario.feedback.di

import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.feedback.data.FeedbackStorage
import ru.valvario.feedback.domain.FeedbackInteractor
import ru.valvario.feedback.ui.FeedbackScreen
import ru.valvario.feedback.ui.FeedbackScreenViewModel

val feedbackModule = module {

    single {
        FeedbackStorage(provider = get())
    }

    single {
        FeedbackInteractor(
            authApi = get(),
            deviceInfo = get(),
            remoteConfig = get(),
            themeManager = get(),
            authInteractor = get(),
            subscriptionInteractor = get(),
        )
    }

    viewModel {
        // route = get() means Koin must be able to supply a FeedbackRoute when this view model is
        // created.
        FeedbackScreenViewModel(
            route = get(),
            storage = get(),
            interactor = get(),
            notificationManager = get(),
            analytics = get(),
            remoteConfig = get(),
        )
    }

    navigation {
        composable<FeedbackRoute> { entry ->
            val route = entry.toRoute<FeedbackRoute>()
            FeedbackScreen(
                route = route
            )
        }
    }
}
