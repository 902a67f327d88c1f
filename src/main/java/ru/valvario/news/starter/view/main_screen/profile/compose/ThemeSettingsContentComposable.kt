/*
 * Renders a theme settings screen with a caption and three radio-style rows for automatic, light
 * and dark themes, backed by ThemeSettingsViewModel. The screen asks the model to initialise once,
 * then on each recomposition copies the model's three flags into local Boolean states, which each
 * row reads to draw its circle. Tapping an unselected row sets its flag, applies the matching
 * theme through ThemeManager and reports the choice to the model. A selected row ignores taps, so
 * the choice changes only when another row is picked.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.ThemeManager
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.paddingLeftRight
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.theme.rbcDimens
import ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel

/**
 * The model defaults to the Hilt-provided ThemeSettingsViewModel, so callers normally pass
 * nothing.
 */
@Composable
fun ThemeSettingsContentComposable(
    model: ThemeSettingsViewModel = hiltViewModel()
) {
    // Инициализация данных модели
    LaunchedEffect(Unit) {
        // Keyed on Unit, so init runs once when this composable enters composition and not again
        // on recomposition.
        model.init()
    }

    // Стейты для элементов
    val autoSwitch = remember { mutableStateOf(false) }
    val lightSwitch = remember { mutableStateOf(false) }
    val darkSwitch = remember { mutableStateOf(false) }

    // These assignments run on every recomposition, so the model's values win over any local
    // change a tap made. The rows show the model's selection again whenever the screen recomposes.
    autoSwitch.value = model.autoLiveData.value
    darkSwitch.value = model.darkLiveData.value
    lightSwitch.value = model.lightLiveData.value

    Scaffold(
        topBar = { RbcActionAppBar(stringResource(R.string.theme_settings_title)) }
    ) { innerPadding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingLeftRight()
                        .padding(top = MaterialTheme.rbcDimens.primaryPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.theme_settings_caption),
                        color = MaterialTheme.rbcColors.textPrimary,
                        style = Type.headlineTitle5
                    )
                }

                // The spacer has no size of its own, so its height comes from its top padding,
                // giving a gap of primaryPadding between the caption and the rows.
                Spacer(
                    modifier = Modifier
                        .padding(top = MaterialTheme.rbcDimens.primaryPadding)
                )

                // Each row gets its own state object, so a tap writes only that row's flag
                // locally. The other two rows change only through the model values copied in on
                // recomposition.
                ThemeSettingsContentItemComposable(
                    R.string.theme_settings_auto,
                    model,
                    ThemeSettingsState.AUTO,
                    autoSwitch
                )

                ThemeSettingsContentItemComposable(
                    R.string.theme_settings_light,
                    model,
                    ThemeSettingsState.LIGHT,
                    lightSwitch
                )

                ThemeSettingsContentItemComposable(
                    R.string.theme_settings_dark,
                    model,
                    ThemeSettingsState.DARK,
                    darkSwitch
                )
            }


        }
    }
}

/**
 * Отрисовка контента в секции
 *
 */
@Composable
private fun ThemeSettingsContentItemComposable(
    @StringRes title: Int,
    model: ThemeSettingsViewModel,
    state: ThemeSettingsState,
    switchState: MutableState<Boolean>
) {
    // SpaceBetween pushes the title to the start and the toggle to the end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .paddingLeftRight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(title),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            color = MaterialTheme.rbcColors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            style = Type.body3
        )

        // onCheckedChange only moves the flag from false to true. Tapping a row that is already
        // checked returns early, so a selected row cannot be unselected by tapping it.
        IconToggleButton(
            checked = switchState.value,
            onCheckedChange = {
                if (switchState.value)
                    return@IconToggleButton
                else
                    switchState.value = !switchState.value

                when (state) {
                    // In each branch the flag has just been set to true, so the ThemeManager setup
                    // call always runs and the model always receives true. Any other
                    // ThemeSettingsState value leaves the flag set but applies nothing.
                    ThemeSettingsState.AUTO -> {
                        if (switchState.value)
                            ThemeManager.setupAutoTheme()
                        model.setAutoTheme(switchState.value)
                    }

                    ThemeSettingsState.LIGHT -> {
                        if (switchState.value)
                            ThemeManager.setupLightTheme()
                        model.setLightTheme(switchState.value)
                    }

                    ThemeSettingsState.DARK -> {
                        if (switchState.value)
                            ThemeManager.setupDarkTheme()

                        model.setDarkTheme(switchState.value)
                    }

                    else -> return@IconToggleButton
                }

            }
        ) {
            // When checked, the box is a 28dp circle filled with fillFixedSecondary inside an 8dp
            // rbcMain ring. When unchecked, it has only a 1dp strokePrimary outline, which gives
            // the radio-button look.
            when {
                switchState.value -> {
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.rbcColors.fillFixedSecondary)
                            .border(8.dp, MaterialTheme.rbcColors.rbcMain, CircleShape)
                    )
                }

                else -> {
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .border(1.dp, MaterialTheme.rbcColors.strokePrimary, CircleShape)
                    )
                }
            }
        }
    }
}
