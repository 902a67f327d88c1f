/*
 * Renders a collapsible filter section: a header that reports expand or collapse requests, and
 * below it an animated body holding an optional secondary button and one rendered entry per item
 * model. The three overloads funnel into one: the model overload unpacks its fields into the
 * Boolean overload, which wraps the flag in a fresh state and calls the state-based version that
 * does the drawing. Expansion is not stored here; the caller must pass the new value back in after
 * onExpandedChanged fires.
 */
package ru.valvario.uikit.component.filter.dropdown

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.button.ButtonRole
import ru.valvario.uikit.component.button.ButtonSize
import ru.valvario.uikit.component.filter.dropdown.header.DropDownHeader

/**
 * The default header click negates the current state value and reports it, so a collapsed section
 * (false) asks for true.
 */
@Composable
fun DropDown(
    title: String,
    subtitle: String,
    isExpandedState: State<Boolean> = mutableStateOf(false),
    items: List<UiKitModel>,
    innerButtonTitle: String? = null,
    onInnerButtonClick: () -> Unit = {
    },
    modifier: Modifier = Modifier,
    onExpandedChanged: (Boolean) -> Unit,
    onHeaderClick: () -> Unit = { onExpandedChanged(!isExpandedState.value) }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DropDownHeader(
            title = title, subtitle = subtitle, isExpandedState = isExpandedState,
            onExpandedChanged = onExpandedChanged, onHeaderClick = onHeaderClick
        )
        // While the state is false, neither the inner button nor the items are composed.
        AnimatedVisibility(visible = isExpandedState.value) {
            Column() {
                // Only a null title hides the button; an empty string still shows one.
                if (innerButtonTitle != null)
                    Button(
                        title = innerButtonTitle,
                        role = ButtonRole.Secondary,
                        size = ButtonSize.S,
                        onClick = onInnerButtonClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 6.dp)
                    )
                // Items render in list order; an empty list leaves only the optional button.
                items.forEach {
                    ContentOf(it)
                }
            }
        }
    }
}

/**
 * Here onHeaderClick defaults to doing nothing, which replaces the toggling default of the
 * state-based overload.
 */
@Composable
fun DropDown(
    title: String,
    subtitle: String,
    isExpanded: Boolean = false,
    items: List<UiKitModel>,
    innerButtonTitle: String? = null,
    onInnerButtonClick: () -> Unit = {
    },
    modifier: Modifier = Modifier,
    onExpandedChanged: (Boolean) -> Unit,
    onHeaderClick: () -> Unit = {}
) {
    // A new state is built from isExpanded on each call, so visibility follows only the value
    // passed in.
    DropDown(
        title = title, subtitle = subtitle, isExpandedState = mutableStateOf(isExpanded),
        items = items, onExpandedChanged = onExpandedChanged, innerButtonTitle = innerButtonTitle,
        onInnerButtonClick = onInnerButtonClick, modifier = modifier, onHeaderClick = onHeaderClick
    )
}

@Composable
fun DropDown(model: DropDownModel, modifier: Modifier = Modifier) {
    DropDown(
        title = model.title,
        subtitle = model.subtitle,
        isExpanded = model.isExpanded,
        modifier = modifier,
        items = model.items,
        onExpandedChanged = model.onExpandedChanged,
        onHeaderClick = model.onHeaderClick,
        innerButtonTitle = model.innerButtonTitle,
        onInnerButtonClick = model.onInnerButtonClick
    )
}
