/*
 * Shows the tablet main strip: a two-column grid of news items with full-width header rows, a
 * horizontal row of key indicators, today's date and a swipe-to-refresh gesture. The injected
 * presenter drives it. onActivityCreated injects the fragment, binds it and forces a load, and
 * onResume binds it again and requests news and indicators. The presenter then calls back into
 * addListToAdapter, updateKeyIndicators, showEmptyData and the message methods. The fragment is
 * retained, so its two adapters outlive the view and are attached again whenever a new view is
 * inflated. A tap on an indicator goes through openBottomSheet to the indicator screen, with a
 * one-second guard against repeated taps.
 */
package ru.valvario.news.starter.view.main_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yandex.metrica.YandexMetrica;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.BaseFragment;
import ru.valvario.news.starter.common.FragmentNavigator;
import ru.valvario.news.starter.common.IndicatorsUtils;
import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.common.adapters.IndicatorsAdapter;
import ru.valvario.news.starter.common.adapters.NewsAdapterTablet;
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener;
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorViewData;
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData;
import ru.valvario.news.starter.common.components.NetworkChecker;
import ru.valvario.news.starter.di.components.IMainActivityComponent;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.model.messages.NoInternetConnectionMessage;
import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView;

public class MainStripFragmentViewTablet extends BaseFragment implements IStripFragmentView {

    private NewsAdapterTablet newsAdapter;
    private IndicatorsAdapter indicatorsAdapter;
    private RecyclerView stripRecyclerView;
    private RecyclerView indicatorsRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Root view of the fragment. onDestroyView clears it, so the next onCreateView inflates a
     * fresh one instead of reusing a view tied to a destroyed activity.
     */
    private View view;
    private TextView date;

    @Inject
    IStripFragmentPresenter presenter;

    private LinearLayout linearLayout;

    /**
     * Time of the last accepted indicator tap, in SystemClock.elapsedRealtime milliseconds.
     * openBottomSheet ignores taps that come within 1000 ms of it.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the adapters survive
        // rotation; the view is inflated again for each new activity.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated for each new activity; the retained adapters are set on it again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_strip_tablet, container, false);
            // initComponents has to run before the retained adapters are set, because it is what
            // looks up both RecyclerViews in the new view.
            initComponents();
            if (newsAdapter != null)
                stripRecyclerView.setAdapter(newsAdapter);
            if (indicatorsAdapter != null)
                indicatorsRecyclerView.setAdapter(indicatorsAdapter);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        view = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before any presenter call, because the presenter field is null until
        // the component fills it.
        getComponent(IMainActivityComponent.class).inject(this);
        presenter.init(this);
        // This is the same load that a swipe refresh triggers through refreshNewsData.
        presenter.forceLoadNewsData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is bound again on each resume, before any load, so its callbacks reach
        // this fragment and its current view.
        presenter.init(this);
        // The date is refreshed on resume, because the fragment may come back on a later day than
        // the one its view was created on.
        setCurrentDate();
        presenter.loadNewsData();
        presenter.updateKeyIndicators();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    private void initComponents() {
        stripRecyclerView = (RecyclerView) view.findViewById(R.id.strip_recycler_view);
        date = (TextView) view.findViewById(R.id.header_date);
        setCurrentDate();
        // The grid has two spans per row, and most items take one span, so they sit two to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        stripRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Three positions take the full width: 0, the first index after the top news, and
                // the first index after the theme of the day. Example: with 5 top news and 3 theme
                // items, positions 0, 5 and 8 span 2 columns and every other position spans 1.
                if (position == 0 || position == presenter.getSizeOfTopNews() || position == presenter.getSizeOfTopNews() + presenter.getSizeOfThemeOfTheDay()) {
                    return 2;
                }
                return 1;
            }
        });
        linearLayout = (LinearLayout) view.findViewById(R.id.no_internet_connection);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_to_refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshNewsData();
            }
        });
        indicatorsRecyclerView = (RecyclerView) view.findViewById(R.id.indicators_recycler_view);
        // The indicators scroll sideways in a single row.
        indicatorsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    void refreshNewsData() {
        swipeRefreshLayout.setRefreshing(true);
        // Without a network nothing is loaded. Instead a NoInternetConnectionMessage is posted on
        // the default EventBus, and its subscribers decide how to react.
        if (NetworkChecker.isNetworkAvailable(getContext())) {
            if (presenter != null) {
                presenter.forceLoadNewsData();
            }
        } else {
            EventBus.getDefault().post(new NoInternetConnectionMessage());
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setCurrentDate() {
        // The default locale supplies the weekday and month names: full weekday, two-digit day of
        // month, full month.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM");
        String currentDate = sdf.format(new Date());
        // Only the first character is upper-cased, so a lower-case weekday from the locale gets a
        // capital and the rest stays as formatted.
        String currentDateFirstUpperChar = currentDate.substring(0, 1).toUpperCase() + currentDate.substring(1);
        date.setText(currentDateFirstUpperChar);
    }

    @Override
    public void showData(String test) {

    }

    @Override
    public void showToast(final String text) {
        // The toast is posted to the UI thread, so this method can be called from any thread. With
        // no attached activity the toast is dropped, and any exception is caught and ignored.
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null)
                            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    @Override
    public void addListToAdapter(List<Item> topNews, List<Item> themeOfTheDay) {
        // The first call creates the adapter, with the presenter passed in. Later calls swap in
        // the new lists and redraw every item.
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapterTablet(topNews, themeOfTheDay, presenter);
        } else {
            newsAdapter.setTopNews(topNews);
            newsAdapter.setThemeOfTheDay(themeOfTheDay);
            newsAdapter.notifyDataSetChanged();
        }
        // The adapter is set again even when it has not changed, so it is attached to whichever
        // RecyclerView the current view holds.
        stripRecyclerView.setAdapter(newsAdapter);
    }

    @Override
    public void startWebActivityView(String URL) {
        // The old web activity is gone; the url opens in the app's web screen.
        FragmentNavigator.INSTANCE.goToWebPage(URL);
    }

    // The Reader's indicators adapter takes a news-adapter listener and row view data; a tap on an
    // indicator opens its bottom sheet here, as the first-generation adapter's presenter did.
    private final IMainNewsAdapterListener indicatorsListener = new IMainNewsAdapterListener() {
        @Override
        public void openNews(NewsItemViewData newsItemViewData) {
        }

        @Override
        public void openBottomSheet(View view, String tag) {
            // The row's tag is turned into a TYPE and goes through the same repeat-tap guard as
            // any other indicator tap.
            MainStripFragmentViewTablet.this.openBottomSheet(IndicatorsUtils.convertTagToType(tag));
        }
    };

    @Override
    public void updateKeyIndicators(List<KeyIndicatorsModelWrapper> indicators) {
        if (indicatorsAdapter == null) {
            // Created on the first update and reused by later ones, unless showEmptyData replaces
            // it.
            indicatorsAdapter = new IndicatorsAdapter(indicatorsListener);
            indicatorsRecyclerView.setAdapter(indicatorsAdapter);
        }
        final List<IndicatorViewData> rows = new ArrayList<>();
        // Each wrapper becomes one row, in the same order as the input list.
        for (KeyIndicatorsModelWrapper indicator : indicators) rows.add(new IndicatorViewData(indicator));
        // The list is submitted on the UI thread, because this method may be called off it.
        if (getActivity() != null) getActivity().runOnUiThread(() -> indicatorsAdapter.setAndUpdateIndicators(rows));
    }

    @Override
    public void showNoInternetConnectionMessage() {
        try {
            // Any exception from building the snackbar is caught and the message is skipped; this
            // includes the case where view is null after onDestroyView.
            Snackbar.make(view, R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void openBottomSheet(TYPE type) {
        // Taps that come less than 1000 ms after the last accepted one are ignored. Example: if
        // the last tap was at 50 000 ms, a tap at 50 600 ms is dropped and a tap at 51 000 ms
        // opens the screen.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            //nothing
        } else {
            mLastClickTime = SystemClock.elapsedRealtime();
            HashMap<String, Object> map = new HashMap<>();
            // The analytics event carries the indicator's tag under the key id.
            map.put("id", IndicatorsUtils.convertTypeToTag(type));
            YandexMetrica.reportEvent("indicatorClicked", map);
            Intent intent = new Intent(getContext(), IndicatorActivityView.class);
            // The type goes to the indicator screen as an intent extra under the key TYPE.
            intent.putExtra("TYPE", type);
            startActivity(intent);
        }
    }

    @Override
    public void showEmptyData() {
        // Both adapters are replaced with fresh ones rather than cleared. The new news adapter is
        // built from the presenter alone, without any lists, and later updates fill these new
        // instances.
        indicatorsAdapter = new IndicatorsAdapter(indicatorsListener);
        indicatorsRecyclerView.setAdapter(indicatorsAdapter);
        newsAdapter = new NewsAdapterTablet(presenter);
        stripRecyclerView.setAdapter(newsAdapter);
    }

    @Override
    public void notifyIndicatorChanged() {
        // Only the last item of the news grid is redrawn. newsAdapter must already exist, so
        // addListToAdapter or showEmptyData has to have run first.
        newsAdapter.notifyItemChanged(newsAdapter.getItemCount() - 1);
    }
}
