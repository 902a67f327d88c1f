/*
 * Context version of Fragment.isTablet, using the same width check on Configuration.
 */
package ru.valvario.core.utils

import android.content.Context

fun Context.isTablet(): Boolean = resources.configuration.isTablet()
