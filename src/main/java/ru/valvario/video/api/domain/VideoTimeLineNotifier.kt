/*
 * Broadcasts playback time to listeners held in one shared object. Adding and removing build a new
 * list, so a notify that is already running keeps iterating its own snapshot.
 */
package ru.valvario.video.api.domain

import kotlin.time.Duration

object VideoTimeLineNotifier {

    private var listeners: List<Listener> = emptyList()

    fun addListener(listener: Listener) {
        listeners = listeners + listener
    }

    fun removeListener(listener: Listener) {
        listeners = listeners - listener
    }

    fun notify(time: Duration) {
        listeners.forEach { it.onTimeChanged(time) }
    }

    interface Listener {
        fun onTimeChanged(time: Duration)
    }

}
