/*
 * Backs a Float playback-speed property tied to one AudioPlayerViewModel. On every assignment,
 * even one that repeats the old value, afterChange first rewrites the screen state and then sets
 * the player's speed.
 */
package ru.valvario.radio.ui.player

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import ru.valvario.uikit.component.radio.fullscreenplayer.AudioPlayerContentModel

/**
 * Делегат скорости воспроизведения: обновляет состояние подкаста на экране и скорость плеера.
 */
class PlaybackSpeedObserver(
    initialValue: Float,
    private val viewModel: AudioPlayerViewModel
) : ObservableProperty<Float>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        val speed = newValue
        // Only Podcast content has its currentSpeed replaced; any other player content is kept as
        // it was.
        viewModel.updateState { state ->
            state.copy(
                content = state.content.copy(
                    player = state.content.player.copy(
                        content = when (val content = state.content.player.content) {
                            is AudioPlayerContentModel.Podcast -> content.copy(currentSpeed = speed.toInt())
                            else -> state.content.player.content
                        }
                    )
                )
            )
        }
        // Runs after the state update and uses the same new value.
        viewModel.player.setPlaybackSpeed(speed)
    }
}
