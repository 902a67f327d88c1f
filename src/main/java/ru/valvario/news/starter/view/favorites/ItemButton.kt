package ru.valvario.news.starter.view.favorites

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * This is a button drawn on a canvas instead of being a View, so clicks have to be hit-tested by
 * hand.
 */
class ItemButton(
    private val backgroundColor: Int,
    private val imageRes: Drawable
) {


    interface ItemButtonClickListener {
        fun onClick(pos: Int)
    }
    var clickListener: ItemButtonClickListener? = null

    private val paint: Paint = Paint()

    init {
        paint.color = backgroundColor
    }

    /* Позиция элемента, для которого кнопка была отрисована, понадобится во время нажатия.*/
    private var position: Int? = null

    // область, которая кликабельна. использую тип RectF (а не Rect), чтобы флотовые координаты
    // было удобно сравнивать с флотовыми координатами точки клика
    private var clickableArea: RectF? = null

    // отступы картинки от краёв кнопки
    var leftPadding: Int = 0
    var rightPadding: Int = 0

    fun onDraw(canvas: Canvas, rect: RectF, pos: Int) {


        canvas.drawRect(rect, paint)

        // The image gets a square side of rect.width minus both paddings, centered vertically. For
        // example, a width of 200 with paddings of 20 gives a 160 by 160 image.
        val maxPadding = rightPadding + leftPadding
        val margin: Double = (rect.width() - maxPadding) * 0.5

        val center = rect.height() * 0.5

        imageRes.setBounds(
            (rect.left + leftPadding).toInt(),
            (rect.top + center - margin).toInt(),
            (rect.right - rightPadding).toInt(),
            (rect.bottom - center + margin).toInt()
        )
        imageRes.draw(canvas)

        // сохранить область и позицию кнопки, чтобы обработать клик
        clickableArea = rect
        position = pos

    }

    /**
     * This returns true when the point falls inside the button, even if no listener is set, so
     * that the touch is consumed.
     */
    fun onClick(x: Float, y: Float): Boolean {

        // кнопка ещё не отрисована или точка нажатия не принадлежит кнопке
        val area = clickableArea ?: return false
        if (area.contains(x, y)) {
            position?.let { pos ->
                clickListener?.onClick(pos)
            }
            return true
        }

        return false
    }
}
