/*
 * A DialogFragment that shows a title, a message, an icon and an OK button from its own layout.
 * newInstance stores the texts and a positive flag in the arguments Bundle, which onViewCreated
 * reads back. The platform window is stripped of its title and background, and its size is set to
 * a fixed square on each resume. It must be created through newInstance, because onViewCreated
 * dereferences the arguments with !!.
 */
package ru.valvario.news.starter.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.valvario.news.starter.R

class RbcAlertDialog : DialogFragment() {
    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val IS_POSITIVE = "is_positive"

        /**
         * The values go into arguments rather than fields, so they survive when the framework
         * recreates the fragment.
         */
        fun newInstance(title: String, message: String, isPositive: Boolean = true): RbcAlertDialog =
            RbcAlertDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putBoolean(IS_POSITIVE, isPositive)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_alert_rbc, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background lets the rounded or shaped background of the layout
        // show without a default frame.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onResume() {
        // The same dimension is used for width and height, so the dialog is square. It is
        // reapplied on each resume, before super.
        val resize = resources.getDimensionPixelSize(R.dimen.rbc_alert_dialog_size)
        dialog?.window?.setLayout(resize, resize)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvTitle)!!.text = arguments?.getString(TITLE)
        requireView().findViewById<TextView>(R.id.tvMessage)!!.text = arguments?.getString(MESSAGE)
        // Only a false flag swaps the icon to the red warning. Otherwise the layout's default icon
        // stays.
        if (!arguments!!.getBoolean(IS_POSITIVE)) {
            requireView().findViewById<ImageView>(R.id.ivIcon)!!.setImageResource(R.drawable.ic_warning_red)
        }

        requireView().findViewById<TextView>(R.id.btnOK)!!.setOnClickListener {
            dismiss()
        }
    }
}
