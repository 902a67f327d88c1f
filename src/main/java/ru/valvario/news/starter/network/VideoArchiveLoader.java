/*
 * Loads the TV video archive as NewsItem objects. A full refresh reads the archive list from the
 * URL stored in the TV-archive string resource. Pagination asks the near-item endpoint for items
 * after the last loaded video and drops any without a title. Both paths can cache item JSON per
 * screen, a refresh replacing the entries and pagination adding to them.
 */
package ru.valvario.news.starter.network;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.objects.NewsItem;

public class VideoArchiveLoader extends AbstractLoader<NewsItem>{

	public VideoArchiveLoader(Context context, int screenId,String url) {
		super(context, screenId, url);
	}

	/**
	 * A failed archive fetch arrives as UnknownHostException and becomes null, so the loader keeps
	 * its previous data.
	 */
	@Override
	protected List<NewsItem> loadUpmostNews(Bundle extras) {
		List<NewsItem> videoAnonces;
		try {
			videoAnonces = new LinkedList<NewsItem>();
			loadVideoAnonces(videoAnonces);
			if (prefs.getCacheSwitch()&&videoAnonces.size()>0){
				List<String> strs = new LinkedList<String>();
				for (NewsItem n:videoAnonces) {
					strs.add(n.getJson());
				}
				db.removeStrings(getScreenId());
				db.saveStrings(strs, getScreenId());
			}					
		} catch (UnknownHostException e) {
			e.printStackTrace();
			videoAnonces = null;
		}
		return videoAnonces;
	}

	@Override
	protected List<NewsItem> loadDownNews(Bundle extras) {
		List<NewsItem> videos;
		if (data==null)
			return null;
		NewsItem oldestVideo = data.get(data.size()-1);		
		
		// The category sent is the text of the TV id string resource, not the category of a loaded
		// item.
		JSONObject obj = client.getNearNews(getContext().getString(R.string.category_id_tv),oldestVideo.getLink(),count,false);
		
		if (obj==null)
			return null;
		try {
			JSONArray arr = obj.getJSONArray("result");
			videos = new LinkedList<NewsItem>();
			// Reads the results from last to first. A JSON error anywhere discards the whole page
			// and returns null.
			for (int i=arr.length()-1;i>=0;i--){
				NewsItem news = NewsItem.parce(arr.getJSONObject(i));			
				if(news.getTitle()!=null && !TextUtils.isEmpty(news.getTitle()))
					videos.add(news);			
			}
			if (prefs.getCacheSwitch()&&videos.size()>0){
				List<String> strs = new LinkedList<String>();
				for (NewsItem n:videos) {
					strs.add(n.getJson());
				}
				db.saveStrings(strs, getScreenId());
			}
		} catch (JSONException e) {
			e.printStackTrace();
			videos = null;
		}
		return videos;
	}

	/**
	 * A null array, which Client returns for any network or parse failure, is reported as
	 * UnknownHostException. A malformed single entry is skipped and the rest are still added.
	 */
	protected void loadVideoAnonces(List<NewsItem> videoAnonces)
			throws UnknownHostException {
		JSONArray videosArr = client.getVideoArchive(getContext());
		if (videosArr==null)
			throw new UnknownHostException();
		for (int i=0;i<videosArr.length();i++)
			try {
				videoAnonces.add(NewsItem.parce(videosArr.getJSONObject(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
	}

}
