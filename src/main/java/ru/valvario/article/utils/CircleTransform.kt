/*
 * Picasso transformation that crops the centred square of the source and draws it as an
 * anti-aliased circle on a transparent ARGB_8888 bitmap with the same side. Each intermediate
 * bitmap is recycled, so only the output survives. key gives Picasso a fixed cache key.
 */
package ru.valvario.article.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Трансформация Picasso: вырезает из центра изображения круг
 */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        // Example: a 300 by 200 source gives a size of 200 and a crop starting at x 50, y 0.
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers it whole, so the source
        // is recycled only if a distinct copy exists.
        if (squared != source) {
            source.recycle()
        }

        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val radius = size / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        squared.recycle()

        return output
    }

    override fun key(): String = "circle"
}
