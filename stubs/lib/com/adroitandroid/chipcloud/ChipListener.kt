// Stand-in for chipcloud (com.adroitandroid:chipcloud), which the package registry here does not serve.
// Only what the Reader's FilterSelectionBottomDialogFragment calls: told which chip index was selected
// or deselected.
package com.adroitandroid.chipcloud

interface ChipListener {
    fun chipSelected(index: Int)

    fun chipDeselected(index: Int)
}
