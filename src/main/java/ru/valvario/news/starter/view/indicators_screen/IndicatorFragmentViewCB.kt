/*
 * Shows one indicator as text, like the cash variant, but applies fonts and colors the texts by
 * sign. onCreate binds the presenter and forwards the optional "TAG" and "TYPE" arguments.
 * onCreateView inflates the CB layout, stores the views and styles them. The presenter then sets
 * texts with showData, colors both value texts through toColorTextView, and toggles the progress
 * layout; updateData is ignored. Data is fetched at onStart, the presenter is notified at onStop
 * and unbound at onDestroy.
 */
package ru.valvario.news.starter.view.indicators_screen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.BaseFragment
import ru.valvario.news.starter.common.FontUtils
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.indicators.view_model.TicketViewDataModel
import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter

class IndicatorFragmentViewCB : BaseFragment(), IIndicatorFragmentView {

    @Inject
    lateinit var presenter: IIndicatorFragmentPresenter

    private var indicatorLayout: View? = null
    private var progressLayout: View? = null
    private var nameTextView: TextView? = null
    private var valueTextView: TextView? = null
    private var moreTextView: TextView? = null

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(this)
        // Arguments are optional; a missing key simply skips the setter.
        arguments?.getString("TAG")?.let {
            presenter.setTag(it)
        }
        arguments?.getString("TYPE")?.let {
            presenter.setType(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_indicator_cb, container, false)

        nameTextView = fragmentView.findViewById<TextView>(R.id.indicatorName)
        valueTextView = fragmentView.findViewById<TextView>(R.id.indicatorValueFirst)
        moreTextView = fragmentView.findViewById<TextView>(R.id.indicatorValueSecond)
        indicatorLayout = fragmentView.findViewById<ConstraintLayout>(R.id.layoutVisible)
        progressLayout = fragmentView.findViewById<LinearLayout>(R.id.layoutNotVisible)

        // Styling runs after findViewById, so the fields are no longer null.
        setFonts()

        return fragmentView
    }

    /**
     * Requests data on every start; onStop notifies the presenter and onDestroy unbinds it.
     */
    override fun onStart() {
        super.onStart()
        presenter.fetchData()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun setFonts() {
        FontUtils.setCustomTextStyle(nameTextView, 0f, 16)
        FontUtils.setCustomTextStyle(valueTextView, 0f, 42)
        FontUtils.setCustomTextStyle(moreTextView, 0f, 22)
    }

    override fun provideActivity(): Activity? = activity

    override fun showData(data: KeyIndicatorsModelWrapperList) {
        // keep empty
    }

    /**
     * Calls made before onCreateView are dropped because the text fields are still null.
     */
    override fun showData(viewModel: TicketViewDataModel) {
        nameTextView?.text = viewModel.name
        valueTextView?.text = viewModel.value
        moreTextView?.text = viewModel.more
    }

    /**
     * Points are ignored, since this fragment keeps no graph view.
     */
    override fun updateData(ticketIndicator: TicketIndicator) {
        // keep empty
    }

    /**
     * Colors by strict sign with no dead band. A value of 0.001 gives the positive color and
     * -0.001 the negative one. Values of 0.0, -0.0 or NaN fail both comparisons and get
     * neutral_color. A null value or a missing context leaves the text unchanged.
     */
    private fun toColorTextView(view: TextView?, value: Double?) {
        value?.let { v ->
            context?.also {
                val textColor = when {
                    v > 0.0 -> ContextCompat.getColor(it, R.color.rbc_green)
                    v < 0.0 -> ContextCompat.getColor(it, R.color.rbc_red)
                    else -> ContextCompat.getColor(it, R.color.neutral_color)
                }
                view?.setTextColor(textColor)
            }
        }
    }

    /**
     * showProgress and hideProgress each set both layouts, so exactly one of them is visible
     * afterwards.
     */
    override fun showProgress() {
        indicatorLayout?.visibility = View.GONE
        progressLayout?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        indicatorLayout?.visibility = View.VISIBLE
        progressLayout?.visibility = View.GONE
    }

    /**
     * Both texts get the same color from the same value, unlike the split neutral colors of the
     * graph variant.
     */
    override fun colorData(value: Double?) {
        toColorTextView(valueTextView, value)
        toColorTextView(moreTextView, value)
    }

    override fun showToast(value: String) {
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        presenter.unbind()
        super.onDestroy()
    }
}
