/*
 * Callback through which a list of news items is handed over together with an integer id.
 */
package ru.valvario.news.starter;

import java.util.List;

import ru.valvario.news.starter.objects.NewsItem;

public interface INewsController {
	void showNews(List<NewsItem> newsList, int fragmentId);
}
