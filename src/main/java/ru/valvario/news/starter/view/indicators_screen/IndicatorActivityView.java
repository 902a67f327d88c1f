/*
 * Uses a ViewPager built in code as the whole content view. It injects the presenter through a
 * Dagger component built from the application component, then asks the presenter to fill the
 * pager. The presenter reaches the activity through IIndicatorActivityView, whose setAdapter and
 * getContext this class implements.
 */
package ru.valvario.news.starter.view.indicators_screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.components.DaggerIIndicatorActivityComponent;
import ru.valvario.news.starter.di.modules.IndicatorActivityModule;
import ru.valvario.news.starter.presenter.indicators_screen.IndicatorActivityPresenter;

/**
 * The older full-screen indicators screen: one pager of indicator tabs, whose adapter the
 * presenter picks for phone or tablet. Opened with the indicator type in the "TYPE" extra.
 */
public class IndicatorActivityView extends FragmentActivity implements IIndicatorActivityView {

    @Inject
    IndicatorActivityPresenter presenter;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager must exist before presenter.setAdapter runs, because setAdapter dereferences
        // viewPager.
        viewPager = new ViewPager(this);
        // A FragmentStatePagerAdapter needs its pager to have an id.
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);
        // Injection has to come before the presenter call below, since presenter stays null until
        // inject returns.
        DaggerIIndicatorActivityComponent.builder()
                .indicatorActivityModule(new IndicatorActivityModule(this))
                .iReaderAppComponent(ReaderApp.get(this).getAppComponent())
                .build()
                .inject(this);
        presenter.setAdapter();
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context.
        return this;
    }

    @Override
    public void setAdapter(FragmentStatePagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }
}
