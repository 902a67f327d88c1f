/*
 * Forwards a view click to _lambda$new$0 on the ThemeOfTheDayHolder captured by lambdaFactory$, so
 * that holder method handles the event.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$ThemeOfTheDayHolder$$Lambda$1 implements View.OnClickListener {
    private final NewsAdapter.ThemeOfTheDayHolder arg$1;

    private NewsAdapter$ThemeOfTheDayHolder$$Lambda$1(NewsAdapter.ThemeOfTheDayHolder themeOfTheDayHolder) {
        this.arg$1 = themeOfTheDayHolder;
    }

    public static View.OnClickListener lambdaFactory$(NewsAdapter.ThemeOfTheDayHolder themeOfTheDayHolder) {
        return new NewsAdapter$ThemeOfTheDayHolder$$Lambda$1(themeOfTheDayHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The clicked view is passed on unchanged, and the holder reference set at creation is
        // never replaced.
        this.arg$1._lambda$new$0(view);
    }
}
