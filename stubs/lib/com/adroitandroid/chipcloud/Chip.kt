// Stand-in for chipcloud (com.adroitandroid:chipcloud), which the package registry here does not serve.
// Only what the Reader's FilterSelectionBottomDialogFragment calls: a text chip that a tap toggles and
// that can be deselected without telling the listener.
package com.adroitandroid.chipcloud

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

class Chip(context: Context, label: String, typeface: Typeface?, private val onToggle: (Chip, Boolean) -> Unit) :
    AppCompatTextView(context) {

    var isChipSelected = false
        private set

    init {
        text = label
        typeface?.let { setTypeface(it) }
        setOnClickListener { if (isChipSelected) deselectChip(true) else select() }
    }

    fun select() {
        isChipSelected = true
        isSelected = true
        onToggle(this, true)
    }

    fun deselect() = deselectChip(false)

    private fun deselectChip(notify: Boolean) {
        isChipSelected = false
        isSelected = false
        if (notify) onToggle(this, false)
    }
}
