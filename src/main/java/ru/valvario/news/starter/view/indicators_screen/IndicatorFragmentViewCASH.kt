/*
 * Shows one indicator as text only, and the injected presenter drives it through the same view
 * interface as the graph variant. onCreate binds the presenter and forwards the optional "TAG" and
 * "TYPE" arguments. onCreateView inflates the cash layout and keeps the text and layout views.
 * setFonts, colorData and updateData do nothing here, so the presenter can change only the texts,
 * the progress state and toasts. Data is fetched at onStart, the presenter is told of onStop, and
 * it is unbound at onDestroy.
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

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.BaseFragment
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.indicators.view_model.TicketViewDataModel
import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter

class IndicatorFragmentViewCASH : BaseFragment(), IIndicatorFragmentView {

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
        // Each argument is forwarded only when present; a missing key leaves the presenter's value
        // untouched.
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
        val fragmentView = inflater.inflate(R.layout.fragment_indicator_cash, container, false)

        nameTextView = fragmentView.findViewById<TextView>(R.id.indicatorName)
        valueTextView = fragmentView.findViewById<TextView>(R.id.indicatorValueFirst)
        moreTextView = fragmentView.findViewById<TextView>(R.id.indicatorValueSecond)
        indicatorLayout = fragmentView.findViewById<ConstraintLayout>(R.id.layoutVisible)
        progressLayout = fragmentView.findViewById<LinearLayout>(R.id.layoutNotVisible)

        setFonts()

        return fragmentView
    }

    override fun setFonts() {
        // keep empty
    }

    override fun provideActivity(): Activity? = activity

    override fun showData(data: KeyIndicatorsModelWrapperList) {
        // keep empty
    }

    /**
     * Texts set before onCreateView are dropped, since the fields are still null.
     */
    override fun showData(viewModel: TicketViewDataModel) {
        nameTextView?.text = viewModel.name
        valueTextView?.text = viewModel.value
        moreTextView?.text = viewModel.more
    }

    /**
     * Hides the content and shows the progress layout; hideProgress reverses both, so exactly one
     * of them is visible after either call.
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
     * Colors stay as the layout defines them, whatever value the presenter sends.
     */
    override fun colorData(value: Double?) {
        // keep empty
    }

    /**
     * Incoming points are ignored, since this fragment holds no graph view.
     */
    override fun updateData(ticketIndicator: TicketIndicator) {
        // keep empty
    }

    override fun showToast(value: String) {
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every start requests fresh data; unlike the graph variant, there is no graph to start.
     */
    override fun onStart() {
        super.onStart()
        presenter.fetchData()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.unbind()
        super.onDestroy()
    }
}
