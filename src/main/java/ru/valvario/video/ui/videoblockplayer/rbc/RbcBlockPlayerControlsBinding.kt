package ru.valvario.video.ui.videoblockplayer.rbc

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.ui.DefaultTimeBar
import ru.valvario.video.R

/**
 * Элементы управления плеером.
 *
 * @property playPauseLayout обёртка для кнопок паузы и проигрывания.
 * @property playButton кнопка проигрывания.
 * @property pauseButton кнопка паузы.
 * @property timeBarLayout нижняя панель с дополнительными элементами управления.
 * @property playSmallButton нижняя кнопка проигрывания.
 * @property pauseSmallButton нижняя кнопка паузы.
 * @property exoPosition текущее положение таймлайна плеера.
 * @property exoProgress таймлайн плеера.
 * @property exoDuration длительность видео.
 * @property fullscreenButton кнопка полноэкранного режима.
 */
internal class RbcBlockPlayerControlsBinding(
    root: View,
) {
    /**
     * All views are looked up once, here. If the layout lacks any of these ids, assigning null to
     * a non-null property throws at construction.
     */
    val playPauseLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.play_pause_layout)!!
    /**
     * Ids from androidx.media3.ui.R are the ones the Media3 controller view looks up. The others
     * come from this module's layout.
     */
    val playButton: ImageButton = root.findViewById<ImageButton>(androidx.media3.ui.R.id.exo_play)!!
    val pauseButton: ImageButton = root.findViewById<ImageButton>(androidx.media3.ui.R.id.exo_pause)!!
    val timeBarLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.time_bar_layout)!!
    val playSmallButton: ImageButton = root.findViewById<ImageButton>(R.id.exo_play_small)!!
    val pauseSmallButton: ImageButton = root.findViewById<ImageButton>(R.id.exo_pause_small)!!
    val exoPosition: TextView = root.findViewById<TextView>(androidx.media3.ui.R.id.exo_position)!!
    val exoProgress: DefaultTimeBar = root.findViewById<DefaultTimeBar>(androidx.media3.ui.R.id.exo_progress)!!
    val exoDuration: TextView = root.findViewById<TextView>(androidx.media3.ui.R.id.exo_duration)!!
    val fullscreenButton: ImageView = root.findViewById<ImageView>(R.id.exo_fullscreen_button)!!
}
