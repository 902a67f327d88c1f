package ru.valvario.media.api

/**
 * Tabs available on the Media screen.
 */
public enum class MediaTab {
    /**
     * Order defines ordinal values; reordering changes any ordinal-based tab index.
     */
    Radio,
    Video,
}
