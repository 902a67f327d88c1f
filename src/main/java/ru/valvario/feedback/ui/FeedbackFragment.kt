/*
 * Shows the feedback flow as a full-screen bottom sheet dialog whose content is drawn by Compose.
 * The route in the fragment arguments is decoded twice. In onCreateView it picks the starting page
 * and the list of reason options. In onStart it hands the article, ticker and password-recovery
 * flag to FeedbackViewModel. Back presses from both the dialog and the Compose content go through
 * onBackPressed, which either dismisses the dialog or passes the press to the view model.
 */
package ru.valvario.feedback.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.valvario.core.navigation.FragmentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routeJson
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.feedback.R
import ru.valvario.feedback.api.FeedbackFragmentCreator
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.feedback.ui.compose.FeedbackContentComposable
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString

class FeedbackFragment : AppCompatDialogFragment() {

    val viewModel: FeedbackViewModel by viewModel()

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createBottomSheetDialog().apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * An anonymous BottomSheetDialog subclass sends the system back press into the fragment and
     * turns off the dimmed backdrop when it starts.
     */
    private fun createBottomSheetDialog() = object : BottomSheetDialog(requireContext(), theme) {

        override fun onStart() {
            super.onStart()
            this@FeedbackFragment.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        override fun onBackPressed() {
            // The fragment's onBackPressed always returns false, so the dialog's default back
            // handling here never runs; closing is left to dismiss() or the view model.
            if (this@FeedbackFragment.onBackPressed()) {
                super.onBackPressed()
            }
        }
    }.apply {
        // When the dialog shows, the sheet is forced open at full height. It is set to the
        // expanded state, the collapsed state is skipped when hiding, and the sheet container is
        // stretched to match its parent.
        setOnShowListener { dialog ->
            val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            // The !! throws if the Material bottom sheet container is not found in the dialog's
            // views.
            val container: View =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(container)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the same params object back makes the view request a new layout with the
            // changed height.
            container.layoutParams = container.layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without the bundle written by the creator's newInstance, the route can't be read, so a
        // missing bundle throws.
        val arguments = arguments ?: throw IllegalStateException("No arguments provided for ${FeedbackRoute::class}")
        val route = navigationJson.decodeFromString<FeedbackRoute>(routeJson(arguments, FeedbackRoute::class))

        // With neither an article nor a ticker, the flow starts on ProfileReasons. Its title is
        // the password recovery string when that flag is set and the general feedback title
        // otherwise.
        if (route.article == null && route.ticker == null) {
            viewModel.moveToPage(
                FeedbackScreen.ProfileReasons,
                getString(
                    if (route.isPasswordRecovery) {
                        ru.valvario.core.resources.R.string.password_recovery
                    } else {
                        R.string.feedback_title
                    }
                )
            )
        }

        // In the Compose callbacks, back goes through onBackPressed, while the close action and
        // the main-screen action both dismiss the dialog.
        return ComposeView(requireContext()).apply {
            setContent {
                RbcNewsTheme {
                    FeedbackContentComposable(
                        onBackPressed = { onBackPressed() },
                        onCloseClicked = { dismiss() },
                        openMainScreen = { dismiss() },
                        options = getOptionsList(route)
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is again made full size, given a transparent background and set to resize its
        // content when the soft keyboard opens.
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        val arguments = arguments ?: throw IllegalStateException("No arguments provided for ${FeedbackRoute::class}")
        val route = navigationJson.decodeFromString<FeedbackRoute>(routeJson(arguments, FeedbackRoute::class))

        // onStart runs each time the fragment becomes visible again, so init receives the same
        // route values on every return.
        viewModel.init(route.article, route.ticker, route.isPasswordRecovery)
    }

    /**
     * На экранах выбора причины закрываем диалог, иначе передаём нажатие во ViewModel.
     */
    fun onBackPressed(): Boolean {
        if (viewModel.currentPage.value == FeedbackScreen.ProfileReasons
            || viewModel.currentPage.value == FeedbackScreen.ArticleReasons
        ) {
            dismiss()
        } else {
            viewModel.onBackPressed()
        }
        return false
    }

    private fun getOptionsList(route: FeedbackRoute) = mutableListOf(
        R.string.feedback_subscription_problem,
        R.string.feedback_article_doesnt_open,
        R.string.feedback_article_contains_mistake,
        R.string.feedback_wrong_category,
        R.string.feedback_wrong_date,
        R.string.feedback_miss_media,
        ru.valvario.core.resources.R.string.feedback_contact_support,
    ).apply {
        // Because && binds tighter than ||, the recovery option is added when the flag is set or
        // when both article and ticker are null. For example, an article route without the flag
        // yields the seven base reasons, while a route with no article and no ticker yields eight.
        if (route.isPasswordRecovery || route.article == null && route.ticker == null) {
            add(ru.valvario.core.resources.R.string.password_recovery)
        }
    }.map {
        getString(it)
    }

    /**
     * The public creator object forwards every member to one FeedbackFragmentCreatorImpl, so
     * building arguments and matching routes happen in one place.
     */
    data object Creator : FeedbackFragmentCreator, FragmentCreator<FeedbackRoute, FeedbackFragment> {

        private val delegate = FeedbackFragmentCreatorImpl()

        override fun newInstance(route: FeedbackRoute): FeedbackFragment =
            delegate.newInstance(route)

        override fun isForRoute(route: Route): Boolean =
            delegate.isForRoute(route)

        override val routeClass: KClass<FeedbackRoute>
            get() = delegate.routeClass

        override val serializer: KSerializer<FeedbackRoute>
            get() = delegate.serializer
    }
}
