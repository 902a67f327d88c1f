/*
 * Turns a checked-state change on a CompoundButton into a call to _lambda$onBindViewHolder$2 on a
 * captured NewsAdapter, with a captured SettingsHolderSecond. It has the same shape as
 * NewsAdapter$$Lambda$2 and differs only in which adapter method receives the event.
 */
package ru.valvario.news.starter.common.adapters;

import android.widget.CompoundButton;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewsAdapter$$Lambda$3 implements CompoundButton.OnCheckedChangeListener {
    private final NewsAdapter arg$1;
    private final NewsAdapter.SettingsHolderSecond arg$2;

    private NewsAdapter$$Lambda$3(NewsAdapter newsAdapter, NewsAdapter.SettingsHolderSecond settingsHolderSecond) {
        this.arg$1 = newsAdapter;
        this.arg$2 = settingsHolderSecond;
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(NewsAdapter newsAdapter, NewsAdapter.SettingsHolderSecond settingsHolderSecond) {
        return new NewsAdapter$$Lambda$3(newsAdapter, settingsHolderSecond);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button and the boolean state are forwarded as received, after the held holder.
        this.arg$1._lambda$onBindViewHolder$2(this.arg$2, compoundButton, isChecked);
    }
}
