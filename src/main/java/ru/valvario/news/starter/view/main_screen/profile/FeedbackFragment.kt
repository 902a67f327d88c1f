/*
 * Shows the feedback flow as a full-screen dialog whose body is Compose content. onCreateView
 * reads the optional article, ticker and recovery arguments. When neither article nor ticker info
 * is given, it asks the view model to open the profile reasons page, with a title that depends on
 * the recovery flag. onStart sizes the dialog window and then passes the same arguments to
 * viewModel.init, so it relies on onCreateView having run first. Back presses close the dialog on
 * a reasons page and otherwise go to the view model.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.DialogWindowProvider

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcDialogFragment
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.news.starter.view.main_screen.profile.compose.FeedbackContentComposable

class FeedbackFragment : RbcDialogFragment() {

     /**
      * Resolved lazily through Koin; its currentPage value decides what onBackPressed does.
      */
     val viewModel by viewModel<FeedbackViewModel>()
     /**
      * These three fields are filled from arguments in onCreateView and then read by onStart and
      * getOptionsList.
      */
     private var newsInfo: FeedbackInfo? = null
     private var tickerInfo: TickerGeneralInfoData? = null
     private var isPasswordRecovery: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // An absent key leaves a field at null or false, and a Parcelable of another type becomes
        // null through the safe cast.
        arguments?.let {
            newsInfo = it.getParcelable(NEWS_INFO) as? FeedbackInfo
            tickerInfo = it.getParcelable(QUOTE_INFO) as? TickerGeneralInfoData
            isPasswordRecovery = it.getBoolean(RECOVERY)
        }

        // No article and no ticker means the dialog was opened from the profile screen.
        if (newsInfo == null && tickerInfo == null) {
            viewModel.moveToPage(
                FeedbackScreen.PROFILE_REASONS,
                if (isPasswordRecovery) {
                    getString(R.string.password_recovery)
                } else {
                    getString(R.string.profile_feedback)
                }
            )
        }

        // The provider falls back to a new Dialog when none exists yet, and its window is what the
        // compose view reports through window.
        return DialogFragmentComposeView(requireContext()) {
            dialog ?: Dialog(requireContext())
        }.apply {

            // It should be called only with this ComposeView
            setConsumeWindowInsets(getConsumeWindowInsets())
            // The composition is disposed when the view detaches, and setContent's flag rebuilds
            // it on the next attach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            )

            setContent {
                RbcNewsTheme {
                    FeedbackContentComposable(
                        onBackPress = { onBackPressed() },
                        onBackPressFromSuccessPage = { dismiss() },
                        dismiss = { dismiss() },
                        optionsList = getOptionsList()
                    )
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // Transparent full-screen window; ADJUST_RESIZE shrinks the layout for the keyboard so the
        // form stays visible.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // This runs on every onStart, not only once, so init receives the arguments again after
        // each restart.
        viewModel.init(newsInfo, tickerInfo, isPasswordRecovery)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Window.requestFeature has to be called before content is added, which is why it happens
        // here and not in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // return the customized dialog
        return dialog
    }


    /**
     * Both branches return false. For example, on the FORM page the view model handles the step
     * back and the dialog stays open.
     */
    override fun onBackPressed(): Boolean {

        if (viewModel.currentPage.value == FeedbackScreen.PROFILE_REASONS ||
            viewModel.currentPage.value == FeedbackScreen.ARTICLE_REASONS
        ) {
            dismiss()
        } else {
            viewModel.onBackPressed()
        }

        return false
    }

     fun getOptionsList(): List<String> {

        val optionsIds = mutableListOf(
            R.string.feedback_subscription_problem,
            R.string.feedback_article_doesnt_open,
            R.string.feedback_article_contains_mistake,
            R.string.feedback_wrong_category,
            R.string.feedback_wrong_date,
            R.string.feedback_miss_media,
            R.string.feedback_contact_support
        )

        // The seven base options become eight for password recovery or for the profile entry. An
        // article entry without recovery keeps seven.
        if (isPasswordRecovery || (newsInfo == null && tickerInfo == null)) {
            optionsIds.add(R.string.password_recovery)
        }

        // String ids are resolved in list order, so the order of the options follows optionsIds.
        return optionsIds.map { getString(it) }

    }

    /**
     * Return the current value of [View.consumeWindowInsets].
     * Note: Defaults to true if not set via [setConsumeWindowInsets].
     */
    private fun View.getConsumeWindowInsets(): Boolean {
        // A missing or non-Boolean tag counts as true.
        return (getTag(androidx.compose.ui.R.id.consume_window_insets_tag) as? Boolean) ?: true
    }

    /**
     * Indicate if any [WindowInsetsCompat]s should be consumed at this View's boundary.
     *
     * When true, any dispatched instances of [WindowInsetsCompat] will have any contained
     * insets set to zero.
     *
     * @see getConsumeWindowInsets
     */
    private fun View.setConsumeWindowInsets(value: Boolean) {
        setTag(androidx.compose.ui.R.id.consume_window_insets_tag, value)
    }

    companion object {

        /**
         * These argument keys are shared by newInstance and onCreateView.
         */
        private const val NEWS_INFO = "news_info"
        private const val QUOTE_INFO = "quote_info"
        private const val RECOVERY = "recovery"

        /**
         * @param newsInfo if there is the link from article screen than [newsInfo] should not be null.
         * otherwise there should be links from profile screen and [newsInfo] must be null.
         */
        fun newInstance(
            newsInfo: FeedbackInfo? = null,
            tickerInfo: TickerGeneralInfoData? = null,
            isPasswordRecovery: Boolean = false
        ): FeedbackFragment {
            return FeedbackFragment().apply {
                arguments = Bundle().apply {
                    // These two entries are not read by this class. onCreateView reads back only
                    // the three constant keys.
                    putInt("mode_dialog", 1)
                    putBoolean("mode_dialog_bottom_fullscreen", true)
                    putBoolean(RECOVERY, isPasswordRecovery)
                    // Null infos are left out of the bundle, and onCreateView sees them as null
                    // again.
                    newsInfo?.let {
                        putParcelable(NEWS_INFO, newsInfo)
                    }
                    tickerInfo?.let {
                        putParcelable(QUOTE_INFO, tickerInfo)
                    }
                }

            }
        }
    }

     /**
      * Compose host that is also a DialogWindowProvider, so Compose code can reach the dialog's
      * window instead of the activity's window.
      */
     class DialogFragmentComposeView(
        context: Context,
        private val dialogProvider: () -> Dialog,
    ) : AbstractComposeView(context, null, 0), DialogWindowProvider {
        @Composable
        override fun Content() {
            content.value?.invoke()
        }

        /**
         * Throws IllegalStateException if the provided dialog has no window.
         */
        override val window: Window
            get() = checkNotNull(dialogProvider().window)

        /**
         * A composition is created on attach only after setContent has been called at least once.
         */
        override val shouldCreateCompositionOnAttachedToWindow: Boolean
            get() = shouldCreateComposition

        fun setContent(content: @Composable () -> Unit) {
            shouldCreateComposition = true
            this.content.value = content
            if (isAttachedToWindow) createComposition()
        }

        private var shouldCreateComposition = false
        /**
         * Because this is snapshot state, replacing the lambda makes Content recompose with the
         * new content.
         */
        private val content = mutableStateOf<(@Composable () -> Unit)?>(null)
    }
}
