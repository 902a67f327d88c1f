/*
 * Draws the profile main tab from view model state: a heading bar with the title above a
 * vertically scrolling column holding an optional username line, one content block per item model
 * and an optional logout button. One top app bar state and one scroll state are remembered and
 * shared. The heading bar's scroll behavior, the nested scroll connection and the scroll-to-top
 * handler therefore all work from the same scroll position.
 */
package ru.valvario.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.heading.HeadingBar
import ru.valvario.uikit.component.heading.LocalScrollToTopRequester
import ru.valvario.uikit.component.heading.ScrollToTopHandler
import ru.valvario.uikit.component.heading.headingBarScrollBehavior
import ru.valvario.uikit.typography.Typography

@Composable
fun ProfileMainTabScreen(
    model: ProfileMainTabScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    // Everything inside reads the state handed to this lambda, and a null field drops its element
    // from the column.
    BaseScreen(model, false) { state ->
        val topAppBarState = rememberTopAppBarState()
        // The behavior is built on topAppBarState, so the bar's collapse position sits in state
        // that the scroll-to-top handler is also given.
        val scrollBehavior = headingBarScrollBehavior(topAppBarState)
        val scrollState = rememberScrollState()
        // The handler gets the requester from composition locals plus both states, linking an
        // outside scroll-to-top request to this screen's bar and column.
        ScrollToTopHandler(LocalScrollToTopRequester.current, topAppBarState, scrollState = scrollState)
        // Nested scrolling sends the column's scroll deltas to the heading bar behavior, and the
        // status bar height is added as top padding so the bar starts below it.
        Scaffold(
            modifier =
                modifier
                    .nestedScroll(connection = scrollBehavior.nestedScrollConnection)
                    .padding(
                        top =
                            WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                    ),
            topBar = {
                HeadingBar(
                    title = state.title,
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { scaffoldPadding ->
            Column(
                modifier =
                    Modifier
                        .consumeWindowInsets(scaffoldPadding)
                        .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Drawn only when a username is present, and kept to one unwrapped line cut with
                // an ellipsis, so a long name stays on one row.
                state.username?.let {
                    Text(
                        text = it,
                        modifier =
                            Modifier
                                .padding(horizontal = 20.dp)
                                .padding(bottom = 10.dp),
                        color = colors.textVariableQuaternary,
                        style = Typography.body3,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
                // Items are drawn in list order, and an empty list leaves only the username and
                // button.
                state.items.forEach { model ->
                    ContentOf(model = model)
                }
                // Shown only when the state carries a model for it, filling the width inside 20 dp
                // side padding.
                state.logoutButtonModel?.let {
                    Button(
                        model = it,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .padding(vertical = 20.dp),
                    )
                }
            }
        }
    }
}
