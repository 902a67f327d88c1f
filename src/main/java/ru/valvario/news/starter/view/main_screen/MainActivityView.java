/*
 * Sets up the main screen: initializes mobile ads, locks phones to portrait, configures a rating
 * dialog, starts the background update service, and places the phone or tablet strip fragment into
 * the fragment container. It then routes launches that come from a widget or a notification, and
 * opens the prompt screen on the very first start. onResume consumes one-shot values kept in
 * static ReaderApp fields to open the prompt or indicator screen. setupComponent builds the Dagger
 * component that getComponent returns.
 */
package ru.valvario.news.starter.view.main_screen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.MobileAds;
import com.yandex.metrica.YandexMetrica;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.background.ServiceUpdater;
import ru.valvario.news.starter.common.BaseActivity;
import ru.valvario.news.starter.common.IndicatorsUtils;
import ru.valvario.news.starter.common.components.five_stars_dialog.FiveStarsDialog;
import ru.valvario.news.starter.di.IHasComponent;
import ru.valvario.news.starter.di.components.DaggerIMainActivityComponent;
import ru.valvario.news.starter.di.components.IMainActivityComponent;
import ru.valvario.news.starter.di.components.IReaderAppComponent;
import ru.valvario.news.starter.di.modules.MainActivityModule;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView;
import ru.valvario.news.starter.view.prompt_screen.PromptActivityView;
import ru.valvario.news.starter.common.FragmentNavigator;

public class MainActivityView extends BaseActivity implements IMainActivityView,
        IHasComponent<IMainActivityComponent> {
    private FragmentManager fragmentManager;
    private IMainActivityComponent mainActivityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Загружаем фабрику в моб рекламы
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        // Tablets leave the requested orientation as it is; only phones are locked to portrait.
        if (getResources().getBoolean(R.bool.is_tablet)) {
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        new FiveStarsDialog(this, "apps@mail.example")
                .setTitle("Нравится приложение?")
                .setRateText("Нажмите звездочку для оценки")
                .setForceMode(false)
                .setUpperBound(4)
                .showAfter(3);

        // Запускаем сервис обновления
        Intent updService = new Intent(this, ServiceUpdater.class);
        startService(updService);

        fragmentManager = getSupportFragmentManager();

        // Открывает разные фрагменты в зависимости от устройства
        if (getResources().getBoolean(R.bool.is_tablet)) {
            // A fragment that the FragmentManager already holds under its class-name tag, as after
            // a rotation, is reused instead of creating a second one.
            MainStripFragmentViewTablet stripFragmentView = (MainStripFragmentViewTablet)
                    fragmentManager.findFragmentByTag(MainStripFragmentViewTablet.class.getSimpleName());
            if (stripFragmentView == null) {
                stripFragmentView = new MainStripFragmentViewTablet();
            }
            // The fragment is added only on a fresh start; on recreation the FragmentManager
            // restores the fragment it already had, so no transaction is committed.
            if (savedInstanceState == null) {
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, stripFragmentView, MainStripFragmentViewTablet.class.getSimpleName())
                        .commit();
            }
        } else {
            MainStripFragmentView mainStripFragmentView = (MainStripFragmentView)
                    fragmentManager.findFragmentByTag(MainStripFragmentView.class.getSimpleName());
            if (mainStripFragmentView == null) {
                mainStripFragmentView = new MainStripFragmentView();
            }
            if (savedInstanceState == null) {
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, mainStripFragmentView, MainStripFragmentView.class.getSimpleName(
                        ))
                        .commit();
            }
        }

        // Проверяем намерение откуда пришли через виджит
        if (getIntent() != null && getIntent().getAction() != null) {
            // A widget launch reads the indicator tag from the extras, converts it to a TYPE and
            // opens the indicator screen for it.
            if (getIntent().getAction().equals(getString(R.string.action_start_from_widget_second_stage))) {
                Intent intent = new Intent(getContext(), IndicatorActivityView.class);
                String indicatorTag = getIntent().getExtras().getString(getString(R.string.tag_intent_start_from_widget));
                // Swaps in an empty intent so later getIntent() calls no longer see the widget
                // action.
                setIntent(new Intent());
                intent.putExtra("TYPE", IndicatorsUtils.convertTagToType(indicatorTag));
                startActivity(intent);
            }
            // Проверка на переход по пушу
            else if (getIntent().getAction().startsWith(getString(R.string.Notification_action))) {
                // The savedInstanceState check opens the pushed url only on a fresh start, not
                // again when the activity is recreated.
                if (savedInstanceState == null && getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("url") != null) {
                    YandexMetrica.reportEvent("pushClicked");
                    // The first-generation web activity is gone; the Reader's navigator opens the page.
                    FragmentNavigator.INSTANCE.goToWebPage(getIntent().getExtras().getString("url"));
                }
            }
        }

        // Сохраняем чтобы потом определить первый ли вход в приложение или уже было
        if (!getSharedPreferences("PROMPT", MODE_PRIVATE).getBoolean("ALREADY_STARTED", false)) {
            // The flag is written before the prompt opens, so the prompt appears only on the first
            // launch; apply() saves it asynchronously.
            getSharedPreferences("PROMPT", MODE_PRIVATE).edit().putBoolean("ALREADY_STARTED", true).apply();
            Intent intent = new Intent(getContext(), PromptActivityView.class);
            startActivity(intent);
        }

    }


    /**
     * Инициализация даггера
     *
     * @param readerApp
     */
    @Override
    protected void setupComponent(IReaderAppComponent readerApp) {
        // Links the app-wide component with a module built on this activity; getComponent hands
        // the result out.
        mainActivityComponent = DaggerIMainActivityComponent.builder()
                .iReaderAppComponent(readerApp)
                .mainActivityModule(new MainActivityModule(this))
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The static flag is cleared before the prompt starts, so it fires once per setting.
        if (ReaderApp.showWidget) {
            ReaderApp.showWidget = false;
            Intent intent = new Intent(getContext(), PromptActivityView.class);
            intent.putExtra("PAGE", "FIRST");
            startActivity(intent);
        }

        // ReaderApp.type is copied into the extra first and then cleared, so the indicator screen
        // opens once for each value set.
        if (ReaderApp.type != null) {
            Intent intent = new Intent(getContext(), IndicatorActivityView.class);
            intent.putExtra("TYPE", ReaderApp.type);
            ReaderApp.type = null;
            startActivity(intent);
        }
    }

    @Override
    public IMainActivityComponent getComponent() {
        return mainActivityComponent;
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity; the intents above use it only
        // to name their target class and are started from the activity.
        return getApplicationContext();
    }

}
