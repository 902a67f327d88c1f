/*
 * Koin module that wires the open-source license screens. It includes the platform license module
 * and registers both screen view models. It also adds the list and item destinations to the
 * navigation graph through the shared navigation helper.
 */
package ru.valvario.osslicenses.di

import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.osslicenses.api.OssLicenseItemScreenRoute
import ru.valvario.osslicenses.api.OssLicenseListScreenRoute
import ru.valvario.osslicenses.ui.item.OssLicenseItemScreen
import ru.valvario.osslicenses.ui.item.OssLicenseItemScreenViewModel
import ru.valvario.osslicenses.ui.list.OssLicenseListScreen
import ru.valvario.osslicenses.ui.list.OssLicenseListScreenViewModel

val ossLicensesModule: Module = module {
    includes(PlatformOssLicensesModule)

    viewModelOf(::OssLicenseListScreenViewModel)

    viewModelOf(::OssLicenseItemScreenViewModel)

    navigation {
        composable<OssLicenseListScreenRoute> {
            OssLicenseListScreen()
        }
        composable<OssLicenseItemScreenRoute> { navBackStackEntry ->
            val route = navBackStackEntry.toRoute<OssLicenseItemScreenRoute>()
            OssLicenseItemScreen(route)
        }
    }
}
