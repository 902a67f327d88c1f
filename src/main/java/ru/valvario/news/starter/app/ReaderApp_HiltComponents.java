/*
 * Declares the Dagger component tree for the app: SingletonC is the root @Component, and every
 * other nested class is a @Subcomponent attached to its parent by a small builder module. The tree
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * parent exposes its children's builders through entry-point interfaces, which the Hilt component
 * managers call to create child components in that order. A child sees all bindings of its
 * ancestors but none of its siblings, so the module and injector lists decide what each Android
 * class can receive.
 */
package ru.valvario.news.starter.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.valvario.news.starter.common.viewmodels.CategoryNewsViewModel_HiltModules;
import ru.valvario.news.starter.common.viewmodels.CentralNewsViewModel_HiltModules;
import ru.valvario.news.starter.common.viewmodels.ProNewsViewModel_HiltModules;
import ru.valvario.news.starter.common.viewmodels.RecentViewModel_HiltModules;
import ru.valvario.news.starter.common.viewmodels.TickerNewsPagingViewModel_HiltModules;
import ru.valvario.news.starter.di.ActivityModule;
import ru.valvario.news.starter.di.AppModule;
import ru.valvario.news.starter.di.BaseMainPresenterModule;
import ru.valvario.news.starter.di.DatabaseModule;
import ru.valvario.news.starter.di.RetrofitModule;
import ru.valvario.news.starter.di.TvVideosPresenterModule;
import ru.valvario.news.starter.di.UserInfoFragmentModule;
import ru.valvario.news.starter.di.VideosListFragmentModule;
import ru.valvario.news.starter.di.WorkManagerModule;
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService_GeneratedInjector;
import ru.valvario.news.starter.presenter.news_screen.NewsFragmentViewModel_HiltModules;
import ru.valvario.news.starter.view.auth_screen.ConfirmationFragment_GeneratedInjector;
import ru.valvario.news.starter.view.auth_screen.EntryFragment_GeneratedInjector;
import ru.valvario.news.starter.view.auth_screen.LoginFragment_GeneratedInjector;
import ru.valvario.news.starter.view.auth_screen.RecoveryPasswordFragment_GeneratedInjector;
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment_GeneratedInjector;
import ru.valvario.news.starter.view.category_news.CategoryNewsFragment_GeneratedInjector;
import ru.valvario.news.starter.view.favorites.FavoritesFragment_GeneratedInjector;
import ru.valvario.news.starter.view.favorites.FavoritesViewModel_HiltModules;
import ru.valvario.news.starter.view.interests_screen.InterestsFragment_GeneratedInjector;
import ru.valvario.news.starter.view.interests_screen.InterestsViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.MainFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.MainViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.NewsFragmentView_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.FeedbackViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.profile.ProfileFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.profile.RateAppFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.TestersFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.profile.ThemeSettingsViewModel_HiltModules;
import ru.valvario.news.starter.view.main_screen.user_info_screen.UserInfoFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.view.NewsListFragment_GeneratedInjector;
import ru.valvario.news.starter.view.main_screen.view.NewsListViewModel_HiltModules;
import ru.valvario.news.starter.view.news_screen.NewsHostFragment_GeneratedInjector;
import ru.valvario.news.starter.view.news_screen.TopNewsFragment_GeneratedInjector;
import ru.valvario.news.starter.view.news_screen.TopNewsViewModel_HiltModules;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseFragment_GeneratedInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel_HiltModules;
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionItemFragment_GeneratedInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionFragment_GeneratedInjector;
import ru.valvario.news.starter.view.payment_purchase_screen.UserSubscriptionViewModel_HiltModules;
import ru.valvario.news.starter.view.pro_screen.ProCategoriesFilterFragment_GeneratedInjector;
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel_HiltModules;
import ru.valvario.news.starter.view.pro_screen.ProFeedViewModel_HiltModules;
import ru.valvario.news.starter.view.pro_screen.ProFragment_GeneratedInjector;
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel_HiltModules;
import ru.valvario.news.starter.view.pro_screen.ProViewModel_HiltModules;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionFragment_GeneratedInjector;
import ru.valvario.news.starter.view.push_promotion_screen.PushPromotionViewModel_HiltModules;
import ru.valvario.news.starter.view.recent_news.RecentComposeFragment_GeneratedInjector;
import ru.valvario.news.starter.view.ticker_screen.TickerViewModel_HiltModules;
import ru.valvario.news.starter.view.tickers.TickerFragment_GeneratedInjector;
import ru.valvario.news.starter.view.tickers.TickersFragment_GeneratedInjector;
import ru.valvario.news.starter.view.tickers.TickersViewModel_HiltModules;
import ru.valvario.news.starter.view.tv.TvCategoryVideosFragment_GeneratedInjector;
import ru.valvario.news.starter.view.tv.TvMainActivity_GeneratedInjector;
import ru.valvario.news.starter.view.tv.TvSearchFragment_GeneratedInjector;
import ru.valvario.news.starter.view.tv.TvVideosFragment_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.VideosFragment_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.VideosViewModel_HiltModules;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListFragment_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.channels.ChannelsListViewModel_HiltModules;
import ru.valvario.news.starter.view.video_screen.list.VideosListFragment_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.list.VideosListViewModel_HiltModules;
import ru.valvario.news.starter.view.video_screen.video.VideoActivity_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.video.VideoFragment_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoActivity_GeneratedInjector;
import ru.valvario.news.starter.view.video_screen.video.WatchingVideoViewModel_HiltModules;
import ru.valvario.news.starter.view.web_screen.CommonWebFragment_GeneratedInjector;
import ru.valvario.news.starter.view.web_screen.PromoCodeFragment_GeneratedInjector;
import ru.valvario.news.starter.view.web_screen.WebNewsFragmentView_GeneratedInjector;
import ru.valvario.news.starter.widget.ExchangeRatesWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.NewsLargeWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.NewsMediumWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.NewsSmallWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.PackageChangeReceiver_GeneratedInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsLargeWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsMediumWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.QuotesAndNewsSmallWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.QuotesLargeWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.QuotesMediumWidget_GeneratedInjector;
import ru.valvario.news.starter.widget.QuotesSmallWidget_GeneratedInjector;

/**
 * Hilt artifacts
 */
public final class ReaderApp_HiltComponents {
  /**
   * The holder class has no instances and no state; it only groups the nested types.
   */
  private ReaderApp_HiltComponents() {
  }

  /**
   * This leaf component has no modules of its own and extends no injector interface. It only
   * passes on bindings from FragmentC and its ancestors, and no class is injected directly through
   * it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this builder to the Hilt
     * ViewWithFragmentComponentBuilder type, and callers ask for that generic interface rather
     * than this one.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A per-fragment component and child of ActivityC. UserInfoFragmentModule and
   * VideosListFragmentModule are installed only here, so their bindings reach fragments and
   * ViewWithFragmentC but not activities, ViewModels or anything above. Each extended
   * _GeneratedInjector interface adds its abstract methods to this component, and Dagger must
   * implement them. Every binding those fragments request must therefore resolve from FragmentC,
   * ActivityC, ActivityRetainedC or SingletonC. For example, a fragment here can receive an
   * ActivityModule binding, while a ViewModel cannot.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          UserInfoFragmentModule.class,
          VideosListFragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ConfirmationFragment_GeneratedInjector, EntryFragment_GeneratedInjector, LoginFragment_GeneratedInjector, RecoveryPasswordFragment_GeneratedInjector, RegistrationFragment_GeneratedInjector, CategoryNewsFragment_GeneratedInjector, FavoritesFragment_GeneratedInjector, InterestsFragment_GeneratedInjector, MainFragment_GeneratedInjector, NewsFragmentView_GeneratedInjector, FeedbackFragment_GeneratedInjector, NewsFeedSettingsFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, RateAppFragment_GeneratedInjector, TestersFragment_GeneratedInjector, ThemeSettingsFragment_GeneratedInjector, UserInfoFragment_GeneratedInjector, NewsListFragment_GeneratedInjector, NewsHostFragment_GeneratedInjector, TopNewsFragment_GeneratedInjector, PaymentPurchaseFragment_GeneratedInjector, SubscriptionItemFragment_GeneratedInjector, UserSubscriptionFragment_GeneratedInjector, ProCategoriesFilterFragment_GeneratedInjector, ProFragment_GeneratedInjector, PushPromotionFragment_GeneratedInjector, RecentComposeFragment_GeneratedInjector, TickerFragment_GeneratedInjector, TickersFragment_GeneratedInjector, TvCategoryVideosFragment_GeneratedInjector, TvSearchFragment_GeneratedInjector, TvVideosFragment_GeneratedInjector, VideosFragment_GeneratedInjector, ChannelsListFragment_GeneratedInjector, VideosListFragment_GeneratedInjector, VideoFragment_GeneratedInjector, CommonWebFragment_GeneratedInjector, PromoCodeFragment_GeneratedInjector, WebNewsFragmentView_GeneratedInjector {
    // Hilt obtains this builder through the FragmentComponentBuilderEntryPoint that ActivityC
    // implements, after FragmentCBuilderModule binds it to FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC for views outside a fragment. Like ViewWithFragmentC, it has no modules
   * and no injectors, so it only forwards its ancestors' bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint via the binding in
     * ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A per-ViewModel component whose parent is ActivityRetainedC, not ActivityC. ViewModels
   * therefore see SingletonC and ActivityRetainedC bindings but none from ActivityModule,
   * BaseMainPresenterModule, TvVideosPresenterModule or the fragment modules. It holds each
   * ViewModel's BindsModule, while the matching KeyModule sits in ActivityRetainedC. Both lists
   * name the same 29 ViewModels, so keep them in step when adding one. Implementing
   * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read these bindings from a ViewModelC
   * instance.
   */
  @Subcomponent(
      modules = {
          CategoryNewsViewModel_HiltModules.BindsModule.class,
          CentralNewsViewModel_HiltModules.BindsModule.class,
          ChannelsListViewModel_HiltModules.BindsModule.class,
          FavoritesViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InterestsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewsFeedSettingsViewModel_HiltModules.BindsModule.class,
          NewsFragmentViewModel_HiltModules.BindsModule.class,
          NewsListViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          PaymentPurchaseViewModel_HiltModules.BindsModule.class,
          ProCategoriesViewModel_HiltModules.BindsModule.class,
          ProFeedViewModel_HiltModules.BindsModule.class,
          ProMainViewModel_HiltModules.BindsModule.class,
          ProNewsViewModel_HiltModules.BindsModule.class,
          ProViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PushPromotionViewModel_HiltModules.BindsModule.class,
          RecentViewModel_HiltModules.BindsModule.class,
          ThemeSettingsViewModel_HiltModules.BindsModule.class,
          TickerNewsPagingViewModel_HiltModules.BindsModule.class,
          TickerViewModel_HiltModules.BindsModule.class,
          TickersViewModel_HiltModules.BindsModule.class,
          TopNewsViewModel_HiltModules.BindsModule.class,
          UserSubscriptionViewModel_HiltModules.BindsModule.class,
          VideosListViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          WatchingVideoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder. ActivityRetainedC installs
    // that module, so ActivityC inherits the binding from its parent.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A per-activity component and child of ActivityRetainedC. Its modules are visible to FragmentC,
   * ViewC and ViewWithFragmentC beneath it, but not to the sibling ViewModelC.
   * FragmentCBuilderModule and ViewCBuilderModule make it the parent of FragmentC and ViewC,
   * matching the FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it
   * implements. The four activity injectors it extends receive these bindings.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          BaseMainPresenterModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          TvVideosPresenterModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, BaseMainActivityView_GeneratedInjector, TvMainActivity_GeneratedInjector, VideoActivity_GeneratedInjector, WatchingVideoActivity_GeneratedInjector {
    // ActivityRetainedC supplies this builder to Hilt through ActivityComponentBuilderEntryPoint,
    // after ActivityCBuilderModule binds it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and each activity, and is the parent of both ActivityC and ViewModelC
   * through ActivityCBuilderModule and ViewModelCBuilderModule. Apart from the lifecycle module
   * and those two builder modules, it holds only the ViewModel KeyModules, one for each ViewModel
   * whose BindsModule is in ViewModelC. It implements the builder entry point for ActivityC and a
   * lifecycle entry point, but none for ViewModelC.
   */
  @Subcomponent(
      modules = {
          CategoryNewsViewModel_HiltModules.KeyModule.class,
          CentralNewsViewModel_HiltModules.KeyModule.class,
          ChannelsListViewModel_HiltModules.KeyModule.class,
          FavoritesViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InterestsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewsFeedSettingsViewModel_HiltModules.KeyModule.class,
          NewsFragmentViewModel_HiltModules.KeyModule.class,
          NewsListViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          PaymentPurchaseViewModel_HiltModules.KeyModule.class,
          ProCategoriesViewModel_HiltModules.KeyModule.class,
          ProFeedViewModel_HiltModules.KeyModule.class,
          ProMainViewModel_HiltModules.KeyModule.class,
          ProNewsViewModel_HiltModules.KeyModule.class,
          ProViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PushPromotionViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          RecentViewModel_HiltModules.KeyModule.class,
          ThemeSettingsViewModel_HiltModules.KeyModule.class,
          TickerNewsPagingViewModel_HiltModules.KeyModule.class,
          TickerViewModel_HiltModules.KeyModule.class,
          TickersViewModel_HiltModules.KeyModule.class,
          TopNewsViewModel_HiltModules.KeyModule.class,
          UserSubscriptionViewModel_HiltModules.KeyModule.class,
          VideosListViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          WatchingVideoViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedComponentBuilderEntryPoint, once
    // ActivityRetainedCBuilderModule binds it to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A per-service component and direct child of SingletonC, with no modules of its own. The one
   * service injector it extends can therefore use only SingletonC bindings, such as those from
   * AppModule, DatabaseModule and RetrofitModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, RbcFirebaseMessagingService_GeneratedInjector {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint, using the binding in
     * ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RetrofitModule.class,
          WorkManagerModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
          GeneratedComponent, ReaderApp_GeneratedInjector, ExchangeRatesWidget_GeneratedInjector, NewsLargeWidget_GeneratedInjector, NewsMediumWidget_GeneratedInjector, NewsSmallWidget_GeneratedInjector, PackageChangeReceiver_GeneratedInjector, QuotesAndNewsLargeWidget_GeneratedInjector, QuotesAndNewsMediumWidget_GeneratedInjector, QuotesAndNewsSmallWidget_GeneratedInjector, QuotesLargeWidget_GeneratedInjector, QuotesMediumWidget_GeneratedInjector, QuotesSmallWidget_GeneratedInjector {
  }

  /**
   * Installing this module in FragmentC makes ViewWithFragmentC a child of FragmentC. Installing
   * it in another component would make it a child there instead.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets code that requests the generic ViewWithFragmentComponentBuilder receive
     * ViewWithFragmentC.Builder. FragmentC's entry point returns that generic type, so without
     * this binding the graph would not resolve.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC, the only component that installs this module.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder, the type exposed by ActivityC's
     * FragmentComponentBuilderEntryPoint, to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC is created beneath each activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder for ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a child there and shares no bindings with
   * ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. ActivityC and FragmentC see this
     * binding because they descend from ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child and gives each activity
   * component access to retained-level bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder for ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which places ActivityRetainedC directly under the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for SingletonC's matching
     * entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each service component hangs directly off the root rather than off
   * an activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder for SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
