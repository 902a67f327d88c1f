package ru.valvario.news.starter.presenter.main_screen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.app.ReaderApp;
import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.common.components.NetworkChecker;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapperList;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.model.main_page.NewsModel;
import ru.valvario.news.starter.model.messages.NoInternetConnectionMessage;
import ru.valvario.news.starter.model.messages.UpdateKeyIndicatorsMessage;
import ru.valvario.news.starter.model.start.StartModel;
import ru.valvario.news.starter.network.ApiInterface;
import ru.valvario.news.starter.view.main_screen.IStripFragmentView;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Часть клиента, отвечающая за обработку нажатий, загрузку данных с сервера и кэширование данных.
 */
public class StripFragmentPresenterTablet implements IStripFragmentPresenter {
    public static final String LOG_TAG = StripFragmentPresenterTablet.class.getCanonicalName();

    //ссылка на объект интерфейса представления
    private IStripFragmentView view;
    //ссылка на вызывающую активити для получения доступа к ее методам
    private Activity activity;
    //шина для передачи сообщений
    private EventBus bus = EventBus.getDefault();
    //подключение к Retrofit
    @Inject
    ApiInterface apiInterface;

    //наблюдяемый обьект Retrofit
    private Observable<Response<NewsModel>> news;

    private SharedPreferences sharedPreferences;
    private SharedPreferences sharedPreferencesAppId;

    private List<Item> topNews;
    private List<Item> themeOfTheDay;

    private String appId;

    /**
     * Инициализация всех необходимых полей и подключение к Application с помощью Dagger2
     *
     * @param stripFragmentView интерфейс фрагмента для обратного взаимодействия
     */
    @Override
    public void init(IStripFragmentView stripFragmentView) {
        this.view = stripFragmentView;

        /* зарегистрируем этот экземпляр в подписчиках*/
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }

        /* инициализируем активити */
        activity = view.provideActivity();

        /* внедрим зависимости в Presenter */
        ReaderApp.get(activity).getApiComponent().inject(this);
    }

    @Subscribe
    public void onMessage(UpdateKeyIndicatorsMessage message) {
        updateKeyIndicators();
    }

    @Subscribe
    public void onMessage(NoInternetConnectionMessage message) {
        view.showNoInternetConnectionMessage();
    }

    /**
     * Загрузка кэшированных данных при их наличии.
     */
    @Override
    public void loadNewsData() {
        // The offline notice does not stop the method; cached data is still shown and a missing
        // cache still triggers a network request.
        if (!NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) view.showNoInternetConnectionMessage();
        SharedPreferences sp = activity.getSharedPreferences("cache", Context.MODE_PRIVATE);
        String data = sp.getString("news_cache_data", null);
        if (data != null) {
            /* если есть закэшированный ответ */
            Gson gson = new Gson();
            NewsModel cacheResponse = gson.fromJson(data, NewsModel.class);
            // Cached data is applied only while a list is still empty, so a later call never
            // overwrites data that is already loaded; the cache is also not refreshed here when it
            // exists.
            if ((cacheResponse != null) && ((topNews == null) || (themeOfTheDay == null))) {    //добавим данные в списки

                /* распределим данные по разным категориям */
                topNews = cacheResponse.getTopNews().getItems();
                themeOfTheDay = cacheResponse.getThemeOfTheDay().getItems();
                addListToAdapter();
                view.showData("" + cacheResponse.getLastModified());
            }
        } else {    //делаем запрос на сервер т.к. кэшированного ответа нет
            // With no cache at all the screen always goes to the network, even when the check
            // above found no connection.
            forceLoadNewsData();
        }
    }

    @Override
    public void onResume() {
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    @Override
    public void onPause() {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
    }

    /**
     * Получение новых данных с помощью Retrofit 2 и обработка ошибок.
     */
    @Override
    public void forceLoadNewsData() {
        // This check only informs the user; the request below is sent regardless and its failure
        // ends in onError.
        if (!NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) view.showNoInternetConnectionMessage();
        Subscriber<Response<NewsModel>> subscriber = new Subscriber<Response<NewsModel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // The check looks at the key indicators cache, not the news cache, so an empty
                    // screen is shown only when no indicators are stored.
                    if (!isCacheExist()) view.showEmptyData();
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNext(Response<NewsModel> newsModelResponse) {
                /* описание успешного соединения с сервером */
                if (newsModelResponse.isSuccessful()) {
                    // The response is cached before the lists are replaced, so the next
                    // loadNewsData can show it offline.
                    saveToCache(newsModelResponse.body());
                        /* распределим данные по разным категориям */
                    topNews = newsModelResponse.body().getTopNews().getItems();
                    themeOfTheDay = newsModelResponse.body().getThemeOfTheDay().getItems();
                    addListToAdapter();
                    view.showData("" + newsModelResponse.body().getLastModified());
                    Handler handler = new Handler();
                    // Posting with zero delay runs the indicator refresh on a later pass of the
                    // main looper, after the adapter has taken the new lists.
                    handler.postDelayed(() -> updateKeyIndicators(), 0);
                }
            }
        };

        // The app id is requested from the start endpoint only once; after it is stored every load
        // goes straight to the news request.
        appId = getAppIdFromSharedPreferences();
        if (appId == null) {
            //запрос start для получения X-APP-ID
            Observable<Response<StartModel>> start = apiInterface.postStart(null, null,
                    null, Build.MODEL, activity.getPackageName(), "3.0.4", "android", Build.VERSION.RELEASE);
            start.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<StartModel>>() {
                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (!isCacheExist()) {
                                    view.showEmptyData();
                                }
                            } catch (Exception ex) {
                            }
                        }
                        @Override
                        public void onNext(Response<StartModel> startModelResponse) {
                            // A response without an app id is not stored, and the news request is
                            // still sent with a null app id, so the next load asks for the id
                            // again.
                            if (!(startModelResponse == null || startModelResponse.body() == null ||
                                    startModelResponse.body().getApp_id() == null)) {
                                appId = startModelResponse.body().getApp_id();
                                putAppIdToSharedPreferences(appId);
                            }
                            // The news request is chained inside onNext so it always starts after
                            // the start request has finished and the app id is known.
                            news = apiInterface.getNewsRx(appId, null, null, null);
                            news.subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(subscriber);
                        }
                    });
        } else {
            news = apiInterface.getNewsRx(appId, null, null, null);
            news.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        }
    }

    /**
     * Обработчик нажатий на уже загруженную новость
     *
     * @param itemNews объект, содержащий информацию о новости
     */
    @Override
    public void onClick(Item itemNews) {

        String url = itemNews.getFronturl();

        if (view != null) {
            view.startWebActivityView(url);
        }
    }

    /**
     * Добавление новостей к адаптеру списка для отображения новостей на экране
     */
    @Override
    public void addListToAdapter() {
        view.addListToAdapter(topNews, themeOfTheDay);
    }

    /**
     * Обновление показателей биржи и курсов валют в стрипе
     */
    @Override
    public void updateKeyIndicators() {
        // The preferences file is opened lazily because the activity is only available after init.
        if (sharedPreferences == null) {
            sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.INDICATORS_TAG), Context.MODE_PRIVATE);
        }
        String data = sharedPreferences.getString(activity.getString(R.string.KEY_INDICATORS_TAG), null);
        if (data != null) {
            Gson gson = new Gson();
            KeyIndicatorsModelWrapperList cacheResponse = gson.fromJson(data, KeyIndicatorsModelWrapperList.class);

            if ((cacheResponse != null)) {
                if (view != null) {
                    //сам майнфрагмент положит данные по курсам валют в адаптер
                    view.updateKeyIndicators(cacheResponse.getKeyIndicatorsModelWrapperList());
                }
            }
        }
    }


    /**
     * Получение количества новостей первого типа
     *
     * @return количество новостей
     */
    @Override
    public int getSizeOfTopNews() {
        // Nine is returned before the first load so the list can reserve rows for top news; theme
        // of the day reserves none.
        return (topNews != null) ? topNews.size() : 9 /* значение по умолчанию, пока данные не загружены */;
    }

    /**
     * Получение количества новостей второго типа
     *
     * @return количество новостей второго типа
     */
    @Override
    public int getSizeOfThemeOfTheDay() {
        return (themeOfTheDay != null) ? themeOfTheDay.size() : 0;
    }


    /**
     * обращаемся к Фрагменту для создания BottomSheet
     *
     * @param type тип с которым открываем
     */
    @Override
    public void showBottomSheet(TYPE type) {
        view.openBottomSheet(type);
    }

    @Override
    public void showNoInternetConnectionMessage() {
        view.showNoInternetConnectionMessage();
    }

    /**
     * Отпраляет теги для push нотификаций на сервер и показывает тост при ошибке запроса,
     * а также записывает переменные рассылки в SharedPreferences, чтобы при будущих запросах
     * правильно отображать состояние чекбоксов
     *
     * @param urgent    срочные новости
     * @param important важные новости
     */
    @Override
    public void pushTokens(boolean urgent, boolean important) {
        if (apiInterface != null) {
            String query = "";
            try {
                // The old Firebase instance id is deleted so the token read next is a fresh one; a
                // failure here is only logged and the old token may be sent.
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
            // The token can be null right after the instance id was deleted, and it is sent as is.
            String token = firebaseInstanceId.getToken();
            // Both flags false leave the query empty, which sends an empty tag set to the server.
            if (urgent && important) {
                query = activity.getResources().getString(R.string.URGENT_IMPORTANT_TAG);
            } else if (urgent) {
                query = activity.getResources().getString(R.string.URGENT_TAG);
            } else if (important) {
                query = activity.getResources().getString(R.string.IMPORTANT_TAG);
            }
            final String subscriptionQuery = query;
            // The current ApiInterface answers with an RxJava2 Single (platform, token, tags, bundle
            // id, group token); it is awaited inside an rx1 Observable so the subscriber below stays.
            io.reactivex.Single<Response<Object>> request = apiInterface.postPushTokens("android",
                    token, query, activity.getApplicationContext().getPackageName(), null);
            Observable<Response<Object>> pushTokens = Observable.fromCallable(request::blockingGet);

            pushTokens.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Response<Object>>() {
                        @Override
                        public void onCompleted() {
                        }


                        @Override
                        public void onError(Throwable e) {
                            try {
                                YandexMetrica.reportEvent("pushCantSubscribe");
                                // The view is told to refresh its indicator so the checkboxes fall
                                // back to the stored state after a failed request.
                                view.notifyIndicatorChanged();
                                view.showToast("Не удалось подписаться на уведомления. Проверьте интернет соединение и попробуйте еще раз.");
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onNext(Response<Object> newsModelResponse) {
                            /* описание успешного соединения с сервером */
                            if (newsModelResponse.isSuccessful()) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("query", subscriptionQuery);
                                YandexMetrica.reportEvent("pushSubscribed", params);
                                // The flags are stored only after a successful response, so
                                // getCompatUrgent and getCompatImportant always reflect the last
                                // accepted subscription.
                                activity
                                        .getApplicationContext()
                                        .getSharedPreferences(activity.getString(R.string.SUBSCRIPTION_SP),
                                                Context.MODE_PRIVATE)
                                        .edit()
                                        .putBoolean(activity.getString(R.string.URGENT_TAG), urgent)
                                        .putBoolean(activity.getString(R.string.IMPORTANT_TAG), important)
                                        .apply();
                            }
                        }
                    });
        }
    }

    /**
     * Возвращает сохранённую настройку рассылки срочных новостей.
     *
     * @return проверяет записана ли подписка на уведомления о некоторых срочных новостях
     */
    @Override
    public boolean getCompatUrgent() {
        return activity
                .getApplicationContext()
                .getSharedPreferences(activity.getString(R.string.SUBSCRIPTION_SP),
                        Context.MODE_PRIVATE)
                .getBoolean(activity.getString(R.string.URGENT_TAG), false);
    }

    /**
     * Возвращает сохранённую настройку рассылки важных новостей.
     *
     * @return проверяет записана ли подписка на важные новости
     */
    @Override
    public boolean getCompatImportant() {
        return activity
                .getApplicationContext()
                .getSharedPreferences(activity.getString(R.string.SUBSCRIPTION_SP),
                        Context.MODE_PRIVATE)
                .getBoolean(activity.getString(R.string.IMPORTANT_TAG), false);
    }

    /**
     * Добавляет список загруженных новостей в SharedPreferences для дальнейшего использования,
     * когда будет отсутствовать интернет соединение.
     *
     * @param news список новостей, которые необходимо сохранить
     */
    private void saveToCache(NewsModel news) {
        Gson gson = new Gson();
        String data = gson.toJson(news, NewsModel.class);
        SharedPreferences sp = activity.getSharedPreferences("cache", Context.MODE_PRIVATE);
        sp.edit().putString("news_cache_data", data).apply();
    }

    /**
     * Проверка наличия закэшированных данных в SharedPreferences
     *
     * @return true, если данные доступны
     */
    private boolean isCacheExist() {
        // Shares the lazily opened indicators preferences with updateKeyIndicators.
        if (sharedPreferences == null) {
            sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.INDICATORS_TAG), Context.MODE_PRIVATE);
        }
        String data = sharedPreferences.getString(activity.getString(R.string.KEY_INDICATORS_TAG), null);
        return (data != null);
    }

    /**
     * The app id lives in its own preferences file, apart from the news and indicators caches.
     */
    private String getAppIdFromSharedPreferences(){
        if (sharedPreferencesAppId == null) {
            sharedPreferencesAppId = activity.getSharedPreferences("X_APP_ID",
                    Context.MODE_PRIVATE);
        }
        return sharedPreferencesAppId.getString("X_APP_ID_TOKEN", null);
    }

    private void putAppIdToSharedPreferences(String appId) {
        if (sharedPreferencesAppId == null) {
            sharedPreferencesAppId = activity.getSharedPreferences("X_APP_ID",
                    Context.MODE_PRIVATE);
        }
        sharedPreferencesAppId.edit().putString("X_APP_ID_TOKEN", appId).apply();
    }

}
