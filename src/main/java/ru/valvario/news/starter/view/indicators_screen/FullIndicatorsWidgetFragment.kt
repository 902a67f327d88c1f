/*
 * Shows key-indicator graphs in a bottom-sheet dialog pager and can switch that same pager to a
 * prompt about adding the widget. Dagger fills the fields in onAttach, and onCreateView binds the
 * views. initViews then wires the listeners and starts the asynchronous load of indicator tags,
 * filtered by a remote-config list. Opening the prompt saves the current page and swaps in
 * PromptAdapter; closing it reloads the indicators and restores that page. Pending loads are held
 * in compositeDisposable and cleared in onDestroyView.
 */
package ru.valvario.news.starter.view.indicators_screen

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import ru.valvario.news.starter.R
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.common.FontUtils
import ru.valvario.news.starter.common.RbcDialogFragment
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.adapters.GraphPagerAdapter
import ru.valvario.news.starter.database.dao.KeyIndicatorsDao
import ru.valvario.news.starter.utils.isTablet

class FullIndicatorsWidgetFragment : RbcDialogFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<androidx.fragment.app.Fragment>

    @Inject
    lateinit var keyIndicatorsDao: KeyIndicatorsDao

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var viewPager: IndicatorsViewPager? = null

    private var pagerAdapter: FragmentStatePagerAdapter? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private var layoutBottomSheet: View? = null
    private var promptWidgetLayout: RelativeLayout? = null
    private var closeBtn: Button? = null
    private var howAddBtn: TextView? = null

    private var howAddImg: ImageView? = null
    private var howAddText: TextView? = null

    /**
     * Set only while the prompt adapter is shown. The close button checks it to choose between
     * dismissing and going back, and each successful load resets it to null.
     */
    private var beforePromptPosition: Int? = null

    /**
     * Tag of the indicator page to open. It lives in a plain field rather than the arguments
     * bundle, so it is not restored when the system recreates the fragment.
     */
    private var type: String? = null

    companion object {
        const val PROMPTS_SIZE = 4
        /**
         * Fade time in milliseconds for the prompt bar's alpha animation.
         */
        const val ANIM_DURATION = 200L

        fun newInstance(type: String? = null): FullIndicatorsWidgetFragment {
            val bundle = Bundle()
            val fragment = FullIndicatorsWidgetFragment().setType(type)
            bundle.putInt("mode_dialog", 1)
            fragment.arguments = bundle
            return fragment
        }

        const val TAG = "Full_indicators_widget_fragment"
    }

    /**
     * Returns the fragment itself via apply, so newInstance can chain it.
     */
    fun setType(type: String? = null) = apply {
        this.type = type
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields exist before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.full_indicators_widget_fragment, container, false)
        layoutBottomSheet = view.findViewById(R.id.layout_bottom_sheet)
        promptWidgetLayout = view.findViewById(R.id.prompt_widget_layout)
        viewPager = view.findViewById(R.id.bottom_sheet_viewpager)
        closeBtn = view.findViewById(R.id.btn_close)
        howAddBtn = view.findViewById(R.id.how_add)
        howAddText = view.findViewById(R.id.indicator_text)
        howAddImg = view.findViewById(R.id.rupor)
        initViews()
        return view
    }

    /**
     * The tablet page margin depends on orientation, so it is recomputed on every configuration
     * change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isTablet()) {
            setTabletPagerAppearance()
        }
    }

    private fun setFonts() {
        if (isTablet()) {
            FontUtils.setCustomTextStyle(howAddBtn, 0f, 22)
            FontUtils.setCustomTextStyle(closeBtn, 0.1111f, 16)
        } else {
            FontUtils.setCustomTextStyle(howAddText, 0f, 22)
            FontUtils.setCustomTextStyle(howAddBtn, 0f, 22)
            FontUtils.setCustomTextStyle(closeBtn, 0.0714f, 16)
        }
    }

    private fun initViews() {
        setFonts()
        // INVISIBLE hides the bar but keeps its space in the layout.
        if (ReaderApp.isWidgetOnHomeScreen) {
            promptWidgetLayout?.visibility = View.INVISIBLE
        } else {
            promptWidgetLayout?.visibility = View.VISIBLE
        }

        layoutBottomSheet?.setOnClickListener {
            dismiss()
        }

        // While the prompt is shown, closing returns to the indicators instead of dismissing
        closeBtn?.setOnClickListener{
            if (beforePromptPosition == null) {
                dismiss()
            } else {
                promptWidgetLayout?.animate()?.setDuration(ANIM_DURATION)?.alpha(1f)
                // Reloads the indicator adapter, which replaced the prompt adapter. The load is
                // asynchronous; its result restores the old page and then clears
                // beforePromptPosition.
                setIndicatorsAdapter()
            }
        }

        howAddBtn?.setOnClickListener {
            showPrompt()
        }

        howAddText?.setOnClickListener {
            showPrompt()
        }

        howAddImg?.setOnClickListener {
            showPrompt()
        }

        if (isTablet()) {
            setTabletPagerAppearance()
        }

        setIndicatorsAdapter()
    }

    private fun setTabletPagerAppearance() {
        activity?.let {
            val metrics = DisplayMetrics()
            it.windowManager?.defaultDisplay?.getMetrics(metrics)
            // A negative margin makes neighbouring pages overlap the current one. For example, a
            // 1080 px wide display gives -1080/2.5 = -432 in landscape and -1080/3.5 ≈ -308 in
            // portrait. The offscreen limit keeps two pages on each side built, so the overlapping
            // neighbours are drawn.
            viewPager?.pageMargin = (-metrics.widthPixels / if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2.5f else 3.5f).toInt()
            viewPager?.offscreenPageLimit =2
        }
    }

    private fun setIndicatorsAdapter() {
        val itemFilter = remoteConfig.indicatorsGraphPopupArray
        // runBlocking runs the DAO call to completion inside the callable on an io thread, and the
        // result arrives on the main thread. A null result becomes an empty list. On error nothing
        // changes, so the pager keeps whatever adapter it had.
        compositeDisposable.add(
            Single.fromCallable { runBlocking { keyIndicatorsDao.loadAvailableTags(itemFilter).orEmpty() } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A fresh adapter is built on every load, including the reload after the
                        // prompt.
                        pagerAdapter = GraphPagerAdapter(childFragmentManager, it)
                        viewPager?.adapter = pagerAdapter
                        beforePromptPosition?.let {
                            viewPager?.currentItem = it
                        }
                        beforePromptPosition = null
                        // This runs after the page restore, so when type is set it decides the
                        // final page.
                        type?.let {
                            changePosition(it)
                        }
                    },
                    {
                        // loading errors are ignored
                    }
                )
        )
    }

    private fun setWidgetPromptAdapter() {
        // Only the pager's adapter changes; pagerAdapter still refers to the last
        // GraphPagerAdapter.
        viewPager?.adapter = PromptAdapter(childFragmentManager)
    }

    private fun showPrompt() {
        // The position is read before the swap, while it still refers to the indicators adapter.
        beforePromptPosition = viewPager?.currentItem
        setWidgetPromptAdapter()
        promptWidgetLayout?.animate()?.setDuration(ANIM_DURATION)?.alpha(0f)
    }

    private fun changePosition(type: String) {
        // The cast holds because this is only called from the load callback, right after
        // pagerAdapter was set to a GraphPagerAdapter.
        val tagPosition = (pagerAdapter as GraphPagerAdapter).getPositionByTag(type)
        viewPager?.currentItem = tagPosition
    }

    override fun onDestroyView() {
        // Dropping the adapter and clearing the subscriptions keeps a late load from touching the
        // destroyed view. clear() leaves the composite usable if the view is created again.
        viewPager?.adapter = null
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.DimmedBottomSheetDialog
    }
}
