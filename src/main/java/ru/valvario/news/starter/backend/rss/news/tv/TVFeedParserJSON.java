/*
 * Parses TV feeds in two shapes chosen by the feed's postfix: an index array of ids, each taken
 * from the cache or downloaded and parsed, or a schedule array whose objects are parsed directly.
 * Items are built even when some JSON keys are missing, keeping defaults for the rest. Distinct
 * nicks of the parsed items are gathered into a set rebuilt on each index parse.
 */
package ru.valvario.news.starter.backend.rss.news.tv;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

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

public class TVFeedParserJSON extends AbstractFeedParserJSON<TVFeedItem>{

	// ===========================================================
	// Fields
	// ===========================================================
    private static final String E_VIDEOFILE_EXT = "videofile_ext";
	private static final String RBC_TV_URI  = "http://tv-channel.example/schema";

	@SuppressWarnings("unused")
	private static final String LOGTAG = TVFeedParserJSON.class.getName();

    @Override
    protected TVFeedItem createItem() {
        return new TVFeedItem();
    }

    /* (non-Javadoc)
     * @see ru.valvario.news.starter.backend.rss.AbstractFeedParserJSON#getPostFix()
     */
    @Override
    public String getPostFix() {
        return "";
    }

    private static String lastDate = "";

    /**
     * Distinct nick values from the latest parse; schedule entries all add the empty default.
     */
    HashSet<String> map;

	@Override
	protected void parseIndexJSON(InputStream is, String rootUrl, FeedInfo feedInfo, FeedCache cache) {
		try {

			String jsontext=inputStreamToString(is);
			
			map = new HashSet<String>();
			
			JSONArray entries = new JSONArray(jsontext);

			items = new ArrayList<TVFeedItem>();

			// cache must be non-null: a null one throws here and the outer catch leaves items
			// empty.
			FeedData fd = cache.get(feedInfo, Long.MAX_VALUE);
			AbstractFeedItem[] cachedItems = null;
                if(fd!=null) {cachedItems = fd.getItems();}


			for(int i=0;i<entries.length();i++){
			    TVFeedItem item;
			    // Any postfix other than index.json means a schedule feed whose entries are
			    // objects, parsed with an empty id.
			    if (!feedInfo.postfix.trim().equals("index.json")){
                    JSONObject obj = entries.getJSONObject(i);
				item = parseSheduleItemJSON(obj, "");	
			    } else {
                    String id = entries.getString(i);
                    // Downloaded when never seen or nothing is cached; an id seen before but
                    // absent from the cache returns null and is dropped.
                    if (feedInfo.getCachedIds().get(id) == null || cachedItems == null) {
                        item = loadItem(rootUrl, id);
                    } else {
                        item = findById(id, cachedItems);
                    }

			    }
                
				if (item != null) map.add(item.nick);
				
				if (item != null) items.add(item);
			}

			for (String curKey : map) {

				
			}
			
		} catch (Exception e) {
		}
	}

    /**
     * Returns the first cached item with an equal id, or null.
     */
    private TVFeedItem findById(String id, AbstractFeedItem[] cachedItems) {
         for (AbstractFeedItem it : cachedItems) {
             if (id.equals(it.id)) { return (TVFeedItem) it; }
         }
        return null;
    }

    @Override
    protected TVFeedItem loadItem(String rootUrl, String id) {
        TVFeedItem item = null;
        // getPostFix is empty, so the id goes straight after rootUrl: "R/" and "7" give "R/7".
        String url = rootUrl + getPostFix() + id;
        InputStream is = null;
        try {
            MyHttpGet get = new MyHttpGet(url);
            // A new client per call, stored in the inherited httpClient field.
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
        // Null only when the request, the body read or the JSON object creation fails.
        return item;
    }

    /**
	 * Извлекает данные об элементе из JSON тега item.
	 * @return
	 *   new {@link TVFeedItem}
	 */
	@Override
	protected TVFeedItem parseItemJSON(JSONObject obj, String id) {
		// Never returns null: at a missing required key the fields set so far stay and the rest
		// keep their defaults. rbc_anonce repeats the title.
		TVFeedItem item = createItem();
		try {
		    item.id = id;
		    item.title = obj.getString("title");
		    item.rbc_program = obj.getString("program");
			item.rbc_anonce = obj.getString("title");
			item.nick = obj.getString("nick");
		    item.rbc_videofile_ext_image_70 = obj.optString("picture_ipad_100x80");
		    // Without a videofile_ext_orig key the path is only the fixed suffix.
		    item.videofile_android_320x240 = obj.optString(E_VIDEOFILE_EXT + "_orig") + ".folder/android_320x240.mp4";

		    try {
		    // A pubDate that cannot be parsed becomes the current time.
		    item.pubDate = dateFormat.parse(obj.getString("pubDate").trim());
		    } catch (ParseException e) {
		        item.pubDate = new Date();
		    }
		} catch (JSONException e) {
		}

		return item;
	}


    /**
     * Извлекает данные об элементе расписания из JSON.
     * @return
     *   new {@link TVFeedItem}
     */
    protected TVFeedItem parseSheduleItemJSON(JSONObject obj, String id) {
        // Sets title, anonce, time and program in that order, stopping at the first missing key;
        // nick, rbc_date and pubDate are left as created.
        TVFeedItem item = createItem();
        try {

        item.id = id;
        item.title = obj.getString("title");

        item.rbc_anonce = obj.getString("anonce");
        item.rbc_time = obj.getString("time");
        item.rbc_program = obj.getString("program");

        } catch (JSONException e) {
        }
        return item;
    }

}
