package ru.valvario.news.starter.common

import android.os.Build

/**
 * True below Android 9 (API 28); computed once, on first access to this file's values.
 */
val pre28SDK = Build.VERSION.SDK_INT < Build.VERSION_CODES.P

/** [ifNotLower] on API level [sdk] and above, [otherwise] below it. */
inline fun <T> takeSdkNotLowerThan(sdk: Int, ifNotLower: () -> T, otherwise: () -> T): T =
    if (Build.VERSION.SDK_INT >= sdk) ifNotLower() else otherwise()
