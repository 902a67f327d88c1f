/*
 * A tappable row that shows a radio icon and a label and is checked by a tap, not unchecked by
 * one. Only a change from unchecked to checked is reported to an enclosing RadioItemGroup, which
 * then unchecks the other rows. Checked state and label can come from XML attributes.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.valvario.news.starter.R

class RadioItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Checking always refreshes the icon, but the parent group is notified only on a false-to-true
     * change. So checking an already checked item, or unchecking one, never re-enters the group.
     * Unchecking has no notify path, so RadioItemGroup can set siblings to false without
     * recursion.
     */
    var isChecked = false
        set(value) {
            if (value) {
                findViewById<View>(R.id.viewRadio)!!.background = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked)
                if (field != value) {
                    // While the constructor runs, the view has not yet been added to a parent, so
                    // a checked state from XML reaches no group.
                    val group = parent as? RadioItemGroup
                    group?.onChecked(this)
                }
            } else {
                findViewById<View>(R.id.viewRadio)!!.background = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_unchecked)
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_radio_item, this, true)
        // Makes the whole row take touches and show the theme's ripple or pressed background.
        isClickable = true
        isFocusable = true
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioItem, 0, 0)
            // Styleable indices: 0 - checked state, 1 - label text
            findViewById<TextView>(R.id.tvLabel)!!.text = typedArray.getString(1)
            // Runs after inflation because the setter needs viewRadio to exist.
            isChecked = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        // A tap only ever checks. Unchecking happens through the group when a sibling is chosen.
        setOnClickListener {
            isChecked = true
        }
    }
}
