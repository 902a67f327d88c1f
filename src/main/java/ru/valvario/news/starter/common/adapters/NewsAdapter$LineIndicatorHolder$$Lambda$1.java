/*
 * Forwards a view click to _lambda$new$0 on the LineIndicatorHolder captured by lambdaFactory$.
 * The four LineIndicatorHolder listeners share this shape and differ only in the holder method
 * they call.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$LineIndicatorHolder$$Lambda$1 implements View.OnClickListener {
    private final NewsAdapter.LineIndicatorHolder arg$1;

    private NewsAdapter$LineIndicatorHolder$$Lambda$1(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        this.arg$1 = lineIndicatorHolder;
    }

    public static View.OnClickListener lambdaFactory$(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        return new NewsAdapter$LineIndicatorHolder$$Lambda$1(lineIndicatorHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The clicked view is passed through unchanged, and nothing is returned or stored.
        this.arg$1._lambda$new$0(view);
    }
}
