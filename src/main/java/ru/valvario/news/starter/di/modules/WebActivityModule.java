/*
 * Binds the web screen's view and presenters for Dagger: the view handed to the constructor is
 * returned by provideView, which in turn feeds provideWebActivityPresenter. The readerApp field is
 * filled afterwards by WebActivityModule_MembersInjector, not by the constructor.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.presenter.web_screen.WebActivityPresenter;
import ru.valvario.news.starter.presenter.web_screen.WebFragmentPresenter;
import ru.valvario.news.starter.view.web_screen.IWebActivityView;

@Module
public class WebActivityModule {

    public static final String LOG_TAG = WebActivityModule.class.getCanonicalName();

    @Inject
    ReaderApp readerApp;
    private IWebActivityView webActivityView;

    public WebActivityModule(IWebActivityView  webActivityView){
        this.webActivityView = webActivityView;
    }

    @Provides
    public IWebActivityView provideView(){
        return webActivityView;
    }

    @Provides
    public WebActivityPresenter provideWebActivityPresenter(IWebActivityView view){
        return new WebActivityPresenter(view);
    }

    /**
     * Takes no inputs, so a new WebFragmentPresenter is built with its no-argument constructor on
     * each call.
     */
    @Provides
    public WebFragmentPresenter provideWebFragmentPresenter(){
        return new  WebFragmentPresenter();
    }
}
