/*
 * Declares one method that takes a FeedbackFragment for injection.
 */
package ru.valvario.news.starter.view.main_screen.profile;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
