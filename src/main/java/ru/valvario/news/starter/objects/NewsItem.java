/*
 * Serializable model of one news entry, filled from a JSON feed object by parce. Required keys
 * (title, pubDate, link, category) are read first; the optional ones use opt methods and become
 * empty strings or null. The enclosure array is turned into Image entries, and the largest and
 * smallest by pixel area are kept for getBigImage and getSmallImage. The untouched JSON text is
 * also kept in json.
 */
package ru.valvario.news.starter.objects;

import android.text.Html;
import android.util.Log;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsItem implements Serializable {
	
	protected String title;
	protected String category;
	protected String[] relatedNews;
	protected Date time;
	protected String text;
	protected String link;
	protected String json;
	/**
	 * Left null when parsing stops before the enclosure step, otherwise a list that may be empty.
	 */
	private List<Image> images;
	protected String breakingNewsTitle;
	private String program;
	private String videoUrl;
	private String breakingNewsPictureSmartphone;
	private String breakingNewsPictureTablet;
	private Image smallImage; 
	private Image bigImage;
	public Object tag;

	public String getBreakingNewsPictureTablet() {
		return breakingNewsPictureTablet;
	}

	public void setBreakingNewsPictureTablet(String breakingNewsPictureTablet) {
		this.breakingNewsPictureTablet = breakingNewsPictureTablet;
	}

	public String getBreakingNewsPictureSmartphone() {
		return breakingNewsPictureSmartphone;
	}

	public void setBreakingNewsPictureSmartphone(
			String breakingNewsPictureSmartphone) {
		this.breakingNewsPictureSmartphone = breakingNewsPictureSmartphone;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	/**
	 * Returns only the URL of the smallest enclosure, or null when no enclosure parsed.
	 */
	public String getSmallImage() {
		return smallImage == null ? null : smallImage.url;
	}

	public String getBigImage() {
		return bigImage == null ? null : bigImage.url;
	}
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * False for both a null array (no related-object key) and an empty one.
	 */
	public boolean hasRelatedNews() {
		return relatedNews != null && relatedNews.length > 0;
	}
	
	public String[] getRelatedNews() {
		return relatedNews;
	}

	public void setRelatedNews(String[] relatedNews) {
		this.relatedNews = relatedNews;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
	
	
	public String getBreakingNewsTitle() {
		return breakingNewsTitle;
	}

	public void setBreakingNewsTitle(String breakingNewsTitle) {
		this.breakingNewsTitle = breakingNewsTitle;
	}

	public String getVideoUrl() {
		return videoUrl;
	}


	public String getProgram() {
		return program;
	}
	
	/**
	 * A null obj yields an item with every field null; a JSONException on a required key skips all
	 * the fields after it.
	 */
	public static NewsItem parce(JSONObject obj) {
		NewsItem news = new NewsItem();
		
		if (obj != null) {

			try {
				news.json = obj.toString();
				// The title may carry HTML entities or tags; fromHtml turns it into plain text.
				news.title = Html.fromHtml(obj.getString("title")).toString();
				news.text = obj.optString("description");
				// Relies on the legacy Date(String) parser, which throws IllegalArgumentException
				// on text it cannot read, not JSONException.
				news.time = new Date(obj.getString("pubDate"));
				news.link = obj.getString("link");
				news.category = obj.getString("category");
				//название программы может содержать HTML коды
				news.program = Html.fromHtml(obj.optString("rbctv:program")).toString();
				news.videoUrl = obj.optString("rbctv:videofile_android_320x240");
				news.relatedNews = NewsItem.JSONArrayToStringArray(obj.optJSONArray("related-object"));
				news.breakingNewsTitle = obj.optString("breaking_news_title");
				news.breakingNewsPictureSmartphone = obj.optString("main_picture_preview_ipad");
				news.breakingNewsPictureTablet = obj.optString("main_picture_preview_iphone");
				List<Image> images = new LinkedList<NewsItem.Image>();
				JSONArray imagesArr = obj.optJSONArray("enclosure");
				if (imagesArr != null) {
					// max starts at 0 and min at Integer.MAX_VALUE, so the first valid image
					// becomes both; for areas 5000, 20000, 2500 the big image ends as 20000 and
					// the small as 2500.
					int max = 0;
					int min = Integer.MAX_VALUE;
					for (int i = 0; i < imagesArr.length(); i++) {
						// An element that is not an object throws here, outside the inner try, and
						// ends the whole parse with images left null.
						JSONObject o = imagesArr.getJSONObject(i);
						Image img = new Image();
						try {
							img.url = o.getString("url");
							img.width = o.getInt("width");
							img.height = o.getInt("height");
							int square = img.width * img.height;
							// Strict comparisons keep the first image on ties, and an image with
							// zero area never becomes bigImage.
							if (square > max) {
								max = square;
								news.bigImage = img;
							}
							if (square < min) {
								min = square;
								news.smallImage = img;
							}
							// Only images whose url, width and height all parsed are added.
							images.add(img);
						} catch (JSONException e) {
							Log.e("tag", "error parsing enclosure: " + o.toString());
						}
					}
				}
				news.images = images;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		return news;
	}
	public static class Image implements Serializable {
		String url;
		int width;
		int height;
	}
	/**
	 * A null array maps to null rather than an empty array; each element is converted with
	 * getString.
	 */
	protected static String[] JSONArrayToStringArray(JSONArray arr) throws JSONException {
		String[] strs;
		if (arr == null) {
			strs = null;
		}
		else {
			strs = new String[arr.length()];
			for (int i = 0; i < arr.length(); i++)
				strs[i] = arr.getString(i);
		}
		return strs;
	}
}
