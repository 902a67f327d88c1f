/*
 * On a banner click, opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP and the "showAdvert" extra.
 * It goes through startActivityNormal when the context is a BaseActivity.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;

import ru.valvario.banners.views.BannerView;

class OpenAdvertScreen implements BannerView.OnAdvertClickedListener {
    @Override
    public void onAdvertClicked(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showAdvert", true);

        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.startActivityNormal(intent);
        } else {
            context.startActivity(intent);
        }
    }
}
