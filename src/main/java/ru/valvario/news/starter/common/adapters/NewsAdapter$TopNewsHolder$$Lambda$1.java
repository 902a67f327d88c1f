/*
 * Forwards a view click to _lambda$new$0 on the TopNewsHolder captured by lambdaFactory$, so that
 * holder method handles the event.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$TopNewsHolder$$Lambda$1 implements View.OnClickListener {
    private final NewsAdapter.TopNewsHolder arg$1;

    private NewsAdapter$TopNewsHolder$$Lambda$1(NewsAdapter.TopNewsHolder topNewsHolder) {
        this.arg$1 = topNewsHolder;
    }

    public static View.OnClickListener lambdaFactory$(NewsAdapter.TopNewsHolder topNewsHolder) {
        return new NewsAdapter$TopNewsHolder$$Lambda$1(topNewsHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Only the clicked view is passed, and the listener holds no state besides arg$1.
        this.arg$1._lambda$new$0(view);
    }
}
