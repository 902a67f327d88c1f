/*
 * Builds a three-color horizontal gradient shader from the bounds the ShapeDrawable passes in, so
 * the gradient fits whatever size the drawable is given.
 */
package ru.valvario.news.starter.view.main_screen.user_info_screen

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

class UserInfoFragmentGradientBackgroundShaderFactoryClosure(
    private val startColor: Int,
    private val centerColor: Int,
    private val endColor: Int,
    private val center: Float
) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader {
        // Both endpoints sit at half the height, so the colors change only from left to right. For
        // example, width 200 and center 0.25 put centerColor at x=50, and CLAMP repeats the edge
        // colors beyond the ends.
        return LinearGradient(
            0f, (height / 2).toFloat(),
            width.toFloat(), (height / 2).toFloat(),
            intArrayOf(startColor, centerColor, endColor),
            floatArrayOf(0f, center, 1f),
            Shader.TileMode.CLAMP
        )
    }
}
