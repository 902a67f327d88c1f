/*
 * Formats the app's user agent as the app name, a slash, then the version.
 */
package ru.valvario.core.network

import ru.valvario.core.app.info.AppInfo

data class UserAgent(val versionString: String) {

    /**
     * Version name 1.2 with code 34 gives 1.2(34), so toString gives RBCReader/1.2(34).
     */
    constructor(appInfo: AppInfo) : this("${appInfo.versionName}(${appInfo.versionCode})")

    override fun toString() = "$AppName/$versionString"

    companion object {
        const val AppName = "RBCReader"
    }
}
