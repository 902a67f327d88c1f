/*
 * Declares one method that injects dependencies into a given RecentComposeFragment.
 */
package ru.valvario.news.starter.view.recent_news;

public interface RecentComposeFragment_GeneratedInjector {
  void injectRecentComposeFragment(RecentComposeFragment recentComposeFragment);
}
