/*
 * Declares one method that takes a NewsFeedSettingsFragment for injection.
 */
package ru.valvario.news.starter.view.main_screen.profile;

public interface NewsFeedSettingsFragment_GeneratedInjector {
  void injectNewsFeedSettingsFragment(NewsFeedSettingsFragment newsFeedSettingsFragment);
}
