/*
 * Looks up the player's control views from a root that must contain them, so the composable can
 * set them.
 */
package ru.valvario.video.ui.watching.player

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import ru.valvario.video.R

/**
 * Every findViewById result is non-null, so inflating a layout lacking these ids throws here.
 */
class PlayerControlsBinding(root: View) {
    /**
     * findViewById searches the root's whole subtree, so the root can be the player view that
     * holds the controls layout.
     */
    val exoPip: ImageButton = root.findViewById<ImageButton>(R.id.exo_pip)!!
    val exoQuality: TextView = root.findViewById<TextView>(R.id.exo_quality)!!
    /**
     * The fullscreen button is looked up by the media3 UI library's id, not this module's R.
     */
    val exoFullscreen: ImageButton = root.findViewById<ImageButton>(androidx.media3.ui.R.id.exo_fullscreen)!!
}
