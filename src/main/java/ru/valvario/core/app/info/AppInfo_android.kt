/*
 * Builds an AppInfo on Android. Build flags, the store string and the package name are passed in,
 * version data and the last update time come from the package manager, and the UUID comes from
 * ApplicationStorage.
 */
package ru.valvario.core.app.info

import android.content.Context
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import ru.valvario.core.app.info.storage.ApplicationStorage

@OptIn(ExperimentalUuidApi::class)
fun AppInfo(
    context: Context,
    isAlphaBuild: Boolean,
    isBetaBuild: Boolean,
    isProdBuild: Boolean,
    isDebugBuild: Boolean,
    appStore: String,
    applicationStorage: ApplicationStorage,
    packageBundleName: String,
): AppInfo {
    // A null versionName becomes an empty string.
    val versionName = context.packageManager
        .getPackageInfo(context.packageName, 0).versionName ?: ""

    // The integer version code is kept as its decimal string.
    val versionCode = context.packageManager
        .getPackageInfo(context.packageName, 0).versionCode.toString()

    // lastUpdateTime is in epoch milliseconds and becomes an Instant below.
    val lastUpdateTime = context.packageManager
        .getPackageInfo(context.packageName, 0).lastUpdateTime

    return AndroidAppInfo(
        isAlphaBuild = isAlphaBuild,
        isBetaBuild = isBetaBuild,
        isProdBuild = isProdBuild,
        isDebugBuild = isDebugBuild,
        versionName = versionName,
        versionCode = versionCode,
        lastUpdatedTime = Instant.fromEpochMilliseconds(lastUpdateTime),
        appStore = appStore,
        packageBundleName = packageBundleName,
        appUuid = applicationStorage.appId,
    )
}
