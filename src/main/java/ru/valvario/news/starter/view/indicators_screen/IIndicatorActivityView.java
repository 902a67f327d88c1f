/*
 * Contract for the indicators activity: it exposes its Context and accepts a pager adapter to
 * display.
 */
package ru.valvario.news.starter.view.indicators_screen;

import android.content.Context;
import androidx.fragment.app.FragmentStatePagerAdapter;

public interface IIndicatorActivityView {
    Context getContext();

    void setAdapter(FragmentStatePagerAdapter adapter);
}
