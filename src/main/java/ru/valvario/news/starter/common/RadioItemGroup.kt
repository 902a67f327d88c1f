/*
 * A vertical container that allows one checked RadioItem at a time. It records RadioItem children
 * as they are added. When a child reports being checked, it unchecks every other recorded item and
 * then tells the listener. Clearing siblings does not notify back, because RadioItem reports only
 * checks.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class RadioItemGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) :LinearLayout(context, attrs, defStyle, defStyleRes) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(radioItem: RadioItem)
    }

    var listener: OnCheckedChangeListener? = null

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * RadioItem children in the order they were added, used to clear siblings.
     */
    private val items = mutableListOf<RadioItem>()

    /**
     * Overridden at this overload because the other addView variants, and XML inflation, pass
     * through it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is RadioItem) {
            items.add(child)
        }
        super.addView(child, index, params)
    }

    /**
     * Only this removal path drops an item from the list.
     */
    override fun removeView(view: View?) {
        if (view is RadioItem) {
            items.remove(view)
        }
        super.removeView(view)
    }

    /**
     * The listener fires after siblings are cleared, so it sees the group with a single checked
     * item.
     */
    fun onChecked(selectedItem: RadioItem) {
        items.forEach { it ->
            if (selectedItem != it) {
                it.isChecked = false
            }
        }
        listener?.onCheckedChanged(selectedItem)
    }
}
