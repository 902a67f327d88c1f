/*
 * Shows one row that is either a loading spinner or an error text with a retry button; retry calls
 * loadNextPage on the listener.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.viewdata.ProgressErrorViewData

class ProgressErrorSectionHolder(
    override val containerView: View,
    mainNewsAdapterListener: IMainNewsAdapterListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        containerView.findViewById<Button>(R.id.retryBtn)!!.setOnClickListener {
            mainNewsAdapterListener.loadNextPage()
        }
    }

    fun bind(viewData: ProgressErrorViewData) {
        // The row's state is chosen by its item id alone: only the id "ERROR_FAKE_ID" selects the
        // error state, and any other id shows the spinner.
        val isError = viewData.itemId == "ERROR_FAKE_ID"
        if (isError) {
            containerView.findViewById<ProgressBar>(R.id.itemNewsProgressSection)!!.visibility =
                View.GONE
            containerView.findViewById<Button>(R.id.retryBtn)!!.visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvErrorMassage)!!.visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvErrorMassage)!!.text =
                viewData.errorMassage
        } else {
            // Here the retry button and message are hidden with GONE, so the row shrinks to the
            // spinner; any earlier message text stays set but hidden.
            containerView.findViewById<ProgressBar>(R.id.itemNewsProgressSection)!!.visibility =
                View.VISIBLE
            containerView.findViewById<Button>(R.id.retryBtn)!!.visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvErrorMassage)!!.visibility = View.GONE
        }
    }
}
