/*
 * A clickable horizontal settings row that inflates its layout into itself and takes the theme's
 * selectable background for touch feedback. When created from XML, it reads its label and icon
 * from the ProfileSettingsItem styleable attributes.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.valvario.news.starter.R

class ProfileSettingsItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_profile_settings_item, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true

        with(TypedValue()) {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
            setBackgroundResource(resourceId)
        }

        // Built in code, attrs is null, so the label and icon stay as the layout defines them.
        // Without the icon attribute, ic_displaying_news is used.
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.ProfileSettingsItem, 0, 0)) {

                // index 1: label text
                findViewById<TextView>(R.id.tvLabel)!!.text = getString(1)

                // index 0: icon drawable
                findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(getResourceId(0, R.drawable.ic_displaying_news))

                // The TypedArray must be recycled after its values are read.
                recycle()
            }
        }
    }
}
