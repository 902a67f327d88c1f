/*
 * Declares one method that takes a NotificationSettingsFragment for injection.
 */
package ru.valvario.news.starter.view.main_screen.profile;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(
      NotificationSettingsFragment notificationSettingsFragment);
}
