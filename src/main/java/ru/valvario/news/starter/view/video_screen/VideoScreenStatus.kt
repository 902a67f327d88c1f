/*
 * Four display states a videos screen can be in, skeleton through none.
 */
package ru.valvario.news.starter.view.video_screen

enum class VideoScreenStatus {
  SKELETON,
  CONTENT,
  ERROR,
  NONE,
}
