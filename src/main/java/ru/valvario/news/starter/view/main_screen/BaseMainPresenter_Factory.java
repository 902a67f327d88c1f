package ru.valvario.news.starter.view.main_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.IRateAppManager;
import ru.valvario.news.starter.notifications.RBCNotification;
import ru.valvario.news.starter.repository.INotificationsRepository;

/**
 * Builds a BaseMainPresenter from three providers, resolving them afresh on every get.
 */
public final class BaseMainPresenter_Factory implements Factory<BaseMainPresenter> {
  private final Provider<INotificationsRepository> notificationsRepositoryProvider;

  /**
   * Although named for a version control manager, this provider supplies an IRateAppManager, which
   * is what the presenter constructor receives in that slot.
   */
  private final Provider<IRateAppManager> versionControlManagerProvider;

  private final Provider<RBCNotification> rbcNotificationProvider;

  public BaseMainPresenter_Factory(
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<IRateAppManager> versionControlManagerProvider,
      Provider<RBCNotification> rbcNotificationProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.rbcNotificationProvider = rbcNotificationProvider;
  }

  @Override
  public BaseMainPresenter get() {
    // Arguments must match the constructor's order: repository, rate-app manager, notification.
    return newInstance(notificationsRepositoryProvider.get(), versionControlManagerProvider.get(), rbcNotificationProvider.get());
  }

  public static BaseMainPresenter_Factory create(
      Provider<INotificationsRepository> notificationsRepositoryProvider,
      Provider<IRateAppManager> versionControlManagerProvider,
      Provider<RBCNotification> rbcNotificationProvider) {
    return new BaseMainPresenter_Factory(notificationsRepositoryProvider, versionControlManagerProvider, rbcNotificationProvider);
  }

  /**
   * Lets callers build a presenter from instances they already hold, with no providers involved.
   */
  public static BaseMainPresenter newInstance(
      INotificationsRepository notificationsRepository, IRateAppManager versionControlManager,
      RBCNotification rbcNotification) {
    return new BaseMainPresenter(notificationsRepository, versionControlManager, rbcNotification);
  }
}
