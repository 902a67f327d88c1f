/*
 * Turns a checked-state change on a CompoundButton into a call to _lambda$onBindViewHolder$1 on a
 * captured NewsAdapter, handing it a captured SettingsHolderSecond. The constructor is private, so
 * other classes build one through lambdaFactory$, and both references stay fixed once set.
 */
package ru.valvario.news.starter.common.adapters;

import android.widget.CompoundButton;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$$Lambda$2 implements CompoundButton.OnCheckedChangeListener {
    private final NewsAdapter arg$1;
    private final NewsAdapter.SettingsHolderSecond arg$2;

    private NewsAdapter$$Lambda$2(NewsAdapter newsAdapter, NewsAdapter.SettingsHolderSecond settingsHolderSecond) {
        this.arg$1 = newsAdapter;
        this.arg$2 = settingsHolderSecond;
    }

    /**
     * Each call makes a new listener bound to the given adapter and holder pair.
     */
    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(NewsAdapter newsAdapter, NewsAdapter.SettingsHolderSecond settingsHolderSecond) {
        return new NewsAdapter$$Lambda$2(newsAdapter, settingsHolderSecond);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The held holder goes first, then the button and its new checked state, both passed on
        // unchanged.
        this.arg$1._lambda$onBindViewHolder$1(this.arg$2, compoundButton, isChecked);
    }
}
