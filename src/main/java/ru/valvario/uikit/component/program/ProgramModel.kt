/*
 * Holds one program's title, time strings and display type, and draws itself through Program.
 */
package ru.valvario.uikit.component.program

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.uikit.component.base.UiKitModel

data class ProgramModel(
    override val id: Any,
    val title: String,
    val startTime: String,
    val endTime: String,
    val type: ProgramType = ProgramType.Default,
) : UiKitModel {
    @Composable
    override fun Content(modifier: Modifier) {
        // Passes the whole model along with the caller's modifier.
        Program(this, modifier)
    }
}
