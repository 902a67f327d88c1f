/*
 * Immutable value implementing AppInfo that holds build-type flags, version, last update time,
 * store, app UUID and package name.
 */
package ru.valvario.core.app.info

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlin.time.Instant

/**
 * The opt-in is required because kotlin.uuid.Uuid is experimental API.
 */
@OptIn(ExperimentalUuidApi::class)
internal data class AndroidAppInfo(
    override val isAlphaBuild: Boolean,
    override val isBetaBuild: Boolean,
    override val isProdBuild: Boolean,
    override val isDebugBuild: Boolean,
    override val versionName: String,
    override val versionCode: String,
    override val lastUpdatedTime: Instant,
    override val appStore: String,
    override val appUuid: Uuid,
    override val packageBundleName: String,
) : AppInfo
