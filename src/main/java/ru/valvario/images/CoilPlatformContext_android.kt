/*
 * Gives back the same Android Context unchanged, as the platform context.
 */
package ru.valvario.images

import android.content.Context

internal fun Context.toCoilPlatformContext(): Context = this
