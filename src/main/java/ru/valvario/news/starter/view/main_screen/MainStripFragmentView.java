/*
 * A retained fragment that shows the main news strip in a RecyclerView with swipe-to-refresh and
 * an overscroll bounce effect. The injected presenter drives it through IStripFragmentView:
 * onActivityCreated injects it and forces a load, onResume binds it again and requests news and
 * key indicators, and results come back through addListToAdapter, updateKeyIndicators and
 * showEmptyData. Pulling up well past the end of the list appends a settings entry, blocks touches
 * briefly and scrolls to it; scrolling back removes the entry and rebuilds the bounce decorator.
 * The adapter, flag and decor are shared by these paths and outlive each view.
 */
package ru.valvario.news.starter.view.main_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.BaseFragment;
import ru.valvario.news.starter.common.FragmentNavigator;
import ru.valvario.news.starter.common.IndicatorsUtils;
import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.common.adapters.NewsAdapter;
import ru.valvario.news.starter.common.components.LinearLayoutManagerSlower;
import ru.valvario.news.starter.common.components.NetworkChecker;
import ru.valvario.news.starter.common.components.overscroll.IOverScrollDecor;
import ru.valvario.news.starter.common.components.overscroll.IOverScrollUpdateListener;
import ru.valvario.news.starter.common.components.overscroll.VerticalOverScrollBounceEffectDecorator;
import ru.valvario.news.starter.common.components.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;
import ru.valvario.news.starter.di.components.IMainActivityComponent;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.model.messages.NoInternetConnectionMessage;
import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView;

public class MainStripFragmentView extends BaseFragment implements IStripFragmentView {
    @Inject
    IStripFragmentPresenter presenter;

    private RecyclerView stripRecyclerView;

    private LinearLayout linearLayout;

    private SwipeRefreshLayout swipeRefreshLayout;

    private NewsAdapter newsAdapter;

    /**
     * Current bounce decorator; a new one is built whenever the list gets data or the settings
     * entry is removed.
     */
    IOverScrollDecor decor;

    private ImageView image;
    /**
     * True while the settings entry appended by a pull-up is shown; onScrolled checks it to know
     * when to remove the entry.
     */
    private boolean flag = false;

    private View view;

    /**
     * elapsedRealtime of the last accepted indicator click, used for the one-second double-tap
     * guard.
     */
    private long mLastClickTime = 0;


    // Изменяет растяжение элементов относительно смещения
    IOverScrollUpdateListener overScrollUpdateListener = new IOverScrollUpdateListener() {
        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {

            MainStripFragmentView.this.stripRecyclerView.setTranslationY(offset);
            // Both values are negative when pulling up. At densityDpi 320, -100dp is -200px, so an
            // offset of -160 gives 0.8 and triggers, while -140 gives 0.7 and does not; the
            // threshold is about 75dp of pull.
            if (0.75f < offset / convertDpToPixel(-100, getContext())) {
                YandexMetrica.reportEvent("mainScreenScrolledAfterArrow");
                flag = true;
                image.setVisibility(View.GONE);
                // A one-element list adds a single settings entry to the adapter; it is announced
                // as inserted at the last index.
                List<Object> object = new ArrayList<>();
                object.add(new Object());
                newsAdapter.setSettings(object);
                newsAdapter.setVisible();
                newsAdapter.notifyItemInserted(newsAdapter.getItemCount() - 1);

                // A listener that returns true consumes every touch, so the user cannot interrupt
                // the automatic scroll until the listener is swapped after 500 ms.
                stripRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                stripRecyclerView.getLayoutManager().smoothScrollToPosition(stripRecyclerView, null, newsAdapter.getItemCount() + 2);
                Handler handler = new Handler();
                // After 500 ms touches are passed through again; the null check skips this once
                // the fragment has no activity.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    stripRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            return false;
                                        }
                                    });
                                }
                            });

                    }
                }, 500);
                // The stretch offset is reset so the list sits normally while it scrolls to the
                // new entry.
                stripRecyclerView.setTranslationY(0);

            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes; its view and widgets are
        // inflated again for each new activity.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        // view is cleared in onDestroyView, so a new activity gets a freshly inflated view;
        // initComponents binds the new widgets, and an adapter that survived the retained instance
        // is reattached so its data shows without waiting for a reload.
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_strip, container,
                    false);
            initComponents();
            if (newsAdapter != null)
                stripRecyclerView.setAdapter(newsAdapter);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IMainActivityComponent component = getComponent(IMainActivityComponent.class);
        component.inject(this);
        // The presenter must be bound to this view before any load request, since results return
        // through these callbacks.
        presenter.init(this);

        // Принудительно загружаем новости
        presenter.forceLoadNewsData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // init is repeated on every resume, so the presenter is bound again after each view or
        // activity change before news and indicators are requested.
        presenter.init(this);
        // Запрашиваем новости
        presenter.loadNewsData();
        // Запрашиваем ключ.индикаторы
        presenter.updateKeyIndicators();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause handling runs.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Dropping the view makes the next onCreateView inflate a new layout instead of reusing
        // one attached to a destroyed container.
        view = null;
        super.onDestroyView();
    }

    private void initComponents() {

        stripRecyclerView = (RecyclerView) view.findViewById(R.id.strip_recycler_view);
        stripRecyclerView.setLayoutManager(new LinearLayoutManagerSlower(getContext(), 4));
        image = (ImageView) view.findViewById(R.id.image);
        ((SimpleItemAnimator) stripRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        stripRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (flag) {
                    // Fires when the last visible index plus one equals the item count minus two;
                    // with 12 items that is when item 9 becomes the last one visible.
                    if ((((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1) == (newsAdapter.getItemCount() - 2)) {
                        flag = false;
                        stripRecyclerView.setTranslationY(0);
                        image.setVisibility(View.VISIBLE);
                        // After the empty list the count already excludes the entry, so
                        // getItemCount() equals the removed entry's old index.
                        newsAdapter.setSettings(new ArrayList<Object>());
                        newsAdapter.notifyItemRemoved(newsAdapter.getItemCount());
                        // Initialize overscroll bounce effect decorator
                        decor = new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(stripRecyclerView), 1.5f, 1.5f, -2f);
                        decor.setOverScrollUpdateListener(overScrollUpdateListener);
                    }
                }
            }
        });
        stripRecyclerView.setNestedScrollingEnabled(false);

        // The bounce effect is attached at once only when cached news exists; otherwise it is
        // attached after data arrives in addListToAdapter.
        if (getContext().getSharedPreferences("cache", getContext().MODE_PRIVATE).getString("news_cache_data", null) != null) {
            // Initialize overscroll bounce effect decorator
            decor = new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(stripRecyclerView), 1.5f, 1.5f, -2f);
            decor.setOverScrollUpdateListener(overScrollUpdateListener);
        }

        linearLayout = (LinearLayout) view.findViewById(R.id.no_internet_connection);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_to_refresh);
        // Подключаем обновление по свайпу вниз
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // Without a connection no load is made; a NoInternetConnectionMessage is posted on
                // the default EventBus instead.
                if (NetworkChecker.isNetworkAvailable(getContext())) {
                    if (presenter != null)
                        presenter.forceLoadNewsData();
                } else {
                    EventBus.getDefault().post(new NoInternetConnectionMessage());
                }
                // The spinner is turned off at the end of this callback, whether or not the load
                // has finished.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void showData(String test) {
    }


    /**
     * Показываем тост
     *
     * @param text - Текст
     */
    @Override
    public void showToast(final String text) {
        // runOnUiThread lets the toast be requested from any thread; a null text shows nothing,
        // and any exception is swallowed.
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        } catch (Exception e) {}
    }

    @Override
    public Activity provideActivity() {
        return (Activity) getActivity();
    }


    /**
     * Обновляем список данных
     *
     * @param topNews      -- Лист с новостями
     * @param themeOfTheDay -- Лист с темами дня
     */
    public void addListToAdapter(List<Item> topNews, List<Item> themeOfTheDay) {
        // The adapter is created once; later calls swap its lists and redraw all rows.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(topNews, themeOfTheDay, presenter);
        } else {
            newsAdapter.setTopNews(topNews);
            newsAdapter.setThemeOfTheDay(themeOfTheDay);
            newsAdapter.notifyDataSetChanged();
        }
        // Setting the adapter again also covers a view inflated after the adapter was built.
        stripRecyclerView.setAdapter(newsAdapter);
        // Подключаем пружинный эффект
        Handler handler = new Handler();
        // The bounce decorator is attached 400 ms later and replaces any earlier one in decor.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                decor = new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(stripRecyclerView), 1.5f, 1.5f, -2f);
                decor.setOverScrollUpdateListener(overScrollUpdateListener);
            }
        }, 400);

    }

    @Override
    public void startWebActivityView(String URL) {
        // The old web activity is gone; the url opens in the app's web screen.
        FragmentNavigator.INSTANCE.goToWebPage(URL);

    }


    /**
     * Обновляем список ключевых индикаторов
     */
    @Override
    public void updateKeyIndicators(List<KeyIndicatorsModelWrapper> indicatorsList) {
        // Indicators that arrive before any adapter exists are dropped.
        if (newsAdapter != null) {
            newsAdapter.setIndicators(indicatorsList);
            try {
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the row at position 1 is refreshed, on the UI thread; failures are
                        // swallowed.
                        newsAdapter.notifyItemChanged(1);
                    }
                });
            } catch(Exception e){}
        }

    }

    @Override
    public void showNoInternetConnectionMessage() {
        try {
            // view is null between onDestroyView and the next inflate; any exception from Snackbar
            // is swallowed.
            Snackbar.make(view, R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e){}
    }

    /**
     * Открываем экран индикатора при нажатии на индикаторы
     *
     * @param type -- Тип индикатора
     */
    @Override
    public void openBottomSheet(TYPE type) {
        // Защита от двойных нажатий
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            // Example: a click at 5000 ms is accepted, one at 5600 ms is ignored, and one at 6100
            // ms is accepted again.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Named indicators report their tag with the click event; MORE reports a separate event.
        if (!type.equals(TYPE.MORE)) {
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("id", IndicatorsUtils.convertTypeToTag(type));
            YandexMetrica.reportEvent("indicatorClicked", eventMap);
        }
        else{
            YandexMetrica.reportEvent("indicatorMoreClicked");
        }
        Intent intent = new Intent(getContext(), IndicatorActivityView.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    /**
     * Показываем пустой экран
     */
    @Override
    public void showEmptyData() {
        // An adapter built only with the presenter replaces the current one; a later
        // addListToAdapter fills this same adapter.
        newsAdapter = new NewsAdapter(presenter);
        stripRecyclerView.setAdapter(newsAdapter);

    }

    @Override
    public void notifyIndicatorChanged() {
        // Only the last row is redrawn.
        newsAdapter.notifyItemChanged(newsAdapter.getItemCount()-1);
    }

    // Метод для конвертации дп в пиксели
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Pixels equal dp times densityDpi divided by 160; at 320 dpi, 10dp becomes 20px, and
        // negative dp gives negative pixels.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }
}
