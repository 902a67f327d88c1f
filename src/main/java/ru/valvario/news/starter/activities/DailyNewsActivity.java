/*
 * Opens a news list at the given position, with DailyNewsActivity as the screen class and null as
 * the last argument.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;

import java.util.List;

import ru.valvario.news.starter.objects.NewsItem;

public class DailyNewsActivity extends NewsActivity {

    public static void display(Context context, List<NewsItem> news, int pos) {
        display(context, news, pos, DailyNewsActivity.class, null);
    }
}
