/*
 * Base dialog fragment that picks its window from its arguments: an int under MODE_DIALOG selects
 * a bottom sheet or a centered dialog. With no mode, tablets get the centered dialog and phones
 * the bottom sheet. Both window kinds route Back through onBackPressed, which subclasses override
 * to keep the dialog open.
 */
package ru.valvario.news.starter.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.valvario.news.starter.R

open class RbcDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * These two are argument keys; the MODE_DIALOG_* ints below are the values stored under
         * MODE_DIALOG.
         */
        const val MODE_DIALOG = "mode_dialog"
        const val MODE_DIALOG_BOTTOM_FULLSCREEN = "mode_dialog_bottom_fullscreen"

        const val MODE_DIALOG_NONE = 0
        const val MODE_DIALOG_BOTTOM = 1
        const val MODE_DIALOG_CENTER = 2
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments act as MODE_DIALOG_NONE, and an unknown int falls to the centered
        // dialog.
        return when (arguments?.getInt(MODE_DIALOG, MODE_DIALOG_NONE) ?: MODE_DIALOG_NONE) {
            MODE_DIALOG_CENTER -> createCenterDialog()
            // Only this mode reads the fullscreen flag, which is false when absent.
            MODE_DIALOG_BOTTOM -> createBottomSheetDialog(arguments?.getBoolean(MODE_DIALOG_BOTTOM_FULLSCREEN) ?: false)
            MODE_DIALOG_NONE -> {
                if (context?.resources?.getBoolean(R.bool.is_tablet) == true) {
                    createCenterDialog()
                } else {
                    createBottomSheetDialog(false)
                }
            }
            else -> createCenterDialog()
        }
    }

    private fun createBottomSheetDialog(fullscreen: Boolean): BottomSheetDialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onStart() {
                super.onStart()
                // Clears the dim layer so the screen behind the sheet keeps its full brightness.
                this@RbcDialogFragment.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            override fun onBackPressed() {
                if (this@RbcDialogFragment.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        }
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            // The !! throws if the Material sheet view is absent when the dialog shows.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet!!.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Opens fully expanded; skipCollapsed makes a downward drag hide the sheet instead
                // of stopping at peek height.
                bottomSheetBehavior.skipCollapsed = true
                if (fullscreen) {
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams
                }
            }
        }
        return dialog
    }

    private fun createCenterDialog(): AppCompatDialog {
        // Uses MainAppTheme rather than getTheme's bottom-sheet style, and the window background
        // is made transparent.
        val dialog = object : AppCompatDialog(requireContext(), R.style.MainAppTheme) {
            override fun onBackPressed() {
                if (this@RbcDialogFragment.onBackPressed()) {
                    super.onBackPressed()
                }
            }
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * true lets Back dismiss the dialog; false keeps it open.
     */
    protected open fun onBackPressed(): Boolean = true
}
