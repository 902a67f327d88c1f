/*
 * Chooses which set of indicator tabs the pager shows and passes the resulting adapter to the
 * view. The decision uses the is_tablet boolean resource first, then, on phones only, the
 * commonIndicator flag. setCommonIndicator must therefore be called before setAdapter for the flag
 * to count.
 */
package ru.valvario.news.starter.presenter.indicators_screen;

import androidx.fragment.app.FragmentStatePagerAdapter;

import javax.inject.Inject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.adapters.PagerAdapterPhone;
import ru.valvario.news.starter.common.adapters.PagerAdapterTablet;
import ru.valvario.news.starter.view.indicators_screen.IIndicatorActivityView;
import ru.valvario.news.starter.view.indicators_screen.IndicatorActivityView;

public class IndicatorActivityPresenter implements IFullIndicatorActivityPresenter {
    private IIndicatorActivityView view;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Defaults to false, so a phone shows the three-tab set unless setCommonIndicator(true) was
     * called earlier.
     */
    private boolean commonIndicator;

    @Inject
    public IndicatorActivityPresenter(IIndicatorActivityView viewParam) {
        view = viewParam;
    }

    @Override
    public void setAdapter() {
        if (view.getContext().getResources().getBoolean(R.bool.is_tablet)) {//планшет?
            // The cast requires the view to be an IndicatorActivityView; any other
            // IIndicatorActivityView implementation throws ClassCastException here. Tablets get
            // all fourteen items, in this order.
            pagerAdapter = new PagerAdapterTablet(((IndicatorActivityView) view).getSupportFragmentManager(),
                    PagerAdapterTablet.TabItem.CASH_USD,
                    PagerAdapterTablet.TabItem.CASH_EUR,
                    PagerAdapterTablet.TabItem.USDRUB,
                    PagerAdapterTablet.TabItem.EURRUB,
                    PagerAdapterTablet.TabItem.GBPRUB,
                    PagerAdapterTablet.TabItem.CB_USD,
                    PagerAdapterTablet.TabItem.CB_EUR,
                    PagerAdapterTablet.TabItem.EUR_USD,
                    PagerAdapterTablet.TabItem.MICEXINDEXCF,
                    PagerAdapterTablet.TabItem.RTSI,
                    PagerAdapterTablet.TabItem.BRENT,
                    PagerAdapterTablet.TabItem.DIJA,
                    PagerAdapterTablet.TabItem.NASDAQ,
                    PagerAdapterTablet.TabItem.FTSE
            );
        } else {
            if (!commonIndicator) {
                pagerAdapter = new PagerAdapterPhone(((IndicatorActivityView) view).getSupportFragmentManager(),
                        PagerAdapterPhone.TabItem.USDRUB,
                        PagerAdapterPhone.TabItem.EURRUB,
                        PagerAdapterPhone.TabItem.BRENT
                );
            } else {
                // With commonIndicator true the phone adapter gets just MORE, so one tab instead
                // of the three above.
                pagerAdapter = new PagerAdapterPhone(((IndicatorActivityView) view).getSupportFragmentManager(),
                        PagerAdapterPhone.TabItem.MORE
                );
            }
        }
        // Runs on every branch, so each call replaces the view's adapter with a newly built one.
        view.setAdapter(pagerAdapter);
    }

    public void setCommonIndicator(boolean commonIndicator) {
        this.commonIndicator = commonIndicator;
    }
}
