/*
 * Runs a feedback screen whose state is held in Compose fields. The screen shows a reason page,
 * then a form, then a success page. Text typed into the form goes either to the fields or, when
 * the form was opened with draft restore, to preferences under email_draft and message_draft.
 * Sending wraps the text with device and theme details and posts it on the IO dispatcher from
 * viewModelScope. Only a 201 response counts as success; any other code or an exception sets
 * showError. Call init first, because the page choice reads the context it sets.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.news.starter.model.auth.AppDeviceInfo
import ru.valvario.news.starter.model.auth.DarkModeInfo
import ru.valvario.news.starter.model.auth.FeedbackModel
import ru.valvario.news.starter.model.auth.FeedbackResponseModel
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.remoteconfig.api.RemoteConfig

class FeedbackViewModel(
    private val purchasesComponent: PurchasesComponent,
    private val authInterface: AuthInterface,
    val remoteConfig: RemoteConfig,
    private val feedbackPreferences: SharedPreferences,
    private val rbcAnalytics:  RbcAnalytics,
    private val themeManager: ThemeManager,
    application: Application
): AndroidViewModel(application), IFeedbackViewModel {

    var newsInfo: FeedbackInfo? = null
    var tickerInfo: TickerGeneralInfoData? = null
    /**
     * The chosen category. When it is null, postFeedback uses the current title as the category
     * instead.
     */
    private var reason: String? = null
    var isAccountRecovery: Boolean = false
    /**
     * Set by moveToFormPage. It makes both update methods write to preferences instead of to the
     * fields.
     */
    private var useDraft: Boolean = false

    var email: MutableState<String> = mutableStateOf("")
    var title: MutableState<String> = mutableStateOf("")
    var message: MutableState<String> = mutableStateOf("")
    var currentPage: MutableState<FeedbackScreen> = mutableStateOf(FeedbackScreen.ARTICLE_REASONS)
    var showError: MutableState<Boolean> = mutableStateOf(false)

    override fun init(
        newsInfo: FeedbackInfo?,
        tickerInfo: TickerGeneralInfoData?,
        isAccountRecovery: Boolean,
    ) {
        this.newsInfo = newsInfo
        this.tickerInfo = tickerInfo
        this.isAccountRecovery = isAccountRecovery
        // The reset comes after the context fields are assigned, because the page it picks depends
        // on them.
        resetDefaultPage()

        if (isAccountRecovery)
            // Recovery skips the reason pages. The empty reason keeps the current title, and
            // drafts are not restored.
            moveToFormPage("", false)

        // Runs after the switch to the form, so a known account email fills the field. A null
        // email leaves the field as it was.
        val email = purchasesComponent.authStorage.email
        if (email != null)
            this.email.value = email
    }

    override fun moveToFormPage(reason: String, restoreDraft: Boolean) {
        // An empty reason keeps the earlier reason and title.
        if (reason.isNotEmpty()) {
            this.reason = reason
            title.value = reason
        }
        useDraft = restoreDraft
        if (restoreDraft) {
            feedbackPreferences.getString("email_draft", null)?.let { email.value = it }
            feedbackPreferences.getString("message_draft", null)?.let { message.value = it }
        }
        moveToPage(FeedbackScreen.FORM)
    }

    override fun updateEmailDraft(text: String?) {
        // In draft mode the text goes only to preferences and the field is not changed. Outside
        // draft mode a null text is ignored.
        if (useDraft) {
            feedbackPreferences.edit().putString("email_draft", text).apply()
        }
        else if (text != null) {
            email.value = text
        }
    }

    override fun updateMessageDraft(text: String?) {
        if (useDraft) {
            feedbackPreferences.edit().putString("message_draft", text).apply()
        } else if (text != null) {
            message.value = text
        }
    }

    override fun onBackPressed() {
        // With the reason cleared, a later send uses the title as its category. The title itself
        // is not reset.
        reason = null
        resetDefaultPage()
    }

    override fun postFeedback(email: String, message: String) {
        val darkModeInfo = DarkModeInfo(
            remoteConfig.darkThemeActive,
            themeManager.isDarkTheme(),
            themeManager.isAutoTheme()
        )
        val appDeviceInfo = AppDeviceInfo(
            Build.VERSION.SDK_INT,
            Build.MODEL,
            darkModeInfo
        )
        // Example: reason Spam, no frontUrl and message Hi give Category: Spam, then an empty
        // line, then Text:, then Hi.
        val messageWithInfo = """
            Category: ${reason ?: title.value}
            ${newsInfo?.frontUrl?.let { "News_id: $it" } ?: ""}
            Text: 
            $message
        """.trimIndent()
        val feedbackModel = FeedbackModel(
            purchasesComponent.authStorage.email ?: "UNAUTHORIZED",
            email,
            messageWithInfo,
            appDeviceInfo
        )

        viewModelScope.launch {
            try {
                val response = postFeedback(NetworkUtil.getAuthHeaders(purchasesComponent), feedbackModel)
                // Only 201 means success, so a 200 response still shows the error.
                if (response.code() == 201) {
                    // Passing null clears the stored drafts only in draft mode. Outside draft mode
                    // both calls do nothing.
                    updateEmailDraft(null)
                    updateMessageDraft(null)
                    moveToPage(FeedbackScreen.SUCCESS)
                } else
                    showError.value = true
            }
            catch (e: Exception) {
                rbcAnalytics.reportException(e)
                showError.value = true
            }
        }
    }

    override fun moveToPage(page: FeedbackScreen, title: String?) {
        currentPage.value = page
        // A null title keeps the current one.
        title?.let { this.title.value = it }
    }

    private suspend fun postFeedback(
        headers: Map<String, String>,
        body: FeedbackModel
    ): Response<FeedbackResponseModel> {
        // Runs the request off the main thread. The caller resumes on viewModelScope's main
        // dispatcher to update state.
        return withContext(Dispatchers.IO) {
            authInterface.postFeedback(headers, body)
        }
    }

    private fun resetDefaultPage() {
        // Ticker context takes priority over news context. With neither, the profile reasons are
        // shown.
        if (tickerInfo != null)
            moveToPage(FeedbackScreen.TICKER_REASONS)
        else if (newsInfo != null)
            moveToPage(FeedbackScreen.ARTICLE_REASONS)
        else
            moveToPage(FeedbackScreen.PROFILE_REASONS)
    }
}
