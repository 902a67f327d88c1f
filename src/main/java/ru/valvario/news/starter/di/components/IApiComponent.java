/*
 * Declares a Dagger component that receives the OkHttpClient, Retrofit and SharedPreferences
 * exposed by INetworkComponent and adds ApiModule's ApiInterface binding. It fills the injectable
 * fields of a background updater, the indicator presenter, both strip presenters and a prompt
 * view.
 */
package ru.valvario.news.starter.di.components;

import dagger.Component;

import ru.valvario.news.starter.background.ServiceUpdater;
import ru.valvario.news.starter.di.modules.ApiModule;
import ru.valvario.news.starter.di.scope.ApiScope;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenter;
import ru.valvario.news.starter.presenter.main_screen.StripFragmentPresenterTablet;
import ru.valvario.news.starter.view.prompt_screen.PromptFragmentView_2;

@ApiScope
@Component(modules = ApiModule.class, dependencies = INetworkComponent.class)
public interface IApiComponent {
    void inject(ServiceUpdater serviceUpdater);

    void inject(IndicatorFragmentPresenter presenter);

    void inject(StripFragmentPresenter presenter);

    void inject(StripFragmentPresenterTablet presenter);

    void inject (PromptFragmentView_2 promptFragmentView2);

}
