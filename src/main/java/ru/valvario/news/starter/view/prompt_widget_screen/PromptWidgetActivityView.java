/*
 * Builds its Dagger component from the application component, injects itself, inflates
 * activity_prompt_widget and then asks the presenter to fill the pager. The component is also
 * exposed through IHasComponent, so other code can inject from the same graph once onCreate has
 * run. The close button simply finishes the activity.
 */
package ru.valvario.news.starter.view.prompt_widget_screen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.di.IHasComponent;
import ru.valvario.news.starter.di.components.DaggerIPromptWidgetActivityComponent;
import ru.valvario.news.starter.di.components.IPromptWidgetActivityComponent;
import ru.valvario.news.starter.di.modules.PromptWidgetModule;
import ru.valvario.news.starter.presenter.prompt_widget_screen.PromptWidgetActivityPresenter;

/**
 * Four-page prompt on adding the currency widget (opened from the about-app prompt); the close
 * button ends the screen.
 */
public class PromptWidgetActivityView extends AppCompatActivity implements IPromptWidgetActivityView,
        IHasComponent<IPromptWidgetActivityComponent> {
    @Inject
    PromptWidgetActivityPresenter presenter;

    /**
     * Stays null until onCreate builds it, so getComponent returns null before then.
     */
    private IPromptWidgetActivityComponent promptWidgetActivityComponent;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        promptWidgetActivityComponent = DaggerIPromptWidgetActivityComponent.builder()
                .iReaderAppComponent(ReaderApp.get(this).getAppComponent())
                .promptWidgetModule(new PromptWidgetModule(this))
                .build();
        // Injection must come before presenter.setAdapter, since presenter is null until inject
        // returns.
        promptWidgetActivityComponent.inject(this);
        setContentView(R.layout.activity_prompt_widget);
        // The pager must be looked up before the presenter call, because setAdapter dereferences
        // viewPager.
        viewPager = findViewById(R.id.viewPager);
        presenter.setAdapter();
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public IPromptWidgetActivityComponent getComponent() {
        return promptWidgetActivityComponent;
    }

    @Override
    public void setAdapter(FragmentStatePagerAdapter fragmentStatePagerAdapter) {
        viewPager.setAdapter(fragmentStatePagerAdapter);
    }
}
