/*
 * Shows a notification settings screen with two labelled switches, one for urgent and one for
 * important notifications, backed by the view model's LiveData. The screen observes both LiveData
 * values, copies them into remembered switch states and calls init once when it first appears. A
 * switch changes its local state and the matching LiveData only when the device allows push
 * notifications, but changedNotifications is called after every toggle attempt either way.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.annotation.StringRes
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.theme.RBCSwitchTheme
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel

@Composable
fun NotificationSettingsContentComposable(model: NotificationSettingsViewModel = koinViewModel(), onBackClicked: () -> Unit) {

    // observeAsState gives null until the LiveData has a value, which is why the lines below fall
    // back to false.
    val urgentState = model.urgentLiveData.observeAsState()
    val importantState = model.importantLiveData.observeAsState()

    val urgentSwitch = remember { mutableStateOf(false) }
    // This runs on every recomposition, so the switch always follows the latest observed value,
    // and a value not yet emitted shows as off.
    urgentSwitch.value = urgentState.value ?: false

    val importantSwitch = remember { mutableStateOf(false) }
    importantSwitch.value = importantState.value ?: false

    // The Unit key makes this run once while the screen stays in composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.init()
    }

    // Disposal handler bound to the view model
    DisposableEffect(Unit) {
        // The call's result is the DisposableEffectResult that Compose runs when this screen
        // leaves composition.
        NotificationSettingsContentComposableNotificationSettingsContentComposableLambdaInlinedOnDisposeClosure3x1(model)
    }

    Scaffold(
        topBar = {
            RbcActionAppBar(
                title = stringResource(id = R.string.notification_settings_title),
                onBackClick = onBackClicked)
        }
    ) { contentPadding ->

        Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = contentPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) {

            // The urgent row is always listed above the important row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row gets the remembered switch state rather than the raw observed value, so
                // it can write the toggled value straight back.
                NotificationSettingsContentItemComposable(
                    R.string.notification_settings_urgent,
                    model,
                    NotificationSettingsState.URGENT,
                    urgentSwitch
                )
                NotificationSettingsContentItemComposable(
                    R.string.notification_settings_important,
                    model,
                    NotificationSettingsState.IMPORTANT,
                    importantSwitch
                )
            }
        }
    }
}

/**
 * Draws one label and switch pair. The state argument picks which LiveData the switch writes to.
 */
@Composable
private fun NotificationSettingsContentItemComposable(
    @StringRes textRes: Int,
    model: NotificationSettingsViewModel,
    state: NotificationSettingsState,
    switchState: MutableState<Boolean>
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = textRes),
            style = Type.body3,
            color = MaterialTheme.rbcColors.textPrimary,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .padding(start = 16.dp)
        )

        // Because checked reads only switchState, a tap while push is disabled on the device
        // leaves the switch where it was.
        Switch(
            checked = switchState.value,
            onCheckedChange = {
                // Only toggle when push notifications are allowed on the device
                if (model.rbcNotification.isPushEnabledOnDevice()) {
                    // The same value is also written to the LiveData below, so the reassignment on
                    // the next recomposition agrees with the tap.
                    switchState.value = it
                    // Any other NotificationSettingsState value changes only the local switch
                    // state and no LiveData.
                    if (state == NotificationSettingsState.URGENT) {
                        model.urgentLiveData.value = it
                    } else if (state == NotificationSettingsState.IMPORTANT) {
                        model.importantLiveData.value = it
                    }
                }
                model.changedNotifications()
            },
            modifier = Modifier.padding(end = 16.dp),
            colors = RBCSwitchTheme()
        )
    }
}
