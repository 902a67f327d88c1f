/*
 * Runs a three-page introduction in a ViewPager whose adapter comes from the injected presenter
 * through setAdapter. The activity builds its component in setupComponent and injects itself in
 * onCreate. It registers on the default EventBus so a ChangePageMessage can move the pager, and
 * unregisters in onDestroy. One bottom button moves from page 0 to 1 and from 1 to 2, and closes
 * on page 2. Its label is updated both by clicks and by page changes. Each page shown and each
 * button press is reported as an analytics event.
 */
package ru.valvario.news.starter.view.prompt_screen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.BaseActivity;
import ru.valvario.news.starter.di.IHasComponent;
import ru.valvario.news.starter.di.components.DaggerIPromptActivityComponent;
import ru.valvario.news.starter.di.components.IPromptActivityComponent;
import ru.valvario.news.starter.di.components.IReaderAppComponent;
import ru.valvario.news.starter.di.modules.PromptModule;
import ru.valvario.news.starter.model.messages.ChangePageMessage;
import ru.valvario.news.starter.presenter.prompt_screen.PromptActivityPresenter;

public class PromptActivityView extends BaseActivity implements IPromptActivityView, IHasComponent<IPromptActivityComponent> {
    @Inject
    PromptActivityPresenter presenter;

    private IPromptActivityComponent iPromptActivityComponent;
    private EventBus eventBus = EventBus.getDefault();
    private ViewPager viewPager;
    private TextView btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must already be set by setupComponent when super.onCreate returns;
        // otherwise this line fails on null.
        iPromptActivityComponent.inject(this);
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        // Phones are locked to portrait, while tablets keep free rotation.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_prompt);
        initViews();

        YandexMetrica.reportEvent("aboutAppShown");
    }

    @Subscribe
    public void onMessage(ChangePageMessage message){
        if(viewPager!=null) {
            // The null check covers a message that arrives before initViews has assigned the
            // pager.
            viewPager.setCurrentItem(message.getPage());
        }
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HashMap<String,Object> map = new HashMap<>();
                map.put("page",position);
                YandexMetrica.reportEvent("aboutAppShown", map);

                // Pages 0 and 1 show one label and page 2 shows the other. Any other position
                // leaves the label unchanged.
                switch (position){
                    case 0:
                    case 1: {
                        btn_close.setText("ДАЛЕЕ");
                        break;
                    }
                    case 2:{
                        btn_close.setText("ЗАКРЫТЬ");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Any call back into setAdapter from here needs viewPager to be assigned already, which is
        // why this comes after the pager setup.
        presenter.setAdapter();
        btn_close = (TextView) findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseButtonClicked(view);
            }
        });
        String page = getIntent().getStringExtra("PAGE");
        if(page!=null){
            // An intent extra PAGE equal to FIRST opens the pager on page 1. It does this by
            // posting through the EventBus to this activity's own onMessage.
            if(page.equals("FIRST")){
                EventBus.getDefault().post(new ChangePageMessage(1));
            }
        }
    }

    void onCloseButtonClicked(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentPage", viewPager.getCurrentItem());
        YandexMetrica.reportEvent("aboutAppNextCloseButtonPressed",map);
        // The button steps through the pages: page 0 goes to 1, page 1 goes to 2 and switches to
        // the closing label, and page 2 finishes the activity.
        if (viewPager.getCurrentItem() == 0) {
            btn_close.setText("ДАЛЕЕ");
            viewPager.setCurrentItem(1);
        } else if (viewPager.getCurrentItem() == 1) {
            btn_close.setText("ЗАКРЫТЬ");
            viewPager.setCurrentItem(2);
        } else if (viewPager.getCurrentItem() == 2) {
            finish();
        }
    }

    @Override
    protected void setupComponent(IReaderAppComponent appComponent) {
        // The component is built from the app component plus a PromptModule bound to this
        // activity.
        iPromptActivityComponent = DaggerIPromptActivityComponent.builder()
                .iReaderAppComponent(appComponent)
                .promptModule(new PromptModule(this))
                .build();
    }

    @Override
    public IPromptActivityComponent getComponent() {
        return iPromptActivityComponent;
    }

    @Override
    public void setAdapter(FragmentStatePagerAdapter fragmentStatePagerAdapter) {
        viewPager.setAdapter(fragmentStatePagerAdapter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when registered, matching the guarded register in onCreate.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        super.onDestroy();
    }
}
