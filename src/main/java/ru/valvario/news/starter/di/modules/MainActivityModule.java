/*
 * Keeps the main activity's view and reads the is_tablet boolean resource once, at construction,
 * through that view's context. Its three activity-scoped bindings are the view itself, a
 * MainActivityPresenter built from the view, and an IStripFragmentPresenter. That strip presenter
 * is the tablet implementation when is_tablet is true and the phone one otherwise.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.scope.ActivityScope;
import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.MainActivityPresenter;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenterTablet;
import ru.valvario.news.starter.view.main_screen.IMainActivityView;

@dagger.Module
@Singleton
public class MainActivityModule {
    private static final String LOG_TAG = ru.valvario.news.starter.di.modules.MainActivityModule.class.getCanonicalName();

    @Inject
    ReaderApp readerApp;

    private IMainActivityView mainActivityView;
    private boolean isTablet;

    public MainActivityModule(IMainActivityView mainActivityView) {
        this.mainActivityView = mainActivityView;
        // The view and its context must be usable at construction because the resource is read
        // here. The result stays fixed for the module's lifetime.
        if (mainActivityView.getContext().getResources().getBoolean(R.bool.is_tablet)){
            isTablet = true;
        } else isTablet = false;
    }

    @Provides
    @ActivityScope
    public IMainActivityView provideView() {
        return mainActivityView;
    }

    @Provides
    @ActivityScope
    public MainActivityPresenter provideMainActivityPresenter(IMainActivityView view) {
        return new MainActivityPresenter(view);
    }

    @Provides
    @ActivityScope
    public IStripFragmentPresenter provideStripFragmentPresenter() {
        return isTablet ? new StripFragmentPresenterTablet(): new StripFragmentPresenter();
    }

}
