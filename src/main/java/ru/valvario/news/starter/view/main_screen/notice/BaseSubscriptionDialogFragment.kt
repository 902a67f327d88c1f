/*
 * Shared base for the subscription notice dialogs. It inflates one common layout and connects its
 * positive and negative buttons to a listener taken from the host. It closes itself when a
 * purchase update reports a pending or active purchase. Subclasses override initView to fill in
 * texts and icons. onViewCreated calls initView once the layout exists, and each override calls
 * super first so the buttons are connected before the subclass relabels them.
 */
package ru.valvario.news.starter.view.main_screen.notice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import org.greenrobot.eventbus.Subscribe

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RbcDialogFragment
import ru.valvario.news.starter.model.messages.UpdatePurchaseMessage

open class BaseSubscriptionDialogFragment : RbcDialogFragment() {

    /**
     * Callbacks for the two buttons; each call passes the dialog itself back to the host.
     */
    interface NoticeDialogListener {
        fun onDialogPositiveClick(dialog: BaseSubscriptionDialogFragment)
        fun onDialogNegativeClick(dialog: BaseSubscriptionDialogFragment)
    }

    var mListener: NoticeDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attaching context must implement NoticeDialogListener; any other context makes this
        // cast throw ClassCastException during attach.
        mListener = context as NoticeDialogListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_notification_layout, container, false)
    }

    open fun initView() {
        // view is non-null only after onCreateView, so initView must run from onViewCreated or
        // later; the ?. call skips the callback while no listener is set.
        view!!.findViewById<Button>(R.id.positiveButton)!!.setOnClickListener {
            mListener?.onDialogPositiveClick(this)
        }
        view!!.findViewById<Button>(R.id.negativeButton)!!.setOnClickListener {
            mListener?.onDialogNegativeClick(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    // Close the dialog once the purchase is pending or already active
    @Subscribe
    fun onMessage(changePurchaseMessage: UpdatePurchaseMessage) {
        // Statuses other than WAITING and ACTIVE reach the empty else branch and leave the dialog
        // open.
        when (changePurchaseMessage.status) {
            PurchasesComponent.PurchasesStatus.WAITING,
            PurchasesComponent.PurchasesStatus.ACTIVE -> dismiss()
            else -> {
            }
        }
    }

}
