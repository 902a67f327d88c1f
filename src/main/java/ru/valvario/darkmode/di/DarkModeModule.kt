/*
 * Singles and view models are created when first requested, not when the module loads, and each
 * takes its constructor arguments from the graph by type. The route lambda runs during composition
 * and gets its view model through koinViewModel, which keeps one instance per ViewModelStoreOwner
 * across recompositions.
 */
package ru.valvario.darkmode.di

import androidx.compose.ui.Modifier
import org.koin.android.ext.koin.androidContext
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.appInitializer
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.darkmode.AppThemeInitializer
import ru.valvario.darkmode.api.ThemeSettingsScreenRoute
import ru.valvario.darkmode.domain.AppThemeStorage
import ru.valvario.darkmode.ui.ThemeSettingsViewModel
import ru.valvario.darkmode.ui.view.ThemeSettingsContent

/**
 * Koin module of the dark mode feature: the theme storage, the theme manager (from the platform
 * module), the initializer that applies the saved theme at start, and the theme settings screen.
 */
val darkModeModule = module {
    // includes loads the platform module's bindings together with this module.
    includes(PlatformDarkModeModule)

    // A single AppThemeStorage is shared by everything that asks for one.
    singleOf(::AppThemeStorage)

    appInitializer { AppThemeInitializer(get()) }

    // Nothing in the graph provides a StringProvider; the screen gets its own, as the video tab's does.
    viewModel { ThemeSettingsViewModel(stringProvider = StringProvider(androidContext()), themeManager = get()) }

    navigation {
        route<ThemeSettingsScreenRoute> {
            // This returns the same instance on every recomposition of the route while its
            // ViewModelStoreOwner lives.
            val viewModel: ThemeSettingsViewModel = koinViewModel()
            BaseScreen(viewModel) {
                ThemeSettingsContent(viewModel, Modifier)
            }
        }
    }
}
