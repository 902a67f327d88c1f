/*
 * Builds the shader for a ShapeDrawable's horizontal three-color gradient, rebuilt whenever the
 * drawable is resized.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

class ProfileFragmentViewGradientBackgroundShaderFactoryClosure (
    private val startColor: Int,
    private val centerColor: Int,
    private val endColor: Int,
    private val center: Float,
) : ShapeDrawable.ShaderFactory() {
    /**
     * The line runs along the vertical middle from x=0 to x=width, and center places centerColor:
     * 0.5 on a 200px width puts it at 100px. CLAMP extends the edge colors past the ends.
     */
    override fun resize(width: Int, height: Int): Shader {
        return LinearGradient(
            0F,
            (height / 2).toFloat(),
            width.toFloat(),
            (height / 2).toFloat(),
            intArrayOf(startColor, centerColor, endColor),
            floatArrayOf(0f, center, 1F),
            Shader.TileMode.CLAMP
        )
    }
}
