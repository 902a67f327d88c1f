/*
 * Html.fromHtml calls getDrawable once per image source. Each call returns an empty
 * LevelListDrawable at once and starts a Picasso load into a Target. On success the Target adds
 * the bitmap as level 1 and sets the text again. The targets list ties each pending Target to the
 * getter until the load succeeds or fails.
 */
package ru.valvario.article.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Загружает картинки из html через Picasso: сначала отдаёт пустое место, а по загрузке вставляет
 * картинку и перерисовывает текст
 */
class PicassoImageGetter(
    private val textView: TextView,
    private val context: Context,
) : Html.ImageGetter {

    /**
     * Targets are held here, as Picasso keeps only weak references to them.
     */
    private val targets = mutableListOf<Target>()

    override fun getDrawable(source: String?): Drawable {
        val drawable = LevelListDrawable()
        // A null or empty source gets the empty drawable and starts no load.
        if (source.isNullOrEmpty()) return drawable
        val target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                drawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                // Bounds are the bitmap's size in pixels, with no scaling to the view's width.
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                // Switching to level 1 makes the drawable show the bitmap added above.
                drawable.level = 1
                // Reassigning the text makes the layout measure the loaded picture.
                textView.text = textView.text
                targets.remove(this)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                targets.remove(this)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
        }
        targets.add(target)
        Picasso.get().load(source).into(target)
        return drawable
    }
}
