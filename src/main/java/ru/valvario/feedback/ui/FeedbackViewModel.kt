/*
 * Holds the state of a multi-page feedback screen and sends the finished message to the feedback
 * API. init must run first: it builds the article or ticker models from the route, picks the
 * starting reasons page and fills the email from the account. Reason pages call moveToFormPage,
 * which may load drafts from FeedbackStorage, and form edits then go through the update*Draft
 * methods. postFeedback builds the body and headers, runs the request on the IO dispatcher, and
 * then moves to the Success page or sets showError.
 */
package ru.valvario.feedback.ui

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.feedback.api.ui.NewsItemViewDataUiModel
import ru.valvario.feedback.api.ui.TickerGeneralInfoUiModel
import ru.valvario.feedback.data.FeedbackStorage
import ru.valvario.feedback.data.api.FeedbackApi
import ru.valvario.feedback.data.api.dto.AppDeviceInfoDto
import ru.valvario.feedback.data.api.dto.DarkModeDto
import ru.valvario.feedback.data.api.dto.FeedbackRequestDto
import ru.valvario.feedback.data.api.dto.FeedbackResponseDto
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.interactor.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.isActive

class FeedbackViewModel(
    private val subscriptionsInteractor: SubscriptionInteractor,
    private val authInteractor: AuthInteractor,
    private val feedbackApi: FeedbackApi,
    private val remoteConfig: RemoteConfig,
    private val rbcAnalytics: RbcAnalytics,
    private val themeManager: ThemeManager,
    private val feedbackStorage: FeedbackStorage,
) : ViewModel() {

    var newsItemViewDataUiModel: NewsItemViewDataUiModel? = null
    var tickerGeneralInfoUiModel: TickerGeneralInfoUiModel? = null

    var email: MutableState<String> = mutableStateOf("")
    var title: MutableState<String> = mutableStateOf("")
    var message: MutableState<String> = mutableStateOf("")
    /**
     * Compose state the UI reads to choose which page to draw; init replaces this starting value
     * through resetDefaultPage.
     */
    var currentPage: MutableState<FeedbackScreen> = mutableStateOf(FeedbackScreen.ArticleReasons)
    var showError: MutableState<Boolean> = mutableStateOf(false)

    var isAccountRecovery = false
    private var reason: String? = null
    /**
     * Set by moveToFormPage; when true, form edits are written to FeedbackStorage instead of to
     * the email and message states.
     */
    private var useDraft = false

    fun init(
        newsInfo: FeedbackRoute.Article?,
        tickerInfo: FeedbackRoute.Ticker?,
        isAccountRecovery: Boolean,
    ) {
        newsInfo?.let {
            newsItemViewDataUiModel = NewsItemViewDataUiModel(
                id = it.id,
                category = it.category,
                frontUrl = it.frontUrl,
                photoUrl = it.photoUrl,
                timestamp = it.timestamp,
                title = it.title,
                project = it.project,
                type = it.type,
            )
        }
        tickerInfo?.let {
            tickerGeneralInfoUiModel = TickerGeneralInfoUiModel(
                stockNickMap = remoteConfig.getStockNickMap(),
                name = it.name,
                emitBaseId = it.emitbaseId,
                shortName = it.shortName,
                price = it.price,
                logoUrl = it.logoUrl,
                refinedName = it.refinedName,
                stockNick = it.stockNick,
                change = it.change,
                timestamp = it.timestamp,
                currency = it.currency,
                isFavorite = it.isFavorite
            )
        }
        this.isAccountRecovery = isAccountRecovery
        // The starting page follows which models are set: a ticker wins over an article, and with
        // neither the profile reasons page is used.
        resetDefaultPage()

        // автоматически перемещаемся на страницу с формой для заполнения сообщения
        if (isAccountRecovery) {
            // An empty reason leaves reason and title unchanged, and false skips draft restoring.
            moveToFormPage("", false)
        }

        // Runs after the form move, so the field ends up holding the account email.
        email.value = authInteractor.getEmail()
    }

    fun moveToFormPage(reason: String, restoreDraft: Boolean) {
        // An empty reason keeps whatever reason and title were already set.
        if (reason.isNotEmpty()) {
            this.reason = reason
            this.title.value = reason
        }

        this.useDraft = restoreDraft
        // Only non-empty drafts replace the fields, so an empty stored draft keeps the current
        // text, such as the account email.
        if (restoreDraft) {
            feedbackStorage.getEmailDraft().let {
                if (it.isNotEmpty()) email.value = it
            }
            feedbackStorage.getMessageDraft().let {
                if (it.isNotEmpty()) message.value = it
            }
        }

        moveToPage(FeedbackScreen.Form)
    }

    fun updateEmailDraft(text: String?) {
        // In draft mode the text goes only to storage, and null stores an empty string, which is
        // how a successful send clears the draft. Outside draft mode null is ignored.
        if (useDraft) {
            feedbackStorage.setEmailDraft(text ?: "")
        } else {
            text?.let { email.value = it }
        }
    }

    fun updateMessageDraft(text: String?) {
        if (useDraft) {
            feedbackStorage.setMessageDraft(text ?: "")
        } else {
            text?.let { message.value = it }
        }
    }

    fun onBackPressed() {
        reason = null
        resetDefaultPage()
    }

    fun postFeedback(
        email: String,
        message: String,
    ) {
        val appDeviceInfo = AppDeviceInfoDto(
            osVersion = Build.VERSION.SDK_INT,
            deviceModelName = Build.MODEL,
            darkModeDto = DarkModeDto(
                darkThemeActive = remoteConfig.getDarkThemeActive(),
                darkThemeEnabled = themeManager.isDarkTheme(),
                autoThemeEnabled = themeManager.isAutoTheme(),
            )
        )
        // For example frontUrl "x" gives the line "News_id: x"; without an article this line is
        // empty.
        val category = newsItemViewDataUiModel?.frontUrl?.let { "News_id: $it" } ?: ""

        val body = FeedbackRequestDto(
            userId = authInteractor.getEmail().ifEmpty { "UNAUTHORIZED" },
            userContact = email,
            messageText =
           """
            Category: ${reason ?: title.value}
            $category
            Text: 
            $message
        """.trimIndent(),
            appDeviceInfo = appDeviceInfo
        )

        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = postFeedback(
                    getAuthHeaders(),
                    body
                )
                // Only HTTP 201 counts as success; any other code, 200 included, shows the error.
                if (response.code() == 201) {
                    updateEmailDraft(null)
                    updateMessageDraft(null)
                    moveToPage(FeedbackScreen.Success)
                } else {
                    showError.value = true
                }
            } catch (e: Exception) {
                // Exceptions from the request, such as network failures, are reported to analytics
                // and shown as the same error.
                rbcAnalytics.reportException(e)
                showError.value = true
            }
        }
    }

    /**
     * The title is replaced only when one is passed.
     */
    fun moveToPage(page: FeedbackScreen, title: String? = null) {
        currentPage.value = page
        title?.let { this.title.value = title }
    }

    /**
     * Runs the network call on the IO dispatcher and returns the raw Response so the caller can
     * check its code.
     */
    private suspend fun postFeedback(headers: Map<String, String>, body: FeedbackRequestDto): Response<FeedbackResponseDto> = withContext(Dispatchers.IO) {
        feedbackApi.postFeedback(headers, body)
    }

    private fun resetDefaultPage() {
        if (tickerGeneralInfoUiModel != null) {
            moveToPage(FeedbackScreen.TickerReasons)
        } else if (newsItemViewDataUiModel != null) {
            moveToPage(FeedbackScreen.ArticleReasons)
        } else {
            moveToPage(FeedbackScreen.ProfileReasons)
        }
    }

    /**
     * The auth state and the subscription state are sent as "true" or "false", and the session id
     * is added only when it is non-empty.
     */
    private fun getAuthHeaders(): Map<String, String> = HashMap<String, String>().apply {
        put("X-App-Auth-State", authInteractor.isLogin().toString())

        authInteractor.getSessionId().let {
            if (it.isNotEmpty()) put("X-App-Session-Id", it)
        }

        put("X-App-Subscription-State", subscriptionsInteractor.getSubscription().isActive().toString())
    }
}
