/*
 * Small shared helpers: a hard-coded version string, tablet and TV checks, API-level and
 * visibility shortcuts, a Compose text unit that ignores font scaling, live-aware ExoPlayer
 * position, and a seconds-to-milliseconds conversion.
 */
package ru.valvario.news.starter.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer

import ru.valvario.core.resources.R

/**
 * Returns this literal as it stands; nothing here reads the installed package.
 */
fun getAppVersion() =
    "5.11.72(117072)"

/** A developer build: the debug build type. */
fun isAppDev() = ru.valvario.news.starter.utils.app.builds.isDebugBuild

/**
 * Reads a boolean resource, so the answer follows resource qualifiers. The Fragment version needs
 * an attached fragment to reach resources.
 */
fun Fragment.isTablet() = resources.getBoolean(R.bool.is_tablet)
fun Context.isTablet() = resources.getBoolean(R.bool.is_tablet)
/**
 * Context.isTablet and this function would share one JVM signature, so the JvmName keeps them
 * apart.
 */
@JvmName("isTabletOf")
fun isTablet(context: Context) = context.isTablet()

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.isTV() = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
fun Context.isTV() = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
@JvmName("isTVOf")
fun isTV(context: Context) = context.isTV()

/**
 * True from API 29 (Q) onward.
 */
fun isAutoDarkAvailable() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun View.changeVisibility(value: Int) {
    // The setter runs only when the value actually changes.
    if (this.visibility != value) {
        this.visibility = value
    }
}

fun View.gone() = changeVisibility(View.GONE)

fun View.visible() = changeVisibility(View.VISIBLE)

fun View.invisible() = changeVisibility(View.INVISIBLE)

/**
 * Cancels the user font scale. 16 at fontScale 1.25 becomes 12.8 sp, which renders at the same
 * pixel size as 16 sp at scale 1.
 */
val Int.nonScaledSp: TextUnit
    @Composable
    get() = (this / LocalDensity.current.fontScale).sp

val ExoPlayer?.playbackPosition: Long
    get() {
        // A null player reports position 0.
        if (this == null) {
            return 0L
        }
        val tmpPosition = Timeline.Period()
        val pos = currentPosition
        // For live media with a timeline, the period's offset in the window is subtracted, so the
        // position is measured from the period start.
        val isTimeShift = currentTimeline.isEmpty.not() && isCurrentMediaItemLive
        return if (isTimeShift) pos - currentTimeline.getPeriod(currentPeriodIndex, tmpPosition).positionInWindowMs else pos
    }

/**
 * 1000L makes the multiply a Long, so large second counts do not overflow Int.
 */
fun Int.toMillis() = this * 1000L
