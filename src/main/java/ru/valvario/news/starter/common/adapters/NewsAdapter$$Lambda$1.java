/*
 * Turns a click on a view into a call to the static NewsAdapter._lambda$onBindViewHolder$0,
 * passing the SettingsHolderSecond captured by lambdaFactory$ together with the clicked view.
 */
package ru.valvario.news.starter.common.adapters;

import android.view.View;

final /* synthetic */ class NewsAdapter$$Lambda$1 implements View.OnClickListener {
    private final NewsAdapter.SettingsHolderSecond arg$1;

    private NewsAdapter$$Lambda$1(NewsAdapter.SettingsHolderSecond settingsHolderSecond) {
        this.arg$1 = settingsHolderSecond;
    }

    public static View.OnClickListener lambdaFactory$(NewsAdapter.SettingsHolderSecond settingsHolderSecond) {
        return new NewsAdapter$$Lambda$1(settingsHolderSecond);
    }

    @Override
    public void onClick(View view) {
        // No adapter instance is held here, so the call is static and gets only the holder and the
        // view.
        NewsAdapter._lambda$onBindViewHolder$0(this.arg$1, view);
    }
}
