/*
 * Drives a multi-step feedback flow inside one Scaffold, switching the body and app-bar title on
 * the view model's currentPage. Reason pages list the strings from optionsList, topped by the
 * attached article or ticker when there is one. Tapping an option hands its text and an "other"
 * flag to moveToFormPage. The form edits email and message drafts held in the view model and,
 * after an email-format check, sends them with postFeedback; the success page shows fixed texts.
 * The view model is the shared state behind all pages: current page, title, drafts, and the
 * showError flag that raises a connection-problem snackbar.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.components.holder.compose.TopNewsItemComposable
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.model.ticker.TickerGeneralInfoData
import ru.valvario.news.starter.view.common.GreenRoundedButton
import ru.valvario.news.starter.view.common.InputFieldWithError
import ru.valvario.news.starter.view.common.SuccessScreenComposable
import ru.valvario.news.starter.view.main_screen.FeedbackInfo
import ru.valvario.news.starter.view.main_screen.profile.FeedbackScreen
import ru.valvario.news.starter.view.main_screen.profile.FeedbackViewModel
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.tickers.ticker_screen.tabs.TickerGeneralInfo

/**
 * Callers own navigation. dismiss closes the flow from any reason page, onBackPress leaves the
 * form, and onBackPressFromSuccessPage is wired to the success button. optionsList is shown
 * unchanged on whichever reason page is current.
 */
@Composable
fun FeedbackContentComposable(
    model : FeedbackViewModel = koinViewModel(),
    onBackPress: () -> Unit,
    onBackPressFromSuccessPage: () -> Unit,
    dismiss: () -> Unit,
    optionsList: List<String>) {

    // Title per page: profile reasons use the recovery or feedback text, chosen by
    // isAccountRecovery, and the form reuses model.title. The ticker page shows the short name
    // upper-cased, or an empty string when tickerInfo or its shortName is null. SUCCESS falls into
    // else, but the bar is not drawn on that page.
    val title = when (model.currentPage.value) {
        FeedbackScreen.PROFILE_REASONS -> {
            stringResource(
                if (model.isAccountRecovery) {
                    R.string.password_recovery
                } else {
                    R.string.profile_feedback
                }
            )
        }

        FeedbackScreen.FORM -> model.title.value
        FeedbackScreen.ARTICLE_REASONS -> stringResource(R.string.feedback_report_problem)
        FeedbackScreen.TICKER_REASONS -> model.tickerInfo?.shortName?.uppercase() ?: ""
        else -> ""
    }
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (model.currentPage.value != FeedbackScreen.SUCCESS) {
                RbcActionAppBar(
                    title = title
                ) {
                    // The form is the only page where the bar's action calls onBackPress; on every
                    // reason page it calls dismiss instead.
                    if (model.currentPage.value != FeedbackScreen.FORM) {
                        dismiss.invoke()
                    } else {
                        onBackPress.invoke()
                    }
                }
            }
        },
        content = { values ->
            when (model.currentPage.value) {
                FeedbackScreen.FORM -> {
                    FeedbackFormComposable(feedbackViewModel = model, values = values)
                }

                FeedbackScreen.SUCCESS -> {
                    SuccessScreenComposable(
                        title = stringResource(R.string.feedback_success_title),
                        message = stringResource(R.string.feedback_success_description),
                        buttonTitle = stringResource(R.string.apply),
                        onButtonClick = onBackPressFromSuccessPage
                    )
                }

                else -> {
                    // All remaining pages render the reason list; the screen value selects which
                    // header it shows, and a tapped option moves the view model to the form.
                    FeedbackReasonListComposable(
                        values = values,
                        screen = model.currentPage.value,
                        items = optionsList,
                        info = model.newsInfo,
                        stockNickMap = model.remoteConfig.stockNickMap,
                        data = model.tickerInfo
                    ) { t, isOtherOption ->
                        model.moveToFormPage(t, isOtherOption)
                    }
                }
            }
        }
    )

    // Placed after the Scaffold but driven by its scaffoldState, so the message appears in the
    // Scaffold's snackbar host; it stays composed only while showError is true.
    if (model.showError.value) {
        SnackbarComposable(scaffoldState)
    }
}

/**
 * showSnackbar suspends until the snackbar is dismissed or its coroutine is cancelled, so it has
 * to run inside a launched coroutine.
 */
private suspend fun showSnackbarMessage(scaffoldState: ScaffoldState, message: String) {
    scaffoldState.snackbarHostState.showSnackbar(message)
}

@Composable
private fun SnackbarComposable(scaffoldState: ScaffoldState) {
    val message = stringResource(id = R.string.connection_problem)
    // Both this scope and the effect are cancelled when SnackbarComposable leaves composition, so
    // clearing showError also ends a snackbar that is still showing.
    val scope = rememberCoroutineScope()
    // The Unit key runs this effect once per entry into composition. It runs again only after
    // showError turns false and then true again. The snackbar state is the outer Scaffold's.
    LaunchedEffect(key1 = Unit) {
        scope.launch {
            showSnackbarMessage(scaffoldState = scaffoldState, message = message)
        }
    }
}

@Composable
fun FeedbackReasonListComposable(
    values: PaddingValues = PaddingValues(),
    screen: FeedbackScreen,
    items: List<String>,
    info: FeedbackInfo?,
    stockNickMap: Map<String, String>,
    data: TickerGeneralInfoData?,
    onOptionClick: (String, Boolean) -> Unit
) {
    // The outer Scaffold padding is applied first, then the theme's top padding.
    Column(modifier = Modifier.padding(values).paddingPrimaryTop()) {
        when(screen) {
            // Only article and ticker pages get a source header; profile reasons go straight to
            // the prompt.
            FeedbackScreen.ARTICLE_REASONS -> FeedbackArticleBodyPartComposable(info)
            FeedbackScreen.TICKER_REASONS -> FeedbackQuoteBodyPart(stockNickMap,data)
            else -> {}
        }
        Text(
            text = stringResource(R.string.feedback_describe_problem),
            style = Type.headlineTitle5,
            modifier = Modifier.paddingPrimaryStart().padding(bottom = MaterialTheme.rbcDimens.secondaryPadding)
        )
        Column(
        ) {
            // Example: three options with info == null make only index 2 the other option; with an
            // article attached, no option is flagged.
            for (i in items.indices) {
                // The last option counts as "other" only when no article is attached
                val isOther = i + 1 == items.size && info == null
                FeedbackOptionComposable(
                    option = items[i],
                    onClick = onOptionClick,
                    isOther = isOther
                )
            }
        }
    }
}

@Composable
fun FeedbackFormComposable(feedbackViewModel: FeedbackViewModel, values: PaddingValues = PaddingValues()) {
    // Both drafts are state objects owned by the view model, so typed text lives there rather than
    // in this composable.
    val draftEmail = feedbackViewModel.email
    val draftMessage = feedbackViewModel.message
    // Local flags, created fresh each time the form enters composition.
    val emailError = remember { mutableStateOf(false) }
    // Computed once from the drafts, so a form reopened with both drafts filled starts with the
    // send button enabled; after that, each edit recomputes it.
    val enableSendButton = remember {
        mutableStateOf(draftMessage.value.isNotEmpty() && draftEmail.value.isNotEmpty())
    }
    Column(modifier = Modifier.imePadding().fillMaxWidth().wrapContentHeight()
        .padding(values).padding(bottom = 0.dp).paddingPrimaryTopStartEnd()) {
        Text(
            text = stringResource(R.string.feedback_describe_problem), style = Type.headlineTitle5)
        InputFieldWithError(
            text = draftEmail.value,
            fieldName = stringResource(id = R.string.feedback_email),
            placeholder = stringResource(R.string.enter_email_for_feedback),
            isError = emailError.value,
            errorMessage = stringResource(id = R.string.invalid_email_format),
        ) {
            // The shared state is updated and the view model notified on every keystroke. An edit
            // made after a rejected send re-enables the button here, as long as both fields are
            // non-empty.
            draftEmail.value = it
            feedbackViewModel.updateEmailDraft(draftEmail.value)
            enableSendButton.value = (draftEmail.value.isNotEmpty() && draftMessage.value.isNotEmpty())
        }

        InputFieldWithError(text = draftMessage.value,
            fieldName = stringResource(id = R.string.letter),
            placeholder = stringResource(R.string.your_opinion)) {
            // Same update as for the email field, so editing the message also re-enables a button
            // disabled by a bad email.
            draftMessage.value = it
            feedbackViewModel.updateMessageDraft(draftMessage.value)
            enableSendButton.value = (draftEmail.value.isNotEmpty() && draftMessage.value.isNotEmpty())
        }
        // The weight takes the Column's free height, pushing the send button below the fields
        // toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        GreenRoundedButton(
            title = stringResource(R.string.feedback_send),
            isEnabled = enableSendButton.value
        ) {
            // Only a format check with Android's email pattern guards the send. For example, "abc"
            // fails: the field is marked as an error and the button is disabled until the next
            // edit in either field.
            if (Patterns.EMAIL_ADDRESS.matcher(draftEmail.value).matches()) {
                feedbackViewModel.postFeedback(draftEmail.value, draftMessage.value)
            } else {
                emailError.value = true
                enableSendButton.value = false
            }
        }
    }
}

@Composable
private fun FeedbackQuoteBodyPart(
    stockNickMap: Map<String, String>,
    data: TickerGeneralInfoData?
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp)) {
        FeedbackMaterialTitle(stringResource(R.string.feedback_source_ticker))
        // The section title is always drawn; ticker details appear only when data is non-null.
        data?.let {TickerGeneralInfo(
            stockNickMap = stockNickMap,
            info = data,
            modifier = Modifier.padding(top = 10.dp),
        ) }
    }
}

@Composable
private fun FeedbackArticleBodyPartComposable(info: FeedbackInfo?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        FeedbackMaterialTitle(stringResource(R.string.feedback_source_material))
        // FeedbackInfo is wrapped into an Item and then NewsItemViewData, so the article card
        // reuses the news-list item; a null info leaves only the title.
        info?.let {
            TopNewsItemComposable(
                data = NewsItemViewData(Item(info)),
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun FeedbackMaterialTitle(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle5,
            modifier = Modifier.padding(bottom = 10.dp)
        )
    }
}

@Composable
private fun FeedbackOptionComposable(
    option: String,
    onClick: (String, Boolean) -> Unit,
    isOther: Boolean
) {
    // The whole row is the tap target; it reports the option text together with the other flag
    // computed by the list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke(option, isOther) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = option,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3,
            modifier = Modifier.paddingPrimaryStartEnd()
                .padding(top = 14.dp, bottom = 14.dp)
        )
        Image(
            modifier = Modifier.padding(end = 20.dp),
            painter = painterResource(id = R.drawable.ic_arrow_right), 
            contentDescription = "option arrow")
    }
}


/**
 * Preview of the article reasons page: info is set, so neither of the two options is flagged as
 * other, and the ticker data is null.
 */
@Preview
@Composable
private fun FeedbackReasonListComposablePreview() {
    val screen = FeedbackScreen.ARTICLE_REASONS
    val items = listOf(
        "Проблема 1",
        "Проблема 2"
    )
    val info = FeedbackInfo(
        id = "23232",
        category = "Категория",
        frontUrl = "url",
        photoUrl = "url",
        timestamp = (System.currentTimeMillis() / 1000),
        title =
        "Большой текст для проверки и большой текст для проверки"
    )
    val clickNickMap = mapOf<String, String>()
    FeedbackReasonListComposable(
        screen = screen,
        items = items,
        info = info,
        stockNickMap = clickNickMap,
        data = null
    ) { _: String, _: Boolean -> }
}
