/*
 * Shows a full-screen dialog with a transparent background, holding an email field and a message
 * field, and sends their contents as feedback through an injected presenter. The extension
 * properties below look up each view again on every access. onStart binds the presenter, which may
 * prefill the email, and wires the close, send and edit listeners. onStop unbinds it. Send first
 * checks both fields locally and passes them on only if they pass. The presenter then reports back
 * through onSuccess or onError.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcAlertDialog

/**
 * Each access runs findViewById on requireView() and keeps no view reference. These properties
 * work only while the fragment has a view and throw otherwise.
 */
private val DialogFragment.llRoot: View get() = requireView().findViewById(R.id.llRoot)!!
private val DialogFragment.included: View get() = requireView().findViewById(R.id.included)!!
private val DialogFragment.btnSend: View get() = requireView().findViewById(R.id.btnSend)!!
private val DialogFragment.etEmail: EditText get() = requireView().findViewById(R.id.etEmail)!!
private val DialogFragment.etMessage: EditText get() = requireView().findViewById(R.id.etMessage)!!
private val DialogFragment.tvErrorEmail: TextView get() = requireView().findViewById(R.id.tvErrorEmail)!!
private val DialogFragment.tvErrorMsg: TextView get() = requireView().findViewById(R.id.tvErrorMsg)!!

class FeedbackFragment : DialogFragment(), IFeedbackFragment {

    @Inject lateinit var presenter : IFeedbackPresenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is already set when later callbacks
        // such as onStart use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.MATCH_PARENT);
        // Window features must be requested before the dialog's content is set, which is why this
        // happens here and not in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE);

        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onError() {
        Snackbar.make(llRoot, getText(R.string.connection_problem), Snackbar.LENGTH_LONG).show()
    }

    override fun onStart() {
        super.onStart()
        // The full-screen size and transparent background are applied again once the dialog is
        // showing.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Binding after the view exists lets the presenter call setEmail on a field that is
        // already inflated.
        presenter.bindView(this)

        included.findViewById<TextView>(R.id.toolbarTitle)!!.text = getString(R.string.menu_feedback_button)

        included.findViewById<ImageButton>(R.id.buttonClose)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })

        btnSend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Nothing is sent unless both fields pass; otherwise validateFields fills in the
                // matching error labels.
                if (validateFields()) {
                    presenter.postFeedback(etEmail.text.toString(), etMessage.text.toString())
                }
            }
        })

        // Clears both error labels whenever either field is edited
        val watcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                tvErrorEmail.text = ""
                tvErrorMsg.text = ""
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int,
                                           p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }

        etEmail.addTextChangedListener(watcher)
        etMessage.addTextChangedListener(watcher)

    }

    override fun onStop() {
        super.onStop()
        presenter.unbindView()
    }


    override fun onSuccess() {
        RbcAlertDialog.newInstance(getString(R.string.feedback_sent), getString(R.string.feedback_thanks) + etEmail.text)
                .show(parentFragmentManager, "FEEDBACK_DONE")
        dismiss()
    }

    override fun setEmail(email: String) {
        etEmail.setText(email)
    }


    private fun validateFields(): Boolean {

        // Both checks always run, so email and message errors can appear at the same time.
        var result = true

        if (etEmail.text.isEmpty()) {
            tvErrorEmail.setText(getString(R.string.enter_email))
            result = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.text).matches()) {
            tvErrorEmail.setText(getString(R.string.enter_correct_email))
            result = false
        }
        // Only space characters are trimmed, so a message of "   " counts as empty, while one made
        // only of tabs or newlines does not.
        if (etMessage.text.trim(' ').isEmpty()) {
            tvErrorMsg.setText(getString(R.string.where_is_message))
            result = false
        }
        return result
    }

    /**
     * Requires the fragment to be attached, since context!! throws otherwise.
     */
    override fun provideContext(): Context = context!!


    companion object {
        fun newInstance(): FeedbackFragment = FeedbackFragment()
    }


}
