/*
 * Turns the route into fixed screen state: the title and license text come straight from the
 * route, so nothing is loaded here.
 */
package ru.valvario.osslicenses.ui.item

import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.osslicenses.api.OssLicenseItemScreenRoute
import ru.valvario.uikit.component.navigationbar.NavigationBarModel

/**
 * Вью модель экрана лицензии.
 */
class OssLicenseItemScreenViewModel(
    private val route: OssLicenseItemScreenRoute
) : BaseViewModel<OssLicenseItemScreenState>() {
    /**
     * requireRouter() sits inside the back lambda, so the router is looked up only when back is
     * clicked.
     */
    override fun initialState(): OssLicenseItemScreenState {
        return OssLicenseItemScreenState(
            navigationBarModel = NavigationBarModel(
                title = route.title,
                onBackClickAction = { requireRouter().navigateBack() }
            ),
            content = route.content
        )
    }
}
