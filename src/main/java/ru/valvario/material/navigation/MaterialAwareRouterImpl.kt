/*
 * Routes navigation requests, sending a material route that is not on API v4 and is flagged for
 * the browser to a Custom Tabs route built from its front URL with UTM after regex overrides from
 * remote config. Every other route, plus back, pop-to-root and NavController binding, goes to the
 * delegate router, by default a ComposeRouter over the parent.
 */
package ru.valvario.material.navigation

import androidx.navigation.NavController
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.navigation.ComposeRouter
import ru.valvario.core.navigation.ExternalRouter
import ru.valvario.core.navigation.NavControllerAwareRouter
import ru.valvario.core.navigation.Route
import ru.valvario.material.api.MaterialAwareRouter
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.api.toMaterialItem
import ru.valvario.material.api.domain.frontUrlWithUtm
import ru.valvario.material.domain.UrlAffiliationValidator
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.remoteconfig.api.model.isV4
import ru.valvario.webview.api.CustomTabsRoute

class MaterialAwareRouterImpl(
    parent: ExternalRouter,
    private val remoteConfig: RemoteConfig,
    private val analytics: RbcAnalytics,
    private val urlAffiliationValidator: UrlAffiliationValidator,
    private val default: ComposeRouter = ComposeRouter(parent)
) : MaterialAwareRouter,
    NavControllerAwareRouter {

    override fun <TRoute : Route> navigateTo(route: TRoute) {
        if (route !is MaterialRoute) {
            default.navigateTo(route)
            return
        }

        // The v4 check runs before showInBrowser, so a v4 route is passed on unchanged even when
        // flagged for the browser.
        val isApiV4 = remoteConfig.apiRules.isV4(route.project, route.type)
        if (isApiV4) {
            default.navigateTo(route)
            return
        }

        if (route.showInBrowser) {
            var url = route.toMaterialItem().frontUrlWithUtm()
            // Rules run in iteration order, each on the previous result, so a later pattern can
            // match text an earlier replacement produced; each pattern is compiled on every call.
            remoteConfig.urlOverridePatternToReplaceMap.forEach { rule ->
                url = url.replace(Regex(rule.pattern), rule.replaceString)
            }
            default.navigateTo(CustomTabsRoute(url))
        } else {
            default.navigateTo(route)
        }
    }

    override fun navigateBack() {
        default.navigateBack()
    }

    override fun popToRoot() {
        default.popToRoot()
    }

    override fun set(navController: NavController?) {
        default.set(navController)
    }
}
