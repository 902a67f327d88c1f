/*
 * Parses text news from an index array of ids into announcement items, each taken from the feed
 * cache or downloaded and parsed one by one. The full article for a chosen item is fetched later
 * by a second request that fills the item's nested full object in place. Network and JSON failures
 * are absorbed, so callers see a dropped item or a null result instead of an exception.
 */
package ru.valvario.news.starter.backend.rss.news.text;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.valvario.news.starter.backend.rss.AbstractFeedItem;
import ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON;
import ru.valvario.news.starter.backend.rss.FeedCache;
import ru.valvario.news.starter.backend.rss.FeedData;
import ru.valvario.news.starter.backend.rss.FeedInfo;
import ru.valvario.utils.MyHttpGet;

public class TextFeedParserJSON extends AbstractFeedParserJSON<AnonceFeedItem>{

	// ===========================================================
	// Fields
	// ===========================================================
	private static final String E_DECORATION = "decoration";

	private static final String RBC_NEWS_URI = "http://www.newsportal.example";

	@SuppressWarnings("unused")
	private static final String LOGTAG = TextFeedParserJSON.class.getName();

	/**
	 * A failure at any step ends the loop and leaves whatever items were already added.
	 */
	@Override
	public void parseIndexJSON(InputStream is, String rootUrl, FeedInfo feedInfo, FeedCache cache) {
		try {

			String jsontext=inputStreamToString(is);
			JSONArray entries = new JSONArray(jsontext);

			items = new ArrayList<AnonceFeedItem>();
			FeedData fd;
			// With no cache, ids that were loaded before are downloaded again.
			if (cache!=null) {
			    fd = cache.get(feedInfo, Long.MAX_VALUE);
			} else {fd = null; }
			AbstractFeedItem[] cachedItems = null;
			if (fd != null) {
			    cachedItems = fd.getItems();
			}
			for(int i=0;i<entries.length();i++){
				String id = entries.getString(i);
				AnonceFeedItem item = null;
				// New ids are downloaded; seen ids come from the cached items, or are downloaded
				// when there are none. A seen id absent from the cache yields null and is dropped.
				if (feedInfo.getCachedIds().get(id) == null) {
				    // вообще не грузилось
				    item = loadItem(rootUrl, id);
				} else {
				    // уже грузилось, вычищено. Достанем из кэша
				    if (cachedItems != null) {
				        item = findById(id, cachedItems);
				    } else {
				        item = loadItem(rootUrl, id);
				    }
				}
				if (item != null) items.add(item);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Linear scan returning the first cached item with an equal id, or null.
	 */
	private AnonceFeedItem findById(String id, AbstractFeedItem[] cachedItems) {
	     for (AbstractFeedItem it : cachedItems) {
	         if (id.equals(it.id)) { return (AnonceFeedItem) it; }
	     }
		return null;
    }

	@Override
	public AnonceFeedItem loadItem(String rootUrl, String id) {
	    AnonceFeedItem item = null;
		// Example: rootUrl "R/" and id "42" give "R/anonce/42".
		String url = rootUrl + getPostFix() + id;
		InputStream is = null;
		try {
            MyHttpGet get = new MyHttpGet(url);
            // A new client is made per call and stored in the inherited httpClient field.
            httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(get);
            is = response.getEntity().getContent();

            String jsontext=inputStreamToString(is);
            try {
            JSONObject obj = new JSONObject(jsontext);
            item = parseItemJSON(obj, id);
            } catch (JSONException e) {

            }

        } catch (ClientProtocolException e) {
        } catch (IllegalStateException | IOException e) {
        } finally {
            try {
                if (is != null) is.close();
            } catch (ClientProtocolException e) {
            } catch (IllegalStateException | IOException e) {
            }
        }
        // Null when the request, the body read or the JSON parse fails.
        return item;
	}

	/**
	 * Извлекает данные об элементе из JSON тега item.
	 * @return
	 *   new {@link AnonceFeedItem} или {@code null} если не удалось извлечь данные
	 */
	@Override
	public AnonceFeedItem parseItemJSON(JSONObject obj, String id) {
		// title, img, anonce and pubDate are all required, and a missing one makes the result
		// null; a pubDate that is present but unparsable becomes the current time.
		AnonceFeedItem item = createItem();
		try {
		item.id = id;
		item.title = obj.getString("title");
		item.rbc_thumbnail_url = obj.getString("img");
		item.description = obj.getString("anonce");
		try {
		item.pubDate = dateFormat.parse(obj.getString("pubDate").trim());
		} catch (ParseException e) {
		    item.pubDate = new Date();
		}
		return item;
		} catch (JSONException e) {
		    return null;
		}
	}

	/* (non-Javadoc)
     * @see ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON#createItem()
     */
    @Override
    protected AnonceFeedItem createItem() {
        return new AnonceFeedItem();
    }

    /* (non-Javadoc)
     * @see ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON#getPostFix()
     */
    @Override
    public String getPostFix() {
        return "anonce/";
    }

    /**
     * Fetches the article for an item already in the list and returns that same item, or null when
     * the request or JSON parse fails.
     */
    public AnonceFeedItem loadCurItem(String rootUrl, AnonceFeedItem fi) {
        AnonceFeedItem item = null;
        // Example: rootUrl "R/" and id "42" give "R/full/42"; this method uses a local client.
        String url = rootUrl + "full/" + fi.id;
        InputStream is = null;
        try {
            MyHttpGet get = new MyHttpGet(url);
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(get);
            is = response.getEntity().getContent();

            String jsontext=inputStreamToString(is);
            try {
                JSONObject obj = new JSONObject(jsontext);
                item = parseCurItemJSON(obj, fi);
            } catch (JSONException e) {
            }
        } catch (ClientProtocolException e) {
        } catch (IllegalStateException | IOException e) {
        } finally {
            try {
                if (is != null) is.close();
            } catch (ClientProtocolException e) {
            } catch (IllegalStateException | IOException e) {
            }
        }
        return item;
    }

    /**
     * Always returns item. Keys are read in order until the first missing one, so a missing title
     * or img leaves full-text unset and isCached false; link is optional.
     */
    public AnonceFeedItem parseCurItemJSON(JSONObject obj, AnonceFeedItem item) {
        try {
            item.full.id = item.id;
            item.full.title = obj.getString("title");
            item.full.rbc_img_url = obj.getString("img");
            item.full.rbc_fullText = obj.getString("full-text");
            item.full.rbc_link = obj.optString("link");
            try {
                item.full.pubDate = dateFormat.parse(obj.getString("pubDate").trim());
            } catch (ParseException e) {
                item.full.pubDate = new Date();
            }
        } catch (JSONException e) {
        }
        return item;
    }

}
