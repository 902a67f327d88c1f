/*
 * Loads news items for a screen and maps JSON responses to NewsItem objects. Screen id 200 takes
 * items from a search on the "query" extra and fetches each full item by its link. Screen id 100
 * never loads, and any other screen reads its feed URL. When the cache switch is on, the raw JSON
 * of each item is stored per screen, replacing it on a full refresh and adding to it on
 * pagination.
 */
package ru.valvario.news.starter.network;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.NewsItem;

public class NewsLoader extends AbstractLoader<NewsItem>{
	private final String TAG = getClass().getSimpleName();

	public NewsLoader(Context context, int screenId, String url) {
		super(context, screenId, url);
	}

	@Override
	protected List<NewsItem> loadUpmostNews(Bundle extras) {
		JSONArray obj;
		List<NewsItem> anonces = null;
		// Returning null makes the upmost task keep whatever data the loader already holds.
		if (getScreenId()==100)
            return anonces;
    	if (getScreenId()==200){
			if (extras==null)
    			return anonces;
    		String s = extras.getString("query");
    		if (s==null)
    			return anonces;
            obj = client.getSearchResults(s, 0, count);
    	}else{
    		if (getContext().getString(R.string.category_breaking_news).equals(url))
    			Log.d(TAG,"stop breaking news");
            obj = client.getNews(url);
    	}
		// strs holds the JSON of each item in the same order as anonces, so the cache mirrors the
		// list that is shown.
		if (obj!=null){
			anonces = new ArrayList<NewsItem>();
			List<String> strs = new LinkedList<String>();

			try{
				for (int i=0;i<obj.length();i++){
					JSONObject _o=null;
					NewsItem news = NewsItem.parce(_o = obj.getJSONObject(i));
					if (getScreenId()==200) {
                        // search results carry only a link, so the full item is fetched by id
                        JSONObject obj1 = client.getNewsById(news.getLink());
						if (obj1 == null)
							continue;
						// For search results the cached JSON is the full item from getNewsById,
						// not the search match.
						_o = obj1.getJSONObject("result");
						news = NewsItem.parce(_o);
					}
                    anonces.add(news);
					strs.add(_o.toString());

				}
				if (getScreenId()==200)
					Collections.sort(anonces, new Comparator<NewsItem>() {
						@Override
						public int compare(NewsItem newsItem, NewsItem newsItem2) {
							Date d1 = newsItem.getTime();
							Date d2 = newsItem2.getTime();
							return d1==null? 1 : d2==null? -1 : -d1.compareTo(d2);
						}
					});
			}catch (JSONException e) {
				e.printStackTrace();
			}


			// A full refresh replaces this screen's cached strings and leaves them alone when
			// nothing was parsed.
			if (prefs.getCacheSwitch()&&anonces.size()>0){
				db.removeStrings(getScreenId());
				db.saveStrings(strs, getScreenId());
			}
		}
		return anonces;
	}

	@Override
	protected List<NewsItem> loadDownNews(Bundle extras) {
		// Relies on startPagination's guarantee that data is not empty. The first item supplies
		// the category and the last item's link is the anchor for the request.
		NewsItem upmost = data.get(0);
		NewsItem downest = data.get(data.size()-1);
		List<NewsItem> anonces;
		anonces = new ArrayList<NewsItem>();
		List<String> strs = new LinkedList<String>();

        JSONObject res = client.getNearNews(upmost.getCategory(),downest.getLink(),count,false);

		if(res == null)
			anonces = null;
		else {
		try {
			JSONArray obj = res.getJSONArray("result");
			// Results are read from last to first. The first lookup that fails stops the loop, and
			// the items added before it are kept.
			for (int i=obj.length()-1;i>=0;i--){
				String url = obj.getJSONObject(i).getString("link");

				JSONObject obj1 = client.getNewsById(url);
				if (obj1 == null){
					break;
				}
				JSONObject _o = obj1.getJSONObject("result");
				NewsItem news = NewsItem.parce(_o);
				if (news!=null){
					anonces.add(news);
					strs.add(_o.toString());
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Pagination adds to this screen's cache without removing the earlier entries.
		if (prefs.getCacheSwitch()&&anonces.size()>0){
			db.saveStrings(strs, getScreenId());
		}
		}
		return anonces;
    }

}
