/*
 * All constructors chain into the three-argument one, so the underline is set whether the view is
 * created in code or inflated from XML.
 */
package ru.valvario.news.starter.common.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView whose text is drawn underlined.
 */
class UnderlinedTextView : TextView {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The OR keeps the paint flags TextView has already set and only adds the underline.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
