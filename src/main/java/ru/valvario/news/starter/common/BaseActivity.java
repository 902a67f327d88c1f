/*
 * Subclasses receive the process-wide app component from ReaderApp in setupComponent on every
 * onCreate, including after the activity is recreated.
 */
package ru.valvario.news.starter.common;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.components.IReaderAppComponent;

/**
 * Base activity of the first Dagger screens (main, splash, prompt, web): hands the app component to
 * the subclass once, during onCreate, as BaseService does for services.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses may rely on the activity context inside
        // setupComponent and inject right after it.
        setupComponent(ReaderApp.get(this).getAppComponent());
    }

    /**
     * A subclass that calls super.onCreate first finds its injected fields ready in the rest of
     * its own onCreate.
     */
    protected abstract void setupComponent(IReaderAppComponent appComponent);
}
