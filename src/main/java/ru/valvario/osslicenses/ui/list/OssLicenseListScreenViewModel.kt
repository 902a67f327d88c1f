/*
 * Builds the license list state from the repository and handles where each click leads.
 * initialState turns each license into a navigation cell whose click goes to onCellClick. The
 * bar's back action uses the router to go back. Link items open a browser route on their content;
 * the others open the item screen with their title and text.
 */
package ru.valvario.osslicenses.ui.list

import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.osslicenses.api.OssLicenseItemScreenRoute
import ru.valvario.osslicenses.domain.OssLicenseItem
import ru.valvario.osslicenses.domain.OssLicenseRepository
import ru.valvario.osslicenses.ui.Strings
import ru.valvario.uikit.component.cell.navigation.NavigationCellModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.webview.api.BrowserRoute

class OssLicenseListScreenViewModel(
    private val ossLicenseRepository: OssLicenseRepository
) : BaseViewModel<OssLicenseListScreenState>() {

    override fun initialState(): OssLicenseListScreenState {
        return OssLicenseListScreenState(
            navigationBarModel = NavigationBarModel(
                title = Strings.localized().ossLicenseListTitle,
                onBackClickAction = {
                    requireRouter().navigateBack()
                }
            ),
            items = ossLicenseRepository.licenses().map {
                // Each license becomes one cell, in repository order; only link items get a
                // subtitle, which is their content.
                NavigationCellModel(
                    title = it.title,
                    onClick = {
                        onCellClick(it)
                    },
                    subtitle = if (it.isLink) { it.content } else { null }
                )
            }
        )
    }

    private fun onCellClick(item: OssLicenseItem) {
        if (item.isLink) {
            navigateTo(
                route = BrowserRoute(item.content)
            )
            // Returning here keeps a link item from also opening the item screen below.
            return
        }
        navigateTo(
            route = OssLicenseItemScreenRoute(
                title = item.title,
                content = item.content
            )
        )
    }
}
