/*
 * Sets shared analytics properties once at app start: the app id, the font scale, and the store on
 * prod builds only. It then reports a startup event naming the installer package, unless the
 * installer is Google Play. An IO coroutine keeps the auth-state property in step with the login
 * flow for as long as that flow emits.
 */
package ru.valvario.analytics

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority

class AnalyticsAppInitializer(
    private val analytics: RbcAnalytics,
    private val appInfo: AppInfo,
    private val authInteractor: AuthInteractor,
) : AppInitializer {

    override val priority: AppInitializerPriority = AppInitializerPriority.High

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onAppInit(context: Context) {
        analytics.setProperty(AnalyticsProperty.Common.AppId, appInfo.appUuid.toString())
        analytics.setProperty(AnalyticsProperty.Common.FontScale, context.resources.configuration.fontScale)
        if (appInfo.isProdBuild) {
            analytics.setProperty(AnalyticsProperty.Common.Store, appInfo.appStore)
        }
        reportAppStartup(context)

        scope.launch {
            authInteractor
                .isLoginFlow
                .collect {
                    analytics.setProperty(AnalyticsProperty.Common.AuthState, it)
                }
        }
    }

    private fun reportAppStartup(context: Context) {
        try {
            // Errors from the installer lookup or the report are caught and sent to
            // reportException, so app start continues.
            val installer = context.packageManager.getInstallerPackageName(appInfo.packageBundleName)

            if (installer != "com.android.vending") {
                // A null installer is reported as "developer".
                analytics.report { start(installer ?: "developer") }
            }
        } catch (e: Exception) {
            analytics.reportException(e)
        }
    }
}
