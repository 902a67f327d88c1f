/*
 * Copies launch tracking values from the old preferences file to the new one once, then empties
 * the old file.
 */
@file:JvmName("SPTypesKt")

package ru.valvario.news.starter.common.constants

import android.content.Context

fun migrationPrefsFromOldVersion(context: Context){
    val newSharedPrefs = context.getSharedPreferences("version_control", Context.MODE_PRIVATE)
    // If this key is present, the migration has already run.
    if (newSharedPrefs.contains("is_first_launch")) return

    val oldSharedPrefs = context.getSharedPreferences("RATE_APP_INFO", Context.MODE_PRIVATE)

    // Missing old values default to true, 0 and 0, and writing them still marks the migration as
    // done.
    newSharedPrefs.edit()
        .putBoolean("is_first_launch", oldSharedPrefs.getBoolean("isFirstLaunch", true))
        .putLong("time_of_first_launch", oldSharedPrefs.getLong("timeOfFirstLaunch", 0))
        .putInt("last_app_version", oldSharedPrefs.getInt("lastAppVersion", 0))
        .apply()

    oldSharedPrefs.edit().clear().apply()
}
