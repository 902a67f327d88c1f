// Stand-in for chipcloud (com.adroitandroid:chipcloud), which the package registry here does not serve.
// Only what the Reader's FilterSelectionBottomDialogFragment calls: a row of Chip views added by label,
// where selecting or tapping a chip tells the ChipListener its index.
package com.adroitandroid.chipcloud

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout

class ChipCloud @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var typeface: Typeface? = null
    private var listener: ChipListener? = null

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun setChipListener(listener: ChipListener) {
        this.listener = listener
    }

    fun addChip(label: String) {
        addView(Chip(context, label, typeface) { chip, selected ->
            val index = indexOfChild(chip)
            if (selected) listener?.chipSelected(index) else listener?.chipDeselected(index)
        })
    }

    fun addChips(labels: Array<String>) {
        labels.forEach { addChip(it) }
    }

    fun setSelectedChip(index: Int) {
        (getChildAt(index) as? Chip)?.select()
    }
}
