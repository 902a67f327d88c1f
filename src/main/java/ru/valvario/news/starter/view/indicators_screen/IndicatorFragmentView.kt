/*
 * Shows one indicator as text plus a GraphView, and an injected presenter drives it through the
 * view interface. onCreate binds the presenter, passes it the "TAG" argument and tries to decode a
 * cached PNG named after that tag from a theme-dependent private directory. onCreateView finds the
 * views and hands the graph that tag and bitmap. After that the presenter fills the texts with
 * showData, tints them with colorData, feeds graph points with updateData and switches between the
 * content and progress layouts. onStart fetches data and starts the graph, onPause and onStop stop
 * it, and onDestroy unbinds the presenter.
 */
package ru.valvario.news.starter.view.indicators_screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.BaseFragment
import ru.valvario.news.starter.common.FontUtils
import ru.valvario.news.starter.common.ThemeManager
import ru.valvario.news.starter.common.components.GraphView
import ru.valvario.news.starter.model.indicators.data_model.indicator.TicketIndicator
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList
import ru.valvario.news.starter.model.indicators.graph.GraphDataModel
import ru.valvario.news.starter.model.indicators.view_model.TicketViewDataModel
import ru.valvario.news.starter.presenter.indicators_screen.IIndicatorFragmentPresenter

class IndicatorFragmentView : BaseFragment(), IIndicatorFragmentView {

    /**
     * Set by AndroidSupportInjection in onAttach; being lateinit, reading it before then throws.
     */
    @Inject
    lateinit var presenter: IIndicatorFragmentPresenter

    private var indicatorLayout: View? = null
    private var progressLayout: View? = null
    private var graphView: GraphView? = null
    private var nameTextView: TextView? = null
    private var valueTextView: TextView? = null
    private var moreTextView: TextView? = null
    /**
     * Kept from onCreate until onCreateView, because the views do not exist yet when the argument
     * is read.
     */
    private var graphTag: String? = null
    /**
     * Null when no tag was given or the file could not be decoded; in that case the graph gets no
     * bitmap.
     */
    private var cachedBitmap: Bitmap? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is already set when onCreate uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is bound to the presenter before setTag is called, and onDestroy unbinds it
        // again.
        presenter.init(this)
        arguments?.getString("TAG")?.let {
            presenter.setTag(it)
            graphTag = it
            // The path is the theme's directory plus "/" + tag + ".png". getDir prefixes the name
            // with "app_" and creates the directory if needed, so for tag "A" in the dark theme
            // the file is .../app_imageDirDark/A.png. decodeFile yields null if that file is
            // missing.
            val bitmapFile: Bitmap? = BitmapFactory.decodeFile(
                (if (ThemeManager.isDarkTheme) {
                    ContextWrapper(getContext()).getDir(IMAGE_DIR_DARK, Context.MODE_PRIVATE).absolutePath
                } else {
                    ContextWrapper(getContext()).getDir(IMAGE_DIR, Context.MODE_PRIVATE).absolutePath
                }) + "/" + it + ".png"
            )
            cachedBitmap = bitmapFile
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_indicator, container, false)

        nameTextView = fragmentView.findViewById<TextView>(R.id.indicatorName)
        valueTextView = fragmentView.findViewById<TextView>(R.id.indicatorValueFirst)
        moreTextView = fragmentView.findViewById<TextView>(R.id.indicatorValueSecond)
        graphView = fragmentView.findViewById<GraphView>(R.id.graphView)
        indicatorLayout = fragmentView.findViewById<RelativeLayout>(R.id.layoutVisible)
        progressLayout = fragmentView.findViewById<LinearLayout>(R.id.layoutNotVisible)

        // Fonts and graph setup run here because the fields are only non-null after findViewById.
        setFonts()
        graphView?.setGraphTag(graphTag)
        cachedBitmap?.also {
            graphView?.setBitmap(it)
        }

        return fragmentView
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
     * All fields are nullable, so data that arrives before onCreateView is dropped instead of
     * crashing.
     */
    override fun showData(viewModel: TicketViewDataModel) {
        nameTextView?.text = viewModel.name
        valueTextView?.text = viewModel.value
        moreTextView?.text = viewModel.more
    }

    override fun showProgress() {
        indicatorLayout?.visibility = View.GONE
        progressLayout?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        indicatorLayout?.visibility = View.VISIBLE
        progressLayout?.visibility = View.GONE
    }

    /**
     * Uses a dead band of 0.005. A value of 0.01 paints both texts with the positive color and
     * -0.01 with the negative one. A value of 0.004 or -0.003 gives the more text neutral_color
     * and the value text cash_color. A null value or a detached fragment leaves the colors
     * unchanged.
     */
    override fun colorData(value: Double?) {
        value?.let { v ->
            context?.also {
                when {
                    v >= 0.005 -> {
                        val textColor = ContextCompat.getColor(it, R.color.rbc_green)
                        valueTextView?.setTextColor(textColor)
                        moreTextView?.setTextColor(textColor)
                    }
                    v <= -0.005 -> {
                        val textColor = ContextCompat.getColor(it, R.color.rbc_red)
                        valueTextView?.setTextColor(textColor)
                        moreTextView?.setTextColor(textColor)
                    }
                    else -> {
                        moreTextView?.setTextColor(ContextCompat.getColor(it, R.color.neutral_color))
                        valueTextView?.setTextColor(ContextCompat.getColor(it, R.color.cash_color))
                    }
                }
            }
        }
    }

    override fun showToast(value: String) {
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }

    /**
     * Skips entries missing either value or timestamp, so [(100, 1.5), (null, 2.0)] yields the
     * single point (100L, 1.5f). An empty list still reaches updateGraph.
     */
    override fun updateData(ticketIndicator: TicketIndicator) {
        ticketIndicator.data.let {
            val dotList = mutableListOf<GraphDataModel>()
            it.forEach { data ->
                if (data.value != null && data.timestamp != null) {
                    dotList.add(
                        GraphDataModel(
                            data.timestamp!!.toLong(),
                            data.value!!.toFloat()
                        )
                    )
                }
            }
            graphView?.updateGraph(dotList)
        }
    }

    /**
     * The graph is stopped on both pause and stop, so stop can run twice in a row; start happens
     * only in onStart.
     */
    override fun onPause() {
        graphView?.stop()
        super.onPause()
    }

    override fun onStop() {
        graphView?.stop()
        presenter.onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // Data is requested on every start, so coming back from the background fetches it again.
        presenter.fetchData()
        graphView?.start()
    }

    override fun onDestroy() {
        presenter.unbind()
        super.onDestroy()
    }

    /**
     * Directory names for the light and dark themes; the cached PNG is read from whichever one
     * matches ThemeManager.isDarkTheme at onCreate.
     */
    companion object {
        private const val IMAGE_DIR = "imageDir"
        private const val IMAGE_DIR_DARK = "imageDirDark"
    }
}
