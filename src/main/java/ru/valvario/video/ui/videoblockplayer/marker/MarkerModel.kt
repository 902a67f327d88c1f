/*
 * Holds one marker's time, title and click action, and draws itself through the model-taking
 * Marker overload.
 */
package ru.valvario.video.ui.videoblockplayer.marker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal data class MarkerModel(
    val time: String,
    val title: String,
    val onClick: () -> Unit
) {

    @Composable
    fun Content(modifier: Modifier = Modifier) {
        Marker(this, modifier)
    }

}
