/*
 * Forwards a view click to _lambda$new$3 on the LineIndicatorHolder captured at creation, so that
 * holder method handles the event.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$LineIndicatorHolder$$Lambda$4 implements View.OnClickListener {
    private final NewsAdapter.LineIndicatorHolder arg$1;

    private NewsAdapter$LineIndicatorHolder$$Lambda$4(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        this.arg$1 = lineIndicatorHolder;
    }

    public static View.OnClickListener lambdaFactory$(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        return new NewsAdapter$LineIndicatorHolder$$Lambda$4(lineIndicatorHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The view is handed over as received, and the listener itself does nothing else.
        this.arg$1._lambda$new$3(view);
    }
}
