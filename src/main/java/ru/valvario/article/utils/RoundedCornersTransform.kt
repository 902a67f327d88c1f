/*
 * Picasso transformation that draws a loaded bitmap into a new ARGB_8888 bitmap of the same size.
 * It paints through a clamped BitmapShader as one rounded rectangle with the given radius, so
 * pixels outside the corner arcs stay transparent.
 */
package ru.valvario.article.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Трансформацию Picasso
 * @param radius - родиус скругления в рх
 */
class RoundedCornersTransform(private val radius: Int) :
    Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        canvas.drawRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
        // Picasso expects the input bitmap to be recycled when a different bitmap is returned, and
        // createBitmap here yields a new one.
        if (source != output) {
            source.recycle()
        }

        return output
    }

    override fun key(): String = "rounded"
}
