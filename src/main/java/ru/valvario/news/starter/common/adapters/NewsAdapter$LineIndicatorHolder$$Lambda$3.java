/*
 * Forwards a view click to _lambda$new$2 on the LineIndicatorHolder captured at creation, so that
 * holder method handles the event.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$LineIndicatorHolder$$Lambda$3 implements View.OnClickListener {
    private final NewsAdapter.LineIndicatorHolder arg$1;

    private NewsAdapter$LineIndicatorHolder$$Lambda$3(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        this.arg$1 = lineIndicatorHolder;
    }

    public static View.OnClickListener lambdaFactory$(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        return new NewsAdapter$LineIndicatorHolder$$Lambda$3(lineIndicatorHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Only the clicked view reaches the holder method, and the listener keeps no state beyond
        // arg$1.
        this.arg$1._lambda$new$2(view);
    }
}
