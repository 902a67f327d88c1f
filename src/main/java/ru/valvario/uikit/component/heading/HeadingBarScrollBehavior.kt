/*
 * Supplies a heading-bar scroll behavior that collapses the bar as content scrolls away and
 * expands it again only near the top.
 */
package ru.valvario.uikit.component.heading

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable

@Composable
fun headingBarScrollBehavior(
    state: TopAppBarState = rememberTopAppBarState()
): TopAppBarScrollBehavior =
    TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state = state)
