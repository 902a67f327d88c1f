/*
 * Describes build flags, version data, the raw store string, an app UUID and the package name,
 * which the app reads through one interface.
 */
package ru.valvario.core.app.info

import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
interface AppInfo {
    val isAlphaBuild: Boolean
    val isBetaBuild: Boolean
    val isProdBuild: Boolean
    val isDebugBuild: Boolean
    val versionName: String
    val versionCode: String
    val lastUpdatedTime: Instant
    val appStore: String
    val appUuid: Uuid
    val packageBundleName: String
}
