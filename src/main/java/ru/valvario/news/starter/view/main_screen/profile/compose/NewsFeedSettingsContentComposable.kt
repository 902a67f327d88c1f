/*
 * Builds a settings screen of up to four labelled switches, each showing a LiveData value from
 * NewsFeedSettingsViewModel, under an app bar with a back action. The top-level composable asks
 * the view model to init once. It observes each switch's LiveData and passes the value to a shared
 * row composable. The Central and Pro rows are added only when the view model's flags allow them.
 * Each toggle goes back through the view model's switch methods. The row handler first checks the
 * current LiveData values, then either applies the change or writes back the old value and shows a
 * toast.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.theme.RBCSwitchTheme
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel

/**
 * Screen entry point. onBackClicked is wired only to the app bar's back action, and modifier goes
 * to the Scaffold.
 */
@Composable
fun NewsFeedSettingsContentComposable(
    viewModel: NewsFeedSettingsViewModel,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // we need this to call it once on launch of the screen
    LaunchedEffect(key1 = Unit, block = {
        viewModel.init()
    })
    Scaffold(
        modifier = modifier,
        topBar = {
            RbcActionAppBar(
                title = stringResource(R.string.news_feed_settings_title),
                onBackClick = onBackClicked
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = it.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null LiveData value, before the view model posts one, is shown as an unchecked
                // switch.
                val mainChecked = viewModel.switchMainLiveData.observeAsState().value ?: false
                NewsFeedSettingsContentItemComposable(
                    titleRes = R.string.news_feed_settings_main,
                    model = viewModel,
                    state = NewsFeedSettingsMain,
                    checked = mainChecked
                )
                // observeAsState sits inside the condition, so the Central and Pro LiveData are
                // observed only while their rows are composed.
                if (viewModel.centralColumnHolderActive()) {
                    val centralChecked = viewModel.switchCentralLiveData.observeAsState().value ?: false
                    NewsFeedSettingsContentItemComposable(
                        titleRes = R.string.news_feed_settings_central,
                        model = viewModel,
                        state = NewsFeedSettingsCentral,
                        checked = centralChecked
                    )
                }
                if (viewModel.proFeaturesEnabled()) {
                    val proChecked = viewModel.switchProLiveData.observeAsState().value ?: false
                    NewsFeedSettingsContentItemComposable(
                        titleRes = R.string.news_feed_settings_pro,
                        model = viewModel,
                        state = NewsFeedSettingsPro,
                        checked = proChecked
                    )
                }
                val interestsChecked = viewModel.switchInterests.observeAsState().value ?: false
                NewsFeedSettingsContentItemComposable(
                    titleRes = R.string.news_feed_settings_interests,
                    model = viewModel,
                    state = NewsFeedSettingsInterests,
                    checked = interestsChecked
                )
            }
        }
    }
}

/**
 * One row: the title on the left and a switch on the right. The switch shows only the passed
 * checked value, so a refused change leaves it where it was. onCheckedChange receives the
 * requested value as it, and state picks which dependency rule runs before the view model is
 * updated.
 */
@Composable
private fun NewsFeedSettingsContentItemComposable(
    @StringRes titleRes: Int,
    model: NewsFeedSettingsViewModel,
    state: NewsFeedSettingsState,
    checked: Boolean
) {
    val context = LocalContext.current
    // Toast texts are resolved here during composition because stringResource must be called from
    // a composable, not from the onCheckedChange callback.
    val onlyWithMainNews = stringResource(id = R.string.only_with_main_news)
    val activateMainNewsFirsts = stringResource(id = R.string.activate_main_news_firsts)
    val activateInterestsFirsts = stringResource(id = R.string.activate_interests_firsts)
    val horizontalPadding = 16.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.rbcColors.backgroundPrimary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .padding(start = horizontalPadding),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3,
            overflow = TextOverflow.Ellipsis
        )
        Switch(
            checked = checked,
            onCheckedChange = {
                when (state) {
                    is NewsFeedSettingsMain -> {
                        // Turning Main off is refused while Interests is off. For example, with
                        // Main true and Interests false, a flip to false calls switchMain(true),
                        // so Main stays on, and the toast asks to enable Interests first. A null
                        // Interests value does not equal false, so in that case the change goes
                        // through.
                        if (model.switchMainLiveData.value == true && model.switchInterests.value == false) {
                            model.switchMain(state = true)
                            Toast.makeText(context, activateInterestsFirsts , Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // Main's new value is copied to Central and Pro even when those rows
                            // are hidden. Switching Main off clears both, and switching it on sets
                            // both.
                            model.switchMain(it)
                            model.switchCentral(it)
                            model.switchPro(it)
                        }
                    }
                    is NewsFeedSettingsCentral -> {
                        // Turning Central on is refused while Main is off. Turning it off is still
                        // allowed then, because its current value is true.
                        if (model.switchMainLiveData.value == false && model.switchCentralLiveData.value == false) {
                            model.switchCentral(state = false)
                            Toast.makeText(context, onlyWithMainNews, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            model.switchCentral(it)
                        }
                    }
                    is NewsFeedSettingsPro -> {
                        // The same rule as for Central, applied to the Pro switch and its
                        // LiveData.
                        if (model.switchMainLiveData.value == false && model.switchProLiveData.value == false) {
                            model.switchPro(state = false)
                            Toast.makeText(context, onlyWithMainNews, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            model.switchPro(it)
                        }
                    }
                    is NewsFeedSettingsInterests -> {
                        // Turning Interests off is refused while Main is off. Together with the
                        // Main check, this refuses any single toggle that would leave Main and
                        // Interests both off, as long as both values are non-null.
                        if (model.switchMainLiveData.value == false && model.switchInterests.value == true) {
                            model.switchInterests(state = true)
                            Toast.makeText(context, activateMainNewsFirsts, Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            model.switchInterests(it)
                        }
                    }
                }
            },
            modifier = Modifier.padding(end = horizontalPadding),
            colors = RBCSwitchTheme()
        )
    }
}
