package ru.valvario.analytics.api.dorrara

/**
 * Each constant maps one-to-one onto a Mediatag view type in DorraRaImpl; adding one requires
 * extending that exhaustive when.
 */
enum class VideoEvent {
    Start,
    Stop,
    Heartbeat,
    Pause
}
