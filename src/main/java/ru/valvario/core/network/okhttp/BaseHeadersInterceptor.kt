/*
 * Adds fixed app identity headers (platform, package name, version name and code, user agent and
 * app id) to every request, replacing any values of those names already on it, then passes the
 * rebuilt request along the chain.
 */
package ru.valvario.core.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent

class BaseHeadersInterceptor(
    private val appInfo: AppInfo,
    private val userAgent: UserAgent,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("X-App-Platform", "android")
                .header("X-App-Name", appInfo.packageBundleName)
                .header("X-App-Version", appInfo.versionName)
                .header("User-Agent", userAgent.toString())
                .header("X-App-Build", appInfo.versionCode)
                .header("X-App-Id", appInfo.appUuid.toString())
                .build(),
        )
}
