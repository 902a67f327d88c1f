// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the package registry here does
// not serve. Only the members the tickers chart (ru.valvario.tickers.ui.chart) calls, written from
// those callers: a LineChart view that draws its line data sets on a Canvas.
package com.github.mikephil.charting.animation

/** Easing curves for chart animations: input is the elapsed fraction 0..1. */
object Easing {
    /**
     * Unlike MPAndroidChart's, this interface does not extend TimeInterpolator, so it cannot be
     * passed where an Android interpolator is wanted.
     */
    fun interface EasingFunction {
        fun getInterpolation(input: Float): Float
    }

    /** Overshoots slightly past the target before settling (back easing, out). */
    @JvmField
    val EaseOutBack: EasingFunction = EasingFunction { input ->
        val s = 1.70158f
        val t = input - 1f
        t * t * ((s + 1f) * t + s) + 1f
    }
}
