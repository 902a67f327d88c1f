/*
 * Forwards a view click to _lambda$new$1 on the LineIndicatorHolder given to lambdaFactory$, so
 * that holder method handles the event.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$LineIndicatorHolder$$Lambda$2 implements View.OnClickListener {
    private final NewsAdapter.LineIndicatorHolder arg$1;

    private NewsAdapter$LineIndicatorHolder$$Lambda$2(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        this.arg$1 = lineIndicatorHolder;
    }

    /**
     * The constructor is private, so this factory is how other classes get an instance bound to
     * one holder.
     */
    public static View.OnClickListener lambdaFactory$(NewsAdapter.LineIndicatorHolder lineIndicatorHolder) {
        return new NewsAdapter$LineIndicatorHolder$$Lambda$2(lineIndicatorHolder);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$new$1(view);
    }
}
