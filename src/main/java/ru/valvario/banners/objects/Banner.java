/*
 * Serializable banner model filled from the server's JSON by parceJSON; BannerView reads its
 * actions, bitmap and image URL. Bitmaps are transient, so a deserialized Banner comes back
 * without images until setBitmap or setBookmarkBitmap runs again.
 */
package ru.valvario.banners.objects;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Banner implements Serializable {

    private static final String tag = "Banner";

    private int height;

    private int width;

    private List<Action> actions;

    private int id;

    private int time;

    private int cache;

    private String img;

    //бренд
    private String brandEvent;
    private String videoUrl;
    private String bookmarkUrl;

    private List<String> pixelUrls;

    /**
     * Transient because Bitmap is not Serializable; after deserialization these fields are null,
     * and BannerView then shows no image.
     */
    transient private Bitmap bitmap;
    transient private Bitmap bookmarkBitmap;

    public int getCache() {
        return cache;
    }

    public void setCache(int cache) {
        this.cache = cache;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getPixelUrls() {
        return pixelUrls;
    }

    public void setPixelUrls(List<String> pixelUrls) {
        this.pixelUrls = pixelUrls;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBookmarkBitmap() {
        return bookmarkBitmap;
    }

    public void setBookmarkBitmap(Bitmap bookmarkBitmap) {
        this.bookmarkBitmap = bookmarkBitmap;
    }

    public String getBookmarkUrl() {
        return bookmarkUrl;
    }

    public void setBookmarkUrl(String bookmarkUrl) {
        this.bookmarkUrl = bookmarkUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBrandEvent() {
        return brandEvent;
    }

    public void setBrandEvent(String brandEvent) {
        this.brandEvent = brandEvent;
    }

    /**
     * Builds a Banner in two stages. The required fields (cache, time, id, img, width, height,
     * actions, pixel) are read inside one try. A missing or mistyped key stops that stage and
     * leaves the later required fields at their defaults (0 or null). The brand and icon keys are
     * read afterwards with opt* calls, so they are filled even when the required stage failed. No
     * exception leaves this method, and a Banner is always returned.
     */
    public static Banner parceJSON(JSONObject obj) {
        Banner banner = new Banner();

        try {
            banner.cache = obj.getInt("cache");
            banner.time = obj.getInt("time");
            banner.id = obj.getInt("id");

            banner.img = obj.getString("img");

            banner.width = obj.getInt("width");
            banner.height = obj.getInt("height");

            // Each array element goes through Action.parceJSON in array order, which is the order
            // BannerView later filters and lists.
            banner.actions = new ArrayList<Action>();
            JSONArray acts = obj.getJSONArray("actions");
            int i = 0;
            for (i = 0; i < acts.length(); i++) {
                banner.actions.add(Action.parceJSON(acts.getJSONObject(i)));
            }

            // Blank entries are dropped: a pixel array of ["a", "", "b"] yields pixelUrls [a, b].
            banner.pixelUrls = new LinkedList<String>();
            JSONArray urlsArr = obj.getJSONArray("pixel");
            for (i = 0; i < urlsArr.length(); i++) {
                String pixelUrl = urlsArr.getString(i);
                if (!TextUtils.isEmpty(pixelUrl)) {
                    banner.pixelUrls.add(urlsArr.getString(i));
                }
            }
        } catch (JSONException e) {
            // The error is only printed; the caller gets a partly filled banner and is not told
            // that parsing failed.
            e.printStackTrace();
        }

        // The brand object is optional; without it videoUrl and brandEvent stay null.
        JSONObject brand = obj.optJSONObject("brand");
        if (brand != null) {
            banner.videoUrl = brand.optString("video");
            banner.brandEvent = brand.optString("event");
        }

        banner.bookmarkUrl = obj.optString("icon");

        return banner;
    }


}
