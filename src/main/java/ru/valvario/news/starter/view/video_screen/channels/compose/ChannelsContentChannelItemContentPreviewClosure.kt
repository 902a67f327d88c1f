/*
 * A shared no-op callback taking three strings, usable wherever a channel click handler is
 * required.
 */
package ru.valvario.news.starter.view.video_screen.channels.compose

// Preview click handler: does nothing
internal object ChannelsContentChannelItemContentPreviewClosure : (String, String, String) -> Unit {
  override fun invoke(id: String, name: String, nick: String) {
  }
}
