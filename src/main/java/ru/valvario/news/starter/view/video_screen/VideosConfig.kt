package ru.valvario.news.starter.view.video_screen

object VideosConfig {

  const val POPULAR_COUNT = 10
  const val LARGE_POPULAR_COUNT = 50
  const val LAST_COUNT = 10
  const val OTHER_COUNT = LAST_COUNT + 1

  /**
   * With the numbers here: 10 + 10 + 11 = 31 normally, or 10 + 11 = 21 when useXavier is true.
   */
  fun getLimit(useXavier: Boolean) =
    // popular videos are not counted in Xavier mode
    (if (useXavier) 0 else POPULAR_COUNT) + LAST_COUNT + OTHER_COUNT
}
