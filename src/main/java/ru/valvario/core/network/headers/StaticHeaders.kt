/*
 * Collects app identity headers (platform, package name, version name and code, app UUID, user
 * agent) into a map built once at construction, so later AppInfo changes are not reflected.
 */
package ru.valvario.core.network.headers

import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.network.UserAgent

data class StaticHeaders(
    private val appInfo: AppInfo,
    private val userAgent: UserAgent,
) {
    val value: Map<String, String> = mapOf(
        "X-App-Platform" to "android",
        "X-App-Name" to appInfo.packageBundleName,
        "X-App-Version" to appInfo.versionName,
        "User-Agent" to userAgent.toString(),
        "X-App-Build" to appInfo.versionCode,
        "X-App-Id" to appInfo.appUuid.toString(),
    )
}
