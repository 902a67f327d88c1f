/*
 * Five constants naming video display states, three of which are picture-in-picture variants.
 */
package ru.valvario.news.starter.view.video_screen.video

enum class VideoState {
  DEFAULT, FULLSCREEN, PIP_UNSPECIFIED, PIP_FROM_DEFAULT, PIP_FROM_FULLSCREEN
}
