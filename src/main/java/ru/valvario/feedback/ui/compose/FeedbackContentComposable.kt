/*
 * Renders a feedback flow in which the view model's currentPage state picks one of three bodies
 * inside a single Scaffold: a list of reasons, an email-and-message form, or a success page.
 * Picking a reason passes the option text and a comment-field flag to moveToFormPage. The form
 * writes each edit into the view model's email and message state and drafts, and checks the email
 * only when Send is pressed. The app bar title and back action also depend on currentPage. While
 * showError is true, a snackbar is shown through the same ScaffoldState the Scaffold uses.
 */
package ru.valvario.feedback.ui.compose

import android.util.Patterns
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.components.GreenRoundedButton
import ru.valvario.core.components.InputFieldWithError
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.components.SuccessScreenComposable
import ru.valvario.core.components.composer.UiModelComposable
import ru.valvario.core.components.composer.invoke
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.paddingPrimaryStart
import ru.valvario.core.resources.theme.paddingPrimaryStartEnd
import ru.valvario.core.resources.theme.paddingPrimaryTop
import ru.valvario.core.resources.theme.paddingPrimaryTopStartEnd
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.core.resources.theme.rbcDimens
import ru.valvario.feedback.R
import ru.valvario.feedback.api.ui.NewsItemViewDataUiModel
import ru.valvario.feedback.api.ui.TickerGeneralInfoUiModel
import ru.valvario.feedback.ui.FeedbackScreen
import ru.valvario.feedback.ui.FeedbackViewModel
import java.util.Locale
import ru.valvario.core.resources.R as RCoreR

@Composable
internal fun FeedbackContentComposable(
    onBackPress: () -> Unit,
    onBackPressFromSuccessPage: () -> Unit,
    dismiss: () -> Unit,
    optionsList: List<String>,
    modifier: Modifier = Modifier,
    model: FeedbackViewModel = koinViewModel()
) {
    val screenState = model.currentPage
    val showError = model.showError
    // The Scaffold and SnackbarComposable share this state, so the connection-problem message
    // appears in this screen's snackbar host.
    val scaffoldState = rememberScaffoldState()
    // The title is chosen per page. ProfileReasons shows the password-recovery string when
    // isAccountRecovery is set, and the Form page shows the view model's title. The ticker page
    // shows the short name uppercased with Locale.ROOT, so a device locale such as Turkish cannot
    // change letters like i; it shows an empty string when the info or shortName is null.
    val title = when (screenState.value) {
        FeedbackScreen.ProfileReasons -> if (model.isAccountRecovery) stringResource(RCoreR.string.password_recovery) else stringResource(R.string.feedback_title)
        FeedbackScreen.Form -> model.title.value
        FeedbackScreen.ArticleReasons -> stringResource(R.string.feedback_report_problem)
        FeedbackScreen.TickerReasons -> model.tickerGeneralInfoUiModel?.shortName?.uppercase(Locale.ROOT).orEmpty()
        else -> ""
    }
    Scaffold(
        scaffoldState = scaffoldState,
        modifier = modifier,
        topBar = {
            if (screenState.value != FeedbackScreen.Success) {
                // Only the Form page steps back through onBackPress. The back arrow on every other
                // page with a bar closes the whole flow through dismiss.
                RbcActionAppBar(
                    title = title,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    ),
                    navigationClick = {
                        if (screenState.value != FeedbackScreen.Form) dismiss() else onBackPress()
                    }
                )
            }
        },
        content = { paddings ->
            when (screenState.value) {
                // The Success page has no top bar and ignores the Scaffold paddings. Its only exit
                // is the button wired to onBackPressFromSuccessPage.
                FeedbackScreen.Success -> SuccessScreenComposable(
                    title = stringResource(R.string.feedback_success_title),
                    subtitle = stringResource(R.string.feedback_success_description),
                    btnTitle = stringResource(R.string.apply),
                    onButtonClick = onBackPressFromSuccessPage
                )

                // The form receives the whole view model because it reads and writes the email and
                // message state directly. Any page other than Success and Form, including
                // ProfileReasons, falls through to the reason list.
                FeedbackScreen.Form -> FeedbackFormComposable(model, paddings)
                else -> FeedbackReasonListComposable(
                    values = paddings,
                    screen = screenState.value,
                    items = optionsList,
                    model = model.newsItemViewDataUiModel,
                    modelTicker = model.tickerGeneralInfoUiModel,
                    onOptionClick = { option, isCommentField ->
                        model.moveToFormPage(option, isCommentField)
                    }
                )
            }
            Spacer(
                modifier = Modifier.height(
                    WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                )
            )
        }
    )
    // SnackbarComposable enters composition while the flag is true. Its one-shot effect runs again
    // only after showError goes false and then true.
    if (showError.value) {
        SnackbarComposable(scaffoldState)
    }
}

@Composable
private fun SnackbarComposable() = SnackbarComposable(rememberScaffoldState())

@Composable
private fun SnackbarComposable(scaffoldState: ScaffoldState) {
    // stringResource is composable, so the text is resolved here in composition rather than inside
    // the coroutine.
    val message = stringResource(R.string.connection_problem)
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, the effect starts once per entry into composition. showSnackbar suspends
    // until the snackbar is dismissed or times out.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(message = message)
        }
    }
}

/**
 * Shows an optional header part chosen by the screen, then one clickable row per reason in list
 * order; an empty list gives no rows.
 */
@Composable
fun FeedbackReasonListComposable(
    values: PaddingValues = PaddingValues(),
    screen: FeedbackScreen,
    items: List<String>,
    model: NewsItemViewDataUiModel?,
    modelTicker: TickerGeneralInfoUiModel?,
    onOptionClick: (String, Boolean) -> Unit
) {
    Column(modifier = Modifier.padding(values).paddingPrimaryTop()) {
        when (screen) {
            FeedbackScreen.ArticleReasons -> FeedbackArticleBodyPartComposable(model)
            FeedbackScreen.TickerReasons -> FeedbackQuoteBodyPart(modelTicker)
            else -> Unit
        }
        Text(
            modifier = Modifier
                .paddingPrimaryStart()
                .padding(bottom = MaterialTheme.rbcDimens.secondaryPadding),
            text = stringResource(R.string.feedback_describe_problem),
            style = Type.headlineTitle5
        )
        Column {
            // Only the last row can be a comment field, and only when no news model is given. For
            // example, with three items and a null model, index 2 gives 3 == 3 and is flagged. On
            // the article page a non-null model leaves every row unflagged.
            items.forEachIndexed { index, reason ->
                FeedbackOptionComposable(
                    reason, onOptionClick,
                    isCommentField = (index + 1) == items.size && model == null
                )
            }
        }
    }
}

@Composable
fun FeedbackFormComposable(feedbackViewModel: FeedbackViewModel, values: PaddingValues = PaddingValues()) {
    val email = feedbackViewModel.email
    val message = feedbackViewModel.message
    // errorEmail and isEnabled live only in this composable. isEnabled is computed from the drafts
    // once, at first composition, because remember has no keys; after that only the edit handlers
    // and the Send click change it.
    val errorEmail = remember { mutableStateOf(false) }
    val isEnabled = remember {
        mutableStateOf(message.value.isNotEmpty() && email.value.isNotEmpty())
    }
    Column(
        modifier = Modifier
            .imePadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(values)
            .padding(bottom = 0.dp)
            .paddingPrimaryTopStartEnd()
    ) {
        Text(
            text = stringResource(R.string.feedback_describe_problem),
            style = Type.headlineTitle5
        )
        // Each edit updates the shared email state, mirrors it into the view model draft and
        // recomputes whether both fields are non-empty.
        InputFieldWithError(
            text = email.value,
            hint = stringResource(R.string.enter_email_for_feedback),
            label = stringResource(R.string.feedback_email),
            isError = errorEmail.value,
            errorText = stringResource(RCoreR.string.invalid_email_format),
            onValueChange = {
                email.value = it
                feedbackViewModel.updateEmailDraft(email.value)
                isEnabled.value = email.value.isNotEmpty() && message.value.isNotEmpty()
            }
        )
        InputFieldWithError(
            text = message.value,
            hint = stringResource(R.string.your_opinion),
            label = stringResource(R.string.letter),
            onValueChange = {
                message.value = it
                feedbackViewModel.updateMessageDraft(message.value)
                isEnabled.value = email.value.isNotEmpty() && message.value.isNotEmpty()
            }
        )
        // The weighted spacer takes the leftover column height, pushing the Send button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        GreenRoundedButton(
            title = stringResource(R.string.feedback_send),
            enabled = isEnabled.value,
            onClick = {
                val isEmailValid =
                    android.util.Patterns.EMAIL_ADDRESS.matcher(email.value).matches()
                if (isEmailValid) feedbackViewModel.postFeedback(email.value, message.value)
                else {
                    errorEmail.value = true
                    isEnabled.value = false
                }
            }
        )
    }
}

@Composable
private fun FeedbackQuoteBodyPart(
    model: TickerGeneralInfoUiModel?,
    // Looked up in the root Koin scope, qualified by the model type
    composable: UiModelComposable<TickerGeneralInfoUiModel> = remember {
        // Because of remember, the Koin lookup runs once per entry into composition rather than on
        // every recomposition.
        KoinPlatformTools.defaultContext().get()
            .get(TypeQualifier(TickerGeneralInfoUiModel::class))
    }
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 20.dp)
    ) {
        FeedbackMaterialTitle(title = stringResource(R.string.feedback_source_ticker))
        // When the ticker model is null, only the section title is drawn.
        model?.let { composable.invoke(model, Modifier.padding(top = 10.dp)) }
    }
}

@Composable
private fun FeedbackArticleBodyPartComposable(
    model: NewsItemViewDataUiModel?,
    // Looked up in the root Koin scope, qualified by the model type
    composable: UiModelComposable<NewsItemViewDataUiModel> = remember {
        // Mirrors the ticker lookup, keyed on the news model type instead.
        KoinPlatformTools.defaultContext().get()
            .get(TypeQualifier(NewsItemViewDataUiModel::class))
    }
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        FeedbackMaterialTitle(title = stringResource(R.string.feedback_source_material))
        // When the news model is null, only the section title is drawn; unlike the ticker body, no
        // top padding is passed to the renderer.
        model?.let { composable.invoke(model) }
    }
}

@Composable
private fun FeedbackMaterialTitle(title: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 10.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle5
        )
    }
}

/**
 * The whole row is the click target, and it passes its label and flag back unchanged to the list's
 * callback.
 */
@Composable
private fun FeedbackOptionComposable(
    string: String,
    onOptionClick: (String, Boolean) -> Unit,
    isCommentField: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onOptionClick(string, isCommentField) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.paddingPrimaryStartEnd().padding(top = 14.dp, bottom = 14.dp),
            text = string,
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3
        )
        Image(
            painter = painterResource(RCoreR.drawable.ic_arrow_right),
            contentDescription = "option arrow",
            modifier = Modifier.padding(end = 20.dp)
        )
    }
}

/**
 * Previews the article page with two reasons and a sample news item. Because the model is
 * non-null, neither row is a comment field, and the click lambda does nothing.
 */
@Preview
@Composable
private fun FeedbackReasonListComposablePreview() {
    val reasonsList = listOf(
        "Проблема 1",
        "Проблема 2"
    )
    // Dividing by 1000 turns the current milliseconds into seconds since the epoch.
    val timestamp = System.currentTimeMillis() / 1000
    val newsItem = NewsItemViewDataUiModel(
        id = "23232",
        category = "Категория",
        thumbnailUrl = "url",
        contentUrl = "url",
        newsDate = timestamp,
        bodyText = "Большой текст для проверки и большой текст для проверки",
        stringSuplier = null,
        isPhotoKey = null
    )
    FeedbackReasonListComposable(
        screen = FeedbackScreen.ArticleReasons,
        items = reasonsList,
        model = newsItem,
        modelTicker = null
    ) { _,_ -> }
}
