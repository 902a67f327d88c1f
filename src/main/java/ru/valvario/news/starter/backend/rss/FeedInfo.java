/*
 * Describes one feed: display name, url path, index postfix, optional all-news path and section
 * drawable, loading flags, and a map of cached ids. It is Serializable so it can be written to the
 * file cache. Equality is by name only.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.Serializable;
import java.util.HashMap;

public class FeedInfo implements Serializable {
    /**
     * hasSectionPictureId treats any id above -1 as set, so 0 counts as a picture.
     */
    private static final int NO_PICTURE = -1;
    private static final long serialVersionUID = 1L;

    public boolean alwaysLoading = false;
    public int sectionPictureId;
    public String name;

    public String url;
    public String allNewsPath;
    public String postfix;
    /**
     * Never null: the setter replaces a null argument with an empty map.
     */
    private HashMap<String, String> cachedIds = new HashMap<String, String>();

    public boolean loading = false;

    public HashMap<String, String> getCachedIds() {
        return cachedIds;
    }

    public void setCachedIds(HashMap<String, String> cachedIds) {
        if (cachedIds != null)
            this.cachedIds = cachedIds;
        else
            this.cachedIds = new HashMap<String, String>();
    }

    /**
     * Leaves allNewsPath null and the picture id at -1 (no picture).
     */
    public FeedInfo(String name, String url, String postfix)
    {
         this(name, url, postfix, null, -1);
    }

    public FeedInfo(String name, String url, String postfix, String allNewsPath)
    {
        this(name, url, postfix, allNewsPath, -1);
    }

    public FeedInfo(String name, String url, String postfix, String allNewsPath, int sectionPictureId)
    {
        this.name = name;
        this.url = url;
        this.allNewsPath = allNewsPath;
        this.postfix = postfix;
        this.sectionPictureId = sectionPictureId;
    }

    public boolean hasSectionPictureId()
    {
        return sectionPictureId > NO_PICTURE;
    }

    @Override
    public String toString() {
        // Returns only the url, so two feeds with the same url and different names print the same.
        return String.format("%s", url);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the url followed by the name. With a null name the result is 31 * 1 + 0 = 31.
        result = prime * result + ((name == null) ? 0 : (url + name).hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FeedInfo other = (FeedInfo) obj;
        // Only name is compared; url, postfix and the other fields are ignored.
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }
}
