/*
 * Shows in-app notifications as a stack of rows inside one Snackbar pinned to the top of a
 * registered view. registerDisplay must run first: it builds the Snackbar and a SnackAdapter and
 * stores both, and until then, or after unregisterDisplay, show does nothing because both fields
 * are null. show appends the notification to the adapter and shows the Snackbar if it is not
 * already on screen. The two are linked both ways: dismissing the Snackbar clears the adapter, and
 * removing the last row dismisses the Snackbar.
 */
package ru.valvario.app.notifications

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ru.valvario.app.notifications.api.AppNotification
import ru.valvario.app.notifications.databinding.LayoutSnackbarSubscriptionBinding
import ru.valvario.app.notifications.ui.SnackAdapter

class AppNotificationManagerImpl {

    private var snackbar: Snackbar? = null
    private var snackAdapter: SnackAdapter? = null

    fun show(appNotification: AppNotification) {
        snackAdapter?.add(appNotification)
        // A notification arriving while the bar is visible just becomes another row in the list.
        if (snackbar?.isShown == false) {
            snackbar?.show()
        }
    }

    fun registerDisplay(view: View) {
        val context = view.context
        val layoutInflater = LayoutInflater.from(context)
        val adapter = SnackAdapter()
        // The text is empty because the visible content is the inflated recycler layout added
        // below.
        val snackbarTmp = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val snackLayoutBinding = LayoutSnackbarSubscriptionBinding.inflate(layoutInflater)
        val recycler = snackLayoutBinding.snackbarRecycler
        val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(
            requireNotNull(
                ContextCompat.getDrawable(context, R.drawable.slider_notifications_divider)
            )
        )
        recycler.addItemDecoration(divider)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
        // These casts throw ClassCastException if the Snackbar view or its layout params are of
        // other types.
        val snackbarLayoutTmp = snackbarTmp.view as Snackbar.SnackbarLayout
        val paramsTmp = snackbarLayoutTmp.layoutParams as FrameLayout.LayoutParams
        snackbarLayoutTmp.setBackgroundColor(Color.TRANSPARENT)
        // TOP gravity moves the bar from the bottom to the top of its parent.
        paramsTmp.gravity = Gravity.TOP
        snackbarLayoutTmp.layoutParams = paramsTmp
        snackbarLayoutTmp.setPadding(0, 0, 0, 0)
        // Index 0 places the list ahead of the Snackbar's own built-in children.
        snackbarLayoutTmp.addView(snackLayoutBinding.root, 0)
        snackbarLayoutTmp.setBackgroundColor(
            ContextCompat.getColor(context, R.color.notifications_layout_color)
        )
        snackbarTmp.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        // 10000 ms, i.e. 10 seconds, replaces the LENGTH_LONG duration given to make.
        snackbarTmp.duration = 10000
        snackbarTmp.addCallback(object : Snackbar.Callback() {
            // Clearing on dismissal, whether by timeout or otherwise, means the next show starts
            // with only the newly added notification.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                adapter.removeAll()
            }
        })
        // Receives the remaining count after a tapped row is removed, so removing the last row
        // closes the bar.
        adapter.listener = { size ->
            if (size == 0) {
                snackbarTmp.dismiss()
            }
        }
        snackbar = snackbarTmp
        snackAdapter = adapter
    }

    /**
     * Only drops the references; the Snackbar itself is not dismissed here.
     */
    fun unregisterDisplay() {
        snackbar = null
        snackAdapter = null
    }
}
