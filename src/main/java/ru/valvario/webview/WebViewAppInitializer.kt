/*
 * Runs at app start with low priority to prepare WebView for multi-process use and report the
 * installed WebView provider. On API 28 and above, a process whose name differs from the package
 * name gets its own data directory suffix. Then two provider packages are tried in order, and
 * either the found version or a not-found message is sent as one analytics event.
 */
package ru.valvario.webview

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority

class WebViewAppInitializer(
    private val analytics: RbcAnalytics,
) : AppInitializer {

    override val priority: AppInitializerPriority = AppInitializerPriority.Low

    override fun onAppInit(context: Context) {
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            // Non-main processes need their own WebView data directory
            if (context.packageName != processName) {
                // This must happen before any WebView is created in the process, or the call
                // throws.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        reportWebViewInfo(context)
    }

    private fun reportWebViewInfo(context: Context) {
        var info = getInfoOf(context.packageManager, "com.google.android.webview")
        if (info == null) info = getInfoOf(context.packageManager, "com.android.webview")
        val infoStr = if (info == null) "webView not found" else "version: ${info.versionName}"
        analytics.reportEvent(EventAction.WebViewInfo(infoStr))
    }

    private fun getInfoOf(packageManager: PackageManager?, packageName: String): PackageInfo? {
        return try {
            // A missing package throws and becomes null, so the second package is tried.
            packageManager?.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
