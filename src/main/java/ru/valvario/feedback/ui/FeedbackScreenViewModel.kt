/*
 * Drives the screen's three pages through BaseViewModel state: initialState shows the reasons, a
 * reason click opens the form, and a successful send shows the gratitude page. Each page model is
 * a snapshot rebuilt from the private fields, so every handler changes those fields first and then
 * rebuilds the page.
 */
package ru.valvario.feedback.ui

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.FeedbackContentTypeName
import ru.valvario.app.notifications.api.AppNotificationManager
import ru.valvario.app.notifications.api.AppNotificationModel
import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.feedback.api.FeedbackRoute
import ru.valvario.feedback.data.FeedbackStorage
import ru.valvario.feedback.domain.FeedbackInteractor
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.uikit.color.ColorPalette
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.cell.navigation.NavigationCellModel
import ru.valvario.uikit.component.input.InputFieldModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.ticker.TickerValueState
import ru.valvario.uikit.component.ticker.cell.TickerCellModel
import ru.valvario.uikit.component.ticker.cell.TickerCellSubtitleMode
import ru.valvario.uikit.component.ticker.cover.TickerCoverMode
import ru.valvario.uikit.component.ticker.cover.TickerCoverModel
import ru.valvario.uikit.component.title.TitleModel
import ru.valvario.uikit.component.title.TitleSize

/**
 * Feedback flow: a reason is picked from the remote-config categories for the source's content
 * type (or the default ones), then e-mail and message are typed and sent; drafts are kept in
 * storage until a message is sent.
 */
class FeedbackScreenViewModel(
    private val route: FeedbackRoute,
    private val storage: FeedbackStorage,
    private val interactor: FeedbackInteractor,
    private val notificationManager: AppNotificationManager,
    private val analytics: RbcAnalytics,
    private val remoteConfig: RemoteConfig,
) : BaseViewModel<FeedbackScreenState>() {

    /**
     * Decoded once during construction; a null sourceJson means the feedback is not tied to any
     * item, and JSON that does not parse makes decodeFromString throw, so the view model is never
     * built.
     */
    private val source: FeedbackRoute.Source? =
        route.sourceJson?.let { Json.decodeFromString<FeedbackRoute.Source>(it) }

    /**
     * The chosen category title; it titles the form and is sent as the category.
     */
    private var reason: String = ""
    private var email: String = ""
    private var message: String = ""
    /**
     * Set only when the e-mail fails the pattern check on send; any e-mail edit or new reason
     * click clears it.
     */
    private var isEmailError: Boolean = false
    /**
     * True while a send is in flight; it shows the button's loader and makes further clicks return
     * early.
     */
    private var isSending: Boolean = false

    /**
     * The base calls this lazily on the first state access, after source and the other properties
     * are set.
     */
    override fun initialState(): FeedbackScreenState = FeedbackScreenState(content = reasonsContent())

    override fun onBackPressed() {
        // From the form the user returns to the reasons; elsewhere the screen closes.
        if (state.value.content is FeedbackScreenState.Content.Form) {
            // Only the page changes; the typed text stays in the fields and the drafts, so picking
            // a reason again brings it back.
            updateState { it.copy(content = reasonsContent()) }
        } else {
            requireRouter().navigateBack()
        }
    }

    /**
     * Without a source the item rows are null and feedbackTitle is shown, otherwise
     * feedbackReportProblem; the back button here leaves the screen, the same as onBackPressed on
     * this page.
     */
    private fun reasonsContent(): FeedbackScreenState.Content.Reasons {
        val strings = Strings.localized()
        return FeedbackScreenState.Content.Reasons(
            navigationBar = NavigationBarModel(
                title = if (source == null) strings.feedbackTitle else strings.feedbackReportProblem,
                onBackClickAction = { requireRouter().navigateBack() },
            ),
            itemTitle = source?.let { TitleModel(title = sourceTitle(it), size = TitleSize.H4) },
            item = source?.let(::sourceItem),
            reasonsTitle = TitleModel(title = strings.feedbackDescribeProblem, size = TitleSize.H4),
            reasons = categories().map { category ->
                NavigationCellModel(
                    title = category,
                    onClick = { onReasonClick(category) },
                )
            },
        )
    }

    /**
     * Categories for the source's content type; a type the remote config leaves out falls back to
     * the default categories.
     */
    private fun categories(): List<String> {
        // For a live Audio source the type is Radio, so categories?.radio is used; if
        // feedbackCategories or its radio entry is null, the default categories are shown instead.
        val categories = remoteConfig.feedbackCategories
        val byType = when (contentType()) {
            FeedbackContentTypeName.Article -> categories?.article
            FeedbackContentTypeName.Video -> categories?.video
            FeedbackContentTypeName.Radio -> categories?.radio
            FeedbackContentTypeName.Podcast -> categories?.podcast
            FeedbackContentTypeName.Ticker -> categories?.ticker
            else -> null
        }
        // Only the values become cell titles, and the tapped value is later sent as the category.
        return (byType ?: remoteConfig.feedbackDefaultCategories).values.toList()
    }

    /**
     * Audio splits on isLive: a live stream counts as Radio, anything else as Podcast.
     */
    private fun contentType(): String = when (val source = source) {
        is FeedbackRoute.Source.Article -> FeedbackContentTypeName.Article
        is FeedbackRoute.Source.Video -> FeedbackContentTypeName.Video
        is FeedbackRoute.Source.Audio -> if (source.isLive) FeedbackContentTypeName.Radio else FeedbackContentTypeName.Podcast
        is FeedbackRoute.Source.Ticker -> FeedbackContentTypeName.Ticker
        null -> FeedbackContentTypeName.Default
    }

    private fun sourceTitle(source: FeedbackRoute.Source): String = when (source) {
        is FeedbackRoute.Source.Article -> Strings.localized().feedbackSourceMaterial
        is FeedbackRoute.Source.Video -> Strings.localized().feedbackSourceVideo
        is FeedbackRoute.Source.Audio -> Strings.localized().feedbackSourceAudio
        is FeedbackRoute.Source.Ticker -> Strings.localized().feedbackSourceTicker
    }

    /**
     * Article and Video fall back to frontUrl when the title is null. A ticker without coverUrl
     * gets a letter cover whose colour index is backgroundColorIndex modulo the palette size, so 7
     * with 5 colours gives 2. Its subtitle joins the non-null metadata texts with " · ", so a
     * single text appears alone and none gives an empty string.
     */
    private fun sourceItem(source: FeedbackRoute.Source): UiKitModel = when (source) {
        is FeedbackRoute.Source.Article -> TitleModel(
            title = source.title ?: source.frontUrl,
            size = TitleSize.H5,
            subtitle = source.category,
        )

        is FeedbackRoute.Source.Video -> TitleModel(
            title = source.title ?: source.frontUrl,
            size = TitleSize.H5,
            subtitle = source.category,
        )

        is FeedbackRoute.Source.Audio -> TitleModel(
            title = source.title,
            size = TitleSize.H5,
            subtitle = source.category,
        )

        is FeedbackRoute.Source.Ticker -> TickerCellModel(
            cover = TickerCoverModel(
                mode = source.coverUrl?.let { TickerCoverMode.UrlImage(it) }
                    ?: TickerCoverMode.Letter(
                        letter = source.name,
                        color = ColorPalette.tickerCoverColors[source.backgroundColorIndex % ColorPalette.tickerCoverColors.size],
                    ),
                isFavorite = false,
            ),
            title = source.name,
            subtitle = listOfNotNull(source.metadata1Text, source.metadata2Text).joinToString(" · "),
            subtitleMode = TickerCellSubtitleMode.Default,
            buyText = source.priceText,
            sellText = source.changeText,
            state = when {
                // isRaising is checked first, so a source flagged both raising and falling shows
                // Raise.
                source.isRaising -> TickerValueState.Raise
                source.isFalling -> TickerValueState.Fall
                else -> TickerValueState.Idle
            },
            onClick = {},
        )
    }

    /**
     * Both drafts are reloaded on every reason click, so text typed under one reason carries over
     * to the next.
     */
    private fun onReasonClick(reason: String) {
        this.reason = reason
        // A saved draft comes back; without one the account e-mail is offered.
        email = storage.emailDraft.ifEmpty { interactor.accountEmail() }
        // The message draft has no fallback, so without a draft the field starts empty.
        message = storage.messageDraft
        // Clears an error left from an earlier attempt so it does not show on the fresh form.
        isEmailError = false
        updateState { it.copy(content = formContent()) }
    }

    private fun formContent(): FeedbackScreenState.Content.Form {
        val strings = Strings.localized()
        // Built only from the private fields, so any handler that changes them must call
        // updateForm for the screen to follow; the back button returns to the reasons.
        return FeedbackScreenState.Content.Form(
            navigationBar = NavigationBarModel(
                title = reason,
                onBackClickAction = ::onBackPressed,
            ),
            title = TitleModel(title = strings.feedbackDescribeProblem, size = TitleSize.H4),
            emailInputField = InputFieldModel(
                title = strings.feedbackEmail,
                initialText = email,
                placeholderText = strings.feedbackEmailPlaceholder,
                isError = isEmailError,
                errorText = strings.feedbackInvalidEmail,
                onChange = ::onEmailChange,
            ),
            messageInputField = InputFieldModel(
                title = strings.feedbackMessage,
                initialText = message,
                placeholderText = strings.feedbackMessagePlaceholder,
                onChange = ::onMessageChange,
            ),
            // Sending needs both an e-mail and a message.
            sendButton = ButtonModel(
                title = strings.feedbackSend,
                isEnabled = email.isNotEmpty() && message.isNotEmpty() && !isEmailError,
                isLoading = isSending,
                onClickAction = ::onSendClick,
            ),
        )
    }

    /**
     * Each keystroke is saved as a draft, so text survives leaving the screen unsent; editing also
     * clears a shown e-mail error.
     */
    private fun onEmailChange(text: String) {
        email = text
        storage.emailDraft = text
        isEmailError = false
        updateForm()
    }

    private fun onMessageChange(text: String) {
        message = text
        storage.messageDraft = text
        updateForm()
    }

    /**
     * Rebuilds only while the form is shown, so a late send result arriving after a back to the
     * reasons leaves that page unchanged.
     */
    private fun updateForm() {
        updateState { state ->
            if (state.content is FeedbackScreenState.Content.Form) state.copy(content = formContent()) else state
        }
    }

    private fun onSendClick() {
        // Repeats the button's conditions, so a click that arrives while sending or with an empty
        // field does nothing.
        if (isSending || email.isEmpty() || message.isEmpty()) return
        // An address failing Patterns.EMAIL_ADDRESS sets the error, and the button stays disabled
        // until the e-mail is edited.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isEmailError = true
            updateForm()
            return
        }
        // Set before the launch, so the loader shows at once and a second click stops at the
        // guard.
        isSending = true
        updateForm()
        viewModelScope.launch {
            // runCatching routes an exception thrown by sendFeedback to onFailure.
            runCatching {
                interactor.sendFeedback(
                    email = email,
                    message = message,
                    category = reason,
                    sourceUrl = sourceUrl(),
                )
            }.onSuccess {
                isSending = false
                // The drafts are cleared only here, after sendFeedback returned without throwing.
                storage.emailDraft = ""
                storage.messageDraft = ""
                updateState { it.copy(content = gratitudeContent()) }
            }.onFailure { e ->
                isSending = false
                // The form is rebuilt with the loader off and the text kept, so the user can
                // retry, and an error notification follows.
                analytics.reportException(e)
                updateForm()
                notificationManager.show(
                    AppNotificationModel.error(
                        title = Strings.localized().feedbackErrorTitle,
                        subtitle = Strings.localized().feedbackErrorSubtitle,
                    )
                )
            }
        }
    }

    /**
     * Only articles and videos carry a link; any other source, or no source, gives null, which
     * leaves the body's link line empty.
     */
    private fun sourceUrl(): String? = when (val source = source) {
        is FeedbackRoute.Source.Article -> source.frontUrl
        is FeedbackRoute.Source.Video -> source.frontUrl
        else -> null
    }

    /**
     * Its button leaves the screen rather than returning to the reasons.
     */
    private fun gratitudeContent() = FeedbackScreenState.Content.Gratitude(
        title = Strings.localized().feedbackSuccessTitle,
        subtitle = Strings.localized().feedbackSuccessDescription,
        buttonTitle = Strings.localized().feedbackSuccessButton,
        onButtonClick = { requireRouter().navigateBack() },
    )
}
