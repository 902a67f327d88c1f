/*
 * Draws the program schedule from a RadioProgramScheduleState in one vertical Column, with the
 * caller's modifier applied to the column. While isLoading is true it shows only a fixed set of
 * skeleton placeholders and ignores programs. Otherwise each item in programs is rendered in list
 * order.
 */
package ru.valvario.radio.ui.media

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.program.skeleton.ProgramDefaultSkeleton
import ru.valvario.uikit.component.program.skeleton.ProgramOnlineSkeleton

/**
 * Program schedule: skeleton placeholders while loading, otherwise the program items.
 */
@Composable
fun RadioProgramSchedule(state: RadioProgramScheduleState, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        if (state.isLoading) {
            ProgramDefaultSkeleton()
            ProgramOnlineSkeleton(modifier = Modifier.padding(top = 20.dp))

            // This loop adds three more default skeletons, giving five placeholders in all:
            // default, online, then three default, each after the first with 20 dp top padding.
            var i = 0
            while (i < 3) {
                ProgramDefaultSkeleton(modifier = Modifier.padding(top = 20.dp))
                i++
            }
        }
        else {
            for (element in state.programs) {
                // Each item is capped at 600 dp wide. The element is a UiKitModel, so this call
                // goes to the imported uikit ContentOf and not to the state overload.
                ContentOf(element, modifier = Modifier.widthIn(max = 600.dp))
            }
        }
    }
}
