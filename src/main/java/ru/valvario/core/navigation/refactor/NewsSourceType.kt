/*
 * Kinds of news source, parcelled by constant name in NewsSource.
 */
package ru.valvario.core.navigation.refactor

enum class NewsSourceType {
   General,
   Main,
   NewsFeed,
   ProMain,
   ProNewsFeed,
   ProNewsFeedFiltered,
   Video,
   Notification,
   SharedLink
}
