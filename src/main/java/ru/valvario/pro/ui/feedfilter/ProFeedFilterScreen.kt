/*
 * Renders a feed filter screen from the state that BaseScreen passes in from the view model, which
 * Koin supplies by default. A Scaffold places the navigation bar at the top and the apply button
 * at the bottom, and its body shows exactly one of three views. The status bar inset is applied as
 * top padding on the whole Scaffold.
 */
package ru.valvario.pro.ui.feedfilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.button.Button
import ru.valvario.uikit.component.emptystate.EmptyState
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
fun ProFeedFilterScreen(
	viewModel: ProFeedFilterScreenViewModel = koinViewModel(),
	modifier: Modifier = Modifier,
) = BaseScreen(viewModel) { state ->
	Scaffold(
		modifier = modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
		topBar = {
			NavigationBar(state.navigationBarModel)
		},
		bottomBar = {
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				Button(
					model = state.applyButton,
					modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 20.dp, vertical = 8.dp),
				)
				// Takes the navigation bar inset as its height, so the button stays above the
				// system navigation bar.
				Spacer(
					Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
				)
			}
		},
	) { paddings ->
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(paddings),
		) {
			// The destructuring is by position, so reordering the state's components would change
			// what these three names hold.
			val (isLoading, emptyState, content) = state
			// Loading takes priority: a non-null emptyState is ignored until loading ends, and
			// content shows only when neither applies.
			if (isLoading) {
				ProFeedFilterScreenSkeleton()
			} else if (emptyState != null) {
				EmptyState(emptyState)
			} else {
				ProFeedFilterScreenContent(content)
			}
		}
	}
}
