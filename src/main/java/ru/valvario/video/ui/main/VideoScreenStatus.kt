/*
 * Lists the states a video screen can display.
 */
package ru.valvario.video.ui.main

enum class VideoScreenStatus {
    Skeleton, Content, Error, None
}
