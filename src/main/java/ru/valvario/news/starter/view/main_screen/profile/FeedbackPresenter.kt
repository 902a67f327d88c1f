/*
 * Runs a three-page feedback dialog: reason choice, then the form, then a success page. State
 * changes drive the bound IFeedbackFragment, and those calls are skipped while no view is bound.
 * Email and message drafts live in the injected preferences and are written only for forms opened
 * with restoreDraft. postFeedback sends the report off the main thread and handles the answer on
 * it, and unbindView cancels the pending send.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.SharedPreferences
import android.os.Build
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.runBlocking
import ru.valvario.news.starter.common.NetworkUtil
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.ThemeManager
import ru.valvario.news.starter.model.auth.AppDeviceInfo
import ru.valvario.news.starter.model.auth.DarkModeInfo
import ru.valvario.news.starter.model.auth.FeedbackModel
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.view.main_screen.FeedbackInfo

class FeedbackPresenter @Inject constructor(
    private val purchasesComponent: PurchasesComponent,
    private val authInterface: AuthInterface,
    private val remoteConfig: RemoteConfig,
    @Named("Feedback") private val feedbackPreferences: SharedPreferences
) : IFeedbackPresenter {
    /**
     * Cleared in unbindView, so a response that arrives after unbinding is dropped.
     */
    private val compositeSubscription = CompositeDisposable()
    private var view: IFeedbackFragment? = null
    private var useDraft: Boolean = false
    private var currentPage: Page = Page.FIRST_REASON
    private var reason: String? = null
    private var newsInfo: FeedbackInfo? = null

    override fun bindView(view: IFeedbackFragment, newsInfo: FeedbackInfo?) {
        this.view = view
        this.newsInfo = newsInfo

        // The signed-in email prefills the field, and a draft restored in moveToFormPage replaces
        // it.
        purchasesComponent.mAuthStorage.email?.let {
            view.setEmail(it)
        }
    }

    override fun unbindView() {
        view = null
        compositeSubscription.clear()
    }

    override fun moveToFormPage(reason: String, restoreDraft: Boolean) {
        this.reason = reason
        view?.setTitle(reason)
        this.useDraft = restoreDraft

        if (restoreDraft) {
            feedbackPreferences.getString("email_draft", null)?.let {
                view?.setEmail(it)
            }

            feedbackPreferences.getString("message_draft", null)?.let {
                view?.setMessage(it)
            }
        }

        moveToPage(Page.SECOND_FORM)
    }

    /**
     * The page is stored even when no view is bound, so onBackPressed still sees it.
     */
    private fun moveToPage(page: Page) {
        this.currentPage = page
        view?.moveTo(currentPage)
    }

    private fun moveToReasonPage() {
        this.reason = null
        moveToPage(Page.FIRST_REASON)
    }

    override fun updateEmailDraft(email: String?) {
        if (useDraft) {
            feedbackPreferences.edit().putString("email_draft", email).apply()
        }
    }

    override fun updateMessageDraft(message: String?) {
        if (useDraft) {
            feedbackPreferences.edit().putString("message_draft", message).apply()
        }
    }

    /**
     * Back from the form returns to the reason list and forgets the reason; from any other page it
     * closes the dialog.
     */
    override fun onBackPressed() {
        if (currentPage == Page.SECOND_FORM) {
            moveToReasonPage()
        } else {
            view?.dismiss()
        }
    }

    override fun postFeedback(email: String, message: String) {
        val darkMode = DarkModeInfo(
            remoteConfig.darkThemeActive,
            ThemeManager.isDarkTheme,
            ThemeManager.isAutoTheme()
        )
        val deviceInfo =
            AppDeviceInfo(Build.VERSION.SDK_INT, Build.MODEL, darkMode)


        // Example with a one-line text, reason Bug and no news info: the body is Category: Bug,
        // then an empty News_id, a blank line, and the text.
        val message = """
            Category: ${reason ?: ""}
            News_id: ${newsInfo?.frontUrl ?: ""}
            
            $message
        """.trimIndent()

        // runBlocking inside fromCallable runs the suspending call on the io scheduler. Without a
        // stored email, the account field is sent as UNAUTHORIZED.
        compositeSubscription.add(Single.fromCallable { runBlocking { authInterface.postFeedback(NetworkUtil.getAuthHeaders(purchasesComponent),
            FeedbackModel(purchasesComponent.mAuthStorage.email ?: "UNAUTHORIZED",
                email,
                message,
                deviceInfo)) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 201) {
                    // Only status 201 counts as success; any other code, 200 included, calls
                    // onError.
                    updateEmailDraft(null)
                    updateMessageDraft(null)
                    moveToPage(Page.THIRD_SUCCESS)
                } else
                    view?.onError()
            }, {
                // Thrown failures also end in onError and leave the page and drafts unchanged.
                view?.onError()
            }))
    }
}
