/*
 * Hosts a single web fragment that is built from the launching intent's "URL" and "PUSH" extras.
 * It also builds a Dagger component from the app component and a module wrapping this activity,
 * and hands it out through getComponent. Asset and context lookups are redirected to the
 * resources' asset manager and the application context.
 */
package ru.valvario.news.starter.view.web_screen;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.BaseActivity;
import ru.valvario.news.starter.di.IHasComponent;
import ru.valvario.news.starter.di.components.DaggerIWebActivityComponent;
import ru.valvario.news.starter.di.components.IReaderAppComponent;
import ru.valvario.news.starter.di.components.IWebActivityComponent;
import ru.valvario.news.starter.di.modules.WebActivityModule;

public class WebActivityView extends BaseActivity implements IWebActivityView, IHasComponent<IWebActivityComponent> {

    /**
     * Assigned in setupComponent; getComponent returns null before that runs.
     */
    private IWebActivityComponent webActivityComponent;
    private FragmentManager fragmentManager;

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        String URL = getIntent().getExtras().getString("URL");
        // A missing "PUSH" extra counts as false; "URL" has no default.
        boolean push = getIntent().getExtras().getBoolean("PUSH",false);
        fragmentManager = getSupportFragmentManager();

        // After recreation the fragment manager restores the fragment under this tag, so it is
        // looked up first.
        WebFragmentView webFragmentView = (WebFragmentView) fragmentManager.findFragmentByTag(WebFragmentView.class.getSimpleName());
        if (webFragmentView == null)
            webFragmentView = WebFragmentView.newInstance(URL,push);
        // The transaction runs only on first creation; on recreation the restored fragment already
        // fills the container.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, webFragmentView, WebFragmentView.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    protected void setupComponent(IReaderAppComponent appComponent) {
        // The component depends on the app component and gets this activity through
        // WebActivityModule.
        webActivityComponent = DaggerIWebActivityComponent.builder()
                .iReaderAppComponent(appComponent)
                .webActivityModule(new WebActivityModule(this))
                .build();
    }

    @Override
    public Context getContext() {
        // Hands out the application context, not this activity.
        return getApplicationContext();
    }

    @Override
    public IWebActivityComponent getComponent() {
        return webActivityComponent;
    }

}
